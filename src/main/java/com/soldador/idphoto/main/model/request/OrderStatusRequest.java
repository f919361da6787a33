/*
 * Data holder for an order status query. The constructor takes carduid, type, rgb, w and h as
 * strings, and reads appid and userid from AppState at that moment. A later AppState change
 * therefore reaches an existing request only through setAppid or setUserid. The class does not
 * extend BaseRequest, so it has no toSignJson.
 */
package com.soldador.idphoto.main.model.request;

import app.oaid.AppState;

/**
 * 订单状态查询请求
 */
public class OrderStatusRequest
{
    // 卡号
    private String carduid;
    private String type;
    private String rgb;
    // 照片宽度
    private String w;
    // 照片高度
    private String h;
    private String appid;
    private String userid;

    public OrderStatusRequest(String carduid, String type, String rgb, String w, String h)
    {
        this.carduid = carduid;
        this.type = type;
        this.rgb = rgb;
        this.w = w;
        this.h = h;
        // These two values are read once, at construction. Every other field comes from the
        // caller.
        this.appid = AppState.getAppId();
        this.userid = AppState.getUserId();
    }

    public String getAppid()
    {
        return appid;
    }

    public String getCarduid()
    {
        return carduid;
    }

    public String getH()
    {
        return h;
    }

    public String getRgb()
    {
        return rgb;
    }

    public String getType()
    {
        return type;
    }

    public String getUserid()
    {
        return userid;
    }

    public String getW()
    {
        return w;
    }

    public void setAppid(String appid)
    {
        this.appid = appid;
    }

    public void setCarduid(String carduid)
    {
        this.carduid = carduid;
    }

    public void setH(String h)
    {
        this.h = h;
    }

    public void setRgb(String rgb)
    {
        this.rgb = rgb;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    public void setW(String w)
    {
        this.w = w;
    }
}
