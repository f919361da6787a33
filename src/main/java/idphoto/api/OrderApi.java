/*
 * Retrofit endpoints for a user's purchase records, an order's status and prepay information, each
 * a GET returning a wrapped response. Prepay info can be requested with named parameters or with a
 * caller-built map, both hitting the same path.
 */
package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.Call;

/**
 * 订单相关接口
 */
public interface OrderApi {

    @GET("common/orderlist")
    Call<ResponseInfo<List<PurchaseRecord>>> fetchPurchaseRecords(@Query("appid") String appId,
                                                                 @Query("userid") String userId);

    /**
     * Which keys the map carries is left to the caller; nothing here checks them.
     */
    @GET("common/orderget")
    Call<ResponseInfo<OrderStatus>> fetchOrderStatus(@QueryMap HashMap<String, String> params);

    /**
     * The rgb value is marked encoded, so Retrofit sends it as given without URL-encoding it, and
     * the caller must pass it already encoded where needed.
     */
    @GET("common/prepayinfoget")
    Call<ResponseInfo<OrderInfo>> fetchPrepayInfo(@Query("appid") String appId,
                                                 @Query("userid") String userId,
                                                 @Query("carduid") String carduid,
                                                 @Query("cardtype") String type,
                                                 @Query("type") String priceType, @Query(value = "rgb", encoded = true) String rgb,
                                                 @Query("w") String w,
                                                 @Query("h") String h);

    /**
     * 获取支付信息
     */
    @GET("common/prepayinfoget")
    Call<ResponseInfo<OrderInfo>> fetchPrepayInfoByParams(@QueryMap HashMap<String, String> params);
}
