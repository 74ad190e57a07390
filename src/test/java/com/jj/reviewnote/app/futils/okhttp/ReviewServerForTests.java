package com.jj.reviewnote.app.futils.okhttp;

import java.lang.reflect.Field;

import reviewserver.ReviewServer;

/**
 * For tests: starts the stand-in of the project's server and points the app's API clients at it;
 * stop() puts the old addresses back.
 */
public final class ReviewServerForTests {
    /** The proxies keep the clients they made with the address they first read. */
    private static final String[] PROXIES = {"ProxyNetManager.proxyNetManager",
            "ProxyNetUerManager.proxyNetUerManager", "ProxyNetCloudManager.proxyNetCloudManager"};
    private static String[] before;

    public static ReviewServer start() throws Exception {
        ReviewServer server = new ReviewServer().start(0);
        before = new String[]{ReviewApiUtils.userServer, ReviewApiUtils.testServer};
        String url = "http://127.0.0.1:" + server.port() + "/api/";
        pointAt(url, url);
        return server;
    }

    public static void stop(ReviewServer server) throws Exception {
        server.stop();
        pointAt(before[0], before[1]);
    }

    private static void pointAt(String userServer, String testServer) throws Exception {
        ReviewApiUtils.userServer = userServer;
        ReviewApiUtils.testServer = testServer;
        for (String proxy : PROXIES) {
            Field f = Class.forName("com.jj.reviewnote.app.proxy.action." + proxy.split("\\.")[0])
                    .getDeclaredField(proxy.split("\\.")[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
