package router;

public interface InjectorFactory {
    /**
     * The injector that fills the route arguments of this class, or null.
     */
    ArgsInjector getInjector(Class cls);
}
