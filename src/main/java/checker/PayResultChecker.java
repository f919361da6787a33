package checker;

/**
 * Reads Alipay's resultStatus: 8000 (being processed) and 6004 (result unknown) only wait for the
 * order check; 6001 is the user's cancel.
 */
public final class PayResultChecker {
    private PayResultChecker() {
    }

    public static boolean isProcessing(String resultStatus) {
        return "8000".equals(resultStatus) || "6004".equals(resultStatus);
    }

    public static boolean isCancelled(String resultStatus) {
        return "6001".equals(resultStatus);
    }
}
