package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.MemberInfo;

import java.util.List;

import http.QueryParam;
import http.RequestPath;
import net.ApiCall;

public interface MemberCardApi {

    /**
     * Returns every member card the user holds within the given app, as a list.
     */
    @RequestPath("user/membercard")
    ApiCall<ResponseInfo<List<MemberInfo>>> fetchMemberCards(@QueryParam("appid") String appId,
                                                         @QueryParam("userid") String userId);
}
