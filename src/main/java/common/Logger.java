/*
 * Forwards log calls to android.util.Log at the verbose, debug, info, warn and error levels. Each
 * level has one core method that takes a tag. Every other method is an alias that either passes
 * its tag straight through or fills in the fixed default tag, so changing a level's output only
 * means editing its core method.
 */
package common;

import android.util.Log;

/**
 * Static log facade over android.util.Log: a tag and a message, or the message alone under the
 * app's default tag.
 */
public final class Logger {
    /**
     * Used by every overload that takes only a message.
     */
    private static final String DEFAULT_TAG = "IdPhoto";

    private Logger() {
    }

    public static void verbose(String tag, String msg) {
        // String.valueOf turns a null msg into the text "null", so Log never receives a null
        // message; the debug, info, warn and error methods do the same.
        Log.v(tag, String.valueOf(msg));
    }

    public static void trace(String tag, String msg) {
        // trace is routed to the verbose level, not to debug.
        verbose(tag, msg);
    }

    public static void trace(String msg) {
        verbose(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void log(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void printInfo(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warn(String msg) {
        warn(DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void error(String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void errorMessage(String msg) {
        error(DEFAULT_TAG, msg);
    }

    public static void printError(String msg) {
        error(DEFAULT_TAG, msg);
    }
}
