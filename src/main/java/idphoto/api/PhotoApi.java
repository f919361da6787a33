package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.base.network.response.SimpleResponse;
import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PhotoOrderInfo;
import com.soldador.idphoto.main.entity.PhotoUploadResult;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;

import java.util.HashMap;

import http.QueryParam;
import http.QueryParams;
import http.RequestPath;
import net.ApiCall;

public interface PhotoApi {




    /**
     * Reads HD photo info; the query is built only from the map's entries.
     */
    @RequestPath("common/gqinfoget")
    ApiCall<ResponseInfo<ProductHdPhoto>> fetchHdPhotoInfo(@QueryParams HashMap<String, String> params);

    /**
     * Writes HD photo info; the reply is a SimpleResponse with no typed data.
     */
    @RequestPath("common/gqinfoset")
    ApiCall<SimpleResponse> saveHdPhotoInfo(@QueryParams HashMap<String, String> params);

    @RequestPath("common/stsimgname")
    ApiCall<ResponseInfo<OssImgInfo>> fetchOssImageName(@QueryParam("appid") String appId,
                                                    @QueryParam("userid") String userId);

    /**
     * Only a sign value is sent; unlike the other calls here, no appid or userid goes with it.
     */
    @RequestPath("common/stsupload")
    ApiCall<ResponseInfo<PhotoUploadResult>> fetchUploadSts(@QueryParam("sign") String sign);

    /**
     * rgb is not marked encoded here, unlike in OrderApi.fetchPrepayInfo. Width and height travel
     * as strings under w and h.
     */
    @RequestPath("common/setimageinfo")
    ApiCall<SimpleResponse> saveImageInfo(@QueryParam("appid") String appId,
                                      @QueryParam("userid") String userId,
                                      @QueryParam("carduid") String carduid,
                                      @QueryParam("w") String w,
                                      @QueryParam("h") String h,
                                      @QueryParam("rgb") String rgb);


    /**
     * 获取对应的证件照
     */
    @RequestPath("common/getimage")
    ApiCall<ResponseInfo<ProductPhoto>> fetchProductPhoto(@QueryParam("appid") String appId,
                                      @QueryParam("userid") String userId,
                                      @QueryParam("carduid") String carduid);

    /**
     * Scoped to app and user, like fetchOssImageName.
     */
    @RequestPath("common/stsconfig")
    ApiCall<ResponseInfo<OssStsConfig>> fetchOssStsConfig(@QueryParam("appid") String appId,
                                                     @QueryParam("userid") String userId);

    /**
     * 获取照片信息
     */
    @RequestPath("common/infoquery")
    ApiCall<ResponseInfo<PhotoOrderInfo>> fetchPhotoOrderInfo(@QueryParam("carduid") String carduid);
}
