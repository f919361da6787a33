package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.UserInfo;

import java.util.List;

import http.QueryParam;
import http.RequestPath;
import net.ApiCall;

public interface UserApi {

    /**
     * Returns a list of UserInfo rather than a single user. timestamp travels as a string, so the
     * caller fixes its format.
     */
    @RequestPath("user/androidlogin")
    ApiCall<ResponseInfo<List<UserInfo>>> loginAndroid(@QueryParam("appid") String appId,
                                                   @QueryParam("userid") String userId,
                                                   @QueryParam("oaid") String oaid,
                                                   @QueryParam("timestamp") String timestamp);


}
