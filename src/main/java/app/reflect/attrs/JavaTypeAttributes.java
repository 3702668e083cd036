/*
 * Holds an immutable set of four settings for treating a Java type: how it is used, its
 * flexibility, whether it belongs to an annotation parameter, and an optional type parameter upper
 * bound. The main constructor rejects a null usage or flexibility, but the upper bound may be
 * null. Changed values come only from copying: withFlexibility and copy$default both go through
 * copy, which calls the main constructor. The two int-mask entry points mirror Kotlin default
 * arguments, and equals and hashCode compare all four fields.
 */
package app.reflect.attrs;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.jvm.internal.Intrinsics;


import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;

import org.jetbrains.annotations.NotNull;

public final class JavaTypeAttributes {
    public final TypeUsage typeUsage;
    public final JavaTypeFlexibility flexibility;
    public final boolean forAnnotationParameter;
    public final TypeParameterDescriptor upperBound;

    public final TypeUsage getTypeUsage() {
        return this.typeUsage;
    }

    public final JavaTypeFlexibility getFlexibility() {
        return this.flexibility;
    }

    public final boolean isForAnnotationParameter() {
        return this.forAnnotationParameter;
    }

    public final TypeParameterDescriptor getUpperBound() {
        return this.upperBound;
    }

    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor upperBoundOfTypeParameter) {
        Intrinsics.checkParameterIsNotNull(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkParameterIsNotNull(flexibility, "flexibility");
        this.typeUsage = howThisTypeIsUsed;
        this.flexibility = flexibility;
        this.forAnnotationParameter = isForAnnotationParameter;
        this.upperBound = upperBoundOfTypeParameter;
    }

    // Bits of defaultsMask select which arguments take their default values.
    public JavaTypeAttributes(TypeUsage howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor upperBoundOfTypeParameter, int defaultsMask, runtime.DefaultArgsMarker marker) {
        // Example: defaultsMask 6 sets bits 2 and 4, so flexibility becomes INFLEXIBLE and the
        // annotation flag becomes false, while the given usage and upper bound pass through
        // unchanged; bit 1 has no effect here because the usage has no default.
        this(howThisTypeIsUsed, (defaultsMask & 2) != 0 ? JavaTypeFlexibility.INFLEXIBLE : flexibility,
                (defaultsMask & 4) != 0 ? false : isForAnnotationParameter,
                (defaultsMask & 8) != 0 ? null : upperBoundOfTypeParameter);
    }

    @NotNull
    public final JavaTypeAttributes withFlexibility(@NotNull JavaTypeFlexibility flexibility) {
        Intrinsics.checkParameterIsNotNull(flexibility, "flexibility");
        // Keeps the usage, annotation flag and upper bound from this instance and swaps only the
        // flexibility; the result is a new object and this one is left as it was.
        return this.copy(this.typeUsage, flexibility, this.forAnnotationParameter, this.upperBound);
    }

    @NotNull
    public final JavaTypeAttributes copy(@NotNull TypeUsage howThisTypeIsUsed, @NotNull JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor upperBoundOfTypeParameter) {
        Intrinsics.checkParameterIsNotNull(howThisTypeIsUsed, "howThisTypeIsUsed");
        Intrinsics.checkParameterIsNotNull(flexibility, "flexibility");
        return new JavaTypeAttributes(howThisTypeIsUsed, flexibility, isForAnnotationParameter, upperBoundOfTypeParameter);
    }


    // Bits of mask select which arguments are taken from the given instance instead.
    public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, TypeUsage howThisTypeIsUsed, JavaTypeFlexibility flexibility, boolean isForAnnotationParameter, TypeParameterDescriptor upperBoundOfTypeParameter, int mask, Object marker) {
        // Example: mask 13 (bits 1, 4 and 8) takes the usage, annotation flag and upper bound from
        // attributes, so only the passed flexibility is new; this gives the same result as
        // withFlexibility.
        if ((mask & 1) != 0) {
            howThisTypeIsUsed = attributes.typeUsage;
        }

        if ((mask & 2) != 0) {
            flexibility = attributes.flexibility;
        }

        if ((mask & 4) != 0) {
            isForAnnotationParameter = attributes.forAnnotationParameter;
        }

        if ((mask & 8) != 0) {
            upperBoundOfTypeParameter = attributes.upperBound;
        }

        return attributes.copy(howThisTypeIsUsed, flexibility, isForAnnotationParameter, upperBoundOfTypeParameter);
    }


    @Override
    public String toString() {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + this.typeUsage + ", flexibility=" + this.flexibility + ", isForAnnotationParameter=" + this.forAnnotationParameter + ", upperBoundOfTypeParameter=" + this.upperBound + ")";
    }


    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, counting a null field as 0
        // and the flag as 1 or 0, so objects that equals treats as equal get equal hashes.
        int result = this.typeUsage != null ? this.typeUsage.hashCode() : 0;
        result = result * 31 + (this.flexibility != null ? this.flexibility.hashCode() : 0);
        result = result * 31 + (this.forAnnotationParameter ? 1 : 0);
        result = result * 31 + (this.upperBound != null ? this.upperBound.hashCode() : 0);
        return result;
    }


    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise other must be a JavaTypeAttributes
        // whose four fields all match, and the object fields are compared in a way that tolerates
        // null.
        if (this != other) {
            if (other instanceof JavaTypeAttributes) {
                JavaTypeAttributes that = (JavaTypeAttributes) other;
                if (Intrinsics.areEqual(this.typeUsage, that.typeUsage) && Intrinsics.areEqual(this.flexibility, that.flexibility)) {
                    boolean sameAnnotationFlag;
                    if (this.forAnnotationParameter == that.forAnnotationParameter) {
                        sameAnnotationFlag = true;
                    } else {
                        sameAnnotationFlag = false;
                    }

                    if (sameAnnotationFlag && Intrinsics.areEqual(this.upperBound, that.upperBound)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
