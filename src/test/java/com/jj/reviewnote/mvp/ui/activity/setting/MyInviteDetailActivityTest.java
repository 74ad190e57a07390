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
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 18: the detail of an invite code lists the users it brought and what they bought. The invites live on the
 * project's own server ("review.server"); a small server on this machine answers for the code "AB12".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyInviteDetailActivityTest {
    private HttpServer server;
    private final AtomicInteger served = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/Group/GetMyInviteDetails_31_a", exchange -> {
            String rows = exchange.getRequestURI().getQuery().contains("userId=AB12")
                    ? "{\"regiestTime\":\"2026-12-01\",\"email\":\"bob@example.com\",\"money\":1500,\"buy\":true},"
                    + "{\"regiestTime\":\"2026-12-02\",\"email\":\"carol@example.com\",\"money\":0,\"buy\":false}" : "";
            byte[] body = ("{\"ResultCode\":1,\"ResultData\":\"\",\"Data\":[" + rows + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            served.incrementAndGet();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        ReviewApiUtils.userServer = url;
        ReviewApiUtils.testServer = url;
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
        server.stop(0);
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
            if (served.get() > 0) after++;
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
