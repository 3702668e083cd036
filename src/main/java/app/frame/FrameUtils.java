/*
 * Both helpers only assert that the frame argument is non-null, throwing Kotlin's parameter-null
 * exception naming frame otherwise; neither reads the frame.
 */
package app.frame;

import kotlin.jvm.internal.Intrinsics;
import app.task.TaskFrame;

public final class FrameUtils {

    public static final void requireFrame(TaskFrame<?> frame){

        Intrinsics.checkParameterIsNotNull(frame, "frame");
    }

    public static final void checkFrame(TaskFrame<?> frame){

        Intrinsics.checkParameterIsNotNull(frame, "frame");
    }
}
