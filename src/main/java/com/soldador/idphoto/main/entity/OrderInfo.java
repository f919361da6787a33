/*
 * Holds a prepaid order for one photo record, carried either as an Alipay order string or as the
 * set of WeChat Pay request fields. Every field is private, has only a getter and is never
 * assigned here, so an instance created with new holds null in every field.
 */
package com.soldador.idphoto.main.entity;

/**
 * 预支付订单信息：支付宝的 orderstr，或微信支付的 PayReq 参数
 */
public class OrderInfo {

    /**
     * 制作记录（订单）的唯一标示
     */
    private String carduid;

    /**
     * 支付宝订单串
     */
    private String orderstr;

    // 微信支付参数
    private String appid;
    /**
     * These WeChat fields are returned exactly as held; nothing in this class checks them or
     * recomputes sign from the others.
     */
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String packagevalue;
    private String sign;

    public String getCarduid() {
        return carduid;
    }

    public String getOrderstr() {
        return orderstr;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getSign() {
        return sign;
    }
}
