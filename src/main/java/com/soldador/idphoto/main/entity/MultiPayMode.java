/*
 * Models one selectable payment option for repeated photo making: a list position, its price
 * config, its payment method and its size specification. It also holds data derived for display.
 * updateMultiColorVipData fills that in for a price whose card type is "2": it marks the option
 * selected, stores the price difference in yuan, and builds one preview entry per background
 * color. The colors come from the specification or, when it has none, from AppState's preset
 * colors.
 */
package com.soldador.idphoto.main.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.oaid.AppState;
import app.util2.EmptyCheckUtil;
import app.util2.FormatUtil;

/**
 * 多次制作支付信息实体类
 */

public class MultiPayMode {

    private PhotoBgColorInfo bgColorInfo; // 换色的颜色信息

    private int position; // 位置下标

    private String priceOffset; // 价格差值

    private MulPriceConfigInfo priceInfo; // 价格信息

    private PaymentConfig paymentConfig; // 支付方式

    private SpecificationConfig specification; // 尺寸

    private List<PreviewPhotoInfo> listPhotoInfo; // 加载提交预览图

    private String maskImageUrl;

    /**
     * Starts false; only setSelected or updateMultiColorVipData changes it.
     */
    private boolean isSelected = false;

    public MultiPayMode() {

    }

    /**
     * bgColorInfo, priceOffset, listPhotoInfo and maskImageUrl stay null until set.
     */
    public MultiPayMode(int position, MulPriceConfigInfo priceInfo, PaymentConfig paymentConfig, SpecificationConfig specification) {
        this.position = position;
        this.priceInfo = priceInfo;
        this.paymentConfig = paymentConfig;
        this.specification = specification;
    }

    public PhotoBgColorInfo getBgColorInfo() {
        return bgColorInfo;
    }

    public void setBgColorInfo(PhotoBgColorInfo bgColorInfo) {
        this.bgColorInfo = bgColorInfo;
    }


    public String getMaskImageUrl() {
        return maskImageUrl;
    }

    public void setMaskImageUrl(String maskImageUrl) {
        this.maskImageUrl = maskImageUrl;
    }

    public PaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    public int getPosition() {
        return position;
    }

    public void setPaymentConfig(PaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPriceOffset() {
        return priceOffset;
    }

    public void setPriceOffset(String priceOffset) {
        this.priceOffset = priceOffset;
    }

    public MulPriceConfigInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(MulPriceConfigInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public SpecificationConfig getSpecification() {
        return specification;
    }

    public void setSpecification(SpecificationConfig specification) {
        this.specification = specification;
    }

    public List<PreviewPhotoInfo> getListPhotoInfo() {
        return listPhotoInfo;
    }

    public void setListPhotoInfo(List<PreviewPhotoInfo> listPhotoInfo) {
        this.listPhotoInfo = listPhotoInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void updateMultiColorVipData(MulPriceConfigInfo vipPriceInfo, MulPriceConfigInfo defaultPriceInfo) {

        // Any other card type returns before anything changes, so the selection, offset and
        // previews keep their earlier values.
        if (!"2".equals(vipPriceInfo.getCardtype())) {
            return;
        }

        setSelected(true);

        // 计算差价
        int vipPrice = FormatUtil.parseIntOrDefault(
                vipPriceInfo.getPrice(), 0);
        int defPrice = FormatUtil.parseIntOrDefault(
                defaultPriceInfo.getPrice(), 0);
        // Prices are integer hundredths, with unparsable values read as 0. Example: vip "2990" and
        // default "1990" give 1000 / 100 = 10.0, stored as "10.00"; a cheaper vip price gives a
        // negative offset such as "-5.00".
        float priceOffset = (vipPrice - defPrice) / 100f;
        String priceOffsetYuan =
                String.format(Locale.getDefault(), "%.2f", priceOffset);

        setPriceOffset(priceOffsetYuan);

        // 更新背景色信息
        List<PhotoBgColorInfo> colorsList;

        // A missing specification and one with an empty color list both fall back to the presets.
        if (specification == null || EmptyCheckUtil.isCollectionEmpty(specification.getColor())) {
            colorsList = AppState.getPresetBgColors();
        } else {
            colorsList = specification.getColor();
        }

        // A new list replaces any earlier previews, with one entry per color in list order, each
        // built from that color's parseColor() value.
        List<PreviewPhotoInfo> previewInfoList = new ArrayList<>();

        for (PhotoBgColorInfo colorInfo : colorsList) {
            previewInfoList.add(new PreviewPhotoInfo(colorInfo.parseColor()));
        }

        setListPhotoInfo(previewInfoList);
    }
}
