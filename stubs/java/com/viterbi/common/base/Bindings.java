package com.viterbi.common.base;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the vendor base library's data binding: builds the binding class named as the
 * first type argument of BaseActivity / BaseFragment from the inflated root view.
 */
final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <B> B create(Class<?> screen, View root) {
        Type type = screen.getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            return (B) bindingClass.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + screen.getName(), e);
        }
    }
}
