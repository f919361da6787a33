/*
 * Retrofit endpoint that fetches a user's member cards as a list, selected by the appid and userid
 * query parameters.
 */
package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.MemberInfo;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.Call;

public interface MemberCardApi {

    @GET("user/membercard")
    Call<ResponseInfo<List<MemberInfo>>> fetchMemberCards(@Query("appid") String appId,
                                                         @Query("userid") String userId);
}
