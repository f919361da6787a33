/*
 * Holds one photo upload, which also creates an order. appid and userid are read from AppState as
 * field initializers, and the caller passes the photo fields as strings. The version fields are
 * fixed values set in the constructor.
 */
package com.soldador.idphoto.main.model.request;

import app.oaid.AppState;

/**
 * 照片上传, 订单创建请求
 */
public class PhotoUploadRequest
{
    /**
     * Field initializers run before the constructor body. These two AppState values are therefore
     * taken when the object is created, and only the setters change them afterwards.
     */
    private String appid = AppState.getAppId();
    private String userid = AppState.getUserId();
    // 拍照规格
    private String imgtype;
    private String carduid;
    // 照片宽度
    private String w;
    // 照片高度
    private String h;
    private String infoname;
    private String infodescription;
    private String imagepath;
    private String ext;
    // app版本代码
    private int versionCode;
    private String versionName;

    /**
     * All eight parameters are stored unchanged. w and h are strings, so no numeric check happens
     * here.
     */
    public PhotoUploadRequest(String imgtype, String carduid, String w, String h, String infoname,
                              String infodescription, String imagepath, String ext)
    {
        this.imgtype = imgtype;
        this.carduid = carduid;
        this.w = w;
        this.h = h;
        this.infoname = infoname;
        this.infodescription = infodescription;
        this.imagepath = imagepath;
        this.ext = ext;
        // The version is a constant, not a parameter. setVersionCode can replace the code, but
        // this class has no setter for versionName, so that stays "3.1.2".
        this.versionCode = 3001002;
        this.versionName = "3.1.2";
    }

    public String getAppid()
    {
        return appid;
    }

    public String getCarduid()
    {
        return carduid;
    }

    public String getExt()
    {
        return ext;
    }

    public String getH()
    {
        return h;
    }

    public String getImagepath()
    {
        return imagepath;
    }

    public String getImgtype()
    {
        return imgtype;
    }

    public String getInfodescription()
    {
        return infodescription;
    }

    public String getInfoname()
    {
        return infoname;
    }

    public String getUserid()
    {
        return userid;
    }

    public int getVersionCode()
    {
        return versionCode;
    }

    public String getW()
    {
        return w;
    }

    public void setAppid(String appid)
    {
        this.appid = appid;
    }

    public void setCarduid(String carduid)
    {
        this.carduid = carduid;
    }

    public void setExt(String ext)
    {
        this.ext = ext;
    }

    public void setH(String h)
    {
        this.h = h;
    }

    public void setImagepath(String imagepath)
    {
        this.imagepath = imagepath;
    }

    public void setImgtype(String imgtype)
    {
        this.imgtype = imgtype;
    }

    public void setInfodescription(String infodescription)
    {
        this.infodescription = infodescription;
    }

    public void setInfoname(String infoname)
    {
        this.infoname = infoname;
    }

    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    public void setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
    }

    public void setW(String w)
    {
        this.w = w;
    }
}
