package rx.lifecycle;

import Yf.p_2;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import dg.h_2;

import lifecycle.f_2;
import lifecycle.i_2;

/**
 * 将 Activity / Fragment 的生命周期事件流绑定为 Transformer。
 */
public class LifecycleTransformers {

    // Activity 生命周期事件映射。
    public static final h_2<ActivityEvent, ActivityEvent> activityMapper = new ActivityEventMapper();

    // Fragment 生命周期事件映射。
    public static final h_2<FragmentEvent, FragmentEvent> fragmentMapper = new FragmentEventMapper();

    /**
     * @param lifecycleSignal 提供 ActivityEvent 的上游
     * @param <T>             下游事件泛型
     * @return Transformer 实例
     */
    public static <T> f_2<T> bindActivityLifecycle(final p_2<ActivityEvent> lifecycleSignal) {
        // The Transformer's element type T is independent of ActivityEvent; the shared static
        // activityMapper is reused by every call.
        return i_2.a(lifecycleSignal, activityMapper);
    }

    /**
     * Fragment 版本。
     */
    public static <T> f_2<T> bindFragmentLifecycle(final p_2<FragmentEvent> lifecycleSignal) {
        // Same as the Activity version but uses fragmentMapper, also a shared static instance.
        return i_2.a(lifecycleSignal, fragmentMapper);
    }
}
