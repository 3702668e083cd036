/*
 * Pairs a method description with the arguments of one call. The arguments are copied when the
 * object is built, and the return type is read from the method.
 */
package cache;

import java.lang.reflect.Type;
import java.util.Arrays;

public class InvocationRequest {

    public final MethodInfo method;
    public final Object[] args;

    public InvocationRequest(MethodInfo method, Object[] args) {
        this.method = method;
        // Null becomes an empty array. The copy is shallow: later changes to the caller's array do
        // not show here, but the argument objects themselves are shared.
        this.args=args==null? new Object[0] : Arrays.copyOf(args,args.length);
    }

    public Object[] getArgs() {
        return this.args;
    }

    public Type getReturnType() {
        return this.method.getReturnType();
    }

    public MethodInfo getMethod() {
        return this.method;
    }
}
