/*
 * Retrofit endpoints for creating a log entry and checking the app version, both GET requests
 * whose query parameters come from a caller-built map.
 */
package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.AppVersionInfo;
import com.soldador.idphoto.main.entity.LogRespData;

import java.util.HashMap;

import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.Call;

/**
 * 日志
 */
public interface LogApi {


    /**
     * Each map entry becomes one query parameter.
     */
    @GET("common/logcreate")
    Call<ResponseInfo<LogRespData>> createLog(@QueryMap HashMap<String, String> params);


    /**
     * 版本检测
     */
    @GET("common/versioncheck")
    Call<ResponseInfo<AppVersionInfo>> checkVersion(@QueryMap HashMap<String, String> params);
}
