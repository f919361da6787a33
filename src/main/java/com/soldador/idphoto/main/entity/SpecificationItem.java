/*
 * Settable holder for a specification title with an inch width and height and a pixel width and
 * height, all kept as ints.
 */
package com.soldador.idphoto.main.entity;

/**
 * 用于展示每种证件说明信息，包括尺寸规格标题和尺寸宽和高
 */
public class SpecificationItem {

    private String title;//尺寸标题

    private int inchWidth;//寸宽

    private int inchHeight;//寸高

    private int pxWidth;//像素宽

    private int pxHeight;//像素高

    /**
     * Takes the four int sizes in the order inch width, inch height, pixel width, pixel height.
     * Because all four are int, swapped arguments still compile. Inch values are whole numbers, so
     * fractional sizes cannot be stored.
     */
    public SpecificationItem(String title, int inchWidth, int inchHeight, int pxWidth, int pxHeight) {
        this.title = title;
        this.inchWidth = inchWidth;
        this.inchHeight = inchHeight;
        this.pxWidth = pxWidth;
        this.pxHeight = pxHeight;
    }


    public int getInchHeight() {
        return inchHeight;
    }

    public int getInchWidth() {
        return inchWidth;
    }


    public int getPxHeight() {
        return pxHeight;
    }

    public int getPxWidth() {
        return pxWidth;
    }

    public String getTitle() {
        return title;
    }


    public void setInchHeight(int inchHeight) {
        this.inchHeight = inchHeight;
    }

    public void setInchWidth(int inchWidth) {
        this.inchWidth = inchWidth;
    }

    public void setPxHeight(int pxHeight) {
        this.pxHeight = pxHeight;
    }

    public void setPxWidth(int pxWidth) {
        this.pxWidth = pxWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
