/*
 * Process-wide registry of MutableLiveData channels keyed by string, reached through a singleton
 * holder created on first use. Channels from with drop stale data for lifecycle observers: after
 * observe, reflection copies the LiveData's current version into the new observer's wrapper, so a
 * value set before subscribing is not delivered again. Channels from withOrigin skip this.
 * Observers added with observeForever are wrapped so that the immediate dispatch made inside
 * observeForever is suppressed, and removeObserver maps the caller's observer back to its wrapper.
 */
package com.velnodor.base.livedatabus;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public final class LiveDataBus {

    /**
     * The map is concurrent, but the check-then-put in with and withOrigin relies on those methods
     * being synchronized.
     */
    public final Map<String, BusMutableLiveData> bus;

    public LiveDataBus() {
        bus = new ConcurrentHashMap<>();
    }

    public static LiveDataBus get() {
        return LiveDataBusHolder.getInstance();
    }

    private static class LiveDataBusHolder {
        public final static LiveDataBus instance = new LiveDataBus();

        public static LiveDataBus getInstance() {
            return instance;
        }
    }

    /**
     * The channel is typed as Object.
     */
    public MutableLiveData<Object> with(String target) {
        return with(target, Object.class);
    }

    /**
     * 获取MutableLiveData
     */
    public synchronized <T> MutableLiveData<T> with(String target, Class<T> type) {
        // Whichever of with or withOrigin first creates a channel for a name fixes its mode, and
        // later calls to the other method return the existing channel unchanged. The type argument
        // is never checked against an existing channel.
        if (!bus.containsKey(target)) {
            bus.put(target, new BusMutableLiveData<T/*最终要接收的参数类型*/>(false));
        }
        return bus.get(target);
    }

    public synchronized <T> MutableLiveData<T> withOrigin(String target, Class<T> type) {
        if (!bus.containsKey(target)) {
            bus.put(target, new BusMutableLiveData<T/*最终要接收的参数类型*/>(true));
        }
        return bus.get(target);
    }

    @Keep
    private static class ObserverWrapper<T> implements Observer<T> {

        public Observer<T> observer;

        public ObserverWrapper(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(@Nullable T t) {
            // Skips the catch-up delivery made from within observeForever; later setValue and
            // postValue calls still get through.
            if ((observer != null) && !(isCallOnObserve())) {
                observer.onChanged(t);
            }
        }

        private boolean isCallOnObserve() {
            // 通过调用栈判断是否由 LiveData#observeForever() 调用
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            if (stackTrace != null && stackTrace.length > 0) {
                for (StackTraceElement element : stackTrace) {
                    if (LiveData.class.getName().equals(element.getClassName()) &&
                            "observeForever".equals(element.getMethodName())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Keep
    private static class BusMutableLiveData<T> extends MutableLiveData<T> {


        public Map<Observer<? super T>, Observer<? super T>> observerMap = new HashMap<>();

        public boolean isNotHook;

        public BusMutableLiveData(boolean isNotHook) {
            super();
            this.isNotHook = isNotHook;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, observer);
            // The observer is registered first, so its wrapper already exists in mObservers when
            // hook looks it up.
            if (isNotHook) {
                return;
            }
            try {
                hook(observer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressWarnings("unchecked")
        private void hook(@NonNull Observer<? super T> observer) throws Exception {
            //get wrapper's version
            Class<LiveData> classLiveData = LiveData.class;
            // Relies on LiveData's private fields mObservers and mVersion and on the wrapper's
            // mLastVersion. If any is absent, observe catches and prints the exception, and the
            // observer then receives the current value as usual.
            Field fieldObservers = classLiveData.getDeclaredField("mObservers");
            fieldObservers.setAccessible(true);
            Object objectObservers = fieldObservers.get(this);
            Class<?> classObservers = objectObservers.getClass();
            Method methodGet = classObservers.getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);
            Object objectWrapperEntry = methodGet.invoke(objectObservers, observer);
            Object objectWrapper = null;
            if (objectWrapperEntry instanceof Map.Entry) {
                objectWrapper = ((Map.Entry<?, ?>) objectWrapperEntry).getValue();
            }
            if (objectWrapper == null) {
                throw new RuntimeException("objectWrapper is null");
            }
            // The stored value is a subclass of the class that declares mLastVersion, hence the
            // lookup on the superclass.
            Class<?> classObserverWrapper = Objects.requireNonNull(objectWrapper.getClass().getSuperclass());
            Field fieldLastVersion = classObserverWrapper.getDeclaredField("mLastVersion");
            fieldLastVersion.setAccessible(true);

            //get livedata's version
            Field fieldVersion = classLiveData.getDeclaredField("mVersion");
            fieldVersion.setAccessible(true);
            Object objectVersion = fieldVersion.get(this);

            //set wrapper's version
            fieldLastVersion.set(objectWrapper, objectVersion);
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            // Reusing the stored wrapper means that observing forever twice with the same observer
            // hands LiveData the same wrapper, not a second one.
            Observer<? super T> realObserver = observerMap.get(observer);
            if (realObserver == null) {
                realObserver = new ObserverWrapper<>(observer);
                observerMap.put(observer, realObserver);
            }
            super.observeForever(realObserver);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Falls back to the raw observer for observers added through observe, which are not
            // wrapped.
            Observer<? super T> realObserver = observerMap.remove(observer);
            if (realObserver != null) {
                super.removeObserver(realObserver);
            } else {
                super.removeObserver(observer);
            }
        }
    }
}
