/*
 * Serializes the subclass object to JSON with Gson, then encrypts it with AesCfbUtil.
 */
package com.soldador.idphoto.main.model.request;

import app.util2.AesCfbUtil;

import com.google.gson.Gson;

public class BaseRequest
{
    private final Gson gson = new Gson();

    public final String toSignJson()
    {
        String json = gson.toJson(this);
        return AesCfbUtil.encrypt(json);
    }
}
