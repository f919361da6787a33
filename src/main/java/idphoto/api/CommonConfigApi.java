package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.KeFuInfo;
import com.soldador.idphoto.main.entity.MulPriceConfigInfo;
import com.soldador.idphoto.main.entity.PaymentConfig;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.Call;

/**
 * 常见配置相关接口
 */
public interface CommonConfigApi {

    /**
     * 客服联系方式
     */
    @GET("common/kflink")
    Call<ResponseInfo<KeFuInfo>> fetchCustomerServiceLink(@QueryMap HashMap<String, String> params);


    /**
     * 支付配置
     */
    @GET("common/appinfo")
    Call<ResponseInfo<PaymentConfig>> getPaymentConfigByAppId(@Query("appid") String appId);


    /**
     * 所有商品价格
     */
    @GET("common/appprices")
    Call<ResponseInfo<List<MulPriceConfigInfo>>> fetchAppPrices(@QueryMap HashMap<String, String> params);

    /**
     * 支付信息
     */
    @GET("common/appinfo")
    Call<ResponseInfo<PaymentConfig>> getPaymentConfigByParams(@QueryMap HashMap<String, String> params);

}
