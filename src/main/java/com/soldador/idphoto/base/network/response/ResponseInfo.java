package com.soldador.idphoto.base.network.response;

/**
 * The {code, info, data} envelope of every typed response. Success is decided as SimpleResponse
 * decides it: code 1.
 */
public class ResponseInfo<T> implements IAppResponse {
    private long code;
    private String info;
    private T data;

    public long getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return 1 == getCode();
    }
}
