/*
 * Holds an order's status as returned for either payment channel, along with the photo job's size,
 * mask path and color as strings. isPaySuccess reads two channel-specific fields, trade_status and
 * trade_state, and counts the order as paid if either one reports its own channel's success value.
 * The other fields are carried for display and lookup and take no part in that check.
 */
package com.soldador.idphoto.main.entity;

public class OrderStatus {

    // 微信支付成功返回 SUCCESS
    private static final String WECHAT_PAY_SUCCESS = "SUCCESS";

    // 支付宝支付成功返回 TRADE_SUCCESS
    private static final String ALI_PAY_SUCCESS = "TRADE_SUCCESS";

    /**
     * 在线key
     */
    private String appid;

    /**
     * 支付的会员类型
     */
    private String cardtype;

    /**
     * 制作记录的唯一标示
     */
    private String carduid;

    /**
     * 高
     */
    private String h;

    /**
     * 商户系统内部的订单号
     */
    private String out_order_no;


    /**
     * 原图rgb值
     */
    private String rgb;

    /**
     * 相对路径
     */
    private String segmaskimage1;

    /**
     * 状态
     */
    private String stats;

    /**
     * 微信支付回调状态
     */
    private String trade_state;

    /**
     * 支付宝支付回调状态
     */
    private String trade_status;

    /**
     * 用户ID
     */
    private String userid;

    /**
     * 宽
     */
    private String w;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCarduid() {
        return carduid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getOut_order_no() {
        return out_order_no;
    }

    public void setOut_order_no(String out_order_no) {
        this.out_order_no = out_order_no;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getSegmaskimage1() {
        return segmaskimage1;
    }

    public void setSegmaskimage1(String segmaskimage1) {
        this.segmaskimage1 = segmaskimage1;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public String getTrade_state() {
        return trade_state;
    }

    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }

    public String getTrade_status() {
        return trade_status;
    }

    public void setTrade_status(String trade_status) {
        this.trade_status = trade_status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }


    /**
     * trade_state is not printed, so a WeChat success does not show in this output.
     */
    @Override
    public String toString() {
        return "OrderStatus{" +
                "appid='" + appid + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", carduid='" + carduid + '\'' +
                ", out_order_no='" + out_order_no + '\'' +
                ", userid='" + userid + '\'' +
                ", segmaskimage1='" + segmaskimage1 + '\'' +
                ", trade_status='" + trade_status + '\'' +
                ", rgb='" + rgb + '\'' +
                ", w='" + w + '\'' +
                ", h='" + h + '\'' +
                ", stats='" + stats + '\'' +
                '}';
    }

    /**
     * Either field alone is enough, and putting the constant first makes null fields count as
     * unpaid. Example: trade_status "TRADE_SUCCESS" with a null trade_state is paid; trade_status
     * "SUCCESS" is not, because each constant is checked only against its own field. stats is
     * never consulted.
     */
    public boolean isPaySuccess() {

        return ALI_PAY_SUCCESS.equals(getTrade_status())
                || WECHAT_PAY_SUCCESS.equals(getTrade_state());
    }
}
