/*
 * Holds the image links returned for one product photo and picks which of them to show for the
 * current user. Three size families (img, img3, img6) each have one single link plus five
 * per-background-color links, and getStdImages, getHdImages and getCmpImages each work on one
 * family. Each public list method reads global state from AppState. A non-null payment config
 * marked free, or a member without the multi-color flag, yields at most one link matching the
 * current background color. A multi-color member gets every non-empty color link of that family.
 * Instances are filled through setters, and the lists are rebuilt on every call.
 */
package com.soldador.idphoto.main.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.oaid.AppState;

public class ProductPhoto {

    /**
     * Single link for the img family. When non-empty, initStdImgUrl returns it without looking at
     * the background color, but the multi-color path never reads it.
     */
    private String img;

    private String img3;

    private String img6;

    /**
     * Per-color links of the img family. initStdImgUrl maps isWhite to _bai, isRed to _hong,
     * isGray to _hui, isBlueLight to _qlan, and every other color to _lan.
     */
    private String img_hong;
    private String img_lan;
    private String img_bai;
    private String img_hui;
    private String img_qlan;

    /**
     * Per-color links of the img3 family, read by getHdImages through initHdImageUrl and
     * getMultiColorImagesHd with the same color mapping as the img fields.
     */
    private String img3_hong;
    private String img3_lan;
    private String img3_bai;
    private String img3_hui;
    private String img3_qlan;

    /**
     * Per-color links of the img6 family, read by getCmpImages with the same color mapping.
     */
    private String img6_hong;
    private String img6_lan;
    private String img6_bai;
    private String img6_hui;
    private String img6_qlan;

    /**
     * Only get, set and toString touch this field; none of the list builders read it.
     */
    private String zip;

    public ProductPhoto() {
    }

    /**
     * Collects the five links in a fixed order (white, red, gray, blue, light blue) and skips null
     * or empty ones via TextUtils.isEmpty. With only red and blue set, the result is [red, blue].
     * With none set, it is an empty mutable list, never null.
     */
    private List<String> getMultiColorImages(String whiteUrl, String redUrl,
                                             String grayUrl, String blueUrl, String lightBlueUrl) {
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(whiteUrl)) {
            images.add(whiteUrl);
        }
        if (!TextUtils.isEmpty(redUrl)) {
            images.add(redUrl);
        }
        if (!TextUtils.isEmpty(grayUrl)) {
            images.add(grayUrl);
        }
        if (!TextUtils.isEmpty(blueUrl)) {
            images.add(blueUrl);
        }
        if (!TextUtils.isEmpty(lightBlueUrl)) {
            images.add(lightBlueUrl);
        }
        return images;
    }

    /**
     * The argument order here and in the two wrappers below must match the white, red, gray, blue,
     * light-blue parameter order of getMultiColorImages, or links land in the wrong color slots.
     */
    private List<String> getMultiColorImagesCmp() {
        return getMultiColorImages(getImg6_bai(), getImg6_hong(),
                getImg6_hui(), getImg6_lan(), getImg6_qlan());
    }

    private List<String> getMultiColorImagesHd() {
        return getMultiColorImages(getImg3_bai(), getImg3_hong(),
                getImg3_hui(), getImg3_lan(), getImg3_qlan());
    }

    private List<String> getMultiColorImagesNormal() {
        return getMultiColorImages(getImg_bai(), getImg_hong(),
                getImg_hui(), getImg_lan(), getImg_qlan());
    }


    /**
     * Adds at most one link to list: img6 if it is non-empty, otherwise the img6 color link chosen
     * from AppState.getBgColor(). The color checks run in the order white, red, gray, light blue,
     * and anything else falls to the _lan link. If the chosen link is empty, the method returns
     * early and list stays unchanged, so callers can receive an empty list.
     */
    private void initCmpImgUrl(List<String> list) {
        String url = getImg6();
        if (TextUtils.isEmpty(url)) {
            PhotoBgColorInfo info = AppState.getBgColor();
            if (info.isWhite()) {
                if (TextUtils.isEmpty(getImg6_bai())) {
                    return;
                }
                url = getImg6_bai();
            } else if (info.isRed()) {
                if (TextUtils.isEmpty(getImg6_hong())) {
                    return;
                }
                url = getImg6_hong();
            } else if (info.isGray()) {
                if (TextUtils.isEmpty(getImg6_hui())) {
                    return;
                }
                url = getImg6_hui();
            } else if (info.isBlueLight()) {
                if (TextUtils.isEmpty(getImg6_qlan())) {
                    return;
                }
                url = getImg6_qlan();
            } else {
                if (TextUtils.isEmpty(getImg6_lan())) {
                    return;
                }
                url = getImg6_lan();
            }
        }
        list.add(url);
    }

    /**
     * Same selection as initCmpImgUrl, but over img3 and its color links. A change to the color
     * order must be made in all three init methods.
     */
    private void initHdImageUrl(List<String> list) {
        String url = getImg3();
        if (TextUtils.isEmpty(url)) {
            PhotoBgColorInfo info = AppState.getBgColor();
            if (info.isWhite()) {
                if (TextUtils.isEmpty(getImg3_bai())) {
                    return;
                }
                url = getImg3_bai();
            } else if (info.isRed()) {
                if (TextUtils.isEmpty(getImg3_hong())) {
                    return;
                }
                url = getImg3_hong();
            } else if (info.isGray()) {
                if (TextUtils.isEmpty(getImg3_hui())) {
                    return;
                }
                url = getImg3_hui();
            } else if (info.isBlueLight()) {
                if (TextUtils.isEmpty(getImg3_qlan())) {
                    return;
                }
                url = getImg3_qlan();
            } else {
                if (TextUtils.isEmpty(getImg3_lan())) {
                    return;
                }
                url = getImg3_lan();
            }
        }
        list.add(url);
    }

    /**
     * Same selection over img and its color links, used by getStdImages.
     */
    private void initStdImgUrl(List<String> list) {
        String url = getImg();
        if (TextUtils.isEmpty(url)) {
            PhotoBgColorInfo info = AppState.getBgColor();
            if (info.isWhite()) {
                if (TextUtils.isEmpty(getImg_bai())) {
                    return;
                }
                url = getImg_bai();
            } else if (info.isRed()) {
                if (TextUtils.isEmpty(getImg_hong())) {
                    return;
                }
                url = getImg_hong();
            } else if (info.isGray()) {
                if (TextUtils.isEmpty(getImg_hui())) {
                    return;
                }
                url = getImg_hui();
            } else if (info.isBlueLight()) {
                if (TextUtils.isEmpty(getImg_qlan())) {
                    return;
                }
                url = getImg_qlan();
            } else {
                if (TextUtils.isEmpty(getImg_lan())) {
                    return;
                }
                url = getImg_lan();
            }
        }
        list.add(url);
    }

    /**
     * A free payment config wins over membership. When AppState.getPaymentConfig() is non-null and
     * isFree(), even a multi-color member gets only the single selected link. A null config skips
     * that check and falls through to the member test.
     */
    public List<String> getCmpImages() {
        List<String> list = new ArrayList<>();
        PaymentConfig config = AppState.getPaymentConfig();
        if (config != null) {
            if (config.isFree()) {
                initCmpImgUrl(list);
                return list;
            }
        }
        // Multi-color members get every non-empty img6 color link, and img6 itself is ignored on
        // this path even when set.
        if (AppState.getMember().isMultiColorVip()) {
            //所有背景色都需要
            return getMultiColorImagesCmp();
        } else {
            initCmpImgUrl(list);
            return list;
        }
    }

    /**
     * Same decision as getCmpImages, applied to the img3 family.
     */
    public List<String> getHdImages() {
        List<String> list = new ArrayList<>();
        PaymentConfig config = AppState.getPaymentConfig();
        if (config != null) {
            if (config.isFree()) {
                initHdImageUrl(list);
                return list;
            }
        }
        if (AppState.getMember().isMultiColorVip()) {
            //所有背景色都需要
            return getMultiColorImagesHd();
        } else {
            initHdImageUrl(list);
            return list;
        }
    }

    public String getImg() {
        return img;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg3_bai() {
        return img3_bai;
    }

    public String getImg3_hong() {
        return img3_hong;
    }

    public String getImg3_hui() {
        return img3_hui;
    }

    public String getImg3_lan() {
        return img3_lan;
    }

    public String getImg3_qlan() {
        return img3_qlan;
    }

    public String getImg6() {
        return img6;
    }

    public String getImg6_bai() {
        return img6_bai;
    }

    public String getImg6_hong() {
        return img6_hong;
    }

    public String getImg6_hui() {
        return img6_hui;
    }

    public String getImg6_lan() {
        return img6_lan;
    }

    public String getImg6_qlan() {
        return img6_qlan;
    }

    public String getImg_bai() {
        return img_bai;
    }

    public String getImg_hong() {
        return img_hong;
    }

    public String getImg_hui() {
        return img_hui;
    }

    public String getImg_lan() {
        return img_lan;
    }

    public String getImg_qlan() {
        return img_qlan;
    }

    /**
     * Same decision as getCmpImages, applied to the img family.
     */
    public List<String> getStdImages() {
        List<String> list = new ArrayList<>();
        PaymentConfig config = AppState.getPaymentConfig();
        if (config != null) {
            if (config.isFree()) {
                initStdImgUrl(list);
                return list;
            }
        }
        if (AppState.getMember().isMultiColorVip()) {
            //所有背景色都需要
            return getMultiColorImagesNormal();
        } else {
            initStdImgUrl(list);
            return list;
        }
    }

    public String getZip() {
        return zip;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public void setImg3_bai(String img3_bai) {
        this.img3_bai = img3_bai;
    }

    public void setImg3_hong(String img3_hong) {
        this.img3_hong = img3_hong;
    }

    public void setImg3_hui(String img3_hui) {
        this.img3_hui = img3_hui;
    }

    public void setImg3_lan(String img3_lan) {
        this.img3_lan = img3_lan;
    }

    public void setImg3_qlan(String img3_qlan) {
        this.img3_qlan = img3_qlan;
    }

    public void setImg6(String img6) {
        this.img6 = img6;
    }

    public void setImg6_bai(String img6_bai) {
        this.img6_bai = img6_bai;
    }

    public void setImg6_hong(String img6_hong) {
        this.img6_hong = img6_hong;
    }

    public void setImg6_hui(String img6_hui) {
        this.img6_hui = img6_hui;
    }

    public void setImg6_lan(String img6_lan) {
        this.img6_lan = img6_lan;
    }

    public void setImg6_qlan(String img6_qlan) {
        this.img6_qlan = img6_qlan;
    }

    public void setImg_bai(String img_bai) {
        this.img_bai = img_bai;
    }

    public void setImg_hong(String img_hong) {
        this.img_hong = img_hong;
    }

    public void setImg_hui(String img_hui) {
        this.img_hui = img_hui;
    }

    public void setImg_lan(String img_lan) {
        this.img_lan = img_lan;
    }

    public void setImg_qlan(String img_qlan) {
        this.img_qlan = img_qlan;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


    /**
     * Prints only the three single links and zip; the fifteen per-color fields are left out. An
     * object holding only color links therefore shows img, img3 and img6 as null.
     */
    @Override
    public String toString() {
        return "ProductPhoto{" +
                "img='" + img + '\'' +
                ", img3='" + img3 + '\'' +
                ", img6='" + img6 + '\'' +
                ", zip='" + zip + '\'' +
                '}';
    }
}
