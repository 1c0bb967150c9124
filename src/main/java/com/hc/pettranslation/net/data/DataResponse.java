/*
 * Adds a typed payload; failures built locally leave data null, so check isSuccess() before
 * getData().
 */
package com.hc.pettranslation.net.data;

public class DataResponse<T> extends ApiResponse {
    private T data;

    public DataResponse() {
    }

    public DataResponse(int code, String message) {
        super(code, message);
    }

    public T getData() {
        return data;
    }
}
