/*
 * Formats numbers with HALF_UP rounding, no grouping and US symbols, dividing by a scale and
 * applying a unit pattern once the value reaches that scale. formatLargeNumber and formatNumber
 * both use scale 1e8 with two fraction digits for values from 1e8 up, and 10000 with one digit
 * below that, but only formatLargeNumber swaps in its own "%s亿" pattern.
 */
package app.util;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 数字（字符串）格式化工具
 *
 */
public class NumberFormatter {
    public static String formatScaled(double num, int maxFractionDigits, String unitDesc, double scale) {
        String result;
        boolean hasSuffix = num >= scale;
        NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(maxFractionDigits);
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setGroupingUsed(false);

        double temp = num;

        if (hasSuffix) {
            temp = num / scale;
        }

        result = format.format(temp);

        double parsedResult = Double.parseDouble(result);

        // Catches values that reach the scale only by rounding: 9999.96 with one fraction digit
        // formats as "10000", which equals the scale of 10000, so it becomes "1" and takes the
        // unit pattern.
        if (!hasSuffix && Double.compare(parsedResult, scale) == 0) {
            parsedResult = parsedResult / scale;
            hasSuffix = true;
            result = format.format(parsedResult);
        }

        // When StringUtils.isEmpty(unitDesc) holds, the scaled value comes back bare, e.g. 12345
        // with scale 10000 gives "1.2".
        if (!StringUtils.isEmpty(unitDesc) && hasSuffix) {
            result = String.format(unitDesc, result);
        }

        return result;
    }

    public static String formatLargeNumber(double num, String unitDesc) {
        boolean isLarge = Double.compare(num, 1e8) >= 0;
        double scale = isLarge ? 1e8 : 10000;
        String desc = isLarge ? "%s亿" : unitDesc;
        int maxFractionDigits = isLarge ? 2 : 1;

        return formatScaled(num, maxFractionDigits, desc, scale);
    }

    public static String formatNumber(double num, String unitDesc) {
        boolean isLarge = Double.compare(num, 1e8) >= 0;
        double scale = isLarge ? 1e8 : 10000;
        String desc = unitDesc;
        int maxFractionDigits = isLarge ? 2 : 1;

        return formatScaled(num, maxFractionDigits, desc, scale);
    }
}
