package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the product's server (not available here): a small HTTP server on this machine
 * that answers every path the app calls, doing the work on the data set in knowledge.json beside
 * it; what the app sends (collections, likes, scores, comments, uploads, answers, crash and action
 * logs) is kept in memory, uploads also as files. Run: java stubserver.StubServer [port].
 */
public class StubServer {
    public static final String DATA = "stubs/stubserver/knowledge.json";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject data;
    private final File uploadDir;
    private final List<Route> routes = new ArrayList<>();
    /** The user's collection: each knowledge id with its request as sent. */
    public final Map<String, JsonObject> collections = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Likes per knowledge id. */
    public final Map<String, Integer> likes = Collections.synchronizedMap(new HashMap<>());
    /** Comments (as sent, with an id) per knowledge id. */
    public final Map<String, List<JsonObject>> comments = Collections.synchronizedMap(new HashMap<>());
    /** Submitted voice answers, as sent, with the answer id. */
    public final List<JsonObject> answers = new CopyOnWriteArrayList<>();
    /** Crash reports, each the form fields as sent. */
    public final List<Map<String, String>> crashLogs = new CopyOnWriteArrayList<>();
    /** Actions of the action log, in order. */
    public final List<String> actions = new CopyOnWriteArrayList<>();

    public StubServer(int port) throws IOException {
        try (Reader r = Files.newBufferedReader(new File(DATA).toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        uploadDir = Files.createTempDirectory("stub-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routes();
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        s.start();
        System.out.println("stub server at " + s.baseUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public File getUploadDir() {
        return uploadDir;
    }

    private interface Action {
        Object run(Request req) throws IOException;
    }

    /** One request: path groups, query and body. */
    public static class Request {
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;

        Request(Matcher path, Map<String, String> query, byte[] body) {
            this.path = path;
            this.query = query;
            this.body = body;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            return JsonParser.parseString(text()).getAsJsonObject();
        }

        int intQuery(String name, int def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final Action action;

        Route(String method, String regex, Action action) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.action = action;
        }
    }

    private void on(String method, String regex, Action action) {
        routes.add(new Route(method, regex, action));
    }

    private void routes() {
        on("GET", "/knowledge/search", this::search);
        on("POST", "/knowledge/entity", this::entity);
        on("GET", "/knowledge/catalogs", req -> catalogs("root"));
        on("GET", "/knowledge/catalogs/([^/]+)", req -> catalogs(req.path.group(1)));
        on("GET", "/knowledge/columns/([^/]+)/knowledges", this::column);
        on("POST", "/mycollections", req -> {
            JsonObject sent = req.json();
            collections.put(sent.get("knowledgeId").getAsString(), sent);
            return "";
        });
        on("DELETE", "/mycollections/([^/]+)", req -> {
            collections.remove(req.path.group(1));
            return "";
        });
        on("POST", "/supporthistory", req -> {
            likes.merge(req.json().get("masterId").getAsString(), 1, Integer::sum);
            return "";
        });
        on("GET", "/knowledge/([^/]+)/mark", req -> mark(req.path.group(1)));
        on("POST", "/comments", this::comment);
        on("GET", "/knowledge/([^/]+)/contributors", req -> contributors(req.path.group(1)));
        on("PUT", "/upload/.*", this::upload);
        on("GET", "/files/([^/]+)", req -> Files.readAllBytes(new File(uploadDir, req.path.group(1)).toPath()));
        on("POST", "/community/answers/([^/]+)/record", req -> {
            JsonObject answer = req.json();
            answer.addProperty("answerId", req.path.group(1));
            answers.add(answer);
            return answer;
        });
        on("POST", "/api/v2/addlog", req -> {
            crashLogs.add(form(req.text()));
            return "{\"status\":\"ok\"}";
        });
        on("POST", "/actionlog", req -> {
            actions.add(req.json().get("action").getAsString());
            return "";
        });
        on("GET", "/.*", req -> "<html><head><title>" + req.path.group() + "</title></head><body><h1>"
                + req.path.group() + "</h1></body></html>");
    }

    private void handle(HttpExchange ex) throws IOException {
        String rawQuery = ex.getRequestURI().getRawQuery();
        Map<String, String> query = form(rawQuery == null ? "" : rawQuery);
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        int status = 404;
        byte[] out = ("no route for " + ex.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8);
        String type = "text/plain";
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(ex.getRequestMethod()) && m.matches()) {
                try {
                    Object result = route.action.run(new Request(m, query, body));
                    status = 200;
                    if (result instanceof byte[]) {
                        out = (byte[]) result;
                        type = "application/octet-stream";
                    } else if (result instanceof String) {
                        out = ((String) result).getBytes(StandardCharsets.UTF_8);
                        type = ((String) result).startsWith("<html>") ? "text/html" : "text/plain";
                    } else {
                        out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                        type = "application/json";
                    }
                } catch (RuntimeException | IOException e) {
                    status = 400;
                    out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                }
                break;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private List<JsonObject> knowledges() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("knowledges")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject knowledge(String id) {
        for (JsonObject k : knowledges()) {
            if (k.get("id").getAsString().equals(id)) {
                return k;
            }
        }
        throw new IllegalArgumentException("no knowledge " + id);
    }

    /** A page of items as the app reads it: datas and paging (pages, count, offset, limit). */
    private static JsonObject page(List<JsonObject> all, int offset, int limit) {
        JsonArray datas = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            datas.add(all.get(i));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("count", all.size());
        paging.addProperty("offset", offset);
        paging.addProperty("limit", limit);
        paging.addProperty("pages", (all.size() + limit - 1) / limit);
        JsonObject result = new JsonObject();
        result.add("datas", datas);
        result.add("paging", paging);
        return result;
    }

    private Object search(Request req) {
        String keywords = req.query.getOrDefault("keywords", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject k : knowledges()) {
            if (!keywords.isEmpty() && k.get("title").getAsString().toLowerCase().contains(keywords)) {
                found.add(k);
            }
        }
        return page(found, req.intQuery("offset", 0), req.intQuery("limit", 10));
    }

    /** The known entities that the spoken text names, first named first. */
    private Object entity(Request req) {
        String text = JsonParser.parseString(req.text()).getAsJsonArray().get(0).getAsJsonObject()
                .get("query").getAsString().toLowerCase();
        List<String> named = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("entities")) {
            if (text.contains(e.getAsString())) {
                named.add(e.getAsString());
            }
        }
        named.sort(Comparator.comparingInt(text::indexOf));
        JsonArray result = new JsonArray();
        for (String name : named) {
            JsonObject o = new JsonObject();
            o.addProperty("entity", name);
            result.add(o);
        }
        return result;
    }

    private Object catalogs(String parentId) {
        JsonArray datas = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("catalogs")) {
            if (e.getAsJsonObject().get("parentId").getAsString().equals(parentId)) {
                datas.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("datas", datas);
        return result;
    }

    private boolean inCatalog(String catalogId, String columnId) {
        while (catalogId != null) {
            if (catalogId.equals(columnId)) {
                return true;
            }
            String parent = null;
            for (JsonElement e : data.getAsJsonArray("catalogs")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(catalogId)) {
                    parent = e.getAsJsonObject().get("parentId").getAsString();
                }
            }
            catalogId = parent;
        }
        return false;
    }

    /** A column's items by category: 0 newest first, 1 most read first, 2 recommended only. */
    private Object column(Request req) {
        String columnId = req.path.group(1);
        int type = req.intQuery("type", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject k : knowledges()) {
            if (inCatalog(k.get("catalogId").getAsString(), columnId)
                    && (type != 2 || k.get("recommended").getAsBoolean())) {
                list.add(k);
            }
        }
        if (type == 1) {
            list.sort(Comparator.comparingInt((JsonObject k) -> k.get("readCount").getAsInt()).reversed());
        } else {
            list.sort(Comparator.comparing((JsonObject k) -> k.get("createDate").getAsString()).reversed());
        }
        return page(list, req.intQuery("offset", 0), req.intQuery("limit", 10));
    }

    /** markFlag: the user has scored it; score: the user's last score. */
    private Object mark(String id) {
        knowledge(id);
        JsonObject result = new JsonObject();
        int score = 0;
        for (JsonObject c : comments.getOrDefault(id, Collections.emptyList())) {
            if (c.get("commentScore").getAsInt() > 0) {
                score = c.get("commentScore").getAsInt();
            }
        }
        result.addProperty("markFlag", score > 0);
        result.addProperty("score", score);
        return result;
    }

    private Object comment(Request req) {
        JsonObject c = req.json();
        String id = c.get("masterId").getAsString();
        knowledge(id);
        c.addProperty("id", "m" + (comments.values().stream().mapToInt(List::size).sum() + 1));
        comments.computeIfAbsent(id, k -> new CopyOnWriteArrayList<>()).add(c);
        return c;
    }

    private Object contributors(String id) {
        knowledge(id);
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject c : comments.getOrDefault(id, Collections.emptyList())) {
            JsonObject user = new JsonObject();
            user.addProperty("commentContent", c.get("commentContent").getAsString());
            user.addProperty("commentScore", c.get("commentScore").getAsInt());
            byUser.put(c.get("id").getAsString(), user);
        }
        JsonArray datas = new JsonArray();
        byUser.values().forEach(datas::add);
        JsonObject result = new JsonObject();
        result.add("datas", datas);
        result.addProperty("count", datas.size());
        return result;
    }

    /** Stores the body as a file; answers where it can be fetched. */
    private Object upload(Request req) throws IOException {
        String name = req.query.getOrDefault("filename", "file");
        String key = (uploadDir.list().length + 1) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(new File(uploadDir, key).toPath(), req.body);
        JsonObject result = new JsonObject();
        result.addProperty("fileDomain", baseUrl() + "files/");
        result.addProperty("fileKey", key);
        result.addProperty("fileId", "f" + uploadDir.list().length);
        return result;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
