package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.listener.SaveListener;

import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;

import reviewserver.ReviewServer;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 18: the detail of an invite code lists the users it brought and what they bought. The invites live on the
 * project's own server ("review.server"), here its stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyInviteDetailActivityTest {
    private ReviewServer server;

    @Before
    public void setUp() throws Exception {
        server = new ReviewServer().start(0);
        String url = "http://127.0.0.1:" + server.port() + "/api/";
        ReviewApiUtils.userServer = url;
        ReviewApiUtils.testServer = url;
        // Bob and Carol signed up with Alice's code "AB12"; Bob bought a note for 15 yuan
        server.user("bob-inv", "Bob", "bob@example.com");
        server.user("carol-inv", "Carol", "carol@example.com");
        server.invites.put("AB12", new LinkedHashMap<>(Map.of("bob-inv", "2026-12-01")));
        server.invites.get("AB12").put("carol-inv", "2026-12-02");
        server.sells.put("s-inv", new HashMap<>(Map.of("price", 1500)));
        server.orders.put("o-inv", new HashMap<>(Map.of("buyer", "bob-inv", "sellId", "s-inv", "paid", true)));
        MyUserServer user = new MyUserServer();
        user.setUsername("AliceInvite");
        user.setEmail("alice.invite@example.com");
        user.setPassword("secret77");
        user.signUp(MyApplication.getContext(), new SaveListener() {
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void inviteDetailListsTheInvitedUsersAndTheirPurchases() throws Exception {
        MyInviteDetailActivity detail = open("AB12");
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.rv_invite_detail);
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        assertEquals("bob@example.com （已购买）", text(list.getChildAt(0), R.id.tv_top_message));
        assertEquals("￥15.0", text(list.getChildAt(0), R.id.tv_right_message));
        assertEquals("2026-12-01", text(list.getChildAt(0), R.id.tv_bottom_message));
        assertEquals("carol@example.com", text(list.getChildAt(1), R.id.tv_top_message));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_right_message).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_remind_message).getVisibility());
    }

    @Test
    public void aCodeNobodyUsedShowsTheNoRecordText() throws Exception {
        MyInviteDetailActivity detail = open("ZZ99");
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_invite_detail)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_remind_message).getVisibility());
    }

    /** Opens the detail the way the invite screen (SetAddUserActivity) does, and waits for the answer. */
    private MyInviteDetailActivity open(String code) throws Exception {
        Intent intent = new Intent(MyApplication.getContext(), MyInviteDetailActivity.class).putExtra("code", code);
        MyInviteDetailActivity detail = Robolectric.buildActivity(MyInviteDetailActivity.class, intent).setup().get();
        for (int i = 0, after = 0; i < 150 && after < 10; i++) {
            if (server.calls.contains("Group/GetMyInviteDetails_31_a")) after++;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return detail;
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
