// Stand-in for TakePhoto's pending call (com.jph.takephoto, not served): a TakePhoto method
// with its target and arguments, kept while a permission request is open.
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {
    private final Object target;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    public Method getMethod() {
        return method;
    }

    /** Runs the call on the real TakePhoto object. */
    public Object invoke() throws Exception {
        return method.invoke(target, args);
    }
}
