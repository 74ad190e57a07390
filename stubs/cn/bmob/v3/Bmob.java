// Stand-in for the Bmob SDK's entry class: remembers the application for the local store
// (see BmobStore) and tells this machine's time as the server time.
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.QueryListener;

public class Bmob {

    public static void initialize(Context context, String appId) {
        BmobStore.setContext(context);
    }

    /** The server time in seconds; the server is this machine. */
    public static void getServerTime(final QueryListener<Long> listener) {
        // This stub reads the local clock, while the real SDK asks the Bmob server.
        final long seconds = System.currentTimeMillis() / 1000;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(seconds, null);
            }
        });
    }
}
