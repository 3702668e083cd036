/*
 * Binds Rx streams to Activity or Fragment lifecycles by delegating to
 * lifecycle.LifecycleTransformers.bindUntilCorrespondingEvent. Each call passes the caller's event
 * stream with one of two static mappers, and all callers share those mappers. The mapper chosen
 * decides which event ends the stream.
 */
package rx.lifecycle;

import lifecycle.LifecycleTransformer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;



/**
 * 将 Activity / Fragment 的生命周期事件流绑定为 Transformer。
 */
public class LifecycleTransformers {

    // Activity 生命周期事件映射。
    public static final Function<ActivityEvent, ActivityEvent> activityMapper = new ActivityEventMapper();

    // Fragment 生命周期事件映射。
    public static final Function<FragmentEvent, FragmentEvent> fragmentMapper = new FragmentEventMapper();

    /**
     * @param lifecycleSignal 提供 ActivityEvent 的上游
     * @param <T>             下游事件泛型
     * @return Transformer 实例
     */
    public static <T> LifecycleTransformer<T> bindActivityLifecycle(final Observable<ActivityEvent> lifecycleSignal) {
        // Fully qualified because this class has the same simple name as the delegate.
        return lifecycle.LifecycleTransformers.bindUntilCorrespondingEvent(lifecycleSignal, activityMapper);
    }

    /**
     * Fragment 版本。
     */
    public static <T> LifecycleTransformer<T> bindFragmentLifecycle(final Observable<FragmentEvent> lifecycleSignal) {
        // Same delegation as the Activity version, with the Fragment mapper.
        return lifecycle.LifecycleTransformers.bindUntilCorrespondingEvent(lifecycleSignal, fragmentMapper);
    }
}
