/*
 * Base of every server reply; Gson fills code and message through the empty constructor, and a
 * reply without a code reads as 0, which is not success.
 */
package com.hc.pettranslation.net.data;

/**
 * 服务器应答：code为200时成功，否则message说明原因
 */
public class ApiResponse {
    public static final int SUCCESS = 200;

    private int code;
    private String message;

    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public String getMessage() {
        return message;
    }
}
