package com.jj.reviewnote.app.futils.okhttp.v2.err;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into a ResponeThrowable whose message can be shown to the user.
 */
public class ExceptionHandle {

    /**
     * Only code and message are filled. Code stays 0 except for server and HTTP errors; an HTTP
     * 404 gives code 404 and "网络错误404".
     */
    public static ResponeThrowable handleException(Throwable e) {
        ResponeThrowable ex = new ResponeThrowable(e);
        if (e instanceof ServerException) {
            ex.code = ((ServerException) e).code;
            ex.message = ((ServerException) e).message;
        } else if (e instanceof HttpException) {
            ex.code = ((HttpException) e).code();
            ex.message = "网络错误" + ex.code;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex.message = "网络连接失败";
        } else if (e instanceof SocketTimeoutException) {
            ex.message = "网络连接超时";
        } else {
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * The error handed to observers; message is the text for the user.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        /**
         * super(cause) makes getMessage() the cause's toString(), not the text for the user, so
         * read the message field.
         */
        public ResponeThrowable(Throwable cause) {
            super(cause);
        }
    }

    /**
     * A request the server answered with a failure code.
     */
    public static class ServerException extends RuntimeException {
        /**
         * Code and message are whatever the thrower sets. getMessage() is null because no text
         * goes to the super constructor.
         */
        public int code;
        public String message;
    }
}
