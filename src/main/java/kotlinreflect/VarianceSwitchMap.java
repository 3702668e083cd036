/*
 * Maps each Variance ordinal to a branch number: INVARIANT to 1, IN_VARIANCE to 2, OUT_VARIANCE to
 * 3; any other ordinal reads 0.
 */
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Variance枚举值到switch分支序号的映射
public final class VarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = new int[Variance.values().length];

    static {
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.INVARIANT.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.IN_VARIANCE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.OUT_VARIANCE.ordinal()] = 3;
    }
}
