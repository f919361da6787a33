/*
 * Sorts Retrofit results for payload-free SimpleResponse bodies: a null body or an unsuccessful
 * flag goes to onFailure, and anything else passes the whole body to onSuccess.
 */
package app.net;

import com.soldador.idphoto.base.network.response.SimpleResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SimpleResponseCallback implements Callback<SimpleResponse> {

    @Override
    public void onFailure(Call<SimpleResponse> call, Throwable t) {
        // Transport errors give code -1 with the throwable's message, or "unknown error!" when it
        // has none.
        String info = t.getMessage() != null ? t.getMessage() : "unknown error!";
        onFailure(-1, info);
    }

    @Override
    public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
        SimpleResponse simpleResponse = response.body();
        if (simpleResponse == null) {
            onFailure(0, "empty response");
            return;
        }
        if (simpleResponse.isSuccess()) {
            onSuccess(simpleResponse);
        } else {
            // Server-side failures use code 0, the same as an empty body, so only the info text
            // tells them apart.
            onFailure(0, simpleResponse.getInfo());
        }
    }

    public abstract void onSuccess(SimpleResponse simpleResponse);

    public abstract void onFailure(int code, String msg);

}
