// Stand-in for the app's own backend, which cannot be had: a small HTTP server (JDK HttpServer)
// answering the ApiService endpoints the app's screens call, in BaseResult JSON
// ({"code":200,"msg":"ok","data":...}), every answer computed from in-memory state that is
// seeded from the files in stubs/backend/seed/. Requests that need a login carry the token it issued.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final String SEED = "stubs/backend/seed";

    /** A failed request: the code and message go into the BaseResult. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path parameters, query or form fields, JSON body and logged-in user. */
    public static class Req {
        public final List<String> path = new ArrayList<>();
        public final Map<String, String> params = new HashMap<>();
        public JsonObject body = new JsonObject();
        public JsonObject user;

        public String str(String key) {
            if (body.has(key) && !body.get(key).isJsonNull()) return body.get(key).getAsString();
            return params.get(key);
        }

        public int num(String key, int def) {
            String v = str(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    public interface Handler {
        Object handle(Req req);
    }

    private static class Route {
        String method;
        Pattern pattern;
        boolean open;
        Handler handler;
    }

    public final JsonObject state;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public StubServer(JsonObject seed) {
        this.state = seed;
        AccountRoutes.register(this);
        RightsRoutes.register(this);
        HomeRoutes.register(this);
        TaskRoutes.register(this);
        ListRoutes.register(this);
    }

    /** The seed files' top-level entries, together. */
    public static JsonObject readSeed() throws IOException {
        JsonObject seed = new JsonObject();
        for (File file : new File(SEED).listFiles()) {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                seed.add(e.getKey(), e.getValue());
            }
        }
        return seed;
    }

    /** Adds a route; {x} in the path matches one segment. Open routes need no login. */
    public void route(String method, String path, boolean open, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.pattern = Pattern.compile("/" + path.replaceAll("\\{[^/]+}", "([^/]+)"));
        r.open = open;
        r.handler = handler;
        routes.add(r);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    /** The user with the given field value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** A user as other users see it: without the passwords and the session. */
    public static JsonObject open(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("payPassword");
        copy.remove("session");
        return copy;
    }

    /** One page of items, as PageResult JSON. */
    public static JsonObject page(List<JsonElement> items, Req req) {
        int pageNum = req.num("pageNum", 1);
        int pageSize = req.num("pageSize", 20);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(items.size(), pageNum * pageSize); i++) {
            list.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", pageNum);
        page.addProperty("pages", (items.size() + pageSize - 1) / pageSize);
        page.addProperty("total", items.size());
        page.add("list", list);
        return page;
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        JsonObject result = new JsonObject();
        try {
            URI uri = ex.getRequestURI();
            Req req = new Req();
            parseFields(uri.getRawQuery(), req.params);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseFields(text, req.params);
            } else if (text.startsWith("{")) {
                req.body = JsonParser.parseString(text).getAsJsonObject();
            }
            Route route = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(uri.getPath());
                if (r.method.equals(ex.getRequestMethod()) && m.matches()) {
                    route = r;
                    for (int i = 1; i <= m.groupCount(); i++) req.path.add(URLDecoder.decode(m.group(i), "UTF-8"));
                    break;
                }
            }
            if (route == null) throw new Fail(404, "接口不存在");
            String token = ex.getRequestHeaders().getFirst("token");
            req.user = token == null ? null : find("users", "session", token);
            if (!route.open && req.user == null) throw new Fail(401, "请先登录");
            result.add("data", gson.toJsonTree(route.handler.handle(req)));
            result.addProperty("code", 200);
            result.addProperty("msg", "ok");
        } catch (Fail f) {
            result.addProperty("code", f.code);
            result.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            result.addProperty("code", 500);
            result.addProperty("msg", "服务器错误: " + e);
        }
        byte[] out = result.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseFields(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Starts alone, on the port of base_url in the app's settings: mvn -q exec:java. */
    public static void main(String[] args) throws IOException {
        String strings = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"base_url\">http://[^:]+:(\\d+)/").matcher(strings);
        int port = m.find() ? Integer.parseInt(m.group(1)) : 18089;
        new StubServer(readSeed()).start(port);
        System.out.println("stub server on port " + port);
    }
}
