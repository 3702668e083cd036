package app.di;

import android.app.Application;
import android.util.ArrayMap;

import tg.a_2;

 public class ServiceContainer {
    public Application application;

    /**
     * 保存应用服务对象集合;
     */
    public ArrayMap<Class, Object> services=new ArrayMap<>();


    /**
     * The holder class makes creation lazy and thread-safe through class initialization.
     */
    private static  class InstanceHolder {
        public static final ServiceContainer INSTANCE = new ServiceContainer();

        public static ServiceContainer getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }


    public static  ServiceContainer getInstance() {
        return InstanceHolder.getInstance();
    }


    public ServiceContainer init(Application application) {
        this.application = application;
        a_2.a(new ErrorLogger(this));
        return this;
    }

    public ArrayMap<Class,Object> getServices() {
        return services;
    }

    public ServiceContainer() {
    }

    public Application getApplication() {
        return application;
    }

    public ServiceContainer register(Object service)  {
        // A null service is ignored and the container is returned unchanged.
        if (service != null) {
            // getInterfaces lists only the interfaces the concrete class declares directly, not
            // those of superclasses or super-interfaces.
            for (Class<?> c : service.getClass().getInterfaces()) {
                Object item = services.get(c);
                if (item != null) {
                    // A second implementation of an interface is rejected. Interfaces earlier in
                    // this loop are already stored by then.
                    throw new RuntimeException(c.getName() + " 只能有唯一的实现，请检查 " +  item.getClass().getName());
                }
                services.put(c, service);
            }

        }
        return this;
    }

    public static <T> T get2(Class<T> clz) {
        // Lookup is by exact key, so pass the interface, not the implementing class. An absent
        // entry yields null.
        return clz.cast(getInstance().getServices().get(clz));
    }
}
