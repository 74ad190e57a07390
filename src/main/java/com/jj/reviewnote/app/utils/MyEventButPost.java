/*
 * Broadcasts a fixed "success" payload on the shared default EventBus, each method under its own
 * tag string. Subscribers registered for a matching tag react without needing a reference to the
 * caller.
 */
package com.jj.reviewnote.app.utils;

import org.simple.eventbus.EventBus;

public class MyEventButPost {

    //与云端数据同步完毕之后于当前页面不刷新的 Event
    public static void postCloudDataNoRefresh(){
        EventBus.getDefault().post("success", "Ev_EndCloudNoRefresh");
    }

    //与云端数据同步完毕之后于需要进行当前页面刷新的 Event
    public static void postCloudDataAndRefresh(){
        EventBus.getDefault().post("success", "Ev_EndCloudAndRefresh");
    }

    //更新 ImUser 在本地数据库的数据
    public static void postUpdateImUserLoaclDatabase(){
        EventBus.getDefault().post("success", "Ev_UpdateImUser");
    }
}
