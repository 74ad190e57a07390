/*
 * Builds Bmob queries on the MessageLineServer table named by MyApplication.getTableName(). One
 * query finds a row by uuid, one pages through the author's rows in creation order, and one finds
 * the author's newest row. It also reads the newest local message lines and converts them to
 * server objects. getServerQueryData turns a server row's createdAt into a Date, which
 * downLandData uses as an exclusive lower bound. newThread passes a result count to a listener on
 * the computation scheduler.
 */
package com.melrovan.review.cloud.worker.networker;

import android.net.ParseException;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.datatype.BmobDate;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.datafactory.MessageLineUtils;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.MessageLine;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

import timber.log.Timber;

public class BmobDownlandWorder extends BaseDao {

    private int attempt = 0;

    /**
     * Reformats the row's createdAt with TimeUtilsNew.getTimeOfCloud, then parses it with the
     * pattern yyyy-MM-dd HH:mm:ss in the device's default time zone. If parsing fails it prints
     * the stack trace and returns null.
     */
    public static java.util.Date getServerQueryData(MessageLineServer serverQueryData) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date serviceStartTime = null;
        try {
            serviceStartTime = simpleDateFormat.parse(TimeUtilsNew.getTimeOfCloud(serverQueryData.getCreatedAt()));
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return serviceStartTime;
    }

    /**
     * 根据uuid构建服务器查询
     *
     * @param uuid
     * @param requestListenser
     */
    public void getTheServerData(String uuid, RequestListenser requestListenser) {
        BmobQuery<MessageLineServer> messageLineServerBmobQuery = new BmobQuery<MessageLineServer>(MyApplication.getTableName());
        // Matches on the uuid column, and the limit keeps at most one row.
        messageLineServerBmobQuery.addWhereEqualTo("uuid", uuid);
        messageLineServerBmobQuery.setLimit(1);

    }

    /**
     * 构建下载数据的查询
     * 按创建时间升序，只取firstTime之后创建的数据
     *
     * @param skiip
     * @param firstTime 取此条数据创建时间之后的数据，为null时不限时间
     * @param listenser
     */
    public void downLandData(final int skiip, final MessageLineServer firstTime, final RequestListenser<Integer> listenser) {
        BmobQuery<MessageLineServer> bmobQuery = new BmobQuery<MessageLineServer>(MyApplication.getTableName());
        // When firstTime is null there is no time filter. Otherwise only rows created strictly
        // after firstTime's createdAt match, so that row itself is not returned again.
        if (firstTime != null) bmobQuery.addWhereGreaterThan("createdAt", new BmobDate(getServerQueryData(firstTime)));
        bmobQuery.addWhereEqualTo("author", MyApplication.getAuthor());
        // Pages hold at most 1000 rows and are sorted ascending by createdAt, which keeps offsets
        // stable between calls. A caller walks the pages by passing skiip as 0, 1000, 2000 and so
        // on.
        bmobQuery.setLimit(1000);
        bmobQuery.setSkip(skiip);
        bmobQuery.order("createdAt");
    }

    /**
     * Emits one item and observes it on the computation scheduler, so listenser.onSuccess receives
     * arg0.length() on a computation thread, not on the caller's thread.
     */
    private void newThread(final RequestListenser<Integer> listenser, final JSONArray arg0) {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {

                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String next) throws Exception {
                        listenser.onSuccess(arg0.length());
                    }
                });
    }

    /**
     * 构建查询服务器最新一条数据的请求
     * 根据createAt来排序
     *
     * @param listenser
     */
    public void checkServerHasData(RequestListenser listenser) {
        BmobQuery<MessageLineServer> order = new BmobQuery<MessageLineServer>(MyApplication.getTableName());
        // The leading minus sorts by createdAt descending, so with a limit of 1 the query yields
        // the author's newest row.
        order.order("-createdAt");
        order.setLimit(1);
        order.addWhereEqualTo("author", MyApplication.getAuthor());

    }

    /**
     * 读取本地最近50条数据并转换为服务器格式
     *
     * @param requestListenser
     */
    public void uploadLast50ItemToServer(RequestListenser<Integer> requestListenser) {
        //先获取当前总line共有多少条数据
        long totalCount = manager.getMessageLineQuery().loadAllUploadDataCount();
        // Start offset for the last 50 rows. With 120 uploadable rows, firstCount is 70 and goes
        // to get50Message. With fewer than 50 rows the value is negative.
        int firstCount = ((int) totalCount) - 50;
        List<MessageLine> oldLocal50Data = manager.getMessageLineQuery().get50Message(firstCount);
        // Each local MessageLine is mapped to a BmobObject, and the log line below reports how
        // many were read.
        List<BmobObject> old50Data = MessageLineUtils.localToServer(oldLocal50Data);

        //测试读取的个数
        Timber.tag(ValueOfTag.Tag_DataCloud).i("--------- Upload last 50 to server Excutor__size__" + old50Data.size());

    }



}
