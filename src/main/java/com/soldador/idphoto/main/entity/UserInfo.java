/*
 * Holds one user's account data as thirteen plain string fields, each with a getter and a setter,
 * plus the implicit no-argument constructor. Nothing here validates, parses or links the values.
 * Times, status and source type stay raw text, and any field never set stays null.
 */
package com.soldador.idphoto.main.entity;

public class UserInfo {

    private String carduid;
    /**
     * uid and userid are separate fields, and nothing in this class keeps them equal.
     */
    private String uid;
    private String fromtype;
    /**
     * datastatus is a string, so any status check must compare text.
     */
    private String datastatus;
    private String userid;
    /**
     * mobile and email are stored exactly as set, with no format check.
     */
    private String mobile;
    private String nickname;
    private String email;
    private String username;
    private String unionid;
    /**
     * createtime and pendtime are text, not dates, so comparing them as times needs parsing
     * outside this class.
     */
    private String createtime;
    private String pendtime;
    private String appid;

    public String getAppid() {
        return appid;
    }

    public String getCarduid() {
        return carduid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDatastatus() {
        return datastatus;
    }

    public String getEmail() {
        return email;
    }

    public String getFromtype() {
        return fromtype;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPendtime() {
        return pendtime;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCarduid(String carduid) {
        this.carduid = carduid;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDatastatus(String datastatus) {
        this.datastatus = datastatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFromtype(String fromtype) {
        this.fromtype = fromtype;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPendtime(String pendtime) {
        this.pendtime = pendtime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
