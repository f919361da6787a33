package idphoto.api;

import com.soldador.idphoto.base.network.response.ResponseInfo;
import com.soldador.idphoto.main.entity.SpecificationConfigGroup;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.Call;

/**
 * 规格参数相关
 */
public interface SpecificationApi {

    /**
     * 后台配置参数, 根据给定的名称获取
     */
    @GET("common/configget")
    Call<ResponseInfo<List<SpecificationConfigGroup>>> fetchSpecificationConfigs(@Query("name") String name);

}
