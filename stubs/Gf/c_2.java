// Stand-in for the maker's page-watch SDK (see a_2): the set of fragment classes whose instances,
// and those of their subclasses, count as pages. c() gives its builder.
package Gf;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class c_2 {
    public final Set<Class<?>> fragmentClasses;

    public c_2(Set<Class<?>> fragmentClasses) {
        this.fragmentClasses = fragmentClasses;
    }

    public static a_2 c() {
        return new a_2();
    }

    public boolean contains(Class<?> cls) {
        for (Class<?> page : fragmentClasses) {
            if (page.isAssignableFrom(cls)) {
                return true;
            }
        }
        return false;
    }

    public static final class a_2 {
        public final Set<Class<?>> fragmentClasses = new HashSet<>();

        public a_2 a(Set<? extends Class<?>> classes) {
            fragmentClasses.addAll(classes);
            return this;
        }

        public c_2 a() {
            return new c_2(Collections.unmodifiableSet(new HashSet<>(fragmentClasses)));
        }
    }
}
