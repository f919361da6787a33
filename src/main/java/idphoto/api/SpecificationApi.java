package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.List;

import http.QueryParam;
import http.RequestPath;
import net.ApiCall;

/**
 * 规格参数相关
 */
public interface SpecificationApi {

    /**
     * 后台配置参数, 根据给定的名称获取
     */
    @RequestPath("common/configget")
    ApiCall<ResponseInfo<List<SpecificationConfigGroup>>> fetchSpecificationConfigs(@QueryParam("name") String name);

}
