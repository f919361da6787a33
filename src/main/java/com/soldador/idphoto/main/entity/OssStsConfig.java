/*
 * Carries temporary OSS access settings as strings: the key id, key secret and security token,
 * plus bucket, endpoints, region and an expiration value. The class only stores and returns them,
 * parsing nothing and checking no field for presence.
 */
package com.soldador.idphoto.main.entity;

/**
 * OSS 临时授权信息
 */

public class OssStsConfig {

    /**
     * The key id, key secret and security token make up one temporary credential set, so they
     * should be replaced together.
     */
    private String accesskeyid;
    private String accesskeysecret;
    private String bucket;
    private String bucketendpoint;
    private String endpoint;
    /**
     * Kept as the raw string; nothing here compares it with the current time, so callers decide
     * when to fetch new settings.
     */
    private String expiration;
    private String regionid;
    private String securitytoken;
    private String stsendpoint;

    public String getAccesskeyid() {
        return accesskeyid;
    }

    public void setAccesskeyid(String accesskeyid) {
        this.accesskeyid = accesskeyid;
    }

    public String getAccesskeysecret() {
        return accesskeysecret;
    }

    public void setAccesskeysecret(String accesskeysecret) {
        this.accesskeysecret = accesskeysecret;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getBucketendpoint() {
        return bucketendpoint;
    }

    public void setBucketendpoint(String bucketendpoint) {
        this.bucketendpoint = bucketendpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getRegionid() {
        return regionid;
    }

    public void setRegionid(String regionid) {
        this.regionid = regionid;
    }

    public String getSecuritytoken() {
        return securitytoken;
    }

    public void setSecuritytoken(String securitytoken) {
        this.securitytoken = securitytoken;
    }

    public String getStsendpoint() {
        return stsendpoint;
    }

    public void setStsendpoint(String stsendpoint) {
        this.stsendpoint = stsendpoint;
    }

    @Override
    public String toString() {
        return "OssStsConfig{" +
                "accesskeyid='" + accesskeyid + '\'' +
                ", accesskeysecret='" + accesskeysecret + '\'' +
                ", bucket='" + bucket + '\'' +
                ", bucketendpoint='" + bucketendpoint + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", expiration='" + expiration + '\'' +
                ", regionid='" + regionid + '\'' +
                ", securitytoken='" + securitytoken + '\'' +
                ", stsendpoint='" + stsendpoint + '\'' +
                '}';
    }
}
