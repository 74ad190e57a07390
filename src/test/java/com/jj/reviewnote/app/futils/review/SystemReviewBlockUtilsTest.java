/*
 * Checks SystemReviewBlockUtils stepping through the hidden cells of "abcd" shown in a TextView.
 * setUp builds it with pattern "A_" and a callback that does nothing. Each test then calls
 * showNext or hidLast and inspects the TextView's text or its color spans.
 */
package com.jj.reviewnote.app.futils.review;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.melrovan.review.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Hidden cells of a text are revealed one by one and hidden again, the current one in red. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SystemReviewBlockUtilsTest {
    private TextView show;
    private SystemReviewBlockUtils blocks;

    @Before
    public void setUp() {
        show = new TextView(RuntimeEnvironment.getApplication());
        blocks = new SystemReviewBlockUtils();
        // With "A_" every second letter is hidden: b and d.
        blocks.initView(null, show, new TextView(RuntimeEnvironment.getApplication()), "abcd", "A_", data -> { });
    }

    @Test
    public void hidingAfterTwoStepsShowsTheFirstStepAgain() {
        // hidLast after two showNext calls must restore exactly the text seen after one step, so
        // each hide undoes the latest reveal.
        blocks.showNext();
        String afterOne = show.getText().toString();
        blocks.showNext();
        blocks.hidLast();
        assertEquals(afterOne, show.getText().toString());
    }

    @Test
    public void onlyTheCellJustShownIsRed() {
        blocks.showNext();
        blocks.showNext();
        Spanned text = (Spanned) show.getText();
        int red = 0;
        // After two reveals, exactly one red span may remain, so the first cell loses its red once
        // the second cell is shown.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class))
            if (span.getForegroundColor() == Color.RED) red++;
        assertEquals(1, red);
    }
}
