/*
 * Turns numbers into display text. String integers are read as hundredths and shown without
 * decimals when they are whole, optionally after being divided by 7, 30 or 365 according to the
 * period string. Millisecond durations are split into minutes, seconds and hundredths. Both string
 * entry points parse through parseIntOrDefault, so empty or malformed input becomes 0 and formats
 * as "0".
 */
package app.util2;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import common.Logger;

public class FormatUtil {

    private static final String TAG = "";

    /**
     * 格式化数字
     */
    public static String formatDecimal(float input) {
        DecimalFormat instance = new DecimalFormat("");
        String formattedString = instance.format(input);

        return formattedString;
    }

    /**
     * 这个方法用于将输入的整数转换为特定格式的字符串。输入的整数会被除以100。
     * 如果输入的整数是100的整数倍，
     * 则只保留整数部分。
     * 否则，按小数格式输出。
     *
     * @param input 输入的整数
     * @return 格式化后的字符串
     */
    private static String formatHundredths(int input) {
        // 将输入的整数除以100
        int quotient = input / 100;
        // 计算除以100的余数
        int remainder = input % 100;
        // 计算余数除以10的商
        int tenths = remainder / 10;
        // 计算余数除以10的余数
        int hundredths = remainder % 10;

        // 如果余数为0并且余数除以10的商也为0
        // 则返回输入的整数除以100的结果（只保留整数部分）
        if (tenths == 0 && hundredths == 0) {
            // Whole-hundred case: 1200 gives quotient 12 and remainder 0, so "12" is returned
            // without any float formatting.
            return String.valueOf(quotient);
        } else {
            // 否则，返回输入的整数除以100的小数结果
            float result = input / 100.0f;
            // 定义格式化字符串
            String format = hundredths != 0 ? "" : "";
            // Fractional case: 1250 becomes 12.5f and 1234 becomes 12.34f. Whether hundredths is
            // zero chooses between the two patterns. A negative input such as -1250 has a nonzero
            // tenths value and also takes this path.
            return String.format(Locale.getDefault(), format, result);
        }
    }


    public static String formatPeriodValue(String integerInput, String period) {
        // 解析整数部分
        int input = parseIntOrDefault(integerInput, 0);

        // Stays 1 when no period string matches, so the input passes through undivided.
        int divisor = 1;

        if ("".equals(period)) {
            divisor = 7;
        } else if ("".equals(period)) {
            divisor = 30;
        } else if ("".equals(period)) {
            divisor = 365;
        }

        // Integer division drops the remainder before formatting. For example, 1000 with divisor 7
        // gives 142, which formatHundredths treats as 1.42.
        int output = input / divisor;

        // 调用formatHundredths()方法格式化整数部分，并返回结果
        return formatHundredths(output);
    }

    public static String formatValue(String integerInput) {
        // 解析整数部分
        int input = parseIntOrDefault(integerInput, 0);

        // 调用formatHundredths()方法格式化整数部分，并返回结果
        return formatHundredths(input);
    }

    /**
     * 格式化持续时间
     *
     * @param totalTime 总时长
     */
    public static String formatDuration(long totalTime) {

        // 将时长转换为分钟和秒钟
        long minutes = TimeUnit.MILLISECONDS.toMinutes(totalTime) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(totalTime));
        // Each part subtracts the larger units already counted. For 3,723,456 ms, 62 total minutes
        // minus 60 for the hour leaves 2 minutes, and 3723 s minus 3720 s leaves 3 seconds.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(totalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(totalTime));
        // The leftover 456 ms divided by 10 gives 45 hundredths. Whole hours appear in no field,
        // so only the minutes within the current hour are shown.
        long milliseconds = (totalTime - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(totalTime))) / 10;

        // 格式化时长，包含小数部分
        return String.format(Locale.getDefault(), "", minutes, seconds, milliseconds);
    }


    public static int parseIntOrDefault(String value, int defaultValue) {
        // Null and "" both return the default here. Text such as " 12" or "12.5" fails parseInt
        // and also returns the default after a warning.
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }

        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            Logger.warn(TAG, "" + value + "" + e.getMessage());
            return defaultValue;
        }
    }

}
