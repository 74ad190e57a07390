package com.fentenix.interfaces.network.protocol.response;

import com.fentenix.interfaces.network.protocol.schemas.PayTypesSchema;

import java.util.List;
import java.util.Map;

/**
 * The pay server's answer to an order query: the result, its error text and signature, and the
 * refreshed account data and pay types.
 */
public class QueryRsp {
    private String PayResult;
    private String ErrMsg;
    private String AppRespSign;
    private Map<String, String> AccountInfo;
    /**
     * The keys match these field names; getPayTypesSchemaList reads PayTypes. A field stays null
     * when its key is absent.
     */
    private List<PayTypesSchema> PayTypes;

    public String getPayResult() {
        return PayResult;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getAppRespSign() {
        return AppRespSign;
    }

    public Map<String, String> getAccountInfo() {
        return AccountInfo;
    }

    public List<PayTypesSchema> getPayTypesSchemaList() {
        return PayTypes;
    }
}
