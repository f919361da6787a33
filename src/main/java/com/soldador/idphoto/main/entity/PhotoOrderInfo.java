/*
 * Server response for a photo order: a processing status, an id and several image addresses.
 * isDealWithFinishPhoto reports whether the server has finished by testing whether datastatus
 * equals "1".
 */
package com.soldador.idphoto.main.entity;

public class PhotoOrderInfo {
    /**
     * ProductHdPhoto.isSuccess also compares against this value, so changing it affects both
     * classes.
     */
    public static final String DATA_STATUS_SUCCESS = "1";

    /**
     * 数据处理状态、值为 "1" - 表示 服务器数据处理结束
     */
    private String datastatus;

    private String carduid;

    private String imageurl;

    private String maskimage;

    /**
     * 抠图图片地址
     */
    private String segmaskimage;

    public String getCarduid() {
        return carduid;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getMaskimage() {
        return maskimage;
    }

    public String getSegmaskimage() {
        return segmaskimage;
    }

    public boolean isDealWithFinishPhoto() {
        // A null status or any value other than "1", such as "0", returns false.
        return DATA_STATUS_SUCCESS.equals(getDatastatus());
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setMaskimage(String maskimage) {
        this.maskimage = maskimage;
    }

    public void setSegmaskimage(String segmaskimage) {
        this.segmaskimage = segmaskimage;
    }

    @Override
    public String toString() {
        // Lists all five fields for logging.
        return "PhotoOrderInfo{" +
                "datastatus='" + datastatus + '\'' +
                ", carduid='" + carduid + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", maskimage='" + maskimage + '\'' +
                ", segmaskimage='" + segmaskimage + '\'' +
                '}';
    }
}
