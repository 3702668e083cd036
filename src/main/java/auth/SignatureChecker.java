/*
 * Checks that an installed package carries a signature whose hex string, as produced by
 * HashUtils.toHex, equals a fixed expected value. checkPackageSignature fetches the package's
 * signatures from PackageManager and hands them to check.
 */
package auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import app.common.HashUtils;
import app.log.Logger;

/**
 * 签名验证相关逻辑
 */
public class SignatureChecker {
    public static final String TAG = "cc.a";

    /**
     * 期望的签名哈希
     */
    private static final String SIGNATURE_MD5 = "18da2bf10352443a00a5e046d9fca6bd";

    /**
     * 验证指定包名的签名
     * @param context 上下文
     * @param pkgName 包名
     * @return 包存在且签名匹配时返回true
     */
    public static boolean checkPackageSignature(final Context context, final String pkgName) {
        // Null or empty names fail without querying PackageManager.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // A package that is not installed throws NameNotFoundException, which is reported as
            // false.
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            return check(packageInfo.signatures, SIGNATURE_MD5);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 任一签名的哈希与sign相同即通过
     */
    public static boolean check(final Signature[] signatures, final String sign) {
        if (signatures == null || sign == null) {
            return false;
        } else {
            // Matching any one entry is enough and an empty array gives false; the comparison is
            // exact and case-sensitive, so the expected value must use the letter case toHex
            // produces.
            for (Signature sig : signatures) {
                String hex = HashUtils.toHex(sig.toByteArray());
                if (sign.equals(hex)) {
                    Logger.debug(TAG, "check pass");
                    return true;
                }
            }
        }
        return false;
    }

}
