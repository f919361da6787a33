/*
 * Retrofit endpoint for login, sending app id, user id, oaid and a timestamp as query parameters
 * and returning a list of user records.
 */
package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.Call;

public interface UserApi {

    /**
     * The timestamp goes as a String, so its format is left to the caller.
     */
    @GET("user/androidlogin")
    Call<ResponseInfo<List<UserInfo>>> loginAndroid(@Query("appid") String appId,
                                                   @Query("userid") String userId,
                                                   @Query("oaid") String oaid,
                                                   @Query("timestamp") String timestamp);


}
