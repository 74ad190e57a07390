/*
 * Opens the delay-rule list, follows its first subtitle action to the rule editor, and there picks
 * a type and enters two counts through dialogs answered by the TypeScreens helpers. After each
 * step the values are read back through TypeRulerModel.creatTypeRuler for that type, so the test
 * checks what was stored, not only what is shown. Finally it hands the editor's result back to the
 * list and waits for the type's row to show the enabled label.
 */
package com.jj.reviewnote.mvp.ui.activity.type;

import static com.jj.reviewnote.mvp.ui.activity.type.TypeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jj.reviewnote.mvp.model.type.TypeRulerModel;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A delay-queue rule added from the rule list is stored for the chosen type and listed; zero is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TypeRulerActivityTest {

    @Test
    public void aRuleAddedFromTheRuleListIsStoredForTheChosenTypeAndZeroIsRefused() throws Exception {
        QueryManager.getManager().getTypeQuery().insert(new Type("rul", "Ruled type", "root", 1L, 1L, false, false, false));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DelayRulerListActivity.class);
        DelayRulerListActivity list = Robolectric.buildActivity(DelayRulerListActivity.class, open).setup().get();
        // subTitleOne is called directly with a null view instead of through a click. The activity
        // it starts is only recorded.
        list.subTitleOne(null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TypeRulerActivity.class.getName(), next.getComponent().getClassName());

        TypeRulerActivity ruler = Robolectric.buildActivity(TypeRulerActivity.class, next).setup().get();
        // Lets the editor's initial loading run before its rows are clicked.
        settle();
        item(ruler, R.id.sv_select_type).performClick();
        pick("Ruled type");
        item(ruler, R.id.sv_count).performClick();
        answer("3");
        item(ruler, R.id.sv_count2).performClick();
        // A zero per-count is refused: the stored value stays at 10, as the next assert checks
        // right after the answer.
        answer("0");
        Type type = QueryManager.getManager().getTypeQuery().getTheTypeEntityById("rul");
        assertEquals(10L, TypeRulerModel.creatTypeRuler(type).getPerCount());
        item(ruler, R.id.sv_count2).performClick();
        answer("7");
        // The rule is switched on only after both counts hold accepted values.
        item(ruler, R.id.sv_ruler_use).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the switch turns with an animation

        assertEquals(3L, TypeRulerModel.creatTypeRuler(type).getAddFrequency());
        assertEquals(7L, TypeRulerModel.creatTypeRuler(type).getPerCount());
        assertTrue(TypeRulerModel.creatTypeRuler(type).isBeginUse());
        // Passing RESULT_OK back to the list makes it show the type's name with the enabled
        // suffix.
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        assertNotNull(waitFor(list, "Ruled type（已启用）"));
    }

    /**
     * Setting rows take their clicks on the inner lin_setting_body view, not on the outer item id.
     */
    private static View item(Activity a, int id) {
        return a.findViewById(id).findViewById(R.id.lin_setting_body);
    }
}
