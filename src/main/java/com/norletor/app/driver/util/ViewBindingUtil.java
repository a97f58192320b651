/*
 * Inflates a ViewBinding whose class is given as a type argument of the caller object's generic
 * superclass, by finding that class reflectively and invoking its static inflate method. Each
 * public overload picks one inflate signature: inflater only, inflater with parent and attach
 * flag, or an existing view; the ViewGroup overload takes the inflater from the parent's context
 * and does not attach. Every overload returns null when no binding type argument is found or the
 * reflective call throws.
 */
package com.norletor.app.driver.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    /**
     * For example, an object whose class extends Base<FooBinding> gets
     * FooBinding.inflate(inflater) invoked with a null receiver, since the method is static.
     */
    public static <T extends ViewBinding> T inflateWithGeneric(Object object, LayoutInflater inflater) {
        return withGenericBindingClass(object, c -> {
            Method method = c.getMethod("inflate", LayoutInflater.class);
            return method.invoke(null, inflater);
        });
    }

    public static <T extends ViewBinding> T inflateWithGeneric(Object object, ViewGroup parent) {
        return inflateWithGeneric(object, LayoutInflater.from(parent.getContext()), parent, false);
    }

    public static <T extends ViewBinding> T inflateWithGeneric(Object object, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return withGenericBindingClass(object, c -> {
            Method method = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return method.invoke(null, inflater, parent, attachToParent);
        });
    }

    public static <T extends ViewBinding> T inflateWithGeneric(Object object, View contentView) {
        return withGenericBindingClass(object, c -> {
            Method method = c.getMethod("inflate", View.class);
            return method.invoke(null, contentView);
        });
    }

    /**
     * Looks for a ViewBinding type argument on the generic superclass of the object's class
     * and passes that binding class to the given function.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewBinding> T withGenericBindingClass(Object object, Function function) {
        Type genericSuperTypeclass = object.getClass().getGenericSuperclass();
        for (Class<?> clz = object.getClass().getSuperclass(); clz != null; clz = clz.getSuperclass()) {
            if (genericSuperTypeclass instanceof ParameterizedType) {
                // Type arguments are checked in declaration order and the first that is a
                // ViewBinding class wins; each is cast to Class, so it must be a plain class.
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperTypeclass).getActualTypeArguments();
                for (Type temp : actualTypeArguments) {
                    if (ViewBinding.class.isAssignableFrom((Class<?>) temp)) {
                        try {
                            return (T) function.invoke((Class<?>) temp);
                        } catch (Exception e) {
                            return null;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reflective step run on the found binding class; its checked exceptions are caught by
     * withGenericBindingClass and turned into null.
     */
    interface Function {
        Object invoke(Class<?> clazz) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException;
    }
}
