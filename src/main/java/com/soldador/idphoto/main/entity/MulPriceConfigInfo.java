/*
 * Describes one membership price option with all values kept as strings. The price is held in
 * hundredths and converted on demand to a two-decimal yuan string. Implementing Serializable lets
 * whole instances, with every string field, be written through Java serialization. isWeekVip and
 * the stored cardtype let callers tell the options apart.
 */
package com.soldador.idphoto.main.entity;

import java.io.Serializable;
import java.util.Locale;

import app.util2.FormatUtil;

/**
 * vip 价格配置实体类
 */

public class MulPriceConfigInfo implements Serializable {

    /**
     * 在线 key
     */
    private String appid;

    /**
     * 会员类型
     */
    private String cardtype;

    /**
     * 创建时间
     */
    private String createtime;

    /**
     * 会员价格
     */
    private String price;

    /**
     * 修改时间
     */
    private String updatetime;


    private String priceid;


    /**
     * 会员名称
     */
    private String pricename;


    /**
     * 价格 备注
     */
    private String remark;


    /**
     * 显示价格
     */
    private String showprice;

    private String multiprice;

    /**
     * 按钮备注
     */
    private String btnremark;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public MulPriceConfigInfo() {
    }

    /**
     * Only the price is set, so cardtype stays null and isWeekVip() returns false.
     */
    public MulPriceConfigInfo(String price) {
        this.price = price;
    }

    /**
     * The other descriptive fields, such as pricename and showprice, stay null until set.
     */
    public MulPriceConfigInfo(String appid, String cardtype, String price) {
        this.appid = appid;
        this.cardtype = cardtype;
        this.price = price;
    }

    public String getBtnremark() {
        return btnremark;
    }

    public void setBtnremark(String btnremark) {
        this.btnremark = btnremark;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getMultiprice() {
        return multiprice;
    }

    public void setMultiprice(String multiprice) {
        this.multiprice = multiprice;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPrice() {
        return price;
    }

    /**
     * 返回分为单位的价格的元单位的字符形式
     */
    public String getPriceYuan() {
        // A null or unparsable price falls back to 0 and gives "0.00". Example: "1990" becomes
        // 1990 / 100 = 19.9 and formats as "19.90". The default locale picks the decimal
        // separator, so some locales print a comma.
        int priceInt = FormatUtil.parseIntOrDefault(getPrice(), 0);
        float priceYuan = (priceInt) / 100f;
        return String.format(Locale.getDefault(), "%.2f", priceYuan);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShowprice() {
        return showprice;
    }

    public void setShowprice(String showprice) {
        this.showprice = showprice;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    /**
     * Prints only price, cardtype and pricename; ids, times and remarks are left out.
     */
    @Override
    public String toString() {
        return "MulPriceConfigInfo{" +
                "price='" + price + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", pricename='" + pricename + '\'' +
                '}';
    }

    /**
     * True only when cardtype is exactly "3"; null or any other code gives false.
     */
    public boolean isWeekVip() {
        return "3".equals(getCardtype());
    }
}
