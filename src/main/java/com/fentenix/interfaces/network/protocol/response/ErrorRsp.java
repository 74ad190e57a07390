package com.fentenix.interfaces.network.protocol.response;

/**
 * The pay server's answer to a request it could not handle.
 */
public class ErrorRsp {
    /**
     * The field name is the JSON key, and there is no setter.
     */
    private String ErrorMsg;

    public String getErrorMsg() {
        return ErrorMsg;
    }
}
