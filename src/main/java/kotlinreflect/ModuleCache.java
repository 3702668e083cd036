package kotlinreflect;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import reflectutil.ClassLoaderUtils;
import runtime.ModuleData;

/** 已实例化的Module 以弱引用方式缓存
 */
public final class ModuleCache {

   /**
    * Keyed by class loader; values are weak so a module can be collected once nothing else holds
    * it.
    */
   public static final ConcurrentMap<ClassLoaderKey, WeakReference<ModuleData>> cache = new ConcurrentHashMap();

   public static final ModuleData getModule(Class<?> cls) {
      ClassLoader classLoader = ClassLoaderUtils.classLoaderOf(cls);
      ClassLoaderKey key = new ClassLoaderKey(classLoader);
      WeakReference cachedRef = (WeakReference) cache.get(key);
      if (cachedRef != null) {
         ModuleData cached = (ModuleData) cachedRef.get();
         if (cached != null) {
            /** 使用已缓存的Module */
            return cached;
         }
         // The two-argument remove drops only this cleared reference, leaving any entry another
         // thread has put in.
         cache.remove(key, cachedRef);
      }

      // Creation runs outside any lock, so two threads may build modules for one loader;
      // putIfAbsent keeps only one.
      ModuleData module = ModuleData.Companion.create(classLoader);

      try {
         WeakReference w;
         do {
            // 放入失败时：已有Module可用则返回它，引用已被回收则移除后重试
            w = cache.putIfAbsent(key, new WeakReference(module));
            if (w == null) {
               return module;
            }
            ModuleData v = (ModuleData) w.get();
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
