/*
 * Channels are cached by channelName, not by class. A later call with the same name returns the
 * first instance even if channelEntry differs. A failed load is not cached, so the next call tries
 * again. destroy drops the singleton, so the next getInstance starts with an empty cache.
 */
package com.fentenix.sdk.main;

import com.fentenix.interfaces.PayChannelInterface;
import com.fentenix.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the pay channels by class name and keeps one of each until destroy. A channel whose
 * class cannot be loaded gives null.
 */
public class HubFactory {
    private static HubFactory instance;

    private final Map<String, PayChannelInterface> channels = new HashMap<>();

    public static synchronized HubFactory getInstance() {
        if (instance == null) {
            instance = new HubFactory();
        }
        return instance;
    }

    public synchronized PayChannelInterface creatPayChannel(String channelName, String channelEntry) {
        PayChannelInterface channel = channels.get(channelName);
        if (channel == null) {
            try {
                // A class name that is null or unknown, lacks an accessible no-argument
                // constructor, or does not implement PayChannelInterface throws here. The catch
                // then leaves channel null and logs the entry.
                channel = (PayChannelInterface) Class.forName(channelEntry).newInstance();
                channels.put(channelName, channel);
            } catch (Exception e) {
                Logger.error(SdkMainPayHub.TAG, "pay channel not loaded: ", String.valueOf(channelEntry));
            }
        }
        return channel;
    }

    public void destroy() {
        synchronized (HubFactory.class) {
            instance = null;
        }
    }
}
