// Part of the stand-in for the app's server (see BackendServer): builds the plain empty value of a
// response type (a List is [], an object has its list fields empty and its nested objects
// present, String is "SUCCESS", Boolean true, numbers 0), and completes a given answer with the
// list fields it leaves out and the value forms the type needs (a single value where a list is
// read, a date where epoch milliseconds are read), so that every answer parses into that type.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.Map;

final class JsonShapes {

    private static final int MAX_DEPTH = 4;

    private JsonShapes() {
    }

    static Class<?> raw(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return raw(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType) return Object[].class;
        if (type instanceof WildcardType) return raw(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    static boolean isText(Type type) {
        Class<?> c = raw(type);
        return c == String.class || c == CharSequence.class;
    }

    static boolean isScalar(Type type) {
        Class<?> c = raw(type);
        return c.isPrimitive() || c == String.class || c == Boolean.class || Number.class.isAssignableFrom(c)
                || c == Character.class || c == CharSequence.class;
    }

    static boolean isList(Type type) {
        Class<?> c = raw(type);
        return c.isArray() || Collection.class.isAssignableFrom(c) || type instanceof GenericArrayType;
    }

    /**
     * Element type of a List<E> or E[]; Object when unknown.
     */
    static Type element(Type type) {
        if (type instanceof GenericArrayType) return ((GenericArrayType) type).getGenericComponentType();
        if (type instanceof Class && ((Class<?>) type).isArray()) return ((Class<?>) type).getComponentType();
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (args.length == 1) {
                Type a = args[0];
                if (a instanceof WildcardType) a = ((WildcardType) a).getUpperBounds()[0];
                if (a instanceof TypeVariable) return Object.class;
                return a;
            }
        }
        return Object.class;
    }

    private static boolean isBean(Class<?> c) {
        if (c.isPrimitive() || c.isArray() || c.isEnum() || c.isInterface()) return false;
        String n = c.getName();
        return !(n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.")
                || n.startsWith("kotlin.") || n.startsWith("com.google.gson."));
    }

    /**
     * The empty top-level answer of a type.
     */
    static JsonElement emptyAnswer(Type type) {
        if (type == null) return new JsonObject();
        Class<?> c = raw(type);
        if (isText(type)) return new JsonPrimitive("SUCCESS");
        if (c == Boolean.class || c == boolean.class) return new JsonPrimitive(true);
        if (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != void.class)) return new JsonPrimitive(0);
        if (isList(type)) return new JsonArray();
        return empty(type, 0);
    }

    /**
     * An object with its list fields empty and its nested objects present (to a few levels).
     */
    private static JsonElement empty(Type type, int depth) {
        Class<?> c = raw(type);
        if (isList(type)) return new JsonArray();
        if (Map.class.isAssignableFrom(c)) return new JsonObject();
        JsonObject o = new JsonObject();
        if (!isBean(c) || depth >= MAX_DEPTH) return o;
        for (Member m : members(type)) {
            String name = m.name;
            if (o.has(name)) continue;
            Type ft = m.type;
            Class<?> fc = raw(ft);
            if (isList(ft)) o.add(name, new JsonArray());
            else if (Map.class.isAssignableFrom(fc)) o.add(name, new JsonObject());
            else if (isBean(fc) && fc != c) o.add(name, empty(ft, depth + 1));
        }
        return o;
    }

    /**
     * Fills into the answer the list and map fields its type has and the answer leaves out, through
     * lists and nested objects, and brings values into the form the type reads.
     */
    static JsonElement complete(JsonElement answer, Type type) {
        return complete(answer, type, 0);
    }

    private static JsonElement complete(JsonElement answer, Type type, int depth) {
        if (answer == null || answer instanceof JsonNull || type == null || depth > 8) return answer;
        if (isList(type)) {
            if (answer.isJsonArray()) {
                Type e = element(type);
                JsonArray a = answer.getAsJsonArray();
                for (int i = 0; i < a.size(); i++) a.set(i, complete(a.get(i), e, depth + 1));
            }
            return answer;
        }
        Class<?> c = raw(type);
        if (!answer.isJsonObject() || !isBean(c)) return answer;
        JsonObject o = answer.getAsJsonObject();
        for (Member m : members(type)) {
            {
                String name = m.name;
                Type ft = m.type;
                Class<?> fc = raw(ft);
                JsonElement v = o.get(name);
                if (v == null) {
                    // Only lists and maps are added to a given answer: a nested object it leaves
                    // out stays out (the app tests those for null), and an explicit null stays null.
                    if (isList(ft)) o.add(name, new JsonArray());
                    else if (Map.class.isAssignableFrom(fc)) o.add(name, new JsonObject());
                } else if (v.isJsonNull()) {
                    continue;
                } else if (isList(ft) && v.isJsonArray()) {
                    complete(v, ft, depth + 1);
                } else if (isList(ft) && v.isJsonPrimitive()) {
                    // One value where the app reads a list: a list of it ("" is an empty list).
                    JsonArray one = new JsonArray();
                    if (!v.getAsString().isEmpty()) one.add(v);
                    o.add(name, one);
                } else if (isBean(fc) && v.isJsonObject()) {
                    complete(v, ft, depth + 1);
                } else if (isNumber(fc) && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    // Text where the app reads a number: a date becomes its epoch milliseconds;
                    // other text that is no number is left out.
                    String s = v.getAsString().trim();
                    Long millis = (fc == long.class || fc == Long.class) ? millis(s) : null;
                    if (millis != null) o.addProperty(name, millis);
                    else if (!isNumeric(s)) o.remove(name);
                } else if (fc == String.class && !v.isJsonPrimitive()) {
                    // The app reads this field as text: hand it the JSON text.
                    o.addProperty(name, v.toString());
                } else if ((fc == boolean.class || fc == Boolean.class) && v.isJsonPrimitive()
                        && v.getAsJsonPrimitive().isString()) {
                    String s = v.getAsString();
                    if (s.equals("true") || s.equals("false")) o.addProperty(name, Boolean.parseBoolean(s));
                }
            }
        }
        return o;
    }

    private static final class Member {
        final String name;
        final Type type;

        Member(String name, Type type) {
            this.name = name;
            this.type = type;
        }
    }

    /**
     * The serialised fields of a type through its superclasses, with the type variables of generic
     * superclasses (e.g. BasePageResponse<T>'s List<T>) replaced by their arguments.
     */
    private static java.util.List<Member> members(Type type) {
        java.util.List<Member> out = new java.util.ArrayList<>();
        Map<TypeVariable<?>, Type> bindings = new java.util.HashMap<>();
        if (type instanceof ParameterizedType) bind(bindings, (ParameterizedType) type, bindings);
        for (Class<?> k = raw(type); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : fields(k)) out.add(new Member(name(f), resolve(f.getGenericType(), bindings)));
            Map<TypeVariable<?>, Type> next = new java.util.HashMap<>();
            Type sup;
            try {
                sup = k.getGenericSuperclass();
            } catch (Throwable e) {
                break;
            }
            if (sup instanceof ParameterizedType) bind(next, (ParameterizedType) sup, bindings);
            bindings = next;
        }
        return out;
    }

    private static void bind(Map<TypeVariable<?>, Type> into, ParameterizedType p, Map<TypeVariable<?>, Type> outer) {
        TypeVariable<?>[] vars = raw(p).getTypeParameters();
        Type[] args = p.getActualTypeArguments();
        for (int i = 0; i < vars.length && i < args.length; i++) into.put(vars[i], resolve(args[i], outer));
    }

    private static Type resolve(Type t, Map<TypeVariable<?>, Type> bindings) {
        if (t instanceof TypeVariable) {
            Type b = bindings.get(t);
            return b == null ? Object.class : b;
        }
        if (t instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) t;
            Type[] args = p.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type r = resolve(args[i], bindings);
                if (r != args[i]) {
                    args[i] = r;
                    changed = true;
                }
            }
            if (!changed) return t;
            Type rawType = p.getRawType();
            Type owner = p.getOwnerType();
            return new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return args.clone();
                }

                public Type getRawType() {
                    return rawType;
                }

                public Type getOwnerType() {
                    return owner;
                }
            };
        }
        return t;
    }

    private static boolean isNumber(Class<?> c) {
        return (c.isPrimitive() && c != boolean.class && c != char.class && c != void.class)
                || Number.class.isAssignableFrom(c);
    }

    private static boolean isNumeric(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static Long millis(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                java.text.SimpleDateFormat p = new java.text.SimpleDateFormat(f, java.util.Locale.CHINA);
                p.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                java.util.Date d = p.parse(s, pos);
                if (d != null && pos.getIndex() == s.length()) return d.getTime();
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    private static Field[] fields(Class<?> k) {
        try {
            Field[] all = k.getDeclaredFields();
            int n = 0;
            Field[] keep = new Field[all.length];
            for (Field f : all) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                keep[n++] = f;
            }
            Field[] out = new Field[n];
            System.arraycopy(keep, 0, out, 0, n);
            return out;
        } catch (Throwable e) {
            // A field whose class is not there yet.
            return new Field[0];
        }
    }

    private static String name(Field f) {
        SerializedName s = f.getAnnotation(SerializedName.class);
        return s != null ? s.value() : f.getName();
    }
}
