/*
 * Pairs an image path with the card uid of the photo record it belongs to. It holds the two values
 * with getters, setters and a toString that prints both.
 */
package com.soldador.idphoto.main.entity;

/**
 * Oss 图片地址信息
 */

public class OssImgInfo {

    /**
     * 路径
     */
    private String imagepath;

    /**
     * 制作记录的唯一标示
     */
    private String carduid;

    public String getCarduid() {
        return carduid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    @Override
    public String toString() {
        return "OssImgInfo{" +
                "imagepath='" + imagepath + '\'' +
                ", carduid='" + carduid + '\'' +
                '}';
    }
}
