package com.fentenix.interfaces.network.protocol.response;

import com.fentenix.interfaces.network.framwork.Response;

/**
 * The pay server's answer to an order: how to invoke the channel ("WEB", "DAT", "SDK" or "NO"),
 * its parameters, the order's tokens and the client configuration version.
 */
public class PayOrderRsp extends Response {

    public static class ClientCfg {
        public String cfgversion;
    }

    /**
     * Gson maps these by field name, so renaming one stops it being read; the key for isHidden
     * includes "is".
     */
    public String Invoke;
    public String TT;
    public String OT;
    public String PayParam;
    public boolean isHidden;
    public String Channel;
    public String ID;
    public ClientCfg clientCfg;
}
