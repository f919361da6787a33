package callback;

/**
 * Told the WeChat pay result by WXPayEntryActivity. The week-VIP page also closes itself when the
 * order page returns, and marks its orders as VIP subscriptions.
 */
public interface PayCallback {
    void onWeChatPayResult(boolean success);

    /**
     * The order status page opened for this payment has returned.
     */
    default void onCloseRequested() {
    }

    /**
     * True for the week-VIP subscription page, whose paid order opens the VIP.
     */
    default boolean allowBackPress() {
        return false;
    }
}
