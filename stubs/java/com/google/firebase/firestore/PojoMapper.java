// Stand-in for Firebase Firestore (not served here): converts model objects to stored maps (through
// public getters and public fields) and back (through a no-argument constructor, setters or fields).
package com.google.firebase.firestore;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PojoMapper {
    private static final int MAX_DEPTH = 500;
    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private PojoMapper() {
    }

    /** A whole document: the object must turn into a map. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toDocument(Object data) {
        if (data == null) {
            throw new NullPointerException("Provided data must not be null.");
        }
        Object plain = toPlain(data);
        if (!(plain instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable"
                    + " POJO object, but it was of type: " + data.getClass().getName());
        }
        return (Map<String, Object>) plain;
    }

    /** Normalizes a value for storage: whole numbers become Long, float/double become Double. */
    static Object toPlain(Object value) {
        return toPlain(value, 0);
    }

    private static Object toPlain(Object o, int depth) {
        if (depth > MAX_DEPTH) {
            throw new IllegalArgumentException("Exceeded maximum depth of " + MAX_DEPTH
                    + ", which likely indicates there's an object cycle");
        }
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof FieldValue) {
            return o;
        }
        if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Double || o instanceof Float) {
            return ((Number) o).doubleValue();
        }
        if (o instanceof Number) {
            throw new IllegalArgumentException("Numbers of type " + o.getClass().getSimpleName()
                    + " are not supported, please use an int, long, float or double");
        }
        if (o instanceof Character) {
            throw new IllegalArgumentException("Characters are not supported, please use Strings");
        }
        // Firebase stores a Date as a Timestamp, which get() then returns as a Timestamp; this
        // stub keeps a Date.
        if (o instanceof Date) {
            return new Date(((Date) o).getTime());
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), toPlain(e.getValue(), depth + 1));
            }
            return out;
        }
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) o) {
                out.add(toPlain(item, depth + 1));
            }
            return out;
        }
        if (o instanceof Collection) {
            throw new IllegalArgumentException("Serializing Collections is not supported, please use Lists instead");
        }
        if (o.getClass().isArray()) {
            throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        }
        // Firebase stores its own value types (GeoPoint, Blob, Timestamp, DocumentReference) as
        // they are; in this stub any such object reaches getter-based mapping.
        Bean bean = bean(o.getClass());
        if (bean.properties.isEmpty()) {
            throw new IllegalArgumentException("No properties to serialize found on class " + o.getClass().getName());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Property p : bean.properties.values()) {
            Object v = p.read(o);
            // Firebase leaves a null @ServerTimestamp property for the server to fill in; this
            // stub uses the client's clock at once.
            if (v == null && p.serverTimestamp) {
                v = new Date();
            }
            out.put(p.name, toPlain(v, depth + 1));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Object plain, Class<T> type) {
        return (T) convert(plain, type, "");
    }

    private static Object convert(Object v, Type type, String where) {
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        if (type instanceof TypeVariable) {
            type = ((TypeVariable<?>) type).getBounds()[0];
        }
        Type[] args = null;
        Class<?> c;
        if (type instanceof ParameterizedType) {
            args = ((ParameterizedType) type).getActualTypeArguments();
            c = (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof Class) {
            c = (Class<?>) type;
        } else {
            throw error("Type " + type + " is not supported", where);
        }
        if (v == null) {
            return null;
        }
        if (c == Object.class) {
            return Values.copy(v);
        }
        if (c == String.class || c == Boolean.class || c == boolean.class) {
            if (!(c == String.class ? v instanceof String : v instanceof Boolean)) {
                throw mismatch(v, c, where);
            }
            return v;
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            return number(v, c, where);
        }
        if (c == Date.class) {
            if (!(v instanceof Date)) {
                throw mismatch(v, c, where);
            }
            return new Date(((Date) v).getTime());
        }
        if (c.isEnum()) {
            return toEnum(v, c, where);
        }
        if (List.class.isAssignableFrom(c) || c == Collection.class || c == Iterable.class) {
            if (!(v instanceof List)) {
                throw mismatch(v, c, where);
            }
            @SuppressWarnings("unchecked")
            List<Object> out = isAbstract(c) ? new ArrayList<>() : (List<Object>) instantiate(c, where);
            int i = 0;
            for (Object item : (List<?>) v) {
                out.add(convert(item, args == null ? Object.class : args[0], where + "[" + i++ + "]"));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(c)) {
            if (!(v instanceof Map)) {
                throw mismatch(v, c, where);
            }
            if (args != null && args[0] instanceof Class && args[0] != String.class && args[0] != Object.class) {
                throw error("Only Maps with string keys are supported, but found Map with key type " + args[0], where);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> out = isAbstract(c) ? new HashMap<>() : (Map<String, Object>) instantiate(c, where);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                out.put((String) e.getKey(), convert(e.getValue(), args == null ? Object.class : args[1],
                        child(where, (String) e.getKey())));
            }
            return out;
        }
        if (c.isArray()) {
            throw error("Converting to Arrays is not supported, please use Lists instead", where);
        }
        if (Collection.class.isAssignableFrom(c)) {
            throw error("Collections are not supported, please use Lists instead", where);
        }
        if (!(v instanceof Map)) {
            throw mismatch(v, c, where);
        }
        Object obj = instantiate(c, where);
        Bean bean = bean(c);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
            Property p = bean.properties.get(e.getKey());
            // Firebase logs a warning for a stored field with no matching property, or throws
            // under @ThrowOnExtraProperties; this stub skips the field without a message.
            if (p != null) {
                p.write(obj, e.getValue(), child(where, p.name));
            }
        }
        return obj;
    }

    private static Object number(Object v, Class<?> c, String where) {
        if (!(v instanceof Number)) {
            throw mismatch(v, c, where);
        }
        Number n = (Number) v;
        if (c == int.class || c == Integer.class) {
            if (n.doubleValue() < Integer.MIN_VALUE || n.doubleValue() > Integer.MAX_VALUE) {
                throw error("Numeric value out of 32-bit integer range: " + n, where);
            }
            return n.intValue();
        }
        if (c == long.class || c == Long.class) {
            if (n instanceof Double && (n.doubleValue() < Long.MIN_VALUE || n.doubleValue() > Long.MAX_VALUE)) {
                throw error("Numeric value out of 64-bit long range: " + n, where);
            }
            return n.longValue();
        }
        if (c == double.class || c == Double.class) {
            return n.doubleValue();
        }
        if (c == float.class || c == Float.class) {
            return n.floatValue();
        }
        throw error("Deserializing values to " + c.getSimpleName() + " is not supported", where);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object toEnum(Object v, Class<?> c, String where) {
        if (!(v instanceof String)) {
            throw mismatch(v, c, where);
        }
        try {
            return Enum.valueOf((Class) c, (String) v);
        } catch (IllegalArgumentException e) {
            throw error("Could not find enum value of " + c.getName() + " for value \"" + v + "\"", where);
        }
    }

    private static Object instantiate(Class<?> c, String where) {
        try {
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw error("Class " + c.getName() + " does not define a no-argument constructor", where);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Constructor of " + c.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new RuntimeException("Could not create an instance of " + c.getName(), e);
        }
    }

    private static boolean isAbstract(Class<?> c) {
        return c.isInterface() || Modifier.isAbstract(c.getModifiers());
    }

    private static String child(String where, String name) {
        return where.isEmpty() ? name : where + "." + name;
    }

    private static RuntimeException mismatch(Object v, Class<?> c, String where) {
        return error("Failed to convert value of type " + v.getClass().getName() + " to " + c.getSimpleName(), where);
    }

    private static RuntimeException error(String message, String where) {
        return new RuntimeException("Could not deserialize object. " + message
                + (where.isEmpty() ? "" : " (found in field '" + where + "')"));
    }

    private static Bean bean(Class<?> c) {
        return BEANS.computeIfAbsent(c, Bean::new);
    }

    /** getFoo / isFoo / setFoo give "foo"; a leading run of capitals is lowered ("getURL" gives "url"). */
    private static String propertyName(String methodName, String prefix) {
        if (!methodName.startsWith(prefix) || methodName.length() == prefix.length()) {
            return null;
        }
        char[] chars = methodName.substring(prefix.length()).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static boolean makeAccessible(AccessibleObject member) {
        try {
            member.setAccessible(true);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The properties of a class: those with a public getter or a public field. */
    private static final class Bean {
        final Map<String, Property> properties = new LinkedHashMap<>();

        Bean(Class<?> c) {
            // Firebase also honors @Exclude, @PropertyName and @DocumentId on getters, setters and
            // fields; this stub reads only @ServerTimestamp.
            for (Method m : c.getMethods()) {
                if (m.getParameterTypes().length != 0 || m.getReturnType() == void.class || m.isBridge()
                        || Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) {
                    continue;
                }
                String name = propertyName(m.getName(), "get");
                name = name != null ? name : propertyName(m.getName(), "is");
                if (name != null && !properties.containsKey(name) && makeAccessible(m)) {
                    Property p = new Property(name);
                    p.getter = m;
                    p.serverTimestamp = m.isAnnotationPresent(ServerTimestamp.class);
                    properties.put(name, p);
                }
            }
            for (Field f : c.getFields()) {
                int mod = f.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !properties.containsKey(f.getName())) {
                    Property p = new Property(f.getName());
                    p.publicField = f;
                    properties.put(f.getName(), p);
                }
            }
            // Setters and fields of any visibility may fill a known property.
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Method m : k.getDeclaredMethods()) {
                    Property p = m.getParameterTypes().length == 1 && m.getReturnType() == void.class
                            && !m.isBridge() && !Modifier.isStatic(m.getModifiers())
                            ? find(propertyName(m.getName(), "set")) : null;
                    if (p != null && p.setter == null && makeAccessible(m)) {
                        p.setter = m;
                    }
                }
                for (Field f : k.getDeclaredFields()) {
                    Property p = Modifier.isStatic(f.getModifiers()) ? null : find(f.getName());
                    if (p == null) {
                        continue;
                    }
                    if (p.field == null && makeAccessible(f)) {
                        p.field = f;
                    }
                    p.serverTimestamp |= f.isAnnotationPresent(ServerTimestamp.class);
                }
            }
        }

        private Property find(String name) {
            if (name == null) {
                return null;
            }
            Property p = properties.get(name);
            if (p == null) {
                for (Property candidate : properties.values()) {
                    if (candidate.name.equalsIgnoreCase(name)) {
                        return candidate;
                    }
                }
            }
            return p;
        }
    }

    private static final class Property {
        final String name;
        Method getter;
        Field publicField;
        Method setter;
        Field field;
        boolean serverTimestamp;

        Property(String name) {
            this.name = name;
        }

        Object read(Object bean) {
            try {
                return getter != null ? getter.invoke(bean) : publicField.get(bean);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to read property '" + name + "' of "
                        + bean.getClass().getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        void write(Object bean, Object value, String where) {
            if (setter == null && field == null) {
                // A property with only a getter is skipped without a message here; Firebase logs
                // that no setter or field was found.
                return;
            }
            Type type = setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
            Class<?> raw = setter != null ? setter.getParameterTypes()[0] : field.getType();
            Object converted = convert(value, type, where);
            if (converted == null && raw.isPrimitive()) {
                return;
            }
            try {
                if (setter != null) {
                    setter.invoke(bean, converted);
                } else {
                    field.set(bean, converted);
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to set property '" + name + "' of "
                        + bean.getClass().getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
