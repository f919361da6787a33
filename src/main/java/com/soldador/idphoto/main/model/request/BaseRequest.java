package com.soldador.idphoto.main.model.request;

import app.util2.AesCfbUtil;

import json.JsonConverter;

public class BaseRequest
{
    private final JsonConverter gson = new JsonConverter();

    /**
     * Subclass fields are serialized to JSON, then encrypted. Final, so every request is encoded
     * the same way.
     */
    public final String toSignJson()
    {
        String json = gson.toJson(this);
        return AesCfbUtil.encrypt(json);
    }
}
