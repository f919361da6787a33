/*
 * Wraps the photo and order endpoints. Most methods build their arguments from AppState ids or
 * from the buildParams map, then queue the call with the caller's callback. Static helpers turn a
 * specification's px string into a width and height in pixels. uploadPhotoToOss uses them,
 * serializes an upload request to JSON, encrypts it with AesCfbUtil and sends only the ciphertext.
 * getMemberCards delegates to a new MemberCardRepository.
 */
package app.repository;

import android.text.TextUtils;

import com.soldador.idphoto.main.entity.MemberInfo;
import com.soldador.idphoto.main.entity.OrderInfo;
import com.soldador.idphoto.main.entity.OrderStatus;
import com.soldador.idphoto.main.entity.OssImgInfo;
import com.soldador.idphoto.main.entity.OssStsConfig;
import com.soldador.idphoto.main.entity.PhotoOrderInfo;
import com.soldador.idphoto.main.entity.PhotoUploadResult;
import com.soldador.idphoto.main.entity.ProductHdPhoto;
import com.soldador.idphoto.main.entity.ProductPhoto;
import com.soldador.idphoto.main.entity.SpecificationConfig;
import com.soldador.idphoto.main.model.request.PhotoUploadRequest;

import java.util.HashMap;
import java.util.List;

import common.Logger;

import app.net.ResponseCallback;

import app.net.SimpleResponseCallback;

import app.oaid.AppState;

import app.util2.AesCfbUtil;
import app.util2.FormatUtil;

import viewmodel.WebViewModel;

import idphoto.api.OrderApi;
import idphoto.api.PhotoApi;

import com.google.gson.Gson;

public class PhotoRepository extends WebViewModel {
    private static final String TAG = "h";

    // Parses a "width*height" pixel size, falling back to 180x252
    public static int[] parseSizePx(String px) {
        if (!TextUtils.isEmpty(px)) {
            // split takes a regex, so the asterisk is escaped. Example: "295*413" gives {295,
            // 413}, while "295x413" gives one part and falls back to {180, 252}. Each half passes
            // its own default to parseIntOrDefault, 180 for width and 252 for height.
            String[] parts = px.split("\\*");
            // Any part count other than two, such as "1*2*3", uses the fallback size.
            if (parts.length == 2) {
                return new int[]{
                        FormatUtil.parseIntOrDefault(parts[0], 180),
                        FormatUtil.parseIntOrDefault(parts[1], 252)};
            }
        }
        return new int[]{180, 252};
    }

    public static int[] getSpecSize(SpecificationConfig specificationConfig) {
        String px;
        // A null spec also yields the default size, so callers may pass null here.
        if (specificationConfig == null || TextUtils.isEmpty(specificationConfig.getPx())) {
            return new int[]{180, 252};
        }
        px = specificationConfig.getPx();
        return  parseSizePx(px);
    }

    public String getFileExtension(String pathname) {
        if (pathname != null) {
            int dotPos = pathname.lastIndexOf('.');
            // The result includes the dot, so "a/b.png" gives ".png". A name such as ".png" (dot
            // at index 0) or "photo." (dot at the end) gives "".
            if (dotPos > 0 && dotPos < pathname.length() - 1) {
                return pathname.substring(dotPos);
            }
        }
        return "";
    }

    public void getHdImage(String productId, ResponseCallback<ProductHdPhoto> callback) {
        Logger.debug(TAG, "getHdImage()");
        PhotoApi api = getApi(PhotoApi.class);
        HashMap<String, String> map = buildParams();
        // carduid is added to the shared parameter map from buildParams.
        map.put("carduid", productId);
        api.fetchHdPhotoInfo(map).enqueue(callback);
    }

    public void getImage(String filterType, ResponseCallback<ProductPhoto> callback) {
        Logger.debug(TAG, "getImage()");
        String appId = AppState.getAppId();
        String userId = AppState.getUserId();
        getApi(PhotoApi.class).fetchProductPhoto(appId, userId, filterType).enqueue(callback);
    }

    public void submitPayment(String productId, String orderType,
                              String bg, String width, String height,
                              ResponseCallback<OrderStatus> callback) {
        Logger.debug(TAG, "prePayMoney(callback)");
        HashMap<String, String> params = buildParams();
        params.put("carduid", productId);
        params.put("type", orderType);
        // rgb, w and h are sent only when non-empty, while carduid and type are always put, even
        // when null.
        if (!TextUtils.isEmpty(bg)) {
            params.put("rgb", bg);
        }
        if (!TextUtils.isEmpty(width)) {
            params.put("w", width);
        }
        if (!TextUtils.isEmpty(height)) {
            params.put("h", height);
        }
        getApi(OrderApi.class).fetchOrderStatus(params).enqueue(callback);
    }

    public void getOssStsConfig(ResponseCallback<OssStsConfig> callback) {
        Logger.debug(TAG, "getOssStsConfig(callback)");
        String userId = AppState.getUserId();
        String appId = AppState.getAppId();
        getApi(PhotoApi.class).fetchOssStsConfig(appId, userId).enqueue(callback);
    }

    public void getOssImageName(ResponseCallback<OssImgInfo> callback) {
        Logger.debug(TAG, "getOssStsImageName(callback)");
        String userId = AppState.getUserId();
        String appId = AppState.getAppId();
        getApi(PhotoApi.class).fetchOssImageName(appId, userId).enqueue(callback);
    }

    public void createOrder(String productId, String cardId,
                            String orderType, String bg, String width, String height,
                            ResponseCallback<OrderInfo> callback) {
        Logger.debug(TAG, "prePayMoney(callback)");
        String appId = AppState.getAppId();
        String userId = AppState.getUserId();
        // Unlike submitPayment, every value is passed positionally, so empty or null ones are sent
        // as given.
        getApi(OrderApi.class).fetchPrepayInfo(
                appId, userId, productId, cardId, orderType, bg, width, height).enqueue(callback);
    }

    public void getPhotoOrder(String orderId, ResponseCallback<PhotoOrderInfo> callback) {
        // Only the order id is sent; no app or user id is attached.
        getApi(PhotoApi.class).fetchPhotoOrderInfo(orderId).enqueue(callback);
    }

    public void getMemberCards(ResponseCallback<List<MemberInfo>> callback) {
        // A new instance is used for each call, so the login fallback there applies here too.
        new MemberCardRepository().getMemberCards(callback);
    }

    public void setHdImageInfo(String carduid, SimpleResponseCallback callback) {
        Logger.debug(TAG, "setHdImageInfo()");
        PhotoApi api = getApi(PhotoApi.class);
        HashMap<String, String> params = buildParams();
        params.put("carduid", carduid);
        // All four download flags are set to "1" in the same request.
        params.put("download0", "1");
        params.put("download1", "1");
        params.put("download2", "1");
        params.put("download3", "1");
        api.saveHdPhotoInfo(params).enqueue(callback);
    }

    public void updateImageInfo(String productId, String filterId,
                                String imagePath, String orderType,
                                SimpleResponseCallback callback) {
        Logger.debug(TAG, "setImageInfo()");
        String appId = AppState.getAppId();
        String userId = AppState.getUserId();
        // All six values go positionally to saveImageInfo, with the ids read from AppState at call
        // time.
        getApi(PhotoApi.class).saveImageInfo(appId, userId, productId, filterId, imagePath, orderType)
                .enqueue(callback);
    }

    public void uploadPhotoToOss(SpecificationConfig spec, OssImgInfo param,
                                    String filename,
                                    ResponseCallback<PhotoUploadResult> callback) {
        Logger.debug(TAG, "stsUpload()");

        // getSpecSize tolerates a null spec, but spec.getName below does not, so spec must be
        // non-null here.
        int[] specSize = getSpecSize(spec);
        String ext = getFileExtension(filename);
        // Width and height are sent as decimal strings, width first, and ext is either "" or
        // starts with a dot.
        PhotoUploadRequest request = new PhotoUploadRequest("zjz",
                   param.getCarduid(), String.valueOf(specSize[0]), String.valueOf(specSize[1]),
                   spec.getName(), spec.getMm(), param.getImagepath(), ext);

        // The request is sent as encrypted JSON
        String jsonStr = new Gson().toJson(request);
        Logger.info(TAG, "stsUpload(), json格式入参：" + jsonStr);
        // Only the encrypted string is sent; the JSON form is written to the log and goes no
        // further.
        String cipherText = AesCfbUtil.encrypt(jsonStr);
        Logger.info(TAG, "stsUpload(), 加密后入参：" + cipherText);

        getApi(PhotoApi.class).fetchUploadSts(cipherText).enqueue(callback);
    }
}
