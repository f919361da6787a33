package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.AppVersionInfo;
import com.soldador.idphoto.main.entity.LogRespData;

import java.util.HashMap;

import http.QueryParams;
import http.RequestPath;
import net.ApiCall;

/**
 * 日志
 */
public interface LogApi {


    /**
     * Creates a log entry; every query key comes from the map, and LogRespData is returned.
     */
    @RequestPath("common/logcreate")
    ApiCall<ResponseInfo<LogRespData>> createLog(@QueryParams HashMap<String, String> params);


    /**
     * 版本检测
     */
    @RequestPath("common/versioncheck")
    ApiCall<ResponseInfo<AppVersionInfo>> checkVersion(@QueryParams HashMap<String, String> params);
}
