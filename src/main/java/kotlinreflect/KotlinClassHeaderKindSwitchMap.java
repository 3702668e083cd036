/*
 * Builds a table from each KotlinClassHeader.Kind ordinal to a branch number from 1 to 6, so a
 * switch over Kind can run on a plain int.
 */
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

// KotlinClassHeader.Kind枚举值到switch分支序号的映射
public final class KotlinClassHeaderKindSwitchMap {
    /**
     * Sized from Kind.values() at class load, so every ordinal is in range; an ordinal not set
     * below stays 0.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind = new int[KotlinClassHeader.Kind.values().length];

    static {
        // For example, the entry at CLASS.ordinal() holds 6 wherever CLASS sits in the enum order.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[KotlinClassHeader.Kind.SYNTHETIC_CLASS.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[KotlinClassHeader.Kind.UNKNOWN.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[KotlinClassHeader.Kind.CLASS.ordinal()] = 6;
    }
}
