// Stand-in for the ad SDK's reflection helper (not served here): reads a declared field of an object.
package com.xm.ark.utils;

import java.lang.reflect.Field;

public class FieldHelp {
    public static Object getField(Object target, Class<?> owner, String name) throws Throwable {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
