package app.frame;

import app.lang.Checks;
import app.task.TaskFrame;

public final class FrameUtils {

    /**
     * Both methods only require the frame to be non-null.
     */
    public static final void requireFrame(TaskFrame<?> frame){

        Checks.checkParameterNotNull(frame, "frame");
    }

    public static final void checkFrame(TaskFrame<?> frame){

        Checks.checkParameterNotNull(frame, "frame");
    }
}
