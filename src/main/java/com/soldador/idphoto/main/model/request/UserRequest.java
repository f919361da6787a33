/*
 * Carries only userid and appid, read from AppState in the constructor. Being a BaseRequest, it
 * can be sent as encrypted JSON through toSignJson.
 */
package com.soldador.idphoto.main.model.request;

import app.oaid.AppState;

public class UserRequest extends BaseRequest
{
    private String userid;
    private String appid;

    public UserRequest()
    {
        userid = AppState.getUserId();
        appid = AppState.getAppId();
    }

    public String getAppid()
    {
        return appid;
    }

    public String getUserid()
    {
        return userid;
    }

    public void setAppid(String appid)
    {
        this.appid = appid;
    }

    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    /**
     * For logs only. It lists appid before userid and is not the JSON that toSignJson produces.
     */
    @Override
    public String toString()
    {
        return "UserRequest{" +
                "appid='" + appid + '\'' +
                ", userid='" + userid + '\'' +
                '}';
    }
}
