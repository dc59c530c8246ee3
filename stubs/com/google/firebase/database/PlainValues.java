// Stand-in for Firebase Realtime Database, which no registry here serves: turns the app's values
// into tree values and back. Numbers become Long or Double, lists and arrays become maps keyed
// "0", "1"..., and plain Java objects are read through their public fields and getters and filled
// through their public fields and setters, matched by property name.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PlainValues {

    private PlainValues() {
    }

    /** The tree form of value: String, Long, Double, Boolean, a map of those, or null. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        // Any other Number, such as Short, Byte or BigInteger, becomes a Long here, unlike
        // Firebase, which rejects number types other than int, long, float and double.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // A Character is written as its text here, unlike Firebase, which refuses to serialize
        // Characters.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        Map<String, Object> node = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putChild(node, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putChild(node, String.valueOf(i), list.get(i));
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                putChild(node, String.valueOf(i), Array.get(value, i));
            }
        } else {
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    putChild(node, field.getName(), get(field, value));
                }
            }
            for (Method method : value.getClass().getMethods()) {
                String property = getterProperty(method);
                if (property != null && !node.containsKey(property)) {
                    putChild(node, property, invoke(method, value));
                }
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void putChild(Map<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            node.put(key, child);
        }
    }

    /** The property a public getter (getX or isX) gives, named as the class's own field if it has one. */
    private static String getterProperty(Method method) {
        String name = method.getName();
        int prefix = name.startsWith("get") ? 3
                : name.startsWith("is") && method.getReturnType() == boolean.class ? 2 : 0;
        if (prefix == 0 || name.length() == prefix || method.getParameterCount() != 0
                || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String property = name.substring(prefix);
        for (Class<?> type = method.getDeclaringClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equalsIgnoreCase(property)) {
                    return field.getName();
                }
            }
        }
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        // A number or boolean reads back as its text here, unlike Firebase, which fails to convert
        // such a value to String.
        if (type == String.class && !(value instanceof Map)) {
            return (T) value.toString();
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Integer.class || type == int.class) {
                // A Long outside the int range is truncated here, unlike Firebase, which throws a
                // DatabaseException for it.
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Double.class || type == double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        if (value instanceof Boolean && type == boolean.class) {
            return (T) value;
        }
        if (value instanceof Map) {
            return toObject((Map<?, ?>) value, type);
        }
        // Conversion failures are IllegalArgumentException in this stub, where Firebase throws
        // DatabaseException for a value it cannot convert.
        throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
    }

    private static <T> T toObject(Map<?, ?> node, Class<T> type) {
        T object;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments", e);
        }
        for (Map.Entry<?, ?> entry : node.entrySet()) {
            String key = (String) entry.getKey();
            Method setter = setter(type, key);
            try {
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(object, fromTree(entry.getValue(), setter.getParameterTypes()[0]));
                } else {
                    Field field = field(type, key);
                    if (field != null) {
                        field.setAccessible(true);
                        field.set(object, fromTree(entry.getValue(), field.getType()));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't set " + key + " on " + type.getName(), e);
            }
        }
        return object;
    }

    private static Method setter(Class<?> type, String key) {
        for (Method method : type.getMethods()) {
            if (method.getName().equalsIgnoreCase("set" + key) && method.getParameterCount() == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String key) {
        for (Field field : type.getFields()) {
            if (field.getName().equalsIgnoreCase(key) && !Modifier.isStatic(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object invoke(Method method, Object object) {
        try {
            method.setAccessible(true);
            return method.invoke(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
