/*
 * Walks from the settings screen to the review settings and then to the type row view screen,
 * checking each start intent along the way. It then flips the row view's first switch and checks
 * that the stored Item_view_Time value and the note date on a type page both follow it. The
 * expected outcomes are computed from the value stored before the click, because that preference
 * is shared between tests. The test flips the switch back at the end. waitFor from TypeScreens
 * finds the note row by its title.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import static com.jj.reviewnote.mvp.ui.activity.type.TypeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetReviewActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.value.ValueOfSp;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The review settings lead to the type row view, whose date switch the type pages follow. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeItemViewActivityTest {

    @Test
    public void theDateSwitchOfTheTypeRowViewIsFollowedByTheTypePages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class, new Intent(app, MySettingActivity.class)).setup().get();
        // next clicks the item's inner body view and returns the intent Robolectric recorded for
        // the screen it would start; the activity itself is not run.
        Intent toReview = next(settings, R.id.sv_custom_review);
        assertEquals(SetReviewActivity.class.getName(), toReview.getComponent().getClassName());
        SetReviewActivity review = Robolectric.buildActivity(SetReviewActivity.class, toReview).setup().get();
        Intent toRowView = next(review, R.id.sv_swipe_review);
        assertEquals(TypeItemViewActivity.class.getName(), toRowView.getComponent().getClassName());

        // Built from the recorded intent, so this screen receives whatever extras the review
        // screen put on it.
        TypeItemViewActivity rowView = Robolectric.buildActivity(TypeItemViewActivity.class, toRowView).setup().get();
        // shown is true when the value is 100 before the click. The click toggles it: 100 becomes
        // 0 and the date must then be GONE; from any other value it becomes 100 and the date is
        // VISIBLE.
        boolean shown = ShareSaveUtils.getIntFromTable(ValueOfSp.Item_view_Time) == 100;
        rowView.findViewById(R.id.sv_tag_1).findViewById(R.id.lin_setting_body).performClick();
        // Two seconds of looper time let the work posted by the click run before the value is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown ? 0 : 100, ShareSaveUtils.getIntFromTable(ValueOfSp.Item_view_Time));

        // The type and note are inserted after the switch flips, so the page reads the new setting
        // when it is created.
        QueryManager.getManager().getTypeQuery().insert(new Type("row", "Row view type", "root", 1L, 1L, false, false, false));
        QueryManager.getManager().getNoteQuery().insert(new Note("rwn", "Row view note", "", 1L, 0L, false, false, false, "row"));
        Intent open = new Intent(app, TypeDetailWithTypeActivity.class).putExtra("typeId", "row");
        TypeDetailWithTypeActivity page = Robolectric.buildActivity(TypeDetailWithTypeActivity.class, open).setup().get();
        View title = waitFor(page, "Row view note");
        // The date view is looked up among the title's siblings, so it belongs to the same row.
        View date = ((View) title.getParent()).findViewById(R.id.tv_note_detail_time);
        assertEquals(shown ? View.GONE : View.VISIBLE, date.getVisibility());
        // the switch is shared with other tests: put it back
        rowView.findViewById(R.id.sv_tag_1).findViewById(R.id.lin_setting_body).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * getNextStartedActivity takes the recorded intent off Robolectric's queue, so each call
     * returns the start this click made.
     */
    private static Intent next(Activity a, int item) {
        a.findViewById(item).findViewById(R.id.lin_setting_body).performClick();
        return shadowOf(a).getNextStartedActivity();
    }
}
