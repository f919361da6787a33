/*
 * Keeps a custom photo size as a width and a height, each stored in millimetres and in pixels as
 * plain floats, with no conversion between the units.
 */
package com.soldador.idphoto.main.entity;

import common.Logger;

/**
 * 自定义尺寸-设置信息
 */

public class CustomSpecificationInfo {

    private float mmWidth;
    private float mmHeight;

    private float pxWidth;
    private float pxHeight;

    /**
     * Per-instance log tag from the runtime class, so a subclass logs under its own name.
     */
    private final String tag = this.getClass().getSimpleName();

    public float getMmHeight() {
        return mmHeight;
    }

    public float getMmWidth() {
        return mmWidth;
    }

    public float getPxHeight() {
        return pxHeight;
    }

    public float getPxWidth() {
        return pxWidth;
    }

    public void setMmHeight(float mmHeight) {
        this.mmHeight = mmHeight;
    }

    public void setMmWidth(float mmWidth) {
        this.mmWidth = mmWidth;
    }

    public void setPxHeight(float pxHeight) {
        this.pxHeight = pxHeight;
    }

    public void setPxWidth(float pxWidth) {
        this.pxWidth = pxWidth;
    }

    /**
     * Sets both units of the height together so they stay paired; the caller supplies both values,
     * because nothing here derives one from the other.
     */
    public void updateHeight(float mmHeight, float pxHeight) {

        setMmHeight(mmHeight);
        setPxHeight(pxHeight);

        Logger.debug(tag, "updateHeight(),  mmHeight = " + mmHeight + ", pxHeight = " + pxHeight);
    }


    /**
     * Same pairing rule as updateHeight, applied to the width.
     */
    public void updateWidth(float mmWidth, float pxWidth) {

        setMmWidth(mmWidth);
        setPxWidth(pxWidth);

        Logger.debug(tag, "updateWidth(),  mmWidth = " + mmWidth + ", pxWidth = " + pxWidth);
    }
}
