package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.HashMap;
import java.util.List;

import http.QueryParam;
import http.QueryParams;
import http.RequestPath;
import net.ApiCall;

/**
 * 常见配置相关接口
 */
public interface CommonConfigApi {

    /**
     * 客服联系方式
     */
    @RequestPath("common/kflink")
    ApiCall<ResponseInfo<KeFuInfo>> fetchCustomerServiceLink(@QueryParams HashMap<String, String> params);


    /**
     * 支付配置
     */
    @RequestPath("common/appinfo")
    ApiCall<ResponseInfo<PaymentConfig>> getPaymentConfigByAppId(@QueryParam("appid") String appId);


    /**
     * 所有商品价格
     */
    @RequestPath("common/appprices")
    ApiCall<ResponseInfo<List<MulPriceConfigInfo>>> fetchAppPrices(@QueryParams HashMap<String, String> params);

    /**
     * 支付信息
     */
    @RequestPath("common/appinfo")
    ApiCall<ResponseInfo<PaymentConfig>> getPaymentConfigByParams(@QueryParams HashMap<String, String> params);

}
