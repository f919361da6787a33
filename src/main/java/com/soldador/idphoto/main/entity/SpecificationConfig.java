/*
 * Describes one photo specification by name, size strings and a list of allowed background colors,
 * and turns the px string into a width and height pair.
 */
package com.soldador.idphoto.main.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import app.util2.EmptyCheckUtil;
import app.util2.FormatUtil;

/**
 * 用于只有一个尺寸的证件照
 */
public class SpecificationConfig implements Serializable {

    private String mm;
    private String px;
    private String name;
    public static final String EXPRESSION = ",";
    /**
     * This is a regex because String.split takes a pattern. The backslash makes * literal, so
     * 354*472 splits into 354 and 472.
     */
    private static final String PX_SEPARATOR = "\\*";
    private List<PhotoBgColorInfo> color;

    public SpecificationConfig() {

    }

    public SpecificationConfig(String name) {
        this.name = name;
    }

    public List<PhotoBgColorInfo> getColor() {
        return color;
    }

    public String getMm() {
        return mm;
    }

    public String getName() {
        return name;
    }

    public String getPx() {
        return px;
    }

    /**
     * Returns the first color and marks it selected, changing that list element in place; other
     * entries keep their current selected flag. Returns null when EmptyCheckUtil reports the color
     * list as empty.
     */
    public PhotoBgColorInfo obtainDefaultSelectColor() {
        if (EmptyCheckUtil.isCollectionEmpty(getColor())) {
            return null;
        }
        PhotoBgColorInfo info = getColor().get(0);
        info.setSelected(true);
        return info;
    }

    /**
     * 获取照片尺寸，数组：[宽，高]
     */
    public int[] obtainPhotoPxSize() {
        // Any px string that does not split into exactly two parts yields {0, 0}. Each of the two
        // parts goes through FormatUtil.parseIntOrDefault with a default of 0.
        String px = getPx();
        if (!TextUtils.isEmpty(px)) {
            String[] split = px.split(PX_SEPARATOR);
            if (split.length == 2) {
                return new int[]{FormatUtil.parseIntOrDefault(split[0], 0),
                        FormatUtil.parseIntOrDefault(split[1], 0)};
            }
        }
        return new int[]{0, 0};
    }


    public void setColor(List<PhotoBgColorInfo> color) {
        this.color = color;
    }

    public void setMm(String mm) {
        this.mm = mm;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPx(String px) {
        this.px = px;
    }


    @Override
    public String toString() {
        return "SpecificationConfig{" +
                "name='" + name + '\'' +
                ", px='" + px + '\'' +
                '}';
    }

    public void updateSize(String mmSize, String pxSize) {
        setMm(mmSize);
        setPx(pxSize);
    }
}
