/*
 * Records one purchased photo as strings plus a cached color int, and can be passed between
 * Android components as Serializable or Parcelable. The color is derived on demand from the rgb
 * text through TripleParser and Color.rgb, then kept in the color field so later calls skip the
 * parse.
 */
package com.soldador.idphoto.main.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.TripleParser;

import java.io.Serializable;

/**
 * 用于记录已经购买的证件照记录
 */
public class PurchaseRecord implements Serializable, Parcelable {


    /**
     * Writes the eight fields in a fixed order, and the Parcel constructor reads them back in that
     * same order. Adding or reordering a field means changing both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carduid);
        dest.writeString(this.segmaskimage1);
        dest.writeString(this.rgb);
        dest.writeString(this.w);
        dest.writeString(this.h);
        dest.writeString(this.infodescription);
        dest.writeString(this.infoname);
        dest.writeInt(this.color);
    }

    protected PurchaseRecord(Parcel in) {
        this.carduid = in.readString();
        this.segmaskimage1 = in.readString();
        this.rgb = in.readString();
        this.w = in.readString();
        this.h = in.readString();
        this.infodescription = in.readString();
        this.infoname = in.readString();
        this.color = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel; the Parcelable contract requires this field to
     * be named CREATOR.
     */
    public static final Parcelable.Creator<PurchaseRecord> CREATOR = new Parcelable.Creator<PurchaseRecord>() {
        @Override
        public PurchaseRecord createFromParcel(Parcel source) {
            return new PurchaseRecord(source);
        }

        @Override
        public PurchaseRecord[] newArray(int size) {
            return new PurchaseRecord[size];
        }
    };

    private String carduid;//抠图前的图片id

    private String segmaskimage1;//抠图后的图片id


    /**
     * This text is parsed by TripleParser.parseTriple, and parseColor uses the first three numbers
     * as red, green and blue.
     */
    private String rgb;

    private String w;

    private String h;

    private String infodescription;//备忘录

    private String infoname;//图片的自定义名字

    //用于记录解析的背景颜色值
    private int color;

    public PurchaseRecord() {
    }

    private int [] parseColorRGB(){
        return TripleParser.parseTriple(getRgb());
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public String getCarduid() {
        return carduid;
    }

    /**
     * Zero means not yet computed: the first call parses rgb and stores the result. Color.rgb sets
     * alpha to 0xFF, so black (0, 0, 0) gives 0xFF000000 and is cached, not parsed again. Calling
     * setColor(0) forces a fresh parse on the next call.
     */
    public int getColor() {
        if(color == 0){
            color = parseColor();
        }
        return color;
    }

    public String getH() {
        return h;
    }

    public String getInfodescription() {
        return infodescription;
    }

    public String getInfoname() {
        return infoname;
    }

    public String getRgb() {
        return rgb;
    }


    public String getSegmaskimage1() {
        return segmaskimage1;
    }

    public String getW() {
        return w;
    }

    /**
     * Needs parseTriple to return at least three values; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int parseColor() {
        int [] colors = parseColorRGB();
        return Color.rgb(colors[0], colors[1], colors[2]);
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setH(String h) {
        this.h = h;
    }

    public void setInfodescription(String infodescription) {
        this.infodescription = infodescription;
    }

    public void setInfoname(String infoname) {
        this.infoname = infoname;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }


    public void setSegmaskimage1(String segmaskimage1) {
        this.segmaskimage1 = segmaskimage1;
    }

    public void setW(String w) {
        this.w = w;
    }

}
