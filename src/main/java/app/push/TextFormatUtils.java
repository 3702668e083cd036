/*
 * Static helpers for display text: counts in units of ten thousand and a hundred million,
 * count-dependent label suffixes, phone masking and a percent range check. All thresholds compare
 * the raw int. Divisions use BigDecimal with ROUND_FLOOR, so extra digits are cut, not rounded.
 */
package app.push;

import android.text.TextUtils;

import java.math.BigDecimal;

public class TextFormatUtils {

    /**
     * 格式化数量,不小于1W显示xx.x(以万为单位),不小于1亿显示xx.xx(以亿为单位),均向下取整
     *
     * @param number 需要格式化的数量
     * @return 格式化后的数量
     */
    public static String formatCount(int number) {
        // Values below 10,000, negatives included, print as they are.
        if (number < 10_000) {
            return String.valueOf(number);
        } else {
            BigDecimal divisor = new BigDecimal("10000");
            BigDecimal base = new BigDecimal("100000000");
            BigDecimal divider = new BigDecimal(number);
            if (divider.compareTo(base) < 0) {
                // 12,345 divided by 10,000 to one decimal, floored, gives "1.2".
                return divider.divide(divisor, 1, BigDecimal.ROUND_FLOOR).toString();
            } else {
                // 123,456,789 divided by 100,000,000 to two decimals, floored, gives "1.23";
                // Integer.MAX_VALUE gives "21.47".
                return divider.divide(base, 2, BigDecimal.ROUND_FLOOR).toString();
            }
        }
    }

    public static String formatCountWithUnit(int number) {
        if (number < 10_000) {
            return String.valueOf(number);
        } else {
            BigDecimal divisor = new BigDecimal("10000");
            BigDecimal base = new BigDecimal("100000000");
            BigDecimal divider = new BigDecimal(number);
            if (divider.compareTo(base) < 0) {
                // Same rules as formatCount with a unit appended, so 15,600 gives "1.5w".
                return divider.divide(divisor, 1, BigDecimal.ROUND_FLOOR).toString() + "w";
            } else {
                return divider.divide(base, 2, BigDecimal.ROUND_FLOOR).toString() + "亿";
            }
        }
    }

    /**
     * 返回对应类型的标签,数量达到1万或1亿时附加单位
     *
     * @param count 数量,用来判断属于哪一个使用单位
     * @param type  对应Label Type
     */
    public static String formatLikeLabel(int count, int type) {
        String typeString;
        switch (type) {
            case 0:
                typeString = "获赞";
                break;
            case 1:
                typeString = "粉丝";
                break;
            case 2:
                typeString = "关注";
                break;
            default:
                // An unknown type gets an empty label, so only the suffix may remain.
                typeString = "";
        }
        // Below 10,000 only the label is returned; above it the suffix names the same unit
        // formatCount would use.
        if (count < 10_000) {
            return typeString;
        } else {
            BigDecimal base = new BigDecimal("100000000");
            BigDecimal divider = new BigDecimal(count);
            if (divider.compareTo(base) < 0) {
                return typeString + "(万)";
            } else {
                return typeString + "(亿)";
            }
        }
    }


    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        StringBuilder sb = new StringBuilder(phone);
        // Characters at indexes 3 to 6 become four asterisks, so "01234567890" gives
        // "012****7890".
        sb.replace(3, 7, "****");
        return sb.toString();
    }

    public static boolean isPercentInRange(int percent) {
        // Both ends are inclusive.
        return percent >= 0 && percent <= 100;
    }
}
