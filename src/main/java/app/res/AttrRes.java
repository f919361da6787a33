/*
 * Holds integer identifiers for attributes tied to fast scrolling, font loading and list layout,
 * one static field per attribute, which other code reads by name. The fields are not final, so
 * readers get each field's value at runtime instead of a constant inlined at compile time.
 */
package app.res;

/**
 * Nothing here is an instance or a method; the class serves only as a namespace for the identifier
 * fields.
 */
public final class AttrRes {
    public static int alpha=0x7f03002a;

    public static int fastScrollEnabled=0x7f030154;

    public static int fastScrollHorizontalThumbDrawable=0x7f030155;

    public static int fastScrollHorizontalTrackDrawable=0x7f030156;

    public static int fastScrollVerticalThumbDrawable=0x7f030157;

    public static int fastScrollVerticalTrackDrawable=0x7f030158;

    public static int font=0x7f03016e;

    public static int fontProviderAuthority=0x7f030170;

    public static int fontProviderCerts=0x7f030171;

    public static int fontProviderFetchStrategy=0x7f030172;

    public static int fontProviderFetchTimeout=0x7f030173;

    public static int fontProviderPackage=0x7f030174;

    public static int fontProviderQuery=0x7f030175;

    public static int fontStyle=0x7f030177;

    public static int fontVariationSettings=0x7f030178;

    public static int fontWeight=0x7f030179;

    public static int layoutManager=0x7f0301ce;

    public static int recyclerViewStyle=0x7f03029f;

    public static int reverseLayout=0x7f0302a4;

    public static int spanCount=0x7f0302cd;

    public static int stackFromEnd=0x7f0302d3;

    public static int ttcIndex=0x7f03036a;
}
