/*
 * Holds a user's membership record and turns it into flags and an export layout state. Membership
 * depends only on cardover equalling MEMBER_FLAG. The type checks compare cardtype against string
 * codes through orEqVip, and getExportLayoutState maps those codes to integer states.
 */
package com.soldador.idphoto.main.entity;

import common.Logger;

import android.text.TextUtils;

/**
 * 会员信息的实体类
 */
public class MemberInfo {

    private static final String TAG = MemberInfo.class.getSimpleName();


    /**
     * The cardover value that marks a member; any other value, including null, means non-member.
     */
    public static final String MEMBER_FLAG = "1";
    /**
     * 是否会员
     */
    private String cardover;

    /**
     * 会员类型
     */
    private String cardtype;

    /**
     * 会员天数
     */
    private int days;

    private int free;

    /**
     * 其他数据
     */
    private String otherjson;

    /**
     * 到期时间
     */
    private String pendtime;

    private String pushmode;

    public String getCardover() {
        return cardover;
    }

    public void setCardover(String cardover) {
        this.cardover = cardover;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }


    public String getOtherjson() {
        return otherjson;
    }

    public void setOtherjson(String otherjson) {
        this.otherjson = otherjson;
    }

    public String getPendtime() {
        return pendtime;
    }

    public void setPendtime(String pendtime) {
        this.pendtime = pendtime;
    }

    public String getPushmode() {
        return pushmode;
    }

    public void setPushmode(String pushmode) {
        this.pushmode = pushmode;
    }

    @Override
    public String toString() {
        return "MemberInfo{" +
                "cardover='" + cardover + '\'' +
                ", cardtype='" + cardtype + '\'' +
                ", days=" + days +
                ", free=" + free +
                ", otherjson='" + otherjson + '\'' +
                ", pendtime='" + pendtime + '\'' +
                ", pushmode='" + pushmode + '\'' +
                '}';
    }

    /**
     * True when any non-empty argument equals cardtype exactly. Null or empty arguments are
     * skipped, and a null cardtype never matches, because equals(null) is false.
     */
    private boolean orEqVip(String... vipTypes) {

        final String cardType = getCardtype();

        for (String vipType : vipTypes) {
            if (!TextUtils.isEmpty(vipType) && vipType.equals(cardType)) {
                return true;
            }
        }

        return false;
    }


    /**
     * 返回是否多色类会员的标志
     */
    public boolean isMultiColorVip() {
        // Checks cardtype alone, so this can be true even when isMember() is false.
        return orEqVip("2");
    }

    /**
     * 返回是否会员的标志
     */
    public boolean isMember() {

        // Putting the constant first makes a null cardover give false instead of throwing.
        boolean isMember = MEMBER_FLAG.equals(getCardover());

        Logger.debug(TAG, "isMember(), 是否是会员：" + isMember + ", 会员类型： cardType = " + getCardtype());

        return isMember;
    }

    /**
     * 获取 « 导出图片布局 » 的状态
     *
     * @return 非会员为 -2；未知会员类型为 -1；其余按会员类型返回对应状态
     */
    public int getExportLayoutState() {
        // Membership is checked before the type. Example: cardover "1" with cardtype "3" gives 8;
        // cardtype "7" gives -1; cardover "0" gives -2 whatever the type. Types "1" to "5" map to
        // 5, 6, 8, 9 and 10, skipping 7.
        int exportLayoutState;

        if (!isMember()) {// 非会员，正常换色
            exportLayoutState = -2;
        } else {

            if (orEqVip("1")) {
                exportLayoutState = 5;
            } else if (orEqVip("2")) {
                exportLayoutState = 6;
            } else if (orEqVip("3")) {
                exportLayoutState = 8;
            } else if (orEqVip("4")) {
                exportLayoutState = 9;
            } else if (orEqVip("5")) {
                exportLayoutState = 10;
            } else {
                exportLayoutState = -1;
            }
        }

        Logger.debug(TAG, "getExportLayoutState()，导出图片布局的状态：state = "
                + exportLayoutState
                + ", cardType = "
                + getCardtype());
        return exportLayoutState;
    }
}
