/*
 * Builds the list of multi-spec print modes with their prices for display.
 * requestMultiColorPriceList fetches prices, keeps only entries with a positive price and passes
 * them to buildPriceModes. If the fetch fails or nothing survives filtering, a single card type
 * "0" entry priced by resolveDefaultPrice is used instead, so a list is still posted.
 * buildPriceModes puts the card type "0" mode first and wraps every other entry with an increasing
 * index and a view type. updateMaskAndBgColor stores the mask URL and background color and pushes
 * them into an already posted list. loadComparisonPriceList only refreshes the AppState cache.
 */
package com.soldador.idphoto.main.viewmodel;

import common.Logger;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.net.ResponseCallback;
import app.oaid.AppState;
import app.repository.PriceOrderRepository;
import app.util2.EmptyCheckUtil;
import app.util2.FormatUtil;

import com.soldador.idphoto.base.viewmodel.BaseViewModel;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.MultiPayMode;
import com.soldador.idphoto.main.entity.PaymentConfig;
import com.soldador.idphoto.main.entity.PhotoBgColorInfo;
import com.soldador.idphoto.main.entity.PreviewPhotoInfo;
import com.soldador.idphoto.main.entity.SpecificationConfig;

import java.util.ArrayList;
import java.util.List;

import app.base.SpecificationItem;

/**
 * 多规格印版 列表页，进行价格的查询和规格对应模式的选择
 */
public class MultiPriceViewModel extends BaseViewModel<PriceOrderRepository> {

    /**
     * Each item pairs a view type (1 for the card type "0" mode, 3 for card type "2", 2 otherwise)
     * with a MultiPayMode.
     */
    private MutableLiveData<List<SpecificationItem>> priceModesLiveData;
    //证件照规格参数
    private SpecificationConfig specificationConfig;

    /**
     * 多规格预览使用的蒙版图片地址
     */
    private String maskImageUrl;
    /**
     * Set only through updateMaskAndBgColor. When a list is built it is applied to the first mode
     * only, and an update applies it to every mode.
     */
    private PhotoBgColorInfo bgColorInfo;

    @Override
    protected PriceOrderRepository createHelper() {
        return new PriceOrderRepository();
    }


    public MutableLiveData<List<SpecificationItem>> getPriceModesLiveData() {
        if (priceModesLiveData == null) {
            priceModesLiveData = new MutableLiveData<>();
        }
        return priceModesLiveData;
    }

    /**
     * 获取列表
     */
    public void requestMultiColorPriceList(){
        Logger.debug(className, "getMultiColorVipModePriceList().");
        getHelper().getMultiPriceList(new ResponseCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "getMultiColorVipModePriceList(), \u83b7\u53d6\u5168\u5e95\u8272\u4ef7\u683c\u5217\u8868\u5931\u8d25!");
                // 请求接口失败，自己组装
                String appId = AppState.getAppId();
                // Fallback of one entry with the app id, card type "0" and the default price, so
                // the screen still shows the base mode.
                String defaultPrice = resolveDefaultPrice();
                MulPriceConfigInfo priceInfo = new MulPriceConfigInfo(appId, "0", defaultPrice);
                List<MulPriceConfigInfo> dataList = new ArrayList<>(1);
                dataList.add(priceInfo);
                buildPriceModes(dataList);
            }

            @Override
            public void onSuccess(List<MulPriceConfigInfo> data) {
                Logger.info(className, "getMultiColorVipModePriceList(), \u83b7\u53d6\u5168\u5e95\u8272\u4ef7\u683c\u5217\u8868\u6210\u529f\u3002");
                List<MulPriceConfigInfo> priceConfigInfos = filterValidPrices(data);
                if (EmptyCheckUtil.isCollectionEmpty(priceConfigInfos)){
                    // Reuses the fallback path, so an empty response, or one where every price is
                    // invalid, ends with the same single-entry list.
                    onFailure(-1, "price list is empty!");
                    return;
                }
                //根据获取的条目进行多规格展示，以及价格的的排列
                buildPriceModes(priceConfigInfos);
            }
        });
    }


    public void loadComparisonPriceList(){
        Logger.debug(className, "getMultiVipComparisonModePriceList(), \u83b7\u53d6\u591a\u4f1a\u5458\u5bf9\u6bd4\u6a21\u5f0f\u7684\u4ef7\u683c\u5217\u8868.");

        //从网络获取列表
        getHelper().getMultiPriceList(new ResponseCallback<List<MulPriceConfigInfo>>() {
            @Override
            public void onFailure(long errCode, String msg) {
                Logger.error(className, "getMultiVipComparisonModePriceList(), \u83b7\u53d6\u591a\u4f1a\u5458\u5bf9\u6bd4\u6a21\u5f0f\u7684\u4ef7\u683c\u5217\u8868! msg = " + msg);
            }

            @Override
            public void onSuccess(List<MulPriceConfigInfo> data) {
                Logger.info(className, "getMultiVipComparisonModePriceList(), \u83b7\u53d6\u5217\u8868\u6210\u529f\u3002");
                // Only caches the list for other screens. Nothing is posted, and a failure leaves
                // the cache as it was.
                AppState.setMulPriceConfigs(data);
            }
        });

    }

    public SpecificationConfig getSpecificationConfig() {
        return specificationConfig;
    }

    public void setSpecificationConfig(SpecificationConfig specificationConfig) {
        this.specificationConfig = specificationConfig;
    }


    private void buildPriceModes(List<MulPriceConfigInfo> priceConfigInfos) {
        List<SpecificationItem> priceModes = new ArrayList<>();

        // The card type "0" entry is the base mode and is also handed to every other mode. When it
        // is missing, a default-priced entry is built so that reference is never null.
        MulPriceConfigInfo priceConfigInfo = findPriceByCardType(priceConfigInfos, "0");
        if (null == priceConfigInfo) {
            // 未获取到 全底色 对应的 信息，这里自己构造
            String defaultPrice = resolveDefaultPrice();
            priceConfigInfo = new MulPriceConfigInfo(defaultPrice);
        }

        PaymentConfig paymentConfig = AppState.getPaymentConfig();

        // 第一个，全底色
        MultiPayMode defaultPriceMode = new MultiPayMode(0, priceConfigInfo, paymentConfig, getSpecificationConfig());
        defaultPriceMode.setMaskImageUrl(maskImageUrl);
        defaultPriceMode.setBgColorInfo(bgColorInfo);
        priceModes.add(new SpecificationItem(1, defaultPriceMode));

        //将获取的列表进行分组
        int vipIndex = 1;
        for (MulPriceConfigInfo item : priceConfigInfos) {
            if ("0".equals(item.getCardtype())){
                //全底色已作为第一个添加
                continue;
            }
            MultiPayMode multiPayMode = new MultiPayMode(vipIndex, item, paymentConfig, getSpecificationConfig());
            // Each non-base mode receives the base entry along with its own entry.
            multiPayMode.updateMultiColorVipData(item,priceConfigInfo);
            int type = 2;
            if ("2".equals(item.getCardtype())){
                type = 3;
            }
            priceModes.add(new SpecificationItem(type, multiPayMode));
            vipIndex++;
        }

        getPriceModesLiveData().postValue(priceModes);

    }

    /**
     * Returns the first match in list order, or null when no entry has that card type; any later
     * duplicates are ignored.
     */
    private MulPriceConfigInfo findPriceByCardType(List<MulPriceConfigInfo> priceConfigInfos, String vipType) {
        for (MulPriceConfigInfo priceConfigInfo : priceConfigInfos) {
            if (vipType.equals(priceConfigInfo.getCardtype())) {
                return priceConfigInfo;
            }
        }
        return null;
    }

    private String resolveDefaultPrice() {
        final String defaultPrice = "1990";
        PaymentConfig paymentConfig = AppState.getPaymentConfig();
        if (null == paymentConfig) {
            return defaultPrice;
        }
        // Uses the payment config's total amount when it is non-empty, so the fallback price
        // follows the stored config once one has been fetched; otherwise it uses the fixed string.
        return !TextUtils.isEmpty(paymentConfig.getTotal_amount()) ? paymentConfig.getTotal_amount() : defaultPrice;
    }
    private List<MulPriceConfigInfo> filterValidPrices(List<MulPriceConfigInfo> data) {
        Logger.debug(className, "dealWithPriceData().");
        // Returns null for a null or empty input. The caller's emptiness check handles both null
        // and an empty filtered list.
        if (EmptyCheckUtil.isCollectionEmpty(data)) {
            return null;
        }
        //过滤掉价格有问题的数据
        List<MulPriceConfigInfo> prices = new ArrayList<>(data.size());
        for (MulPriceConfigInfo item : data) {
            if (TextUtils.isEmpty(item.getPrice())){
                Logger.error(className, "dealWithPriceData(), \u975e\u6cd5\u4ef7\u683c\uff01" + item.getPricename() + "  price = null");
                continue;
            }
            // Entries whose price is empty, or parses to zero or less with 0 as the default, are
            // dropped. For example "1990" is kept, while "0" and "-5" are dropped.
            int parsePrice = FormatUtil.parseIntOrDefault(item.getPrice(), 0);
            if (parsePrice <= 0){
                Logger.error(className, "dealWithPriceData(), \u975e\u6cd5\u4ef7\u683c\uff01" + item.getPricename() + "  price = " + item.getPrice());
                continue;
            }
            prices.add(item);
        }
        Logger.info(className, "dealWithPriceData(), \u5904\u7406\u540e\u7684\u4ef7\u683c\u5217\u8868\uff1a" + prices);
        return prices;
    }


    public void updateMaskAndBgColor(String maskImageUrl, PhotoBgColorInfo bgColorInfo) {
        this.maskImageUrl = maskImageUrl;
        this.bgColorInfo = bgColorInfo;

        // Reads the current LiveData value. If no list has been delivered yet, only the fields are
        // stored, and the next build applies them to the first mode.
        List<SpecificationItem> priceModes = getPriceModesLiveData().getValue();
        if (EmptyCheckUtil.isCollectionEmpty(priceModes)){
            return;
        }

        for (SpecificationItem specificationItem : priceModes) {
            // Every item's data is cast to MultiPayMode, which matches how buildPriceModes creates
            // them.
            MultiPayMode priceMode = (MultiPayMode) specificationItem.getData();
            priceMode.setMaskImageUrl(maskImageUrl);
            priceMode.setBgColorInfo(bgColorInfo);

            List<PreviewPhotoInfo> listPhotoInfo = priceMode.getListPhotoInfo();
            if(EmptyCheckUtil.isCollectionEmpty(listPhotoInfo)){
                continue;
            }
            for (PreviewPhotoInfo photoInfo : listPhotoInfo) {
                // Preview photos hold their own mask reference, so they are updated along with the
                // mode.
                photoInfo.setMaskImage(maskImageUrl);
            }

        }

        // The same list instance, changed in place, is posted again so observers redraw with the
        // new mask and color.
        getPriceModesLiveData().postValue(priceModes);
    }



}
