// Stand-in for the app's server (ApiRestClient.APP_URL), which cannot be had here: a small HTTP
// server on 127.0.0.1 that answers every path and method the app's Retrofit interface
// (com.norletor.app.driver.api.ApiRestService) declares, in the envelope the app's network library
// reads: a success is HTTP 200 whose body is the answer type itself as JSON (plain text for String,
// true/false for Boolean); an error is a non-2xx status with {"code": N, "message": "..."}
// (802 = login expired).
//
// Its data comes from one seed file (stubs/backend/seed.json): one account, its profile, cars, ship,
// logistics, bank cards, orders, contracts..., and the data shared by all users (banners, home
// tiles, freight sources, suppliers, settlement records, ERP templates...). Create, update and
// delete calls change that data in memory, so the next list or detail call shows the change. Login
// checks the seeded phone and password; SMS-code calls send nothing and print the code they accept;
// payments and withdrawals are never completed (every pay result answers "not paid"); uploads are
// kept in memory and served back from /files/<id>. A path of the interface that no handler serves
// answers an error (501 "该接口未实现"), so a gap shows instead of passing as an empty success.
//
// The app is pointed at it through its own debug setting (SPUtil "change_api" = getBaseUrl()).
//
// Uploads are answered with their absolute URL on the stand-in. The seed's pictures and documents
// are files in stubs/backend/static/, served from /static/<name> with the type of their name, as is
// the app file its operator publishes as a newer version (see OfficeRoutes.published); any other
// name under /static/ is not found.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final String SERVICE_INTERFACE = "com.norletor.app.driver.api.ApiRestService";
    public static final String SEED_PATH = "stubs/backend/seed.json";

    /**
     * A route's work: returns the answer (a JsonElement, String, Boolean, Number or Reply), or null
     * to let the empty value of the answer type answer.
     */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final int requestedPort;
    private final File seedFile;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ApiCatalog catalog;
    private World world;
    private File staticDir;
    private volatile boolean quiet;

    public BackendServer(int port) {
        this(port, null);
    }

    public BackendServer(int port, File seedFile) {
        this.requestedPort = port;
        this.seedFile = seedFile;
        AccountRoutes.register(this);
        FleetRoutes.register(this);
        FreightRoutes.register(this);
        MoneyRoutes.register(this);
        OfficeRoutes.register(this);
        SupplyRoutes.register(this);
    }

    void on(String path, Handler handler) {
        routes.put(ApiCatalog.normalise(path), handler);
    }

    public synchronized BackendServer start() throws IOException {
        if (http != null) return this;
        File seed = seedFile != null ? seedFile : findSeed();
        world = World.load(seed);
        staticDir = new File(seed.getAbsoluteFile().getParentFile(), "static");
        catalog = ApiCatalog.read(SERVICE_INTERFACE);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        http.createContext("/", this::exchange);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        log("backend stand-in on " + getBaseUrl() + " (" + catalog.size() + " endpoints"
                + (catalog.isLoaded() ? "" : ", service interface not loadable") + ", seed " + seed + ")");
        for (String p : catalog.problems()) log("  not read: " + p);
        log("SMS code accepted by the stand-in: " + world.smsCode);
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
    }

    public int getPort() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /**
     * The SMS code that register, password reset, pay-password and contract-signing calls accept.
     */
    public String getSmsCode() {
        return world.smsCode;
    }

    /**
     * Number of the app's endpoints read from its Retrofit interface (0 while it cannot be loaded).
     */
    public int getEndpointCount() {
        return catalog == null ? 0 : catalog.size();
    }

    /**
     * Signs an account in as the login call does, for callers that start signed in; null when the
     * phone and password do not match. Answers the token JSON of the login call.
     */
    public String signIn(String phone, String password) {
        synchronized (this) {
            JsonElement token = AccountRoutes.tokenFor(world, phone, password);
            return token == null ? null : token.toString();
        }
    }

    /**
     * Stops the per-request log lines.
     */
    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    private void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static File findSeed() throws IOException {
        String property = System.getProperty("backend.seed");
        if (property != null && new File(property).isFile()) return new File(property);
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, SEED_PATH);
            if (f.isFile()) return f;
            dir = dir.getParentFile();
        }
        throw new IOException("seed file " + SEED_PATH + " not found from " + new File("").getAbsolutePath());
    }

    // ---------------------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ApiCatalog.normalise(ex.getRequestURI().getPath());
        try {
            byte[] body = readAll(ex.getRequestBody());
            reply = answer(ex, method, path, body);
        } catch (Reply r) {
            reply = r;
        } catch (Throwable e) {
            e.printStackTrace(System.out);
            reply = Reply.error(500, 500, "服务器错误: " + e);
        }
        if (!quiet) log(method + " " + path + " -> " + reply.status);
        ex.getResponseHeaders().add("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply answer(HttpExchange ex, String method, String path, byte[] raw) throws Exception {
        if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("/files/")) {
            return file(path.substring("/files/".length()));
        }
        if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("/static/")) {
            // The stand-in's own files: the seed's pictures and documents (the folder static/ beside
            // the seed file) and the app file its operator published (see OfficeRoutes.published).
            String name = path.substring("/static/".length());
            File published = OfficeRoutes.publishedFile();
            File f = published != null && published.getName().equals(name) ? published : new File(staticDir, name);
            if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !f.isFile()) {
                return Reply.error(404, 404, "文件不存在");
            }
            return Reply.bytes(OfficeRoutes.mimeOf(name), java.nio.file.Files.readAllBytes(f.toPath()));
        }
        if ((method.equals("GET") || method.equals("HEAD")) && path.startsWith("/pages/")) {
            // Seeded web pages (third-party tiles, help).
            JsonElement page;
            synchronized (this) {
                page = world.sharedObject("pages").get(path.substring("/pages/".length()));
            }
            if (page == null) return Reply.error(404, 404, "页面不存在");
            String html = page.getAsString().replace("{base}", getBaseUrl());
            return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        ApiCatalog.Endpoint endpoint = catalog.find(method, path);
        Handler handler = routes.get(path);
        if (handler == null && endpoint != null) handler = routes.get(endpoint.path);
        if (endpoint == null && handler == null) {
            return Reply.error(404, 404, "没有这个接口: " + method + " " + path);
        }
        if (handler == null) {
            return Reply.error(501, 501, "该接口未实现: " + method + " " + path);
        }

        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement body = JsonNull.INSTANCE;
        java.util.List<Multipart.Part> files = new java.util.ArrayList<>();
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            JsonObject fields = new JsonObject();
            String boundary = Multipart.boundary(contentType);
            if (boundary != null) {
                for (Multipart.Part part : Multipart.parse(raw, boundary)) {
                    if (part.isFile()) files.add(part);
                    else if (part.name != null) fields.addProperty(part.name, part.text());
                }
            }
            body = fields;
        } else if (ct.startsWith("application/x-www-form-urlencoded")) {
            JsonObject fields = new JsonObject();
            parseQuery(new String(raw, StandardCharsets.UTF_8)).forEach(fields::addProperty);
            body = fields;
        } else if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8);
            try {
                body = JsonParser.parseString(text);
            } catch (RuntimeException notJson) {
                body = new JsonPrimitive(text);
            }
        }
        if (!query.isEmpty()) {
            JsonObject merged = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            query.forEach((k, v) -> {
                if (!merged.has(k)) merged.addProperty(k, v);
            });
            if (body.isJsonObject() || body.isJsonNull()) body = merged;
        }

        String token = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();

        Call call = new Call(method, path, query, body, token, world, getBaseUrl(), endpoint);
        call.files.addAll(files);

        Object result = null;
        synchronized (this) {
            result = handler.handle(call);
            if (result instanceof Reply) return (Reply) result;
        }
        java.util.List<Type> types = endpoint == null ? java.util.Collections.emptyList() : endpoint.types;
        Type first = types.isEmpty() ? null : types.get(0);
        JsonElement json = toJson(result);
        if (json == null) json = JsonShapes.emptyAnswer(first);
        for (Type t : types) json = JsonShapes.complete(json, t);

        String text;
        String mime;
        boolean plainText = first != null ? JsonShapes.isText(first)
                : json.isJsonPrimitive() && json.getAsJsonPrimitive().isString();
        if (plainText) {
            text = json.isJsonPrimitive() ? json.getAsString() : GSON.toJson(json);
            mime = "text/plain; charset=utf-8";
        } else {
            text = GSON.toJson(json);
            mime = "application/json; charset=utf-8";
        }
        text = text.replace("{base}", getBaseUrl());
        return new Reply(200, mime, text.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonElement toJson(Object result) {
        if (result == null) return null;
        if (result instanceof JsonElement) return (JsonElement) result;
        if (result instanceof String) return new JsonPrimitive((String) result);
        if (result instanceof Boolean) return new JsonPrimitive((Boolean) result);
        if (result instanceof Number) return new JsonPrimitive((Number) result);
        return GSON.toJsonTree(result);
    }

    private Reply file(String id) {
        World.Upload upload;
        synchronized (this) {
            upload = world.files.get(id);
        }
        if (upload == null) return Reply.error(404, 404, "文件不存在");
        return Reply.bytes(upload.contentType == null ? "application/octet-stream" : upload.contentType, upload.data);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Runs the stand-in on its own: java standin.backend.BackendServer [port] [seed file].
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = args.length > 1 ? new File(args[1]) : null;
        BackendServer server = new BackendServer(port, seed).start();
        System.out.println("[backend] listening on " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
