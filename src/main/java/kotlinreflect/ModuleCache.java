/*
 * Finds or creates the RuntimeModuleData for a class's class loader and keeps it only through a
 * weak reference in a shared concurrent map, so a module that is no longer used can be collected.
 * A live cached module is returned at once; otherwise a new one is created and stored with
 * putIfAbsent.
 */
package kotlinreflect;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;


/** 已实例化的Module 以弱引用方式缓存
 */
public final class ModuleCache {

   public static final ConcurrentMap<ClassLoaderKey, WeakReference<RuntimeModuleData>> cache = new ConcurrentHashMap();

   public static final RuntimeModuleData getModule(Class<?> cls) {
      ClassLoader classLoader = ReflectClassUtilKt.getSafeClassLoader(cls);
      ClassLoaderKey key = new ClassLoaderKey(classLoader);
      WeakReference cachedRef = (WeakReference) cache.get(key);
      if (cachedRef != null) {
         RuntimeModuleData cached = (RuntimeModuleData) cachedRef.get();
         if (cached != null) {
            /** 使用已缓存的Module */
            return cached;
         }
         // The two-argument remove drops the entry only while it still maps to this cleared
         // reference, so an entry another thread has just stored is kept.
         cache.remove(key, cachedRef);
      }

      // Creation runs outside any lock, so two threads may each build a module; putIfAbsent
      // decides which one both threads return.
      RuntimeModuleData module = RuntimeModuleData.Companion.create(classLoader);

      try {
         WeakReference w;
         do {
            // 放入失败时：已有Module可用则返回它，引用已被回收则移除后重试
            w = cache.putIfAbsent(key, new WeakReference(module));
            if (w == null) {
               return module;
            }
            RuntimeModuleData v = (RuntimeModuleData) w.get();
            if (v != null) {
               return v;
            }
            cache.remove(key, w);
         } while (true);
      } finally {
         // 结束后将key上设置的引用置空
         key.setRef(null);
      }
   }
}
