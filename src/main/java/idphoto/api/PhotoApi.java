/*
 * Retrofit endpoints for the photo flow: reading and writing high-definition photo info, looking
 * up an image name and upload data, saving image details, and fetching the finished photo and its
 * order info. Every call is a GET, including those that store data, so all values travel as query
 * parameters.
 */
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

import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.Call;

public interface PhotoApi {




    @GET("common/gqinfoget")
    Call<ResponseInfo<ProductHdPhoto>> fetchHdPhotoInfo(@QueryMap HashMap<String, String> params);

    /**
     * Write calls return only a SimpleResponse, carrying no entity.
     */
    @GET("common/gqinfoset")
    Call<SimpleResponse> saveHdPhotoInfo(@QueryMap HashMap<String, String> params);

    @GET("common/stsimgname")
    Call<ResponseInfo<OssImgInfo>> fetchOssImageName(@Query("appid") String appId,
                                                    @Query("userid") String userId);

    /**
     * Takes only a sign value; no app or user id is sent with it.
     */
    @GET("common/stsupload")
    Call<ResponseInfo<PhotoUploadResult>> fetchUploadSts(@Query("sign") String sign);

    /**
     * Unlike the prepay call, rgb here is not marked encoded, so Retrofit URL-encodes it.
     */
    @GET("common/setimageinfo")
    Call<SimpleResponse> saveImageInfo(@Query("appid") String appId,
                                      @Query("userid") String userId,
                                      @Query("carduid") String carduid,
                                      @Query("w") String w,
                                      @Query("h") String h,
                                      @Query("rgb") String rgb);


    /**
     * 获取对应的证件照
     */
    @GET("common/getimage")
    Call<ResponseInfo<ProductPhoto>> fetchProductPhoto(@Query("appid") String appId,
                                      @Query("userid") String userId,
                                      @Query("carduid") String carduid);

    /**
     * Selects config by app and user id, separate from the sign-based upload lookup above.
     */
    @GET("common/stsconfig")
    Call<ResponseInfo<OssStsConfig>> fetchOssStsConfig(@Query("appid") String appId,
                                                     @Query("userid") String userId);

    /**
     * 获取照片信息
     */
    @GET("common/infoquery")
    Call<ResponseInfo<PhotoOrderInfo>> fetchPhotoOrderInfo(@Query("carduid") String carduid);
}
