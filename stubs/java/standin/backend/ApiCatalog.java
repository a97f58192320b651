// Part of the stand-in for the app's server (see BackendServer): the app's endpoints, read by
// reflection from its Retrofit interface (HTTP method, path, and the type X of
// Observable<Response<X>> each method answers with).
package standin.backend;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ApiCatalog {

    static final class Endpoint {
        final String httpMethod;
        final String path;
        final Pattern pattern;
        final List<Type> types = new ArrayList<>();
        final List<String> methodNames = new ArrayList<>();

        Endpoint(String httpMethod, String path) {
            this.httpMethod = httpMethod;
            this.path = path;
            this.pattern = Pattern.compile(toRegex(path));
        }

        boolean isTemplate() {
            return path.contains("{");
        }

        /**
         * The value of the path's {name} segments, or null.
         */
        String variable(String requestPath, String name) {
            Matcher m = pattern.matcher(requestPath);
            if (!m.matches()) return null;
            try {
                return m.group(name);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
    }

    private final Map<String, Endpoint> byKey = new LinkedHashMap<>();
    private final List<String> problems = new ArrayList<>();
    private boolean loaded;

    /**
     * Reads the interface; a method whose types cannot be resolved yet is still listed, with no type.
     */
    static ApiCatalog read(String interfaceName) {
        ApiCatalog catalog = new ApiCatalog();
        Class<?> service;
        try {
            service = Class.forName(interfaceName);
        } catch (Throwable e) {
            catalog.problems.add("service " + interfaceName + " not loadable: " + e);
            return catalog;
        }
        catalog.loaded = true;
        for (Method method : service.getDeclaredMethods()) {
            String[] route;
            try {
                route = route(method);
            } catch (Throwable e) {
                catalog.problems.add(method.getName() + ": " + e);
                continue;
            }
            if (route == null) continue;
            String path = normalise(route[1]);
            Endpoint endpoint = catalog.byKey.computeIfAbsent(route[0] + " " + path, k -> new Endpoint(route[0], path));
            endpoint.methodNames.add(method.getName());
            try {
                Type type = answerType(method.getGenericReturnType());
                if (type != null) endpoint.types.add(type);
            } catch (Throwable e) {
                catalog.problems.add(method.getName() + " type: " + e);
            }
        }
        return catalog;
    }

    boolean isLoaded() {
        return loaded;
    }

    List<String> problems() {
        return problems;
    }

    int size() {
        return byKey.size();
    }

    Iterable<Endpoint> all() {
        return byKey.values();
    }

    /**
     * The endpoint of a request: an exact path first, then a path with {variables}.
     */
    Endpoint find(String httpMethod, String requestPath) {
        Endpoint exact = byKey.get(httpMethod + " " + requestPath);
        if (exact != null) return exact;
        for (Endpoint e : byKey.values()) {
            if (e.httpMethod.equals(httpMethod) && e.isTemplate() && e.pattern.matcher(requestPath).matches()) return e;
        }
        return null;
    }

    static String normalise(String path) {
        String p = path.trim();
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        if (!p.startsWith("/")) p = "/" + p;
        while (p.contains("//")) p = p.replace("//", "/");
        return p;
    }

    private static String toRegex(String path) {
        StringBuilder sb = new StringBuilder();
        Matcher m = Pattern.compile("\\{([A-Za-z_][A-Za-z0-9_]*)}").matcher(path);
        int last = 0;
        while (m.find()) {
            sb.append(Pattern.quote(path.substring(last, m.start())));
            sb.append("(?<").append(m.group(1)).append(">[^/]+)");
            last = m.end();
        }
        sb.append(Pattern.quote(path.substring(last)));
        return sb.toString();
    }

    /**
     * {HTTP method, path} from the method's Retrofit annotation, or null.
     */
    private static String[] route(Method method) throws Exception {
        for (Annotation a : method.getAnnotations()) {
            Class<? extends Annotation> t = a.annotationType();
            if (!t.getName().startsWith("retrofit2.http.")) continue;
            String name = t.getSimpleName();
            switch (name) {
                case "GET":
                case "POST":
                case "PUT":
                case "DELETE":
                case "PATCH":
                case "HEAD":
                case "OPTIONS":
                    Object value = t.getMethod("value").invoke(a);
                    return new String[]{name, value == null ? "" : value.toString()};
                case "HTTP":
                    return new String[]{(String) t.getMethod("method").invoke(a), (String) t.getMethod("path").invoke(a)};
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * X of Observable<Response<X>> (or of Call<X>, Observable<X>).
     */
    static Type answerType(Type returnType) {
        Type t = returnType;
        for (int i = 0; i < 2 && t instanceof ParameterizedType; i++) {
            ParameterizedType p = (ParameterizedType) t;
            Type raw = p.getRawType();
            String rawName = raw instanceof Class ? ((Class<?>) raw).getName() : raw.toString();
            if (rawName.equals("retrofit2.Response") || rawName.startsWith("io.reactivex") || rawName.equals("retrofit2.Call")) {
                t = p.getActualTypeArguments()[0];
            } else {
                break;
            }
        }
        return t;
    }
}
