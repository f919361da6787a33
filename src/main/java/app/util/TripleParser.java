/*
 * Parses comma-separated integers, so "255,128,0" gives {255,128,0}.
 */
package app.util;

import android.text.TextUtils;

public class TripleParser {

    public static int[] parseTriple(String source) {
        if (!TextUtils.isEmpty(source)) {
            int[] array = new int[3];
            String[] textArray = TextUtils.split(source, ",");
            // Any other part count, such as "1,2", or an empty source gives {0,0,0}, while a
            // non-numeric part throws NumberFormatException.
            if (textArray != null && textArray.length == 3) {
                for (int i = 0; i < 3; i++) {
                    array[i] = Integer.parseInt(textArray[i]);
                }
                return array;
            }
        }
        // 默认值
        return new int[]{0, 0, 0};
    }

}
