/*
 * Minimal response holding a numeric code and an info message.
 */
package com.soldador.idphoto.base.network.response;

public class SimpleResponse implements IAppResponse {
    private long code;
    private String info;

    public long getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    @Override
    public boolean isSuccess() {
        // Success means the code is exactly 1; an unset code stays 0 and counts as failure.
        return 1 == getCode();
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
