/*
 * Carries customer-service contact settings as plain strings and checks whether enough of them are
 * present for use. Only corpid and kfurl decide validity; the other URLs and androidkefu are
 * carried along but never checked.
 */
package com.soldador.idphoto.main.entity;

import android.text.TextUtils;

public class KeFuInfo {

    private String corpid;

    private String kfurl;


    private String rgkfurl;

    private String androidkefu;


    private String downloadurl;

    private String androidkefuurl;

    public String getAndroidkefu() {
        return androidkefu;
    }

    public void setAndroidkefu(String androidkefu) {
        this.androidkefu = androidkefu;
    }

    public String getAndroidkefuurl() {
        return androidkefuurl;
    }

    public void setAndroidkefuurl(String androidkefuurl) {
        this.androidkefuurl = androidkefuurl;
    }

    public String getCorpid() {
        return corpid;
    }

    public void setCorpid(String corpid) {
        this.corpid = corpid;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public String getKfurl() {
        return kfurl;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public String getRgkfurl() {
        return rgkfurl;
    }

    public void setRgkfurl(String rgkfurl) {
        this.rgkfurl = rgkfurl;
    }

    /**
     * Only corpid, kfurl and rgkfurl are printed; the Android fields and downloadurl are left out
     * of logs.
     */
    @Override
    public String toString() {
        return "KeFuInfo{" +
                "corpid='" + corpid + '\'' +
                ", kfurl='" + kfurl + '\'' +
                ", rgkfurl='" + rgkfurl + '\'' +
                '}';
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either missing value fails. Example: corpid
     * "" with any kfurl gives false; both non-empty gives true whatever the other fields hold.
     */
    public boolean isValidInfo() {

        if(TextUtils.isEmpty(getCorpid())){
            return false;
        }

        if(TextUtils.isEmpty(getKfurl())){
            return false;
        }

        return true;
    }
}
