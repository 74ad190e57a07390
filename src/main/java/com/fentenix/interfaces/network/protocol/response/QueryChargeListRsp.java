package com.fentenix.interfaces.network.protocol.response;

import com.fentenix.interfaces.network.framwork.Response;

import java.util.List;

/**
 * The pay server's list of charge offers.
 */
public class QueryChargeListRsp extends Response {
    /**
     * Gson reads the elements of a List<Object> as maps, lists, strings, numbers or booleans.
     */
    private List<Object> ChargeInfos;

    public List<Object> getChargeInfos() {
        return ChargeInfos;
    }
}
