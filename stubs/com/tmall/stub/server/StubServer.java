// Replacement for the API gateway and the web servers that the app calls (they can't be had): a
// small HTTP server on loopback (JDK com.sun.net.httpserver, port chosen at start) that computes
// each answer from the request's parameters and the data file data.json beside this class.
//
// Requests it understands:
//   {base}/gw/{api}/{version}/?data={json}       the MTOP gateway (mtopsdk stand-in), GET or POST form
//   {base}/any/path?api={api}&v=..&data={json}     requests that name their API: Ya (/api/rest.do, answer
//                                                  "ret":{"retCod","retMsg"}) and api3 (answer "ret":["CODE::msg"])
//   {base}/any/path?method={api}&...               open-platform (TOP) style, routed by the method name: raw
//                                                  answer, errors as {"error_response":{"code","msg",..}}
//   {base}/{path}?...                              plain URLs of the code whose host is pointed here
//                                                  (suggest /sug, home and TMS pages, item/shop/search pages;
//                                                  weibo /2/...: raw answer, errors {"error_code","error"})
//   {base}/img/{name}.png (any .png/.jpg/.gif/.webp path)  a file that an upload kept there, else a
//                                                  placeholder PNG, one solid colour per name
// The API table of data.json ("apis", plus "paths" for plain URLs) says per API which operation of
// the handler table OPS answers it (search/list, suggest, detail, action, object, history, cart,
// group, refuse), over which rows, and how each answer is shaped (the JSON keys that the code's
// parsers read); "cases" give an API other members for some parameter values (a search channel).
// An unknown API, a missing required parameter or a missing session gets the gateway's error shape,
// with the codes of data.json "errorCodes" (Ya -407 for no session). The session (sid) names the
// signed-in user: the sign-in stand-in (com.taobao.login4android) says whose session it is. What
// the app writes is kept in memory while the JVM runs: search keywords, cart lines, likes, a
// session's baby, new rows (posts, replies, labels, reports, subscriptions, group-purchase rooms),
// deletes and uploaded files; later reads answer from them.
package com.tmall.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taobao.login4android.api.Login;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    private static HttpServer server;
    private static String baseUrl;
    private static JsonObject data;

    private static final String[] PAGE_PARAMS = {"page_no", "pageNo", "page", "currentPage", "pageIndex", "pageNum", "p"};
    private static final String[] SIZE_PARAMS = {"page_size", "pageSize", "n", "size", "pageCount", "count", "num", "limit"};
    private static final String[] QUERY_PARAMS = {"q", "keyword", "keyWord", "key", "query", "word", "prefix"};

    /** One operation of the handler table: computes the answer's data object, or throws ApiError. */
    private interface Op {
        JsonElement answer(JsonObject spec, Map<String, String> params);
    }

    private static final Map<String, Op> OPS = new HashMap<String, Op>();

    static {
        OPS.put("search", StubServer::search);
        OPS.put("list", StubServer::search);
        OPS.put("suggest", StubServer::suggest);
        OPS.put("detail", StubServer::detail);
        OPS.put("action", StubServer::action);
        OPS.put("object", StubServer::object);
        OPS.put("history", StubServer::history);
        OPS.put("cart", StubServer::cart);
        OPS.put("group", StubServer::group);
        OPS.put("refuse", (spec, params) -> {
            throw new ApiError(str(spec, "code", "FAIL_BIZ_REFUSED"), str(spec, "message", "refused"));
        });
    }

    /** Keywords searched so far, newest first (the search history API reads and edits it). */
    private static final List<String> HISTORY = new ArrayList<String>();
    /** Items put in the cart so far: item row and quantity. */
    private static final List<Object[]> CART = new ArrayList<Object[]>();
    /** Records saved per session: "kind:sid" -> the record (spec "keeps" writes, spec "kept" reads). */
    private static final Map<String, JsonObject> KEPT = new HashMap<String, JsonObject>();
    /** The file of the multipart request that this thread answers (null for other requests). */
    private static final ThreadLocal<byte[]> UPLOAD = new ThreadLocal<byte[]>();
    /** Files kept by spec "keepsUpload": path -> bytes, served back at that path. */
    private static final Map<String, byte[]> UPLOADS = new HashMap<String, byte[]>();

    private StubServer() {
    }

    /**
     * Starts the server once per JVM (later calls return the same base URL), sets the system
     * property tmall.server to its base URL, e.g. http://127.0.0.1:PORT, and returns it.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                data = loadData();
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", StubServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                // The dispatcher thread takes the daemon flag of the thread that starts it, so the
                // server never keeps a JVM alive.
                Thread starter = new Thread(s::start, "stub-server-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
                baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty(ServerUrl.PROPERTY, baseUrl);
        return baseUrl;
    }

    /** The running server's base URL, or null before start(). */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Runs the server in the foreground: java com.tmall.stub.server.StubServer */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        if (in == null) {
            File f = new File("stubs/com/tmall/stub/server/data.json");
            for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); !f.isFile() && dir != null;
                    dir = dir.getParentFile()) {
                f = new File(dir, "stubs/com/tmall/stub/server/data.json");
            }
            in = new FileInputStream(f);
        }
        try {
            return JsonParser.parseString(new String(readAll(in), "UTF-8")).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    // ------------------------------------------------------------------ transport

    private static void handle(HttpExchange ex) throws IOException {
        UPLOAD.remove();
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<String, String>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(ex.getRequestBody());
                // a multipart upload's body is the file, no form parameters
                if (type == null || (type.contains("form") && !type.contains("multipart")) || type.contains("text")) {
                    parseForm(new String(body, "UTF-8"), params);
                } else if (type.contains("multipart")) {
                    UPLOAD.set(filePart(body, type));
                }
            }
            // the caller's address: where the request comes from (a store is picked by it)
            params.put("remoteAddr", ex.getRemoteAddress().getAddress().getHostAddress());
            String lower = path.toLowerCase(Locale.ROOT);
            byte[] kept;
            synchronized (UPLOADS) {
                kept = UPLOADS.get(path);
            }
            if (kept != null) {
                send(ex, 200, lower.endsWith(".png") ? "image/png" : "image/jpeg", kept);
                return;
            }
            if (lower.startsWith("/img/") || lower.matches(".*\\.(png|jpg|jpeg|gif|webp)$") || isImagePath(lower)) {
                send(ex, 200, "image/png", png(path + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery())));
                return;
            }
            String api;
            String version;
            String envelope;
            JsonObject spec;
            if (path.startsWith("/gw/")) {
                String[] parts = path.substring(4).split("/");
                api = parts[0];
                version = parts.length > 1 ? parts[1] : "*";
                envelope = "mtop";
                spec = apiSpec(api);
            } else if (params.containsKey("api") || params.containsKey("method")) {
                // "api" for the Ya and api3 gateways, "method" for the open-platform style (raw answer)
                api = params.containsKey("api") ? params.get("api") : params.get("method");
                version = params.containsKey("v") ? params.get("v") : "*";
                spec = apiSpec(api);
                envelope = spec != null && spec.has("envelope") ? spec.get("envelope").getAsString()
                        : !params.containsKey("api") ? "top" : lower.endsWith("/api/rest.do") ? "ya" : "mtop";
            } else {
                api = path;
                version = "*";
                spec = pathSpec(path, params);
                envelope = spec != null && spec.has("envelope") ? spec.get("envelope").getAsString() : prefixEnvelope(path);
            }
            mergeData(params);
            JsonObject out;
            try {
                if (spec == null) {
                    throw new ApiError("FAIL_SYS_API_NOT_FOUNDED", "API not found: " + api);
                }
                spec = variant(spec, params);
                // Ya, mtop and api3 requests carry the session as "sid", open-platform (TOP) ones as "session";
                // it must be the one that the sign-in stand-in holds
                if (spec.has("needSession") && spec.get("needSession").getAsBoolean() && user(params) == null) {
                    throw new ApiError("FAIL_SYS_SESSION_EXPIRED", "Session expired, please sign in");
                }
                for (JsonElement req : arr(spec, "required")) {
                    if (firstParam(params, req.getAsString().split("\\|")) == null) {
                        throw new ApiError("FAIL_SYS_PARAMINVALID_ERROR", "Missing parameter: " + req.getAsString(), req.getAsString());
                    }
                }
                JsonElement answer = OPS.get(str(spec, "op", "object")).answer(spec, params);
                if ("none".equals(envelope) || "top".equals(envelope) || "weibo".equals(envelope)) {
                    send(ex, 200, "application/json;charset=UTF-8", answer.toString().getBytes("UTF-8"));
                    return;
                }
                if ("html".equals(envelope)) {
                    send(ex, 200, "text/html;charset=UTF-8", answer.getAsString().getBytes("UTF-8"));
                    return;
                }
                out = envelope(envelope, api, version, null, null, answer);
            } catch (ApiError e) {
                if ("html".equals(envelope)) {
                    send(ex, 404, "text/html;charset=UTF-8", ("<html><body><h1>" + e.getMessage() + "</h1></body></html>").getBytes("UTF-8"));
                    return;
                }
                if ("top".equals(envelope) || "weibo".equals(envelope)) {
                    // open platform: {"error_response":{"code","msg","sub_code","sub_msg"}}; weibo: an
                    // error status with {"error_code","error","request"}
                    JsonObject err = new JsonObject();
                    String code = errorCode(envelope, e);
                    if ("top".equals(envelope)) {
                        JsonObject body = new JsonObject();
                        body.add("code", new JsonPrimitive(Integer.parseInt(code)));
                        body.addProperty("msg", e.getMessage());
                        body.addProperty("sub_code", e.code);
                        body.addProperty("sub_msg", e.getMessage());
                        err.add("error_response", body);
                    } else {
                        err.addProperty("error_code", code);
                        err.addProperty("error", e.getMessage());
                        err.addProperty("request", path);
                    }
                    send(ex, "top".equals(envelope) ? 200 : 400, "application/json;charset=UTF-8", err.toString().getBytes("UTF-8"));
                    return;
                }
                out = envelope(envelope, api, version, e.code, e.getMessage(), new JsonObject());
                if ("ya".equals(envelope)) {
                    out.getAsJsonObject("ret").addProperty("retCod", Integer.parseInt(errorCode(envelope, e)));
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", out.toString().getBytes("UTF-8"));
        } catch (RuntimeException e) {
            JsonObject err = envelope("mtop", ex.getRequestURI().getPath(), "*", "FAIL_SYS_SERVICE_INNER_FAULT",
                    String.valueOf(e), new JsonObject());
            send(ex, 500, "application/json;charset=UTF-8", err.toString().getBytes("UTF-8"));
        }
    }

    /**
     * The code that a gateway kind gives an error: data.json "errorCodes" {kind: {"param:NAME" for a
     * missing parameter, or the error code, or "*"}}.
     */
    private static String errorCode(String kind, ApiError e) {
        JsonObject codes = data.has("errorCodes") && data.getAsJsonObject("errorCodes").has(kind)
                ? data.getAsJsonObject("errorCodes").getAsJsonObject(kind) : new JsonObject();
        String key = e.param != null && codes.has("param:" + e.param) ? "param:" + e.param : codes.has(e.code) ? e.code : "*";
        return codes.has(key) ? codes.get(key).getAsString() : "-1";
    }

    /** The envelope of a plain path that no "paths" entry names: data.json "pathPrefixes" {prefix: envelope}, else mtop. */
    private static String prefixEnvelope(String path) {
        if (data.has("pathPrefixes")) {
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("pathPrefixes").entrySet()) {
                if (path.startsWith(e.getKey())) {
                    return e.getValue().getAsString();
                }
            }
        }
        return "mtop";
    }

    /**
     * spec "cases": [{"when": {param: value, or "*" for any non-empty value}, "spec": {members}}]: the
     * first case whose parameters all match gives its members over the spec's (one API answering
     * several request kinds, e.g. a search channel).
     */
    private static JsonObject variant(JsonObject spec, Map<String, String> params) {
        for (JsonElement c : arr(spec, "cases")) {
            boolean all = true;
            for (Map.Entry<String, JsonElement> w : c.getAsJsonObject().getAsJsonObject("when").entrySet()) {
                String v = firstParam(params, new String[] {w.getKey()});
                String want = w.getValue().getAsString();
                all &= v != null && ("*".equals(want) || want.equals(v));
            }
            if (all) {
                JsonObject merged = new JsonObject();
                for (Map.Entry<String, JsonElement> e : spec.entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
                for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().getAsJsonObject("spec").entrySet()) {
                    merged.add(e.getKey(), e.getValue());
                }
                merged.remove("cases");
                return merged;
            }
        }
        return spec;
    }

    /** The gateway's envelope: mtop {"api","v","ret":["CODE::msg"],"data"}; ya {"api","v","ret":{"retCod","retMsg"},"data"}. */
    private static JsonObject envelope(String kind, String api, String v, String code, String msg, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("api", api);
        o.addProperty("v", v);
        if ("ya".equals(kind)) {
            JsonObject ret = new JsonObject();
            ret.addProperty("retCod", code == null ? 0 : -1);
            ret.addProperty("retMsg", code == null ? "success" : code + "::" + msg);
            o.add("ret", ret);
        } else {
            JsonArray ret = new JsonArray();
            ret.add(code == null ? "SUCCESS::\u8c03\u7528\u6210\u529f" : code + "::" + msg);
            o.add("ret", ret);
        }
        o.add("data", body);
        return o;
    }

    /** The JSON object of a "data" parameter adds its members as parameters. */
    private static void mergeData(Map<String, String> params) {
        String json = params.get("data");
        if (json == null || !json.trim().startsWith("{")) {
            return;
        }
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull() && !params.containsKey(e.getKey())) {
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } catch (RuntimeException ignored) {
            // a "data" value that is no JSON object stays a plain parameter
        }
    }

    /** Paths of data.json "imagePaths" (image URLs of the code without an image extension). */
    private static boolean isImagePath(String path) {
        for (JsonElement e : arr(data, "imagePaths")) {
            if (path.endsWith(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject apiSpec(String api) {
        JsonObject apis = data.getAsJsonObject("apis");
        return apis.has(api) ? apis.getAsJsonObject(api) : null;
    }

    /** A "paths" key is a path ending, or a regex (starting with ^) whose first group becomes the id parameter. */
    private static JsonObject pathSpec(String path, Map<String, String> params) {
        JsonObject paths = data.getAsJsonObject("paths");
        for (Map.Entry<String, JsonElement> e : paths.entrySet()) {
            java.util.regex.Matcher m = e.getKey().startsWith("^") ? java.util.regex.Pattern.compile(e.getKey()).matcher(path) : null;
            if (m != null && m.matches() && m.groupCount() > 0) {
                params.put("id", m.group(1));
            }
            if (m != null ? m.matches() : path.endsWith(e.getKey())) {
                JsonElement target = e.getValue();
                return target.isJsonPrimitive() ? apiSpec(target.getAsString()) : target.getAsJsonObject();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the handler table

    /** search / list: rows filtered by keyword and filters, sorted, paged. */
    private static JsonElement search(JsonObject spec, Map<String, String> params) {
        List<JsonObject> rows = filtered(spec, params);
        JsonObject anchor = null;
        if (spec.has("similarTo")) {
            // "similarTo": {"param", "key", "same"}: the rows that share the field "same" with the
            // row whose key is the parameter's value, that row left out
            JsonObject sim = spec.getAsJsonObject("similarTo");
            String id = params.get(str(sim, "param", "similar_id"));
            String key = str(sim, "key", "id");
            for (JsonObject r : rows(str(spec, "from", "items"))) {
                if (r.has(key) && r.get(key).getAsString().equals(id)) {
                    anchor = r;
                }
            }
            if (anchor == null) {
                throw new ApiError(str(spec, "notFound", "FAIL_BIZ_NOT_FOUND"), "No " + str(spec, "from", "items") + " with id " + id);
            }
            String same = str(sim, "same", "catId");
            List<JsonObject> alike = new ArrayList<JsonObject>();
            for (JsonObject r : rows) {
                if (r != anchor && r.has(same) && anchor.has(same) && r.get(same).equals(anchor.get(same))) {
                    alike.add(r);
                }
            }
            rows = alike;
        }
        String q = firstParam(params, names(spec, "queryParams", QUERY_PARAMS));
        if (q != null && "items".equals(str(spec, "from", "items"))) {
            remember(q);
        }
        String sort = firstParam(params, names(spec, "sortParams", new String[] {"sort", "order", "orderBy"}));
        if (sort != null) {
            sortRows(rows, sort);
        }
        int size = intParam(params, names(spec, "sizeParams", SIZE_PARAMS), num(spec, "pageSize", 10));
        // pageBase 0: the code counts pages from 0; otherwise from 1 (0 or less is the first page).
        int page = intParam(params, names(spec, "pageParams", PAGE_PARAMS), num(spec, "pageBase", 1))
                + 1 - num(spec, "pageBase", 1);
        boolean firstPage = true;
        if (spec.has("cursor") && params.containsKey(str(spec, "cursor", ""))) {
            // cursor paging: {"value": last page answered, "pageSize", "next", "firstPage"}
            JsonObject cursor = JsonParser.parseString(params.get(str(spec, "cursor", ""))).getAsJsonObject();
            size = cursor.has("pageSize") ? cursor.get("pageSize").getAsInt() : size;
            firstPage = !cursor.has("firstPage") || cursor.get("firstPage").getAsBoolean();
            int last = 0;
            try {
                last = cursor.has("value") ? Integer.parseInt(cursor.get("value").getAsString()) : 0;
            } catch (NumberFormatException e) {
                last = 0;
            }
            page = firstPage ? 1 : last + 1;
        }
        page = Math.max(page, 1);
        if (size < 1) {
            size = num(spec, "pageSize", 10);
        }
        int total = rows.size();
        int from = Math.min((page - 1) * size, total);
        List<JsonObject> pageRows = rows.subList(from, Math.min(from + size, total));
        Map<String, JsonElement> vars = vars(params);
        vars.put("total", new JsonPrimitive(total));
        vars.put("page", new JsonPrimitive(page));
        vars.put("pageSize", new JsonPrimitive(size));
        vars.put("totalPage", new JsonPrimitive((total + size - 1) / size));
        vars.put("hasMore", new JsonPrimitive(from + size < total));
        vars.put("firstPage", new JsonPrimitive(page == 1 || firstPage && !spec.has("cursor")));
        JsonArray matched = new JsonArray();
        for (JsonObject r : rows) {
            matched.add(r);
        }
        vars.put("matched", matched);
        if (!rows.isEmpty()) {
            vars.put("top", rows.get(0));
        }
        vars.put("list", shapeRows(pageRows, shape(spec), vars));
        extraLists(spec, pageRows, vars);
        if (anchor != null) {
            vars.put("similar", eval(shape(spec), anchor, vars));
        }
        JsonElement out = eval(spec.get("out"), null, vars);
        if (total == 0 && spec.has("whenEmpty") && out.isJsonObject()) {
            // "whenEmpty": members added when nothing matched, with $spellcheck (the known word
            // nearest to the keyword) and $suggestions (known words, nearest first)
            JsonArray near = nearestWords(q == null ? "" : q, num(spec, "suggestions", 5));
            vars.put("suggestions", near);
            vars.put("spellcheck", near.size() > 0 ? near.get(0) : new JsonPrimitive(""));
            for (Map.Entry<String, JsonElement> e : eval(spec.get("whenEmpty"), null, vars).getAsJsonObject().entrySet()) {
                out.getAsJsonObject().add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    /** The "word" of the words rows by edit distance to q (ties: the more searched first), at most n. */
    private static JsonArray nearestWords(String q, int n) {
        final String needle = q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> words = rows("words");
        final Map<JsonObject, Integer> dist = new HashMap<JsonObject, Integer>();
        for (JsonObject w : words) {
            dist.put(w, editDistance(needle, str(w, "word", "").toLowerCase(Locale.ROOT)));
        }
        Collections.sort(words, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = dist.get(a) - dist.get(b);
                return c != 0 ? c : num(b, "count", 0) - num(a, "count", 0);
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject w : words.subList(0, Math.min(n, words.size()))) {
            out.add(str(w, "word", ""));
        }
        return out;
    }

    private static int editDistance(String a, String b) {
        int[] prev = new int[b.length() + 1];
        int[] cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            prev[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            int[] t = prev;
            prev = cur;
            cur = t;
        }
        return prev[b.length()];
    }

    /** suggest: words of the rows whose words start with (else contain) the prefix; $top is the first such row. */
    private static JsonElement suggest(JsonObject spec, Map<String, String> params) {
        String q = firstParam(params, names(spec, "queryParams", QUERY_PARAMS));
        String prefix = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> starts = new ArrayList<JsonObject>();
        List<JsonObject> contains = new ArrayList<JsonObject>();
        for (JsonObject row : rows(str(spec, "from", "words"))) {
            String word = str(row, "word", str(row, "title", "")).toLowerCase(Locale.ROOT);
            if (word.startsWith(prefix)) {
                starts.add(row);
            } else if (prefix.length() > 0 && word.contains(prefix)) {
                contains.add(row);
            }
        }
        starts.addAll(contains);
        int size = intParam(params, names(spec, "sizeParams", SIZE_PARAMS), num(spec, "pageSize", 10));
        List<JsonObject> top = starts.subList(0, Math.min(Math.max(size, 1), starts.size()));
        Map<String, JsonElement> vars = vars(params);
        vars.put("total", new JsonPrimitive(top.size()));
        if (!top.isEmpty()) {
            // the best match, whose fields (a row type and its panel's data) the answer may carry
            vars.put("top", top.get(0));
        }
        vars.put("list", shapeRows(top, shape(spec), vars));
        extraLists(spec, top, vars);
        return eval(spec.get("out"), null, vars);
    }

    /** detail: the row whose key equals the id parameter. */
    private static JsonElement detail(JsonObject spec, Map<String, String> params) {
        String id = firstParam(params, names(spec, "idParams", new String[] {"id", "itemId", "item_id", "itemNumId"}));
        String key = str(spec, "key", "id");
        for (JsonObject row : rows(str(spec, "from", "items"))) {
            if (row.has(key) && row.get(key).getAsString().equals(id)) {
                Map<String, JsonElement> vars = vars(params);
                JsonElement shaped = eval(shape(spec), row, vars);
                vars.put("row", shaped);
                return spec.has("out") ? eval(spec.get("out"), row, vars) : shaped;
            }
        }
        if (spec.has("notFoundOut")) {
            // an answer, not an error, when the service tells "none" in its data
            return eval(spec.get("notFoundOut"), null, vars(params));
        }
        throw new ApiError(str(spec, "notFound", "FAIL_BIZ_NOT_FOUND"), "No " + str(spec, "from", "items") + " with id " + id);
    }

    /**
     * action: a write (add to cart, reply, join...). It checks the rows it names exist and answers
     * with the given parameters and an id computed from them. Writes kept while the server runs:
     * "adds" (a collection) appends the row that the "row" template makes, with $newId the next id
     * of that collection, and the answer is made from the new row; "removes" takes the named row out
     * of its collection; "owner" (a field) lets only the signed-in user whose nick the row holds
     * there write it; "keepsUpload" (a path template with {uploadId}) keeps the request's file at
     * that path, served back there, with $upload its URL.
     */
    private static JsonElement action(JsonObject spec, Map<String, String> params) {
        Map<String, JsonElement> vars = vars(params);
        JsonObject row = null;
        if (spec.has("from")) {
            String id = firstParam(params, names(spec, "idParams", new String[] {"id", "itemId"}));
            String key = str(spec, "key", "id");
            for (JsonObject r : rows(str(spec, "from", "items"))) {
                if (r.has(key) && r.get(key).getAsString().equals(id)) {
                    row = r;
                }
            }
            if (row == null) {
                throw new ApiError(str(spec, "notFound", "FAIL_BIZ_NOT_FOUND"), "No " + str(spec, "from", "items") + " with id " + id);
            }
            if (spec.has("owner") && !str(row, str(spec, "owner", ""), "").equals(user(params))) {
                throw new ApiError("FAIL_BIZ_NO_PERMISSION", "Only its author may change " + str(spec, "from", "items") + " " + id);
            }
            if (spec.has("addToCart")) {
                synchronized (CART) {
                    CART.add(new Object[] {row, (long) Math.max(1, intParam(params, new String[] {"quantity"}, 1))});
                }
            }
            if (spec.has("likes")) {
                like(row, user(params), "add".equals(str(spec, "likes", "")));
            }
            if (spec.has("removes")) {
                synchronized (data) {
                    data.getAsJsonObject("rows").getAsJsonArray(str(spec, "from", "items")).remove(row);
                }
            }
        }
        if (spec.has("keeps")) {
            keep(str(spec, "keeps", ""), firstParam(params, new String[] {"sid", "session"}), eval(spec.get("keep"), null, vars).getAsJsonObject(), spec);
        }
        if (spec.has("keepsUpload")) {
            byte[] file = UPLOAD.get();
            if (file == null) {
                throw new ApiError("FAIL_SYS_PARAMINVALID_ERROR", "Missing parameter: file", "file");
            }
            CRC32 crc = new CRC32();
            crc.update(file);
            vars.put("uploadId", new JsonPrimitive(Long.toHexString(crc.getValue())));
            String path = interpolate(str(spec, "keepsUpload", ""), null, vars);
            synchronized (UPLOADS) {
                UPLOADS.put(path, file);
            }
            vars.put("upload", new JsonPrimitive(baseUrl + path));
        }
        long hash = 17;
        for (Map.Entry<String, String> e : params.entrySet()) {
            hash = hash * 31 + (e.getKey() + "=" + e.getValue()).hashCode();
        }
        vars.put("newId", new JsonPrimitive(Math.abs(hash % 900000) + 100000));
        if (spec.has("adds")) {
            synchronized (data) {
                JsonArray coll = data.getAsJsonObject("rows").getAsJsonArray(str(spec, "adds", ""));
                long next = 1;
                for (JsonElement r : coll) {
                    next = Math.max(next, r.getAsJsonObject().get("id").getAsLong() + 1);
                }
                vars.put("newId", new JsonPrimitive(next));
                row = eval(spec.get("row"), row, vars).getAsJsonObject();
                coll.add(row);
            }
        }
        return eval(spec.get("out"), row, vars);
    }

    /**
     * group: the group-purchase rooms, rows "groups" (spec "group" names the request). create: a
     * room led by the signed-in user, its first member; join: the user becomes a member of room
     * "id"; info: the room and its members; leave: the user leaves; destroy: the leader closes it;
     * draw: for award "awardId" (rows "awards") a room of at least its groupLimit members wins
     * (state 1) while the award has stock (else 3, sold out) and a smaller one loses (2); the
     * room's members take its state, and a drawn room takes no one in. A closed room answers
     * GROUP_CLOSED. "out" is made from the room, whose memberCnt follows its members.
     */
    private static JsonElement group(JsonObject spec, Map<String, String> params) {
        String what = str(spec, "group", "info");
        String user = user(params);
        JsonObject me = new JsonObject();
        me.addProperty("memberId", String.valueOf(Login.getUserId()));
        me.addProperty("nick", user);
        me.addProperty("state", 0);
        JsonObject room = null;
        synchronized (data) {
            JsonArray rooms = data.getAsJsonObject("rows").getAsJsonArray("groups");
            String id = firstParam(params, new String[] {"id", "roomNum"});
            long next = 1;
            for (JsonElement r : rooms) {
                room = r.getAsJsonObject().get("id").getAsString().equals(id) ? r.getAsJsonObject() : room;
                next = Math.max(next, r.getAsJsonObject().get("id").getAsLong() + 1);
            }
            if ("create".equals(what)) {
                room = new JsonObject();
                room.addProperty("id", next);
                room.addProperty("ownerNick", user);
                room.addProperty("ownerId", me.get("memberId").getAsString());
                room.addProperty("state", 0);
                room.addProperty("closed", false);
                room.add("members", new JsonArray());
                rooms.add(room);
            } else if (room == null) {
                throw new ApiError("GROUP_NOT_FOUND", "No room " + id);
            }
            if (room.has("closed") && room.get("closed").getAsBoolean()) {
                throw new ApiError("GROUP_CLOSED", "Room " + id + " is closed");
            }
            JsonArray members = room.getAsJsonArray("members");
            JsonArray others = new JsonArray();
            for (JsonElement m : members) {
                if (!m.getAsJsonObject().get("nick").getAsString().equals(user)) {
                    others.add(m);
                }
            }
            if ("create".equals(what) || "join".equals(what)) {
                if (num(room, "state", 0) != 0) {
                    throw new ApiError("GROUP_CLOSED", "Room " + id + " has drawn");
                }
                if (others.size() == members.size()) {
                    members.add(me);
                }
            } else if ("leave".equals(what)) {
                members = others;
            } else if ("destroy".equals(what) || "draw".equals(what)) {
                if (!room.get("ownerNick").getAsString().equals(user)) {
                    throw new ApiError("FAIL_BIZ_NO_PERMISSION", "Only the room's leader may do that");
                }
                room.addProperty("closed", "destroy".equals(what));
            }
            if ("draw".equals(what) && num(room, "state", 0) == 0) {
                JsonObject award = null;
                for (JsonElement a : data.getAsJsonObject("rows").getAsJsonArray("awards")) {
                    award = a.getAsJsonObject().get("awardId").getAsString().equals(params.get("awardId")) ? a.getAsJsonObject() : award;
                }
                if (award == null) {
                    throw new ApiError("GROUP_AWARD_NOT_FOUND", "No award " + params.get("awardId"));
                }
                int stock = num(award, "inventory", 0);
                int state = members.size() < num(award, "groupLimit", 1) ? 2 : stock > 0 ? 1 : 3;
                award.addProperty("inventory", String.valueOf(state == 1 ? stock - 1 : stock));
                room.addProperty("state", state);
                for (JsonElement m : members) {
                    m.getAsJsonObject().addProperty("state", state);
                }
            }
            room.add("members", members);
            room.addProperty("memberCnt", members.size());
            return eval(spec.get("out"), room, vars(params));
        }
    }

    /**
     * spec "likes" ("add" or "remove"): the signed-in user, known to the server by the request's
     * session, joins or leaves the row's likedBy and its likeCount follows; a second like, or an
     * unlike without a like, changes nothing. The row is changed in memory, so a later detail shows it.
     */
    private static void like(JsonObject row, String user, boolean add) {
        synchronized (row) {
            JsonArray after = new JsonArray();
            for (JsonElement e : arr(row, "likedBy")) {
                if (!e.getAsString().equals(user)) {
                    after.add(e);
                }
            }
            boolean had = after.size() < arr(row, "likedBy").size();
            if (add) {
                after.add(user);
            }
            if (had != add) {
                row.addProperty("likeCount", num(row, "likeCount", 0) + (add ? 1 : -1));
            }
            row.add("likedBy", after);
        }
    }

    /**
     * spec "keeps" (a kind) with "keep" (the record's template): the session's record of that kind is
     * replaced by the new one; "changes" {counter: field} counts, in the record, the saves that set
     * the field to another value than the record had (the first save counts as one).
     */
    private static void keep(String kind, String user, JsonObject record, JsonObject spec) {
        synchronized (KEPT) {
            JsonObject old = KEPT.get(kind + ":" + user);
            JsonObject changes = spec.has("changes") ? spec.getAsJsonObject("changes") : new JsonObject();
            for (Map.Entry<String, JsonElement> c : changes.entrySet()) {
                String field = c.getValue().getAsString();
                boolean changed = old == null || !str(old, field, "").equals(str(record, field, ""));
                record.addProperty(c.getKey(), (old == null ? 0 : num(old, c.getKey(), 0)) + (changed ? 1 : 0));
            }
            KEPT.put(kind + ":" + user, record);
        }
    }

    /**
     * object: an answer built from the parameters and whole collections, e.g. {"cats":"$all:categories"}.
     * spec "kept" (a kind): when the session has saved a record of that kind, "whenKept" answers
     * instead, from the record (also $kept) and, for a yyyy-MM-dd "birthday", its "ageDetail" (e.g.
     * 1y2m) and "ageYears" today.
     */
    private static JsonElement object(JsonObject spec, Map<String, String> params) {
        Map<String, JsonElement> vars = vars(params);
        JsonObject record;
        synchronized (KEPT) {
            record = spec.has("kept") ? KEPT.get(str(spec, "kept", "") + ":" + firstParam(params, new String[] {"sid", "session"})) : null;
            record = record == null ? null : record.deepCopy();
        }
        if (record == null) {
            return eval(spec.get("out"), null, vars);
        }
        try {
            java.time.Period age = java.time.Period.between(java.time.LocalDate.parse(str(record, "birthday", "")), java.time.LocalDate.now());
            record.addProperty("ageDetail", age.getYears() + "y" + age.getMonths() + "m");
            record.addProperty("ageYears", age.getYears());
        } catch (RuntimeException e) {
            // no birthday, or none in yyyy-MM-dd: no age
        }
        vars.put("kept", record);
        return eval(spec.get("whenKept"), record, vars);
    }

    // ------------------------------------------------------------------ rows, shapes, templates

    private static List<JsonObject> rows(String collection) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        synchronized (data) {
            JsonArray a = data.getAsJsonObject("rows").getAsJsonArray(collection);
            if (a != null) {
                for (JsonElement e : a) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /**
     * Rows of spec.from that match the keyword (over spec.match fields) and each filter (param ->
     * field; a comma-separated parameter is any of its values, a field "list.member" is that member
     * of the objects of an array field). "queryIn" names a parameter written as a query, e.g.
     * "cat=1|cat=2": its pairs (split on & or |) become parameters, one key's values joined by commas.
     */
    private static List<JsonObject> filtered(JsonObject spec, Map<String, String> params) {
        String query = params.get(str(spec, "queryIn", ""));
        Map<String, String> pairs = new LinkedHashMap<String, String>();
        for (String pair : query == null ? new String[0] : query.split("[&|]")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[1].length() > 0) {
                pairs.put(kv[0], pairs.containsKey(kv[0]) ? pairs.get(kv[0]) + "," + kv[1] : kv[1]);
            }
        }
        for (Map.Entry<String, String> e : pairs.entrySet()) {
            if (!params.containsKey(e.getKey())) {
                params.put(e.getKey(), e.getValue());
            }
        }
        String q = firstParam(params, names(spec, "queryParams", QUERY_PARAMS));
        String[] match = names(spec, "match", new String[] {"title", "name", "brand", "catName", "shopName", "text"});
        List<JsonObject> out = new ArrayList<JsonObject>();
        JsonObject filters = spec.has("filters") ? spec.getAsJsonObject("filters") : new JsonObject();
        // "rootValues": per filter parameter, the value that means "no filter" (the root category "2"
        // that the item search sends when no category is chosen)
        JsonObject roots = spec.has("rootValues") ? spec.getAsJsonObject("rootValues") : new JsonObject();
        for (JsonObject row : rows(str(spec, "from", "items"))) {
            boolean ok = true;
            if (q != null && q.trim().length() > 0) {
                // the whole keyword in one field, or else each of its words in some field (a
                // keyword refined with a label, e.g. "coat Northwind")
                ok = matches(row, match, q.trim());
                String[] terms = q.trim().split("\\s+");
                if (!ok && terms.length > 1) {
                    ok = true;
                    for (String term : terms) {
                        ok &= matches(row, match, term);
                    }
                }
            }
            for (Map.Entry<String, JsonElement> f : filters.entrySet()) {
                String want = params.get(f.getKey());
                if (ok && want != null && want.length() > 0 && !"-1".equals(want)
                        && !(roots.has(f.getKey()) && roots.get(f.getKey()).getAsString().equals(want))) {
                    String[] field = f.getValue().getAsString().split("\\.");
                    List<String> wants = java.util.Arrays.asList(want.split(","));
                    ok = false;
                    if (field.length > 1 && row.has(field[0]) && row.get(field[0]).isJsonArray()) {
                        for (JsonElement e : row.getAsJsonArray(field[0])) {
                            ok |= e.isJsonObject() && e.getAsJsonObject().has(field[1]) && wants.contains(e.getAsJsonObject().get(field[1]).getAsString());
                        }
                    } else if (row.has(field[0]) && row.get(field[0]).isJsonArray()) {
                        // an array field holds each wanted value (tags joined by ',' or ';')
                        ok = true;
                        for (String w : want.split("[,;]")) {
                            ok &= w.isEmpty() || row.get(field[0]).toString().contains("\"" + w + "\"") || row.get(field[0]).toString().contains(w);
                        }
                    } else if (row.has(field[0])) {
                        ok = wants.contains(row.get(field[0]).getAsString());
                    }
                }
            }
            // "anyOf": {param: field}: the row's field is one of the parameter's comma-separated values
            JsonObject anyOf = spec.has("anyOf") ? spec.getAsJsonObject("anyOf") : new JsonObject();
            for (Map.Entry<String, JsonElement> f : anyOf.entrySet()) {
                String want = params.get(f.getKey());
                String field = f.getValue().getAsString();
                ok &= want != null && row.has(field)
                        && java.util.Arrays.asList(want.split(",")).contains(row.get(field).getAsString());
            }
            // "places": {param: [fields]}: the wanted place (杭州, 杭州市, 浙江省) begins with one of the
            // row's place fields (city, province)
            JsonObject places = spec.has("places") ? spec.getAsJsonObject("places") : new JsonObject();
            for (Map.Entry<String, JsonElement> f : places.entrySet()) {
                String want = params.get(f.getKey());
                if (ok && want != null && want.length() > 0) {
                    ok = false;
                    for (JsonElement field : f.getValue().getAsJsonArray()) {
                        ok |= str(row, field.getAsString(), "").length() > 0 && want.startsWith(str(row, field.getAsString(), ""));
                    }
                }
            }
            // "flags": a collection of switches {name, on}: a parameter at its "on" value keeps the rows
            // whose field of the collection's name lists the switch (free postage, cash on delivery ...)
            for (JsonObject flag : spec.has("flags") ? rows(str(spec, "flags", "")) : new ArrayList<JsonObject>()) {
                if (ok && str(flag, "on", "1").equals(params.get(str(flag, "name", "")))) {
                    ok = row.has(str(spec, "flags", "")) && row.get(str(spec, "flags", "")).toString().contains("\"" + str(flag, "name", "") + "\"");
                }
            }
            JsonObject ranges = spec.has("ranges") ? spec.getAsJsonObject("ranges") : new JsonObject();
            for (Map.Entry<String, JsonElement> r : ranges.entrySet()) {
                String bound = params.get(r.getKey());
                String[] how = r.getValue().getAsString().split(":");
                try {
                    double b = bound == null ? -1 : Double.parseDouble(bound);
                    double v = row.has(how[1]) ? row.get(how[1]).getAsDouble() : 0;
                    if (ok && b >= 0) {
                        ok = "min".equals(how[0]) ? v >= b : "above".equals(how[0]) ? v > b : v <= b;
                    }
                } catch (NumberFormatException e) {
                    // a bound that is no number does not filter
                }
            }
            if (ok) {
                out.add(row);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject row, String[] fields, String needle) {
        String n = needle.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (row.has(f) && row.get(f).toString().toLowerCase(Locale.ROOT).contains(n)) {
                return true;
            }
        }
        return false;
    }

    private static void remember(String q) {
        synchronized (HISTORY) {
            HISTORY.remove(q);
            HISTORY.add(0, q);
            while (HISTORY.size() > 20) {
                HISTORY.remove(HISTORY.size() - 1);
            }
        }
    }

    /** history: action 1 (or none) lists, 2 adds q, 3 deletes q, 4 clears; answers the list. */
    private static JsonElement history(JsonObject spec, Map<String, String> params) {
        String action = params.containsKey("action") ? params.get("action") : "1";
        String q = firstParam(params, QUERY_PARAMS);
        JsonArray list = new JsonArray();
        synchronized (HISTORY) {
            if ("2".equals(action) && q != null) {
                remember(q);
            } else if ("3".equals(action) && q != null) {
                HISTORY.remove(q);
            } else if ("4".equals(action)) {
                HISTORY.clear();
            }
            for (String h : HISTORY) {
                list.add(h);
            }
        }
        Map<String, JsonElement> vars = vars(params);
        vars.put("history", list);
        return eval(spec.get("out"), null, vars);
    }

    /** cart: count, total price and free postage (from 88) of what the addBag API put in the cart. */
    private static JsonElement cart(JsonObject spec, Map<String, String> params) {
        int num = 0;
        double price = 0;
        synchronized (CART) {
            for (Object[] line : CART) {
                long qty = (Long) line[1];
                num += qty;
                price += qty * ((JsonObject) line[0]).get("price").getAsDouble();
            }
        }
        Map<String, JsonElement> vars = vars(params);
        vars.put("cartNum", new JsonPrimitive(num));
        vars.put("cartPrice", new JsonPrimitive(String.format(Locale.ROOT, "%.2f", price)));
        vars.put("postFree", new JsonPrimitive(price >= 88));
        return eval(spec.get("out"), null, vars);
    }

    /** Sort names such as price_asc, sale-desc, s=p, credit_des: by price, sold or score; asc unless it says desc. */
    private static void sortRows(List<JsonObject> rows, String sort) {
        JsonObject table = data.getAsJsonObject("sorts");
        String s = table.has(sort) ? table.get(sort).getAsString() : sort.toLowerCase(Locale.ROOT);
        final String field = s.contains("price") || s.startsWith("p") ? "price"
                : s.contains("credit") || s.contains("score") || s.startsWith("c") ? "score"
                : s.contains("sale") || s.contains("sold") || s.startsWith("s") ? "sold" : null;
        if (field == null) {
            return;
        }
        final boolean desc = s.contains("desc") || s.contains("_des") || s.startsWith("_")
                || (!s.contains("asc") && !"price".equals(field));
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                double x = a.has(field) ? a.get(field).getAsDouble() : 0;
                double y = b.has(field) ? b.get(field).getAsDouble() : 0;
                return desc ? Double.compare(y, x) : Double.compare(x, y);
            }
        });
    }

    private static JsonElement shape(JsonObject spec) {
        if (!spec.has("shape")) {
            return new JsonPrimitive("$row");
        }
        JsonElement s = spec.get("shape");
        return s.isJsonPrimitive() && data.getAsJsonObject("shapes").has(s.getAsString())
                ? data.getAsJsonObject("shapes").get(s.getAsString()) : s;
    }

    /** spec "lists": {"name": "shape"} gives the same rows in other shapes as $name. */
    private static void extraLists(JsonObject spec, List<JsonObject> rows, Map<String, JsonElement> vars) {
        if (spec.has("lists")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("lists").entrySet()) {
                vars.put(e.getKey(), shapeRows(rows, data.getAsJsonObject("shapes").get(e.getValue().getAsString()), vars));
            }
        }
    }

    private static JsonArray shapeRows(List<JsonObject> rows, JsonElement shape, Map<String, JsonElement> vars) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) {
            a.add(eval(shape, row, vars));
        }
        return a;
    }

    /**
     * Template evaluation. Strings: "$name" is the variable or row field (row fields win for plain
     * names; "$row" the whole row; "$a.b.c" walks into objects, arrays and JSON text),
     * "$all:coll[:shape]" all rows of a collection, "@coll.field=key[:shape]" the rows of coll whose
     * field equals key (this row's field of that name, else the variable, or a {template}), "@@..."
     * the first of them, "@#..." how many, "$of:coll.field=key[:shape]" the rows of coll whose field
     * equals the key of some row that a search matched, "$each:field:shape" the objects of the row's
     * array field in a shape, "$param:name" a request parameter, "$clock:OFFSET:PATTERN" the server's
     * clock moved by OFFSET (e.g. "-2h+30m", "{startsIn}h") in a date pattern, and any other string
     * has {name} replaced (row field, variable or base). {"$json": t} is t evaluated and written as a
     * JSON string; {"$if": cond, "then": a, "else": b} is a or b, cond being "x OP y" (==, !=, <, <=,
     * >, >=; numbers compare as numbers) or a "$"/"@" template that is true unless null, false, 0
     * or empty; {"$calc": "arithmetic", "format": "%.1f"} computes + - * / and brackets. Objects and
     * arrays are evaluated member by member; other values are literal.
     */
    private static JsonElement eval(JsonElement t, JsonObject row, Map<String, JsonElement> vars) {
        if (t == null || t.isJsonNull()) {
            return row == null ? new JsonObject() : row;
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("$json")) {
            return new JsonPrimitive(eval(t.getAsJsonObject().get("$json"), row, vars).toString());
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("$if")) {
            JsonObject o = t.getAsJsonObject();
            String cond = o.get("$if").getAsString();
            boolean yes;
            if (cond.startsWith("$") || cond.startsWith("@")) {
                JsonElement v = eval(o.get("$if"), row, vars);
                yes = !v.isJsonNull() && !(v.isJsonArray() && v.getAsJsonArray().size() == 0)
                        && !(v.isJsonPrimitive() && v.getAsString().matches("|false|0|0\\.0"));
            } else {
                yes = test(interpolate(cond, row, vars));
            }
            JsonElement pick = o.get(yes ? "then" : "else");
            return pick == null ? JsonNull.INSTANCE : eval(pick, row, vars);
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("$calc")) {
            double v = new Calc(interpolate(t.getAsJsonObject().get("$calc").getAsString(), row, vars)).sum();
            String format = str(t.getAsJsonObject(), "format", null);
            return format != null ? new JsonPrimitive(String.format(Locale.ROOT, format, v))
                    : v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(v);
        }
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                JsonElement v = eval(e.getValue(), row, vars);
                if (!v.isJsonNull()) {
                    o.add(e.getKey(), v);
                }
            }
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                a.add(eval(e, row, vars));
            }
            return a;
        }
        JsonPrimitive p = t.getAsJsonPrimitive();
        if (!p.isString()) {
            return p;
        }
        String s = p.getAsString();
        if (s.equals("$row")) {
            return row == null ? JsonNull.INSTANCE : interpolateAll(row, row, vars);
        }
        if (s.startsWith("$all:")) {
            String[] parts = s.substring(5).split(":");
            JsonElement shape = parts.length > 1 ? data.getAsJsonObject("shapes").get(parts[1]) : new JsonPrimitive("$row");
            return shapeRows(rows(parts[0]), shape, vars);
        }
        if (s.startsWith("$named:")) {
            // "$named:coll:shape:param.list.key": the rows whose ids a JSON parameter lists, in its
            // order, e.g. the labels {"withLabels":[{"labelId":..}]} that a new post starts with
            String[] parts = s.substring(7).split(":");
            String[] path = parts[2].split("\\.");
            JsonArray out = new JsonArray();
            JsonElement v = vars.get("param." + path[0]);
            try {
                JsonElement list = v == null ? null : JsonParser.parseString(v.getAsString()).getAsJsonObject().get(path[1]);
                for (int i = 0; list != null && list.isJsonArray() && i < list.getAsJsonArray().size(); i++) {
                    JsonElement id = list.getAsJsonArray().get(i).getAsJsonObject().get(path[2]);
                    for (JsonObject r : rows(parts[0])) {
                        if (id != null && r.has("id") && r.get("id").getAsString().equals(id.getAsString())) {
                            out.add(eval(data.getAsJsonObject("shapes").get(parts[1]), r, vars));
                        }
                    }
                }
            } catch (RuntimeException e) {
                // a parameter that is no such JSON names no rows
            }
            return out;
        }
        if (s.startsWith("$param:")) {
            String v = vars.containsKey("param." + s.substring(7)) ? vars.get("param." + s.substring(7)).getAsString() : null;
            return v == null ? JsonNull.INSTANCE : new JsonPrimitive(v);
        }
        if (s.startsWith("$clock:")) {
            // "$clock:OFFSET:PATTERN": now moved by the offset's terms, e.g. "-2h+30m" or "1d"; a
            // term "%1d" takes the time so far modulo a day from today's midnight (today's date)
            int colon = s.indexOf(':', 7);
            long at = System.currentTimeMillis();
            long midnight = at - Math.floorMod(at + java.util.TimeZone.getDefault().getOffset(at), 86400000L);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("([+%-]?)(\\d+)([dhm])")
                    .matcher(interpolate(s.substring(7, colon), row, vars));
            while (m.find()) {
                long span = Long.parseLong(m.group(2)) * ("d".equals(m.group(3)) ? 86400000L : "h".equals(m.group(3)) ? 3600000L : 60000L);
                at = "%".equals(m.group(1)) ? midnight + Math.floorMod(at - midnight, span) : at + ("-".equals(m.group(1)) ? -span : span);
            }
            return new JsonPrimitive(new java.text.SimpleDateFormat(s.substring(colon + 1)).format(new java.util.Date(at)));
        }
        if (s.startsWith("$of:")) {
            // "$of:coll.field=key[:shape]": the rows of coll that some matched row names by its key
            String[] parts = s.substring(4).split(":", 2);
            String[] sel = parts[0].split("[.=]");
            java.util.Set<String> keys = new java.util.HashSet<String>();
            for (JsonElement m : vars.containsKey("matched") ? vars.get("matched").getAsJsonArray() : new JsonArray()) {
                JsonElement k = m.getAsJsonObject().get(sel[2]);
                for (JsonElement e : k == null ? new JsonArray() : k.isJsonArray() ? k.getAsJsonArray() : java.util.Collections.singletonList(k)) {
                    keys.add(e.getAsString());
                }
            }
            List<JsonObject> hits = new ArrayList<JsonObject>();
            for (JsonObject r : rows(sel[0])) {
                if (r.has(sel[1]) && keys.contains(r.get(sel[1]).getAsString())) {
                    hits.add(r);
                }
            }
            return shapeRows(hits, parts.length > 1 ? data.getAsJsonObject("shapes").get(parts[1]) : new JsonPrimitive("$row"), vars);
        }
        if (s.startsWith("$each:") && row != null) {
            // "$each:field:shape": each object of the row's array field, in the shape, as its own row
            String[] parts = s.substring(6).split(":");
            JsonArray a = new JsonArray();
            if (row.has(parts[0]) && row.get(parts[0]).isJsonArray()) {
                for (JsonElement e : row.getAsJsonArray(parts[0])) {
                    a.add(e.isJsonObject() ? eval(data.getAsJsonObject("shapes").get(parts[1]), e.getAsJsonObject(), vars) : e);
                }
            }
            return a;
        }
        if (s.startsWith("@")) {
            // "@coll.field=key[:shape]", "@@..." the first hit (or null), "@#..." the number of hits
            String sel = s.substring(s.startsWith("@@") || s.startsWith("@#") ? 2 : 1);
            String[] parts = sel.split(":", 2);
            int dot = parts[0].indexOf('.');
            int eq = parts[0].indexOf('=');
            String coll = parts[0].substring(0, dot);
            String field = parts[0].substring(dot + 1, eq);
            String key = parts[0].substring(eq + 1);
            JsonElement k = key.contains("{") ? new JsonPrimitive(interpolate(key, row, vars))
                    : row != null && row.has(key) ? row.get(key) : vars.get(key);
            List<JsonObject> hits = new ArrayList<JsonObject>();
            for (JsonObject r : rows(coll)) {
                if (r.has(field) && k != null && k.isJsonPrimitive() && r.get(field).getAsString().equals(k.getAsString())) {
                    hits.add(r);
                }
            }
            if (s.startsWith("@#")) {
                return new JsonPrimitive(hits.size());
            }
            JsonElement shape = parts.length > 1 ? data.getAsJsonObject("shapes").get(parts[1]) : new JsonPrimitive("$row");
            JsonArray shaped = shapeRows(s.startsWith("@@") ? hits.subList(0, Math.min(1, hits.size())) : hits, shape, vars);
            return !s.startsWith("@@") ? shaped : shaped.size() > 0 ? shaped.get(0) : JsonNull.INSTANCE;
        }
        if (s.startsWith("$") && s.matches("\\$[A-Za-z_][A-Za-z0-9_.]*")) {
            String name = s.substring(1);
            JsonElement v = row != null && row.has(name) ? row.get(name) : vars.get(name);
            if (v == null && name.contains(".")) {
                // "$a.b.c": into the object, array or JSON text that a (or a.b, e.g. param.x) names
                String[] path = name.split("\\.");
                int k = path.length - 1;
                for (; k > 0 && v == null; k--) {
                    String head = String.join(".", java.util.Arrays.copyOf(path, k));
                    v = row != null && row.has(head) ? row.get(head) : vars.get(head);
                }
                for (k += 1; k < path.length && v != null; k++) {
                    if (v.isJsonPrimitive() && v.getAsString().matches("(?s)\\s*[\\[{].*")) {
                        v = JsonParser.parseString(v.getAsString());
                    }
                    v = v.isJsonObject() ? v.getAsJsonObject().get(path[k])
                            : v.isJsonArray() && path[k].matches("\\d+") && Integer.parseInt(path[k]) < v.getAsJsonArray().size()
                            ? v.getAsJsonArray().get(Integer.parseInt(path[k])) : null;
                }
            }
            return v == null || v.isJsonNull() ? JsonNull.INSTANCE : interpolateAll(v, row, vars);
        }
        return new JsonPrimitive(interpolate(s, row, vars));
    }

    /** "x OP y" with OP one of == != <= >= < > (the first in the text); numbers compare as numbers, else as text. */
    private static boolean test(String cond) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("==|!=|<=|>=|<|>").matcher(cond);
        if (!m.find()) {
            throw new IllegalArgumentException("no comparison in " + cond);
        }
        String a = cond.substring(0, m.start()).trim();
        String b = cond.substring(m.end()).trim();
        int c;
        try {
            c = Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            c = a.compareTo(b);
        }
        String op = m.group();
        return "==".equals(op) ? c == 0 : "!=".equals(op) ? c != 0 : "<=".equals(op) ? c <= 0
                : ">=".equals(op) ? c >= 0 : "<".equals(op) ? c < 0 : c > 0;
    }

    /** Arithmetic of numbers with + - * / and brackets, the usual precedence. */
    private static final class Calc {
        private final String text;
        private int at;

        Calc(String text) {
            this.text = text.replace(" ", "");
        }

        double sum() {
            double v = product();
            while (at < text.length() && (text.charAt(at) == '+' || text.charAt(at) == '-')) {
                v = text.charAt(at++) == '+' ? v + product() : v - product();
            }
            return v;
        }

        private double product() {
            double v = factor();
            while (at < text.length() && (text.charAt(at) == '*' || text.charAt(at) == '/')) {
                v = text.charAt(at++) == '*' ? v * factor() : v / factor();
            }
            return v;
        }

        private double factor() {
            if (text.charAt(at) == '-') {
                at++;
                return -factor();
            }
            if (text.charAt(at) == '(') {
                at++;
                double v = sum();
                at++;
                return v;
            }
            int start = at;
            while (at < text.length() && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.')) {
                at++;
            }
            return Double.parseDouble(text.substring(start, at));
        }
    }

    private static JsonElement interpolateAll(JsonElement v, JsonObject row, Map<String, JsonElement> vars) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(interpolate(v.getAsString(), row, vars));
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), interpolateAll(e.getValue(), row, vars));
            }
            return o;
        }
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) {
                a.add(interpolateAll(e, row, vars));
            }
            return a;
        }
        return v;
    }

    private static String interpolate(String s, JsonObject row, Map<String, JsonElement> vars) {
        if (s.indexOf('{') < 0) {
            return s;
        }
        StringBuilder b = new StringBuilder();
        int k = 0;
        while (k < s.length()) {
            int open = s.indexOf('{', k);
            int close = open < 0 ? -1 : s.indexOf('}', open);
            if (open < 0 || close < 0) {
                b.append(s.substring(k));
                break;
            }
            String name = s.substring(open + 1, close);
            JsonElement v = "base".equals(name) ? new JsonPrimitive(baseUrl)
                    : row != null && row.has(name) ? row.get(name) : vars.get(name);
            b.append(s, k, open);
            if (v == null || !name.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                b.append(s, open, close + 1);
            } else {
                // a row value may itself name the base URL, e.g. "{base}/img/item-1.png"
                b.append((v.isJsonPrimitive() ? v.getAsString() : v.isJsonArray() ? join(v.getAsJsonArray()) : v.toString())
                        .replace("{base}", baseUrl));
            }
            k = close + 1;
        }
        return b.toString();
    }

    /** The elements of a list written one after another (an HTML list in a page template). */
    private static String join(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) {
            b.append(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }
        return b.toString();
    }

    /** The nick of the signed-in user when the request carries the session that the sign-in stand-in holds, else null. */
    private static String user(Map<String, String> params) {
        String sid = firstParam(params, new String[] {"sid", "session"});
        return sid != null && sid.equals(Login.getSid()) ? Login.getNick() : null;
    }

    private static Map<String, JsonElement> vars(Map<String, String> params) {
        Map<String, JsonElement> vars = new HashMap<String, JsonElement>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            vars.put("param." + e.getKey(), new JsonPrimitive(e.getValue()));
        }
        String q = firstParam(params, QUERY_PARAMS);
        vars.put("q", new JsonPrimitive(q == null ? "" : q));
        vars.put("base", new JsonPrimitive(baseUrl));
        vars.put("now", new JsonPrimitive(System.currentTimeMillis()));
        // the signed-in user: "user" the nick, "userId", and "me" the users row (or just the nick)
        String user = user(params);
        if (user != null) {
            vars.put("user", new JsonPrimitive(user));
            vars.put("userId", new JsonPrimitive(String.valueOf(Login.getUserId())));
            JsonObject me = new JsonObject();
            me.addProperty("nick", user);
            for (JsonObject r : rows("users")) {
                me = str(r, "nick", "").equals(user) ? r : me;
            }
            vars.put("me", me);
        }
        // the dates of today and tomorrow on this machine, for feeds that give times of day
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        vars.put("today", new JsonPrimitive(day.format(new java.util.Date())));
        vars.put("tomorrow", new JsonPrimitive(day.format(new java.util.Date(System.currentTimeMillis() + 86400000L))));
        // the coming midnight as yyyyMMddHHmmss, for offers that end tonight (the home page's countdown row)
        vars.put("midnight", new JsonPrimitive(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(System.currentTimeMillis() + 86400000L)) + "000000"));
        return vars;
    }

    // ------------------------------------------------------------------ helpers

    private static final class ApiError extends RuntimeException {
        final String code;
        /** The missing parameter, when that is the error. */
        final String param;

        ApiError(String code, String message) {
            this(code, message, null);
        }

        ApiError(String code, String message, String param) {
            super(message);
            this.code = code;
            this.param = param;
        }
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    private static int num(JsonObject o, String key, int def) {
        return o.has(key) ? o.get(key).getAsInt() : def;
    }

    private static String[] names(JsonObject spec, String key, String[] def) {
        if (!spec.has(key)) {
            return def;
        }
        JsonArray a = spec.getAsJsonArray(key);
        String[] out = new String[a.size()];
        for (int k = 0; k < out.length; k++) {
            out[k] = a.get(k).getAsString();
        }
        return out;
    }

    private static String firstParam(Map<String, String> params, String[] names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && v.length() > 0 && !"null".equals(v)) {
                return v;
            }
        }
        return null;
    }

    private static int intParam(Map<String, String> params, String[] names, int def) {
        String v = firstParam(params, names);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static void parseForm(String raw, Map<String, String> out) throws UnsupportedEncodingException {
        if (raw == null || raw.length() == 0) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (k.length() > 0) {
                out.put(k, v);
            }
        }
    }

    /** The bytes of the first part that carries a filename in a multipart body (null when there is none). */
    private static byte[] filePart(byte[] body, String type) throws UnsupportedEncodingException {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so string positions are byte positions
        String text = new String(body, "ISO-8859-1");
        for (int at = text.indexOf(boundary); at >= 0; at = text.indexOf(boundary, at + boundary.length())) {
            int head = text.indexOf("\r\n\r\n", at);
            int end = head < 0 ? -1 : text.indexOf("\r\n" + boundary, head);
            if (end > 0 && text.substring(at, head).contains("filename=")) {
                return java.util.Arrays.copyOfRange(body, head + 4, end);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A 32x32 PNG of one solid colour computed from the name (mid-tones, so text stays readable on it). */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        int r = 64 + (h & 0x7f), g = 64 + ((h >> 8) & 0x7f), b = 64 + ((h >> 16) & 0x7f);
        int size = 32;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, k = 0; y < size; y++) {
            raw[k++] = 0;
            for (int x = 0; x < size; x++) {
                raw[k++] = (byte) r;
                raw[k++] = (byte) g;
                raw[k++] = (byte) b;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) {
            z.write(buf, 0, d.deflate(buf));
        }
        d.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        writeInt(out, body.length);
        out.write(t);
        out.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
