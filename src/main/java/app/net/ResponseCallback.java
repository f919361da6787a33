/*
 * Turns Retrofit callbacks for ResponseInfo<T> bodies into two outcomes: onSuccess with the
 * unwrapped data, or onFailure with a code and a message.
 */
package app.net;

import com.soldador.idphoto.base.log.ErrorLogInfo;
import com.soldador.idphoto.base.network.response.ResponseInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T> implements Callback<ResponseInfo<T>> {
    @Override
    public void onFailure(Call<ResponseInfo<T>> call, Throwable t) {
        // Transport errors map to code -1, with the throwable's stack text as the message.
        onFailure(-1L, ErrorLogInfo.buildCrashStackText(t));
    }

    @Override
    public void onResponse(Call<ResponseInfo<T>> call, Response<ResponseInfo<T>> response) {
        ResponseInfo<T> resp = response.body();
        if (resp == null) {
            onFailure(0L, "empty response");
            return;
        }
        T data = resp.getData();
        // A success flag without data still counts as a failure and is reported with the server's
        // own code and info.
        if (data == null || !resp.isSuccess()) {
            onFailure(resp.getCode(), resp.getInfo());
            return;
        }
        onSuccess(data);
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(long code, String info);
}
