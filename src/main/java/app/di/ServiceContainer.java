package app.di;

import android.app.Application;
import android.util.ArrayMap;

import app.net.service.ServiceFactory;

import cache.ExpirationSeconds;

import io.reactivex.plugins.RxJavaPlugins;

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
        // A new Application (each test's) starts with no services, so App.onCreate can register its own.
        services.clear();
        RxJavaPlugins.setErrorHandler(new ErrorLogger(this));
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

    public static synchronized <T> T get(Class<T> clz) {
        // Lookup is by exact key, so pass the interface, not the implementing class. An absent
        // entry is a network service: it is made once and kept.
        Object service = getInstance().getServices().get(clz);
        if (service == null) {
            service = create(clz);
            getInstance().getServices().put(clz, service);
        }
        return clz.cast(service);
    }

    public static <T> T getService(Class<T> clz) {
        return get(clz);
    }

    /**
     * A new network implementation of a service interface, always fetched from the network.
     */
    public static <T> T create(Class<T> clz) {
        return ServiceFactory.getService(getInstance().getApplication(), clz, "force_network", ExpirationSeconds.zero);
    }
}
