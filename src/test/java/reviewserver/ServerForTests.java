package reviewserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jj.reviewnote.app.futils.okhttp.ReviewApiUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetManager;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.melrovan.review.utils.ShareSaveUtils;

import java.lang.reflect.Field;
import java.time.Duration;

/** The project's server (its stand-in) started for a test, with the app pointed at it and put back after. */
public final class ServerForTests {
    /**
     * Holds the user and test server addresses from before start, in that order, so stop can put
     * them back.
     */
    private static String[] before;

    /** Starts the server and points the app's clients at it: Retrofit, OkGo, and the proxies that keep a client made with the address. */
    public static ReviewServer start() throws Exception {
        // The port is read back from the server instead of being fixed.
        ReviewServer server = new ReviewServer().start(0);
        before = new String[]{ReviewApiUtils.userServer, ReviewApiUtils.testServer};
        String url = "http://127.0.0.1:" + server.port();
        // The Retrofit clients need the "/api/" path, while OkGo is given the bare host and port.
        ReviewApiUtils.userServer = ReviewApiUtils.testServer = url + "/api/";
        System.setProperty("okgo.server", url);
        // Without this, the proxies would keep using a client built with the previous address.
        forgetClients();
        // the screens answer through snackbars; one an earlier test left showing would hold this test's in the queue
        clear(Class.forName("android.support.design.widget.SnackbarManager"), "sSnackbarManager");
        return server;
    }

    /** Lets the main looper run what is due, stops the server and puts the app's addresses back. */
    public static void stop(ReviewServer server) throws Exception {
        // The short sleep lets replies from the server's threads be posted. The looper then runs
        // 100 ms of its time, so callbacks land before the server stops.
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        server.stop();
        ReviewApiUtils.userServer = before[0];
        ReviewApiUtils.testServer = before[1];
        System.clearProperty("okgo.server");
        // Clearing the clients again makes the next use rebuild them with the restored addresses.
        forgetClients();
    }

    /** Signs the user in on this device, with an account on the server; gives the user's email. */
    public static String signIn(ReviewServer server, String id, String name) {
        String email = name.toLowerCase() + "@example.com";
        server.user(id, name, email);
        // The id and name are pasted into the JSON without escaping, so they must hold no quote or
        // backslash.
        ShareSaveUtils.saveStringInTable("CurrentUser", "{\"ResultCode\":1,\"Data\":{\"UserId\":\"" + id
                + "\",\"UserName\":\"" + name + "\",\"UserEmail\":\"" + email + "\"}}");
        return email;
    }

    /** The proxies make their server client with the address when first used. */
    private static void forgetClients() throws Exception {
        // This field is assigned directly; the other two go through reflection.
        ProxyNetUerManager.proxyNetUerManager = null;
        clear(ProxyNetManager.class, "proxyNetManager");
        clear(ProxyNetCloudManager.class, "proxyNetCloudManager");
    }

    private static void clear(Class<?> owner, String field) throws Exception {
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        // A null target works because the fields are static.
        f.set(null, null);
    }
}
