/*
 * Turns a nullable export layout state code into a MemberStateInfo that pairs the code with a
 * Chinese display label.
 */
package converter;

import member.MemberStateInfo;

/**
 * Names the export layout states of MemberInfo and PaymentConfig.getExportLayoutState.
 */
public final class MemberStateConverter {
    private MemberStateConverter() {
    }

    public static MemberStateInfo convert(Integer state) {
        // A null state becomes -2, which falls to the default and is labelled non-member; -2 is
        // also the code kept in the result.
        int code = state == null ? -2 : state;
        String name;
        switch (code) {
            case 1:
                name = "免费模式";
                break;
            case 2:
                name = "单次购买模式";
                break;
            case 3:
                name = "单底色会员模式";
                break;
            case 4:
                name = "多价格模式";
                break;
            case 7:
                name = "多会员对比模式";
                break;
            // Codes 5, 6, 8, 9 and 10 share the already-a-member label, while 7 keeps its own
            // multi-membership comparison label.
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
                name = "已是会员";
                break;
            // Only -1 gets the unknown-member-type label; 0, -2 and any unlisted code get the
            // non-member label.
            case -1:
                name = "未知会员类型";
                break;
            default:
                name = "非会员";
                break;
        }
        return new MemberStateInfo(code, name);
    }
}
