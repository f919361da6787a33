/*
 * Server response for high-definition photos: a status plus two sets of image, mask and cut-out
 * addresses. One set has plain names, the other has names ending in 1. isSuccess reuses
 * PhotoOrderInfo's success value "1" to decide whether the data is ready.
 */
package com.soldador.idphoto.main.entity;

/**
 * 描述：服务器返回高清照片的返回数据实体类（与标记图）
 */
public class ProductHdPhoto {
    /**
     * Processing status; only "1" counts as success in isSuccess.
     */
    private String datastatus;

    private String imageurl;

    private String imageurl1;

    /**
     * 抠图图片地址
     */
    private String segmaskimage1;

    private String maskimage1;

    private String maskimage;

    private String segmaskimage;

    public String getDatastatus() {
        return datastatus;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getImageurl1() {
        return imageurl1;
    }

    public String getMaskimage() {
        return maskimage;
    }

    public String getMaskimage1() {
        return maskimage1;
    }

    public String getSegmaskimage() {
        return segmaskimage;
    }

    public String getSegmaskimage1() {
        return segmaskimage1;
    }

    public boolean isSuccess() {
        // Depends on PhotoOrderInfo.DATA_STATUS_SUCCESS, so changing that constant changes this
        // result as well. A null status returns false.
        return PhotoOrderInfo.DATA_STATUS_SUCCESS.equals(getDatastatus());
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setImageurl1(String imageurl1) {
        this.imageurl1 = imageurl1;
    }

    public void setMaskimage(String maskimage) {
        this.maskimage = maskimage;
    }

    public void setMaskimage1(String maskimage1) {
        this.maskimage1 = maskimage1;
    }

    public void setSegmaskimage(String segmaskimage) {
        this.segmaskimage = segmaskimage;
    }

    public void setSegmaskimage1(String segmaskimage1) {
        this.segmaskimage1 = segmaskimage1;
    }

    @Override
    public String toString() {
        // Prints only the three fields whose names end in 1; datastatus and the plain-named
        // addresses do not appear in this output.
        return "ProductHdPhoto{" +
                "imageurl1='" + imageurl1 + '\'' +
                ", maskimage1='" + maskimage1 + '\'' +
                ", segmaskimage1='" + segmaskimage1 + '\'' +
                '}';
    }
}
