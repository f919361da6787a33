/*
 * Serializable holder for the carduid string returned after an upload.
 */
package com.soldador.idphoto.main.entity;

import java.io.Serializable;

public class PhotoUploadResult implements Serializable {
    private String carduid;

    public String getCarduid() {
        return carduid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }
}
