/*
 * Holds the upgrade grade returned by a version check and decides whether an upgrade applies.
 */
package com.soldador.idphoto.main.entity;

public class AppVersionInfo {
    /**
     * 是否需要升级(1强制/0可用/2提示)
     */
    private String grade;

    public static final String FORCE_UPGRADE = "1";
    public static final String NO_UPGRADE = "0";
    public static final String TIPS_UPGRADE = "2";

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    @Override
    public String toString() {
        return "AppVersionInfo{" +
                "grade='" + grade + '\'' +
                '}';
    }

    /**
     * True for "1" or "2"; "0", null or any other string gives false.
     */
    public boolean isNeedUpgrade() {
        return FORCE_UPGRADE.equals(getGrade()) || TIPS_UPGRADE.equals(getGrade());
    }
}
