/*
 * Describes one background-colour choice: a name, a value string and a selection flag. The isX
 * checks compare the name exactly with the fixed names. The value string is turned into red, green
 * and blue parts by TripleParser and then packed into a colour int. Because the class implements
 * Serializable, all three fields are serialized together.
 */
package com.soldador.idphoto.main.entity;

import android.graphics.Color;

import app.util.TripleParser;

import java.io.Serializable;

/**
 * 照片选中的背景颜色的相关信息
 */
public class PhotoBgColorInfo implements Serializable {
    public static final String SPLIT_SEPARATOR = ",";

    public static final String NAME_WHITE = "白";
    public static final String NAME_BLUE = "蓝";
    public static final String NAME_BLUE_LIGHT = "浅蓝";
    public static final String NAME_RED = "红";
    public static final String NAME_GRAY = "灰";

    /**
     * Leaves isSelected at its default of false.
     */
    public PhotoBgColorInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public PhotoBgColorInfo(String name, String value, boolean isSelected) {
        this.name = name;
        this.value = value;
        this.isSelected = isSelected;
    }

    public PhotoBgColorInfo() {
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isBlue() {
        // Exact name match, so an entry named NAME_BLUE_LIGHT is not isBlue; the two are checked
        // separately.
        return NAME_BLUE.equals(getName());
    }

    public boolean isBlueLight() {
        return NAME_BLUE_LIGHT.equals(getName());
    }

    public boolean isGray() {
        return NAME_GRAY.equals(getName());
    }

    public boolean isRed() {
        return NAME_RED.equals(getName());
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isWhite() {
        return NAME_WHITE.equals(getName());
    }

    public int parseColor() {
        // Uses the first three elements of parseColorRGB as red, green and blue. It relies on
        // TripleParser returning at least three values, and Color.rgb gives a fully opaque colour.
        int[] rgb = parseColorRGB();

        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    public int[] parseColorRGB () {
        return TripleParser.parseTriple(getValue());
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "PhotoBgColorInfo{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    private String name;
    private String value;
    private boolean isSelected;
}
