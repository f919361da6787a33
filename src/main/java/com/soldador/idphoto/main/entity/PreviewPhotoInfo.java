/*
 * Pairs a mask image address with a background colour int for preview. clone always returns a
 * separate object.
 */
package com.soldador.idphoto.main.entity;

import common.Logger;

/**
 * 预览照片的相关信息
 */
public class PreviewPhotoInfo implements Cloneable {

    /**
     * 需要显示的mask图片地址
     */
    private String maskImage;

    /**
     * 背景色
     */
    private int bgColor;

    /**
     * maskImage stays null until it is set.
     */
    public PreviewPhotoInfo(int bgColor) {
        this.bgColor = bgColor;
    }

    public PreviewPhotoInfo(String maskImage, int bgColor) {
        this.maskImage = maskImage;
        this.bgColor = bgColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getMaskImage() {
        return maskImage;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setMaskImage(String maskImage) {
        this.maskImage = maskImage;
    }

    @Override
    public PreviewPhotoInfo clone() {
        // super.clone copies both fields, and the String reference is shared.
        PreviewPhotoInfo res = null;
        try {
            res = (PreviewPhotoInfo) super.clone();
        } catch (Exception e) {
            // A failure is logged and does not propagate.
            Logger.errorMessage("clone object failed! error Msg: " + e.getMessage());
        }

        // Fallback copy built through the constructor, so this method never returns null.
        if (res == null) {
            res = new PreviewPhotoInfo(getBgColor());
            res.setMaskImage(getMaskImage());
        }

        return res;
    }
}
