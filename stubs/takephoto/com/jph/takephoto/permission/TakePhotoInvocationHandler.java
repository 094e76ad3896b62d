// Stand-in for TakePhoto's proxy (com.jph.takephoto, not served): every TakePhoto call first asks
// the InvokeListener, and runs unless the answer is WAIT.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Call bind first, because invoke uses the stored delegate. A held call returns null, and the
 * target's own exception is rethrown unwrapped.
 */
public class TakePhotoInvocationHandler implements InvocationHandler {
    private final InvokeListener listener;
    private Object delegate;

    private TakePhotoInvocationHandler(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoInvocationHandler of(InvokeListener listener) {
        return new TakePhotoInvocationHandler(listener);
    }

    public Object bind(Object delegate) {
        this.delegate = delegate;
        return Proxy.newProxyInstance(delegate.getClass().getClassLoader(), delegate.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        InvokeParam param = new InvokeParam(delegate, method, args);
        if (listener.invoke(param) == PermissionManager.TPermissionType.WAIT) return null;
        try {
            return param.invoke();
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
