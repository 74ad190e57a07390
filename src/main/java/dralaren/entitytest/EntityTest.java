/*
 * Seeds the review-schedule tables: addModelAnddTime inserts one default Model, then putTimeData
 * reads the first default Model back and attaches thirteen Time rows to it in one insertAll. The
 * PER_ constants are the unit codes stored in time_type, and time_during counts that unit.
 * testRelations reads the same first default Model and logs its Time count and the Model id
 * reached back through its first Time.
 */
package dralaren.entitytest;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

public class EntityTest extends BaseDao {

    /**
     * Unit codes 0 to 4 for minute, hour, day, month and year; these numbers are what time_type
     * stores.
     */
    private final int PER_MIN = 0;
    private final int PER_HOUR = 1;
    private final int PER_DAY = 2;
    private final int PER_MOUNTH = 3;
    private final int PER_YEAR = 4;

    public void addModelAnddTime() {
        Model model = new Model();
        model.setModel_name("艾宾浩斯复习模式");
        model.setModel_default(true);
        // 2周 13次
        model.setModel_alltime(14 * 24 * 60 * 60L);
        model.setModel_count(13);

        model.setModel_tip("此复习模式按照艾宾浩斯复习规律来创建的。");
        // The id comes from UUIDUtils and is set before the insert.
        model.setId(UUIDUtils.getUUId());
        this.manager.getModelQuery().insert(model);

        // Must follow the insert, because putTimeData looks the default Model up again instead of
        // taking this object.
        putTimeData();
    }

    public void testRelations() {
        Model model = manager.getModelQuery().getDefaultModel().list().get(0);
        LogUtils.i("ceshi" + model.getTimes().size());
        LogUtils.i("ceshi" + model.getTimes().get(0).getModel().getId());


    }


    private void putTimeData() {
        // get(0) throws IndexOutOfBoundsException when no default Model exists; with several, the
        // first one the query returns receives the times.
        Model model = manager.getModelQuery().getDefaultModel().list().get(0);
        List<Time> modelTimes = new ArrayList<>();

        Time time1 = new Time();
        time1.setModel(model);
        time1.setTime_type(PER_MIN);
        time1.setTime_during(5L);
        modelTimes.add(time1);

        Time time2 = new Time();
        time2.setModel(model);
        time2.setTime_type(PER_MIN);
        time2.setTime_during(30L);
        modelTimes.add(time2);

        Time time3 = new Time();
        time3.setModel(model);
        time3.setTime_type(PER_HOUR);
        time3.setTime_during(12L);
        modelTimes.add(time3);

        Time time4 = new Time();
        time4.setModel(model);
        time4.setTime_type(PER_DAY);
        time4.setTime_during(1L);
        modelTimes.add(time4);

        Time time5 = new Time();
        time5.setModel(model);
        time5.setTime_type(PER_DAY);
        time5.setTime_during(2L);
        modelTimes.add(time5);

        Time time6 = new Time();
        time6.setModel(model);
        time6.setTime_type(PER_DAY);
        time6.setTime_during(4L);
        modelTimes.add(time6);

        Time time7 = new Time();
        time7.setModel(model);
        time7.setTime_type(PER_DAY);
        time7.setTime_during(7L);
        modelTimes.add(time7);

        Time time8 = new Time();
        time8.setModel(model);
        time8.setTime_type(PER_DAY);
        time8.setTime_during(15L);
        modelTimes.add(time8);

        Time time9 = new Time();
        time9.setModel(model);
        time9.setTime_type(PER_MOUNTH);
        time9.setTime_during(1L);
        modelTimes.add(time9);

        Time time10 = new Time();
        time10.setModel(model);
        time10.setTime_type(PER_MOUNTH);
        time10.setTime_during(2L);
        modelTimes.add(time10);

        Time time11 = new Time();
        time11.setModel(model);
        time11.setTime_type(PER_MOUNTH);
        time11.setTime_during(4L);
        modelTimes.add(time11);

        Time time12 = new Time();
        time12.setModel(model);
        time12.setTime_type(PER_MOUNTH);
        time12.setTime_during(8L);
        modelTimes.add(time12);

        Time time13 = new Time();
        time13.setModel(model);
        time13.setTime_type(PER_YEAR);
        time13.setTime_during(1L);
        modelTimes.add(time13);

        // Thirteen intervals in order: 5 and 30 minutes, 12 hours, 1, 2, 4, 7 and 15 days, 1, 2, 4
        // and 8 months, then 1 year, matching model_count 13.
        manager.getTimeQuery().insertAll(modelTimes);
    }


}
