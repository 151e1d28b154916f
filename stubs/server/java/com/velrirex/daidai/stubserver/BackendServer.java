/*
 * Stands in for the app's backend, which cannot be had: a small working HTTP server (JDK
 * com.sun.net.httpserver) that keeps users, SMS codes, sessions, clicks and feedback in memory and
 * serves home sections, products, ads, news and pages from its own data file (stubs/server/data.json).
 * It also stands in for the SMS gateway (codes are printed on the console) and for the OSS bucket that
 * uploads go to (signatures from api/conf/oss/sign, path-style PUT/GET /<bucket>/<key>, or PUT //<key>).
 * Success is HTTP 200 with the bean's JSON; failure is a non-2xx status with {"code":n,"msg":"text"}.
 */
package com.velrirex.daidai.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    private static final String COOKIE = "sessionid";
    private static final String DETAIL_ACTIVITY = "com.velrirex.daidai.mvp.ui.activity.ProductDetailActivity";
    private static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;
    private static final String[] EQUAL_KEYS = {"pd_type", "card_grade", "card_organization", "card_charge", "card_coin"};

    /** A failure answered as {"code":status,"msg":msg}. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static class User {
        String id, number, password, nickname, avatarUrl, inviteCode, invitedBy, accountToken;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final JsonObject data;
    private final String bucket;
    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Set<String> devices = new HashSet<>();
    private final Map<String, String> ossSigned = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private int nextUserId = 1001;
    private volatile String updateMode = "none";
    private volatile boolean adEnabled = true;

    private BackendServer(int port, String dataPath) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        String text = new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        bucket = data.getAsJsonObject("oss").get("bucket").getAsString();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            completeProduct(p);
            products.put(str(p, "id"), p);
        }
        for (JsonElement e : data.getAsJsonObject("home").getAsJsonArray("UI")) {
            JsonObject section = e.getAsJsonObject();
            if (section.has("ids")) {
                JsonArray items = new JsonArray();
                for (JsonElement id : section.remove("ids").getAsJsonArray()) {
                    items.add(products.get(id.getAsString()));
                }
                section.add("data", items);
            }
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static BackendServer start(int port, String dataPath) throws IOException {
        return new BackendServer(port, dataPath);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String baseUrl() {
        return base + "/";
    }

    /** The last SMS code sent to this phone (any case), or null. */
    public String lastSmsCode(String phone) {
        synchronized (lock) {
            return lastSms.get(phone);
        }
    }

    /** "none" (default), "optional" or "forced": what api/conf/init offers as update. */
    public void setUpdateMode(String mode) {
        updateMode = mode;
    }

    public void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }

    /** Registers a user directly, as if done through the SMS flow. */
    public void addUser(String phone, String password, String nickname) {
        synchronized (lock) {
            User u = createUser(phone, null);
            u.password = password;
            if (nickname != null) u.nickname = nickname;
        }
    }

    /** Stored feedback entries (user_id, sort, content, created). */
    public List<JsonObject> feedback() {
        synchronized (lock) {
            return new ArrayList<>(feedback);
        }
    }

    public static void main(String[] args) throws IOException {
        String dataPath = args.length > 0 ? args[0] : DEFAULT_DATA;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        BackendServer server = start(port, dataPath);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " with data from " + dataPath);
        System.out.println("SMS codes are printed here; requests are logged as they come.");
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (lock) {
                reply = route(method, path, ex, body);
            }
        } catch (ApiError e) {
            reply = error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "Server error, please try again later");
        }
        System.out.println("[server] " + method + " /" + path + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.type);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        boolean noBody = reply.body.length == 0 || method.equals("HEAD");
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply route(String method, String path, HttpExchange ex, byte[] body) throws Exception {
        if (path.startsWith(bucket + "/")) return oss(method, path.substring(bucket.length() + 1), ex, body);
        // The OSS SDK with an IP endpoint leaves the bucket out of the path: PUT //<key>, which the
        // URI parser reads as an authority, so the key is taken from the whole request target.
        String target = ex.getRequestURI().getRawSchemeSpecificPart().replaceFirst("\\?.*$", "");
        if (method.equals("PUT") && target.startsWith("//")) return oss(method, target.substring(2), ex, body);
        if (path.startsWith("img/")) return new Reply(200, "image/png", png(path.substring(4)));
        if (path.startsWith("p/")) return productPage(path.substring(2));
        if (path.startsWith("n/")) return newsPage(path.substring(2));
        if (path.startsWith("invite")) return invitePage(path.replaceFirst("^invite/?", ""));
        // The offered download is a zip holding only update.txt, sent with the Android package
        // content type; it has no manifest or signature, so unlike a real APK it cannot be
        // installed.
        if (path.startsWith("download/")) return new Reply(200, "application/vnd.android.package-archive", updatePackage(path.substring(9)));
        Map<String, String> q = params(ex, body);
        User me = currentUser(ex);
        boolean post = method.equals("POST");
        switch (path) {
            case "api/conf/init": return json(init(q, me));
            case "api/conf/oss/sign": return ossSign(body);
            case "api/users/sms": return json(sms(q));
            case "api/users/register": return signedIn(register(q), true);
            case "api/users/login": return signedIn(login(q), false);
            case "api/users/password": return signedIn(resetPassword(q), false);
            case "api/users/indlogin": {
                boolean known = users.containsKey(phone(q));
                return signedIn(indLogin(q), !known);
            }
            case "api/users/profile": return json(userJson(profile(q, me), false));
            case "api/users/feedback": return json(addFeedback(q, me));
            case "api/users/event": return json(history(q, need(me)));
            case "api/users/redbags":
                if (post) return json(redbags(need(me)));
                return html("Red packets", redbagsHtml(me));
            case "api/coupons/coins": return html("Credit coins", coinsHtml(me));
            case "api/pds/home": return json(data.get("home"));
            case "api/pds/ad": return json(ad());
            case "api/pds/filter": return json(list(filter(q)));
            case "api/news/home": return json(news(q));
            case "api/bbs/shequ": return html("Community", communityHtml(me));
            case "data/event": return json(recordEvent(q, me));
            default: throw new ApiError(404, "Not found: /" + path);
        }
    }

    // ---- config, SMS, users ----

    private JsonObject init(Map<String, String> q, User me) {
        String duid = q.get("duid");
        JsonObject c = new JsonObject();
        if (me != null) c.add("user", userJson(me, false));
        c.addProperty("new_in", duid != null && !duid.isEmpty() && devices.add(duid));
        c.addProperty("new_register", false);
        JsonObject update = data.getAsJsonObject("update").deepCopy();
        if (updateMode.equals("none")) {
            // The app's own version is sent back, so its comparison finds nothing newer.
            String version = q.get("version");
            update.addProperty("version", version != null && version.matches("\\d+(\\.\\d+)*") ? version : "");
        }
        update.addProperty("force", updateMode.equals("forced"));
        c.add("update", update);
        c.add("native_conf", data.get("native_conf"));
        JsonObject share = data.getAsJsonObject("share_url").deepCopy();
        share.addProperty("link", base + "/invite/" + (me != null ? me.inviteCode : ""));
        c.add("share_url", share);
        c.add("batch_download", data.get("batch_download"));
        c.add("conf", data.get("conf"));
        return c;
    }

    private JsonObject sms(Map<String, String> q) {
        String number = phone(q);
        String kase = q.getOrDefault("case", "");
        if (!kase.equals("register") && !kase.equals("update_password")) throw new ApiError(400, "Unknown verification type");
        if (kase.equals("register") && users.containsKey(number)) throw new ApiError(409, "This phone number is already registered");
        if (kase.equals("update_password") && !users.containsKey(number)) throw new ApiError(404, "This phone number is not registered");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(number + "|" + kase, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME_MS)});
        lastSms.put(number, code);
        System.out.println("[sms] to " + number + " (" + kase + "): your verification code is " + code);
        JsonObject o = new JsonObject();
        o.addProperty("number", number);
        o.addProperty("case", kase);
        o.addProperty("expires_in", CODE_LIFETIME_MS / 1000);
        return o;
    }

    /** Checks the code sent for this phone and case; a code works once. */
    private void useCode(String number, String kase, String code) {
        String[] sent = smsCodes.get(number + "|" + kase);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis() || !sent[0].equals(code)) {
            throw new ApiError(400, "Wrong or expired verification code");
        }
        smsCodes.remove(number + "|" + kase);
    }

    private User register(Map<String, String> q) {
        String number = phone(q);
        String password = password(q);
        String invite = q.getOrDefault("invite_code", "").trim();
        if (users.containsKey(number)) throw new ApiError(409, "This phone number is already registered");
        User inviter = null;
        if (!invite.isEmpty()) {
            for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(invite)) inviter = u;
            if (inviter == null) throw new ApiError(400, "Unknown invite code");
        }
        useCode(number, "register", q.get("code"));
        User u = createUser(number, inviter);
        u.password = password;
        return u;
    }

    private User login(Map<String, String> q) {
        String number = phone(q);
        User u = users.get(number);
        if (u == null) throw new ApiError(404, "This phone number is not registered");
        if (u.password == null || !u.password.equals(q.get("password"))) throw new ApiError(401, "Wrong password");
        return u;
    }

    private User resetPassword(Map<String, String> q) {
        String number = phone(q);
        String password = password(q);
        User u = users.get(number);
        if (u == null) throw new ApiError(404, "This phone number is not registered");
        useCode(number, "update_password", q.get("code"));
        u.password = password;
        return u;
    }

    private User indLogin(Map<String, String> q) {
        String number = phone(q);
        User u = users.get(number);
        if (u == null) u = createUser(number, null);
        u.accountToken = q.get("token");
        return u;
    }

    private User profile(Map<String, String> q, User me) {
        need(me);
        String nickname = q.get("nickname");
        if (nickname != null) {
            if (nickname.trim().isEmpty()) throw new ApiError(400, "Nickname cannot be empty");
            if (nickname.length() > 30) throw new ApiError(400, "Nickname is too long");
            me.nickname = nickname;
        }
        String avatar = q.get("avatar_url");
        if (avatar != null) {
            if (!avatar.matches("https?://\\S+")) throw new ApiError(400, "Invalid avatar address");
            me.avatarUrl = avatar;
        }
        return me;
    }

    private User createUser(String number, User inviter) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.number = number;
        u.nickname = "User " + number.substring(Math.max(0, number.length() - 4));
        u.avatarUrl = base + "/img/avatar-" + u.id + ".png";
        do {
            StringBuilder code = new StringBuilder();
            while (code.length() < 6) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            u.inviteCode = code.toString();
        } while (inviteTaken(u.inviteCode));
        u.invitedBy = inviter == null ? null : inviter.id;
        users.put(number, u);
        System.out.println("[users] new user " + u.id + " (" + number + ")");
        return u;
    }

    private boolean inviteTaken(String code) {
        for (User u : users.values()) if (code.equals(u.inviteCode)) return true;
        return false;
    }

    /** Answers with the user and a new session cookie; fresh marks a user created by this request. */
    private Reply signedIn(User u, boolean fresh) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.number);
        Reply r = json(userJson(u, fresh));
        r.headers.put("Set-Cookie", COOKIE + "=" + token + "; Path=/; Max-Age=2592000; HttpOnly");
        return r;
    }

    private JsonObject userJson(User u, boolean fresh) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("number", u.number);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar_url", u.avatarUrl);
        o.addProperty("invite_code", u.inviteCode);
        o.addProperty("new_in", fresh);
        o.addProperty("new_register", fresh);
        JsonArray registered = new JsonArray();
        for (String id : productIds(u, "product", null)) registered.add(id);
        o.add("registered_list", registered);
        return o;
    }

    private User currentUser(HttpExchange ex) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) return null;
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE) && sessions.containsKey(kv[1])) return users.get(sessions.get(kv[1]));
            }
        }
        return null;
    }

    private static User need(User me) {
        if (me == null) throw new ApiError(401, "Please log in first");
        return me;
    }

    private static String phone(Map<String, String> q) {
        String number = q.getOrDefault("number", "").trim();
        if (!number.matches("\\+?[0-9]{6,15}")) throw new ApiError(400, "Please enter a valid phone number");
        return number;
    }

    private static String password(Map<String, String> q) {
        String password = q.getOrDefault("password", "");
        if (password.length() < 6) throw new ApiError(400, "The password needs at least 6 characters");
        return password;
    }

    // ---- feedback, events ----

    private JsonObject addFeedback(Map<String, String> q, User me) {
        String content = q.getOrDefault("content", "").trim();
        if (content.isEmpty()) throw new ApiError(400, "Please enter your feedback");
        JsonObject f = new JsonObject();
        f.addProperty("id", feedback.size() + 1);
        f.addProperty("user_id", me == null ? null : me.id);
        f.addProperty("sort", q.getOrDefault("sort", "").trim());
        f.addProperty("content", content);
        f.addProperty("created", now());
        feedback.add(f);
        System.out.println("[feedback] " + f);
        return f;
    }

    private JsonObject recordEvent(Map<String, String> q, User me) {
        String statType = q.get("stat_type"), handle = q.get("handle");
        if (statType == null || statType.isEmpty() || handle == null || handle.isEmpty()) throw new ApiError(400, "Missing stat_type or handle");
        JsonObject e = new JsonObject();
        e.addProperty("user_id", me == null ? null : me.id);
        e.addProperty("stat_type", statType);
        e.addProperty("handle", handle);
        e.addProperty("productID", q.get("productID"));
        e.addProperty("created", now());
        events.add(e);
        return new JsonObject();
    }

    /** Distinct product ids the user has events for, newest first; handle null = apply or download. */
    private List<String> productIds(User u, String statType, String handle) {
        Set<String> ids = new LinkedHashSet<>();
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject e = events.get(i);
            String h = str(e, "handle");
            if (!u.id.equals(str(e, "user_id")) || !products.containsKey(str(e, "productID"))) continue;
            if (statType != null && !statType.isEmpty() && !statType.equals(str(e, "stat_type"))) continue;
            if (handle != null && !handle.isEmpty() ? !handle.equals(h) : !(h.equals("apply") || h.equals("download"))) continue;
            ids.add(str(e, "productID"));
        }
        return new ArrayList<>(ids);
    }

    private JsonObject history(Map<String, String> q, User me) {
        List<JsonObject> items = new ArrayList<>();
        for (String id : productIds(me, q.get("stat_type"), q.getOrDefault("handle", "apply"))) items.add(products.get(id));
        return list(items);
    }

    private int coins(User u) {
        return 100 + 10 * productIds(u, null, "apply").size();
    }

    // ---- products, ads, news ----

    private void completeProduct(JsonObject p) {
        String id = str(p, "id"), name = str(p, "name");
        boolean card = "creditCard".equals(str(p, "pd_type"));
        if (!p.has("logo")) p.addProperty("logo", base + "/img/p" + id + ".png");
        if (card && !p.has("card_image")) p.addProperty("card_image", base + "/img/card" + id + ".png");
        if (!p.has("link")) p.addProperty("link", base + "/p/" + id);
        p.addProperty("link_detail", !card);
        if (!p.has("event_action")) {
            JsonObject a = new JsonObject();
            a.addProperty("link", str(p, "link"));
            a.addProperty("link_detail", !card);
            a.addProperty("name", name);
            a.addProperty("stat_id", id);
            a.addProperty("stat_type", "product");
            JsonObject android = new JsonObject();
            android.addProperty("class_name", DETAIL_ACTIVITY);
            JsonObject params = new JsonObject();
            params.addProperty("id", id);
            android.add("params", params);
            android.addProperty("name", name);
            a.add("android", android);
            p.add("event_action", a);
        }
    }

    private List<JsonObject> filter(Map<String, String> q) {
        JsonObject related = has(q, "id") ? products.get(q.get("id")) : null;
        if (has(q, "id") && related == null) throw new ApiError(404, "No such product");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) {
            // With id, the list is the other products of the same type (recommendations).
            if (related != null && (p == related || !str(p, "pd_type").equals(str(related, "pd_type")))) continue;
            if (matches(p, q)) out.add(p);
        }
        String rank = q.getOrDefault("rank", "");
        if (rank.isEmpty()) {
            out.sort(Comparator.comparing((JsonObject p) -> !bool(p, "is_hot")));
        } else {
            String key = rank.replaceFirst("^-", "");
            Comparator<JsonObject> byKey = Comparator.comparingDouble(p -> p.has(key) ? p.get(key).getAsDouble() : 0);
            out.sort(rank.startsWith("-") ? byKey.reversed() : byKey);
        }
        return out;
    }

    private static boolean matches(JsonObject p, Map<String, String> q) {
        for (String key : EQUAL_KEYS) {
            String v = q.get(key);
            if (v != null && !v.isEmpty() && !("," + v + ",").contains("," + str(p, key) + ",")) return false;
        }
        if (has(q, "amount_lessThanMin") && num(p, "amount_min") > num(q, "amount_lessThanMin")) return false;
        if (has(q, "amount_bigThanMax") && num(p, "amount_max") < num(q, "amount_bigThanMax")) return false;
        if (has(q, "period_bigThanMax") && num(p, "period_max") < num(q, "period_bigThanMax")) return false;
        if (has(q, "avg_pass") && num(p, "avg_pass") < num(q, "avg_pass")) return false;
        if (has(q, "amount") && (num(p, "amount_min") > num(q, "amount") || num(p, "amount_max") < num(q, "amount"))) return false;
        for (String flag : new String[]{"is_new", "is_hot"}) {
            if (has(q, flag) && !q.get(flag).trim().matches("0+(\\.0*)?|false") && !bool(p, flag)) return false;
        }
        return true;
    }

    private JsonObject ad() {
        JsonObject o = new JsonObject();
        o.add("ad_product", adEnabled ? data.get("ad") : null);
        return o;
    }

    private JsonObject news(Map<String, String> q) {
        JsonObject news = data.getAsJsonObject("news");
        int segment = (int) num(q, "segment_id"), page = (int) num(q, "page_index"), size = news.get("page_size").getAsInt();
        List<JsonObject> inSegment = new ArrayList<>();
        for (JsonElement e : news.getAsJsonArray("articles")) {
            if (e.getAsJsonObject().get("segment").getAsInt() == segment) inSegment.add(e.getAsJsonObject());
        }
        JsonArray home = new JsonArray();
        for (int i = page * size; i >= 0 && i < Math.min(inSegment.size(), (page + 1) * size); i++) {
            JsonObject a = inSegment.get(i), h = new JsonObject();
            h.addProperty("created", str(a, "created"));
            h.addProperty("image_right", base + "/img/news" + str(a, "id") + ".png");
            h.addProperty("name", str(a, "name"));
            h.addProperty("read_num", a.get("read_num").getAsInt());
            JsonObject action = new JsonObject();
            action.addProperty("link", base + "/n/" + str(a, "id"));
            action.addProperty("link_detail", false);
            action.addProperty("name", str(a, "name"));
            action.addProperty("stat_id", str(a, "id"));
            action.addProperty("stat_type", "news");
            h.add("event_action", action);
            home.add(h);
        }
        JsonObject o = new JsonObject();
        o.add("banner", news.get("banner"));
        o.add("segments", news.get("segments"));
        o.add("home", home);
        return o;
    }

    private JsonObject redbags(User me) {
        JsonObject o = new JsonObject();
        o.add("ret", data.get("redbags"));
        o.addProperty("credit_coin", coins(me));
        return o;
    }

    // ---- OSS ----

    private Reply ossSign(byte[] body) throws Exception {
        String content = new String(body, StandardCharsets.UTF_8);
        if (content.isEmpty()) throw new ApiError(400, "Nothing to sign");
        JsonObject oss = data.getAsJsonObject("oss");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(str(oss, "access_key_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = "OSS " + str(oss, "access_key_id") + ":" + Base64.getEncoder().encodeToString(mac.doFinal(body));
        ossSigned.put(signature, content);
        return new Reply(200, "text/plain; charset=utf-8", signature.getBytes(StandardCharsets.UTF_8));
    }

    private Reply oss(String method, String key, HttpExchange ex, byte[] body) throws Exception {
        Reply r;
        if (method.equals("PUT")) {
            // Only a request signed through api/conf/oss/sign for this very object is accepted.
            String signed = ossSigned.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (signed == null || !signed.startsWith("PUT\n") || !signed.endsWith("/" + bucket + "/" + key)) {
                // OSS reports a signature that does not match as 403 with the code
                // SignatureDoesNotMatch. This stub answers 403 AccessDenied for that case and for
                // a missing or unknown Authorization header alike.
                return ossError(403, "AccessDenied", "The request signature does not match this object");
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // Objects live only in this map for the life of the process. A key that is stored
            // twice keeps the last body, as an OSS overwrite would, but nothing outlives stop.
            objects.put(key, body);
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
            System.out.println("[oss] stored " + key + " (" + body.length + " bytes)");
            r = new Reply(200, "text/plain", new byte[0]);
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02X", b));
            r.headers.put("ETag", "\"" + md5 + "\"");
        } else if (objects.containsKey(key)) {
            r = new Reply(200, objectTypes.get(key), objects.get(key));
        } else {
            return ossError(404, "NoSuchKey", "The specified key does not exist");
        }
        r.headers.put("x-oss-request-id", Long.toHexString(random.nextLong()));
        return r;
    }

    private Reply ossError(int status, String code, String message) {
        String id = Long.toHexString(random.nextLong());
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + id + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        Reply r = new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        r.headers.put("x-oss-request-id", id);
        return r;
    }

    // ---- pages ----

    private Reply productPage(String id) {
        JsonObject p = products.get(id);
        if (p == null) return page(404, "Not found", "<p>No such product.</p>");
        String body = "<img src=\"" + str(p, "logo") + "\" width=48 height=48><p>" + esc(str(p, "sub_name")) + "</p><p>" + esc(str(p, "desc")) + "</p>";
        if (p.has("amount_max")) {
            body += "<p>Amount: " + p.get("amount_min") + " to " + p.get("amount_max") + "</p><p>Term: " + p.get("period_min")
                    + " to " + p.get("period_max") + " days</p>";
        }
        return page(200, str(p, "name"), body + "<p><button>Apply now</button></p>");
    }

    private Reply newsPage(String id) {
        for (JsonElement e : data.getAsJsonObject("news").getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "id").equals(id)) {
                return page(200, str(a, "name"), "<p><small>" + esc(str(a, "created")) + "</small></p><p>" + esc(str(a, "body")) + "</p>");
            }
        }
        return page(404, "Not found", "<p>No such article.</p>");
    }

    private Reply invitePage(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equals(code)) {
                return page(200, "Join Daidai", "<p>" + esc(u.nickname) + " invites you. Enter invite code <b>" + code + "</b> when you sign up.</p>");
            }
        }
        return page(200, "Join Daidai", "<p>Get the app and sign up with your phone number.</p>");
    }

    private String redbagsHtml(User me) {
        StringBuilder b = new StringBuilder(me == null ? "<p>Log in to use red packets.</p>" : "<p>Your coins: " + coins(me) + "</p>");
        b.append("<ul>");
        for (JsonElement e : data.getAsJsonArray("redbags")) {
            JsonObject r = e.getAsJsonObject();
            b.append("<li><b>").append(esc(str(r, "name"))).append("</b> ").append(esc(str(r, "sub_name")))
                    .append(" (level ").append(esc(str(r, "level_min"))).append(", ").append(esc(str(r, "credit_coin"))).append(" coins)</li>");
        }
        return b.append("</ul>").toString();
    }

    private String coinsHtml(User me) {
        if (me == null) return "<p>Log in to see your credit coins.</p>";
        return "<p>" + esc(me.nickname) + ", you have <b>" + coins(me) + "</b> credit coins.</p><p>100 for signing up, 10 for each product you apply for.</p>";
    }

    private String communityHtml(User me) {
        JsonObject home = data.getAsJsonObject("home");
        StringBuilder b = new StringBuilder(me == null ? "<p id=who>Not signed in</p>" : "<p id=who>Signed in as " + esc(me.nickname) + "</p>");
        for (JsonElement e : home.getAsJsonArray("bbs_section")) {
            JsonObject s = e.getAsJsonObject();
            b.append("<h2 style=\"color:").append(str(s, "color")).append("\">").append(esc(str(s, "name"))).append("</h2>");
            for (JsonElement se : home.getAsJsonArray("UI")) {
                if (!"shequ".equals(str(se.getAsJsonObject(), "type_name"))) continue;
                for (JsonElement pe : se.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject post = pe.getAsJsonObject();
                    if (post.get("section").getAsInt() != s.get("id").getAsInt()) continue;
                    b.append("<div><b>").append(esc(str(post, "name"))).append("</b> by ")
                            .append(esc(str(post.getAsJsonObject("user"), "nickname"))).append("<p>").append(esc(str(post, "body")))
                            .append("</p><small>").append(post.get("pv")).append(" views, ").append(post.getAsJsonArray("comments").size())
                            .append(" comments</small></div>");
                }
            }
        }
        // The app hands uploaded photo URLs to window.getString after GetAlbumImage/UseCamera.
        b.append("<p><button onclick=\"window.jsInterface&&jsInterface.GetAlbumImage()\">Add photos</button></p><div id=photos></div>")
                .append("<script>window.getString=function(s){var d=document.getElementById('photos');JSON.parse(s).forEach(function(u){")
                .append("var i=document.createElement('img');i.src=u;i.width=64;d.appendChild(i);});};</script>");
        return b.toString();
    }

    private Reply html(String title, String body) {
        return page(200, title, body);
    }

    private static Reply page(int status, String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- generated files ----

    /** A 48x48 PNG in a colour taken from the name, with a lighter diagonal band. */
    static byte[] png(String name) throws IOException {
        int size = 48, rgb = name.hashCode() & 0x7F7F7F | 0x303030;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int c = Math.abs(x - y) < 6 ? rgb | 0x808080 : rgb;
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(content);
        d.writeInt(content.length);
        d.writeBytes(type);
        d.write(content);
        d.writeInt((int) crc.getValue());
    }

    /** The update download: a small archive naming the offered version. */
    private byte[] updatePackage(String file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("update.txt"));
            zip.write(("Update package " + file + " for version " + str(data.getAsJsonObject("update"), "version") + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    // ---- helpers ----

    private static Map<String, String> params(HttpExchange ex, byte[] body) {
        Map<String, String> q = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), q);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (text.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    q.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, q);
        }
        return q;
    }

    private static void parseForm(String s, Map<String, String> q) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String pair : s.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        } catch (IOException | IllegalArgumentException e) {
            throw new ApiError(400, "Malformed request parameters");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private Reply json(JsonElement body) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", status);
        o.addProperty("msg", msg);
        Reply r = json(o);
        r.status = status;
        return r;
    }

    private static JsonObject list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject item : items) a.add(item);
        JsonObject o = new JsonObject();
        o.add("data", a);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private static boolean has(Map<String, String> q, String key) {
        return q.get(key) != null && !q.get(key).trim().isEmpty();
    }

    private static double num(Map<String, String> q, String key) {
        String v = q.getOrDefault(key, "").trim();
        if (v.isEmpty()) return 0;
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Invalid value for " + key);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
