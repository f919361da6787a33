package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.PurchaseRecord;

import java.util.HashMap;
import java.util.List;

import http.QueryParam;
import http.QueryParams;
import http.RequestPath;
import net.ApiCall;

/**
 * 订单相关接口
 */
public interface OrderApi {

    /**
     * Lists the user's purchase records within one app.
     */
    @RequestPath("common/orderlist")
    ApiCall<ResponseInfo<List<PurchaseRecord>>> fetchPurchaseRecords(@QueryParam("appid") String appId,
                                                                 @QueryParam("userid") String userId);

    /**
     * Query keys come only from the map, so callers must supply every key the endpoint expects.
     */
    @RequestPath("common/orderget")
    ApiCall<ResponseInfo<OrderStatus>> fetchOrderStatus(@QueryParams HashMap<String, String> params);

    /**
     * Same path as fetchPrepayInfoByParams, with fixed names. The Java parameter type goes out as
     * cardtype, while priceType goes out as type. rgb is marked encoded here, unlike in
     * PhotoApi.saveImageInfo.
     */
    @RequestPath("common/prepayinfoget")
    ApiCall<ResponseInfo<OrderInfo>> fetchPrepayInfo(@QueryParam("appid") String appId,
                                                 @QueryParam("userid") String userId,
                                                 @QueryParam("carduid") String carduid,
                                                 @QueryParam("cardtype") String type,
                                                 @QueryParam("type") String priceType, @QueryParam(value = "rgb", encoded = true) String rgb,
                                                 @QueryParam("w") String w,
                                                 @QueryParam("h") String h);

    /**
     * 获取支付信息
     */
    @RequestPath("common/prepayinfoget")
    ApiCall<ResponseInfo<OrderInfo>> fetchPrepayInfoByParams(@QueryParams HashMap<String, String> params);
}
