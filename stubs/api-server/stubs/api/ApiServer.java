/*
 * Stand-in for the app's business server (the hosts https://api.example, https://www.apiv1.example,
 * https://server.example) and for the Aliyun OSS bucket, neither of which is part of this project.
 * Plain JDK HttpServer, state in memory. It answers the paths of app.constant.ApiUrls with the
 * envelope the requests parse ({"code":200,"msg":"","data":...}; 401 for a missing or unknown
 * "session_id" header), and does the work for real: accounts and sessions, SMS codes (printed to
 * the log and readable through lastSmsCode, as a stand-in for an SMS gateway), profile, follows,
 * visitors, blacklist, stickers, gifts and wallet, orders (always unpaid: a billing stand-in; only
 * the test-only markPaid sets one paid), help and feedback, IM token and host, OSS STS, and objects
 * PUT and GET under /<bucket>/<key> as the OSS SDK sends them for an IP endpoint (stored keys are
 * answered as those addresses). Orders carry payInfo in the form each pay path parses, and the
 * "webpay" method's page is served here. The sign-in services (WeChat, Alipay, one-key number auth)
 * get stand-in answers; a WeChat authorization it answered lets a new user register. Over a link to the IM
 * server (ServerLink, made once setImHost names it) it sends its own IM messages (the gift message,
 * the greetings of account 10000, the wallet command after a charge) and charges each message of a
 * paid chat to its sender as the IM server relays it. Tests start it in-process (start(0)); main
 * runs it alone.
 */
package stubs.api;

import com.belvinex.tim.proto.SendBodyProto.SendMessage;
import com.belvinex.tim.server.ServerLink;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    static final String BUCKET = "sample-bucket";
    static final long DAY = 86_400_000L;
    static final int MSG_COIN_PRICE = 10;
    static final String WX_APPID = "wx0000000000standin";

    /** A failed call: answered as {"code":code,"msg":msg}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its form (or query) fields, raw body, session and caller. */
    class Call {
        Map<String, String> form = new HashMap<>();
        String body = "";
        String session;
        User user;

        String s(String k) {
            String v = form.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k) {
            try {
                return (long) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String k) {
            return (int) l(k);
        }

        User me() {
            if (user == null) throw new Fail(401, "Please log in again");
            return user;
        }
    }

    interface Route {
        Object run(Call c) throws Exception;
    }

    static class Wallet {
        int coinNum;
        double giftIncome, giftIncomeTotal;
        boolean isMember;
        long memberDeadline;
    }

    static class Sso {
        String wechatOpenid, qqOpenid, alipayUserid;
    }

    /** Field names as in UsersLoginModel; transient ones never leave the server. */
    static class User {
        int uid, juid, sex, utype, reviewStatus, chatPayModel, pwdLevel, visitorsUnreadNum;
        long birthday, memberDeadline;
        String phone, nickname, avatarUrl, frontCover, signature;
        boolean isMember, isFreeze, isToSettingPwd = true, isForciblySettingPwd;
        Wallet wallet = new Wallet();
        Sso sso = new Sso();
        List<Map<String, Object>> usersTags = new ArrayList<>(), pictures = new ArrayList<>(), myAnswers = new ArrayList<>();
        Map<String, Object> edu, job, emotion, hometownProvince, hometownCity;
        transient String zone, password;
        transient long lastSeen;
        transient Double latitude, longitude; // the last location the app reported
        transient int freeMessages; // messages this account may still send without paying
        transient Map<String, Object> pushToken = new LinkedHashMap<>();
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private String imHost = "127.0.0.1";
    private int imPort = 8098;
    private ServerLink imLink;

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>(), imTokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // zone-phone -> {code, sent at}
    private final Map<Integer, Map<Integer, Long>> follows = new HashMap<>(), visitors = new HashMap<>(), blacklist = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>(), giftRecords = new ArrayList<>(), feedbacks = new ArrayList<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<Integer, Set<Long>> userPacks = new HashMap<>();
    private final Map<Long, Integer> packAdds = new HashMap<>();
    private final Set<String> stsTokens = new LinkedHashSet<>();
    private final Map<String, String> wxTokens = new HashMap<>(); // WeChat openid -> the access token its authorization gave
    private final List<Map<String, Object>> datings = new ArrayList<>(); // {id, from, to, project, datingStatus, datingTime}
    private final Map<String, byte[]> objects = new HashMap<>();
    private int nextUid = 100001, nextId = 1;

    // Catalogues: the data the server holds from its start.
    private final List<Map<String, Object>> tagCategories = new ArrayList<>(), jobCategories = new ArrayList<>(),
            provinces = new ArrayList<>(), packs = new ArrayList<>(), gifts = new ArrayList<>(), coinPrices = new ArrayList<>(),
            memberPrices = new ArrayList<>(), problems = new ArrayList<>(), helpCategories = new ArrayList<>(), helpProblems = new ArrayList<>();
    private final List<Map<String, Object>> edus = named("Junior college", "Bachelor", "Master", "Doctor"),
            emotions = named("Single", "Divorced", "Secret"), feedbackCategories = named("Bug", "Suggestion", "Account", "Payment");

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        seed();
        routes();
    }

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer(port);
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for the app's "app.server" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Where /im/connect/host points the IM client (the stand-in IM server's address). */
    public synchronized void setImHost(String host, int port) {
        imHost = host;
        imPort = port;
        // the server's own link binds as account 0 (TimServer.SERVER) with a token no app account gets
        String token = newToken();
        imTokens.put(token, 0);
        imLink = ServerLink.start(host, port, token, this::relayed);
    }

    /** The account (uid as text) an IM token from /im/token/v2 was issued to, or null. */
    public synchronized String userForToken(String token) {
        Integer uid = token == null ? null : imTokens.get(token);
        return uid == null ? null : String.valueOf(uid);
    }

    /** The token check the stand-in IM server takes: TimServer.start(port, api::checkToken). */
    public boolean checkToken(String account, String token) {
        return account != null && account.equals(userForToken(token));
    }

    /** The last SMS code sent to +zone phone (what the SMS gateway would have delivered), or null. */
    public synchronized String lastSmsCode(String zone, String phone) {
        String[] sent = smsCodes.get(zone + "-" + phone);
        return sent == null ? null : sent[0];
    }

    /** Test-only hook standing for the payment platform's notice: nothing in the server calls it. */
    public synchronized void markPaid(String orderSn) {
        Map<String, Object> order = orders.get(orderSn);
        if (order == null || (int) order.get("orderStatus") == 1) return;
        order.put("orderStatus", 1);
        User u = users.get((Integer) order.get("uid"));
        Map<String, Object> product = (Map<String, Object>) order.get("product");
        if ((int) order.get("payType") == 1) {
            u.wallet.coinNum += (int) product.get("number");
        } else {
            u.memberDeadline = Math.max(u.memberDeadline, System.currentTimeMillis()) + (int) product.get("days") * DAY;
        }
        im(users.get(10000), u.uid, "command", "commandData",
                m("command", (int) order.get("payType") == 1 ? "PAY_COIN" : "PAY_MEMBER", "content", orderSn, "toAccount", u.uid));
    }

    /** Usage: ApiServer [PORT (default 8099)] [IM_PORT (default 8098)]. */
    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        server.setImHost("127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 8098);
        System.out.println("api-server listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            Route route = routes.get(path);
            if ("PUT".equals(ex.getRequestMethod())) {
                putObject(ex, path, in);
            } else if (route != null) {
                Call c = new Call();
                c.body = new String(in, StandardCharsets.UTF_8);
                parseForm(ex.getRequestURI().getRawQuery(), c.form);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(c.body, c.form);
                Object answer;
                synchronized (this) {
                    c.session = ex.getRequestHeaders().getFirst("session_id");
                    Integer uid = c.session == null ? null : sessions.get(c.session);
                    c.user = uid == null ? null : users.get(uid);
                    if (c.user != null) c.user.lastSeen = System.currentTimeMillis();
                    answer = envelope(route, c);
                }
                send(ex, 200, answer instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8",
                        (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8));
            } else {
                getObject(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object envelope(Route route, Call c) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            Object data = route.run(c);
            if (data instanceof String && ((String) data).startsWith("<html")) return data;
            if (data instanceof RawJson) return ((RawJson) data).map;
            out.put("code", 200);
            out.put("msg", "");
            out.put("data", data);
        } catch (Fail f) {
            out.put("code", f.code);
            out.put("msg", f.getMessage());
        } catch (Exception e) { // a malformed field or body
            out.put("code", 400);
            out.put("msg", "Bad request: " + e);
        }
        return out;
    }

    /** An answer sent as it is, without the envelope (the STS answer). */
    static class RawJson {
        final Map<String, Object> map;

        RawJson(Map<String, Object> map) {
            this.map = map;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) { // the headers of a GET, with its length (downloaders ask so first)
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** OSS PutObject: path-style /bucket/key, signed with a security token this server issued. */
    private void putObject(HttpExchange ex, String path, byte[] in) throws IOException {
        synchronized (this) {
            // Only the x-oss-security-token header is matched against the tokens this server
            // issued, and the request signature in the Authorization header is not checked. OSS
            // itself verifies that signature against the access key secret before it stores
            // anything.
            if (!stsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                send(ex, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            objects.put(path, in);
        }
        // The ETag here is the hex of Arrays.hashCode over the body. OSS gives a simple upload the
        // MD5 of the content as its ETag, so a client comparing the ETag with its own MD5 sees
        // them differ.
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(in)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(random.nextLong()));
        send(ex, 200, "application/xml", new byte[0]);
    }

    /** An uploaded object; else, for any other image path (static art), a plain solid placeholder. */
    private void getObject(HttpExchange ex, String path) throws IOException {
        byte[] object;
        synchronized (this) {
            object = objects.get(path);
        }
        if (object != null) {
            // A stored object always comes back as application/octet-stream, because the
            // Content-Type sent with the PUT is not kept. OSS answers with the Content-Type given
            // at upload.
            send(ex, 200, "application/octet-stream", object);
        } else if (path.endsWith(".png") && !path.startsWith("/" + BUCKET + "/")) {
            send(ex, 200, "image/png", placeholder(path));
        } else {
            // A missing key under the bucket gets a plain-text 404 here. OSS answers the same case
            // with an XML error whose Code is NoSuchKey.
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 PNG of one plain colour picked from the seed. */
    private static byte[] placeholder(String seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((seed.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private List<Map<String, Object>> named(String... names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) list.add(m("id", list.size() + 1, "name", name));
        return list;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> list, long id) {
        for (Map<String, Object> item : list) if (((Number) item.get("id")).longValue() == id) return item;
        throw new Fail(404, "Not found");
    }

    private static <T> List<T> page(List<T> list, Call c) {
        int size = c.i("pageSize") <= 0 ? 20 : c.i("pageSize"), from = Math.max(0, c.i("pageNo")) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** The address at which the bucket serves an uploaded object key (a full URL stays as it is). */
    private String oss(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? key : baseUrl() + "/" + BUCKET + "/" + key;
    }

    private User user(long uid) {
        User u = users.get((int) uid);
        if (u == null) throw new Fail(404, "User not found");
        return u;
    }

    private User byPhone(String zone, String phone) {
        for (User u : users.values()) if (phone.equals(u.phone) && zone.equals(u.zone)) return u;
        return null;
    }

    private static String zone(Call c) {
        return c.s("zone").isEmpty() ? "86" : c.s("zone");
    }

    /** A code sent to zone-phone in the last 10 minutes; consumed by the call that uses it. */
    private void checkCode(String zone, String phone, String code, boolean consume) {
        String[] sent = smsCodes.get(zone + "-" + phone);
        if (sent == null || !sent[0].equals(code) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 600_000)
            throw new Fail(400, "Wrong or expired verification code");
        if (consume) smsCodes.remove(zone + "-" + phone);
    }

    private void refresh(User u) {
        u.isMember = u.memberDeadline > System.currentTimeMillis();
        u.wallet.isMember = u.isMember;
        u.wallet.memberDeadline = u.memberDeadline;
        u.isToSettingPwd = u.password == null;
    }

    /** UsersLoginModel of the caller, with its session. */
    private JsonObject login(User u, String session) {
        refresh(u);
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("sessionId", session);
        return o;
    }

    private JsonObject newSession(User u) {
        String session = newToken();
        sessions.put(session, u.uid);
        return login(u, session);
    }

    /** UsersModel: what others see of a user. */
    private JsonObject view(User u) {
        refresh(u);
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        for (String k : new String[]{"phone", "wallet", "sso", "pwdLevel", "isToSettingPwd", "isForciblySettingPwd", "visitorsUnreadNum", "memberDeadline", "reviewStatus", "chatPayModel"})
            o.remove(k);
        o.addProperty("isOnline", System.currentTimeMillis() - u.lastSeen < 120_000);
        o.add("giftRecords", gson.toJsonTree(giftsOf(u.uid, "to", "from")));
        return o;
    }

    private Map<String, Object> brief(User u, Object... extra) {
        refresh(u);
        Map<String, Object> o = m("uid", u.uid, "sex", u.sex, "utype", u.utype, "nickname", u.nickname, "avatarUrl", u.avatarUrl,
                "signature", u.signature, "birthday", u.birthday, "isMember", u.isMember);
        o.putAll(m(extra));
        return o;
    }

    private Map<Integer, Long> of(Map<Integer, Map<Integer, Long>> relation, int uid) {
        return relation.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    private boolean blocked(int a, int b) {
        return of(blacklist, a).containsKey(b) || of(blacklist, b).containsKey(a);
    }

    /** Newest first. */
    private static List<Map.Entry<Integer, Long>> newest(Map<Integer, Long> relation) {
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(relation.entrySet());
        Collections.reverse(list);
        return list;
    }

    private List<Map<String, Object>> giftsOf(int uid, String side, String other) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = giftRecords.size() - 1; i >= 0; i--) {
            Map<String, Object> r = giftRecords.get(i);
            if ((int) r.get(side) != uid) continue;
            Map<String, Object> out = m("id", r.get("id"), "giftTitle", r.get("giftTitle"), "giftUrl", r.get("giftUrl"),
                    "giftPrice", r.get("giftPrice"), "income", r.get("income"), "createTime", r.get("createTime"));
            out.put("users", brief(users.get((Integer) r.get(other))));
            list.add(out);
        }
        return list;
    }

    private List<Map<String, Object>> recommend(Call c) {
        User me = c.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.uid == me.uid || u.uid < 100000 || u.isFreeze || blocked(me.uid, u.uid)) continue;
            list.add(brief(u, "isOnline", System.currentTimeMillis() - u.lastSeen < 120_000));
        }
        return page(list, c);
    }

    /** Users with a known location, nearest to the caller's last location first, with that distance in metres. */
    private List<Map<String, Object>> nearby(Call c) {
        User me = c.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : users.values()) {
            if (me.latitude == null || u.latitude == null || u.uid == me.uid || u.uid < 100000 || u.isFreeze || blocked(me.uid, u.uid)) continue;
            double dLat = Math.toRadians(u.latitude - me.latitude), dLng = Math.toRadians(u.longitude - me.longitude);
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(me.latitude)) * Math.cos(Math.toRadians(u.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
            list.add(brief(u, "isOnline", System.currentTimeMillis() - u.lastSeen < 120_000, "distance", 2 * 6_371_000 * Math.asin(Math.sqrt(h))));
        }
        list.sort((a, b) -> Double.compare((double) a.get("distance"), (double) b.get("distance")));
        return page(list, c);
    }

    private List<Map<String, Object>> priced(List<Map<String, Object>> list, Call c, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : list) {
            Map<String, Object> item = new LinkedHashMap<>(p);
            double price = (double) p.get("price");
            List<Map<String, Object>> methods = new ArrayList<>();
            if (!"false".equals(c.form.get("isInstallAlipay"))) methods.add(m("payCode", "alipay", "payName", "Alipay", "price", price, "defaultSelect", true));
            if (!"false".equals(c.form.get("isInstallWechat"))) methods.add(m("payCode", "wxpay", "payName", "WeChat Pay", "price", price, "defaultSelect", methods.isEmpty()));
            methods.add(m("payCode", "qrcode", "payName", "QR code", "price", price, "defaultSelect", methods.isEmpty()));
            methods.add(m("payCode", "webpay", "payName", "Web pay", "price", price, "defaultSelect", false));
            item.put("payInfo", m("productId", p.get("id"), "productName", name + " " + p.get(name.equals("Coins") ? "number" : "priceDesc"), "price", price, "payConfigs", methods));
            out.add(item);
        }
        return out;
    }

    private User register(String zone, String phone, String nickname, String avatar, int sex, long birthday) {
        if (!phone.isEmpty() && byPhone(zone, phone) != null) throw new Fail(400, "This phone number is already registered");
        User u = new User();
        u.uid = nextUid++;
        u.juid = u.uid; // the ID a user's home shows
        u.zone = zone;
        u.phone = phone;
        u.nickname = nickname.isEmpty() ? "User" + phone.substring(Math.max(0, phone.length() - 4)) : nickname;
        u.avatarUrl = oss(avatar);
        u.sex = sex;
        u.birthday = birthday;
        users.put(u.uid, u);
        userPacks.put(u.uid, new LinkedHashSet<>(Collections.singleton(1L)));
        return u;
    }

    private Map<String, Object> feedback(long id, User me) {
        for (Map<String, Object> f : feedbacks) if (((Number) f.get("id")).longValue() == id && f.get("uid").equals(me.uid)) return f;
        throw new Fail(404, "Feedback not found");
    }

    /** Sends a MsgData of the server's own (its body under key) from one account to another through the IM server. */
    private void im(User from, int to, String msgType, String key, Map<String, Object> body) {
        Map<String, Object> msg = m("msgType", msgType, "fromUid", from.uid, "toUid", to, "receiveType", 0, "timestamp", System.currentTimeMillis(), key, body,
                "userData", m("uid", from.uid, "sex", from.sex, "usersType", from.utype, "nickname", from.nickname, "avatarUrl", from.avatarUrl,
                        "isMember", from.isMember, "birthday", from.birthday));
        if (imLink == null || !imLink.send(String.valueOf(from.uid), String.valueOf(to), gson.toJson(msg)))
            System.out.println("[api-server] IM server not reached: " + msgType + " to " + to + " not sent");
    }

    /** A chat message (the app's Imessage) from one account to another. */
    private static Map<String, Object> imessage(int from, int to, int msgType, String content) {
        return m("msgId", UUID.randomUUID().toString(), "msgType", msgType, "content", content, "sendUid", from, "toAccount", to, "actualToAccount", to);
    }

    /**
     * A message the IM server relayed: a chat message of a paid chat (not to or from a service account,
     * not from a member whose chatPayModel is 1) takes one of its sender's free messages, else
     * MSG_COIN_PRICE coins, and the sender's app is told to read the conversation info again.
     */
    private synchronized void relayed(SendMessage sent) {
        JsonObject msg = gson.fromJson(sent.getPayload(), JsonObject.class);
        User from = users.get(Integer.parseInt(sent.getFromAccount())), to = users.get(Integer.parseInt(sent.getToAccount()));
        if (from == null || to == null || !"msg".equals(msg.get("msgType").getAsString()) || msg.getAsJsonObject("imessage").get("msgType").getAsInt() > 4) return;
        refresh(from);
        if (from.uid < 100000 || to.uid < 100000 || from.chatPayModel == 1 && from.isMember) return;
        if (from.freeMessages > 0) from.freeMessages--;
        else if (from.wallet.coinNum >= MSG_COIN_PRICE) from.wallet.coinNum -= MSG_COIN_PRICE;
        else return;
        im(users.get(10000), from.uid, "command", "commandData", m("command", "UPDATE_CHAT_CONVERSATION_INFO", "content", "", "toAccount", from.uid));
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // Start path and infrastructure
        routes.put("/config/app/all", c -> m("enableOnlineKefu", true, "IMAppid", "stand-in", "kefuAccount01", "10000",
                "kefuAccount02", "10002", "maxTagSel", 5, "msgCoinPrice", 10, "OSSBucketName", BUCKET,
                "OSSPath", baseUrl() + "/" + BUCKET + "/", "poiCode01", "", "soleDefaultPay", false));
        // Made-up keys held by the stand-in (no real keys): the jobs that need one run on to the SDK or its stand-in.
        routes.put("/app/config/info", c -> m("wxAppid", WX_APPID, "aliyunPhoneAuthSecretkey", "stand-in-number-auth-key",
                "miAppid", "2882303761500000001", "miAppkey", "5100000000001", "oppoAppkey", "stand-in-oppo-key",
                "oppoAppsecret", "stand-in-oppo-secret", "huaweiAppid", "100000001", "umengAppkey", "stand-in-umeng-key",
                "amapAppkey", "stand-in-amap-key"));
        routes.put("/server/time/syn", c -> System.currentTimeMillis());
        routes.put("/aliyun/oss/sts", c -> {
            String token = newToken();
            // The token stays in stsTokens for as long as the server runs, so putObject still
            // accepts it after the Expiration below. OSS rejects an STS token once it has expired.
            stsTokens.add(token);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new RawJson(m("StatusCode", 200, "AccessKeyId", "STS." + newToken(), "AccessKeySecret", newToken(),
                    "SecurityToken", token, "Expiration", iso.format(new Date(System.currentTimeMillis() + 3_600_000))));
        });
        routes.put("/app/company/info", c -> m("companyName", "Stand-in Company"));
        Route page = c -> "<html><body><h3>" + new String(java.util.Base64.getDecoder().decode(c.s("appName")), StandardCharsets.UTF_8) + "</h3><p>Stand-in document of the business server.</p></body></html>";
        routes.put("/app/agreement", page);
        routes.put("/app/privacy_policy", page);

        // Accounts and sessions
        routes.put("/send/sms/verify", c -> {
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(zone(c) + "-" + c.s("phone"), new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("[api-server] SMS to +" + zone(c) + " " + c.s("phone") + " (type " + c.s("type") + "): code " + code);
            return true;
        });
        routes.put("/sms/verify", c -> {
            checkCode(zone(c), c.s("phone"), c.s("code"), false);
            return "ok";
        });
        routes.put("/login/register/way", c -> {
            User u = byPhone(zone(c), c.s("phone"));
            return u == null ? 0 : u.password == null ? 1 : 2;
        });
        routes.put("/users/mobile_is_exist", c -> byPhone(zone(c), c.s("phone")) != null);
        routes.put("/users/login", c -> {
            User u = byPhone(zone(c), c.s("phone"));
            if (u == null || u.password == null || !u.password.equals(c.s("password")))
                throw new Fail(400, "Wrong phone number or password");
            return newSession(u);
        });
        Route smsLogin = c -> {
            checkCode(zone(c), c.s("phone"), c.s("sms_code"), false);
            User u = byPhone(zone(c), c.s("phone"));
            if (u == null) throw new Fail(406, "Not registered yet");
            checkCode(zone(c), c.s("phone"), c.s("sms_code"), true);
            if (!c.s("wx_openid").isEmpty()) u.sso.wechatOpenid = c.s("wx_openid");
            return newSession(u);
        };
        routes.put("/users/login/sms", smsLogin);
        routes.put("/users/login/smscode", smsLogin);
        routes.put("/users/login/session", c -> login(c.me(), c.session));
        routes.put("/users/logout", c -> {
            int uid = c.me().uid;
            sessions.remove(c.session);
            imTokens.values().removeIf(v -> v == uid);
            return true;
        });
        routes.put("/users/register", c -> {
            // A WeChat sign-up carries no phone: it registers on the WeChat authorization (openid and its token).
            if (!c.s("phone").isEmpty() || c.s("wx_openid").isEmpty() || !c.s("wx_access_token").equals(wxTokens.get(c.s("wx_openid"))))
                checkCode(zone(c), c.s("phone"), c.s("sms_code"), true);
            User u = register(zone(c), c.s("phone"), c.s("nickname"), c.s("avatar_url"), c.i("sex"), c.l("birthday"));
            if (!c.s("wx_openid").isEmpty()) u.sso.wechatOpenid = c.s("wx_openid");
            return newSession(u);
        });
        routes.put("/users/register/wechat/bind/login", c -> {
            checkCode(zone(c), c.s("phone"), c.s("sms_code"), false);
            User u = byPhone(zone(c), c.s("phone"));
            if (u == null) throw new Fail(404, "Not registered yet"); // the app goes on to the profile form with WeChat's data
            checkCode(zone(c), c.s("phone"), c.s("sms_code"), true);
            u.sso.wechatOpenid = c.s("wx_openid");
            return newSession(u);
        });
        routes.put("/users/recover/pwd", c -> {
            User u = byPhone(zone(c), c.s("phone"));
            if (u == null) throw new Fail(404, "This phone number is not registered");
            checkCode(zone(c), c.s("phone"), c.s("code"), true);
            setPassword(u, c.s("pwd"));
            return newSession(u);
        });
        routes.put("/users/forgetpwd", c -> {
            User u = byPhone(zone(c), c.s("phone"));
            if (u == null) throw new Fail(404, "This phone number is not registered");
            checkCode(zone(c), c.s("phone"), c.s("smscode"), true);
            setPassword(u, c.s("pwd"));
            return true;
        });
        routes.put("/users/modifypwd", c -> {
            setPassword(c.me(), c.s("pwd"));
            return true;
        });
        routes.put("/users/bind/phone/check", c -> byPhone("86", c.s("phone")) == null);
        routes.put("/users/bind/phone", c -> {
            User me = c.me(), other = byPhone(zone(c), c.s("phone"));
            if (other != null && other != me) throw new Fail(400, "This phone number is bound to another account");
            checkCode(zone(c), c.s("phone"), c.s("code"), true);
            me.zone = zone(c);
            me.phone = c.s("phone");
            return me.phone;
        });
        // Sign-in services (WeChat, Alipay, one-key number auth): plain stand-ins.
        routes.put("/other/account/wechat/userinfo", c -> {
            String openid = "wx-" + c.s("code"), token = newToken();
            wxTokens.put(openid, token);
            objects.put("/" + BUCKET + "/wechat/" + openid + ".png", placeholder(openid));
            return m("openid", openid, "unionid", "wxu-" + c.s("code"), "nickname", "Wei Chen", "sex", 0,
                    "headimgurl", oss("wechat/" + openid + ".png"), "access_token", token, "refresh_token", newToken());
        });
        routes.put("/users/login/wechat", c -> {
            for (User u : users.values())
                if (!c.s("wx_openid").isEmpty() && c.s("wx_openid").equals(u.sso.wechatOpenid)) return newSession(u);
            throw new Fail(404, "Not registered yet");
        });
        routes.put("/mobile/auth", c -> {
            throw new Fail(400, "One-key login is not available; log in with an SMS code");
        });
        routes.put("/alipay/auth_v2", c -> "apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + newToken());
        routes.put("/bind/wechat", c -> {
            c.me().sso.wechatOpenid = "wx-" + c.s("code");
            return c.me().sso;
        });
        routes.put("/bind/alipay", c -> {
            c.me().sso.alipayUserid = "ali-" + c.s("auth_code");
            return c.me().sso;
        });
        routes.put("/unbind/account", c -> {
            Sso sso = c.me().sso;
            if (c.i("code") == 1) sso.wechatOpenid = null;
            else if (c.i("code") == 2) sso.qqOpenid = null;
            else if (c.i("code") == 3) sso.alipayUserid = null;
            return sso;
        });

        // IM
        routes.put("/im/token/v2", c -> {
            int uid = c.me().uid;
            for (Map.Entry<String, Integer> e : imTokens.entrySet()) if (e.getValue() == uid) return e.getKey();
            String token = newToken();
            imTokens.put(token, uid);
            return token;
        });
        routes.put("/im/connect/host", c -> m("host", imHost, "port", imPort));
        routes.put("/im/token/check", c -> checkToken(c.s("account"), c.s("token"))); // the IM server's question, when it runs alone
        routes.put("/users/im/contact/list", c -> {
            c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Number uid : gson.<List<Number>>fromJson(c.body, new TypeToken<List<Number>>() {
            }.getType())) {
                User u = users.get(uid.intValue());
                if (u != null) list.add(brief(u));
            }
            return list;
        });
        routes.put("/users/chat/conversation/info", c -> {
            User me = c.me(), to = user(c.l("toAccount"));
            refresh(me);
            return m("toUid", to.uid, "coinNum", me.wallet.coinNum, "chatPayModel", me.chatPayModel, "msgCoinPrice", MSG_COIN_PRICE,
                    "freeCount", me.freeMessages, "isMember", me.isMember, "isFree", to.uid < 100000, "toUsersFreeze", to.isFreeze,
                    "toUsersFreezeTips", to.isFreeze ? "This account is frozen" : "");
        });

        // Profile
        routes.put("/users/info", c -> view(user(c.l("uid"))));
        routes.put("/users/modify", c -> {
            User me = c.me();
            JsonObject in = gson.fromJson(c.body, JsonObject.class);
            if (in.has("nickname") && !in.get("nickname").isJsonNull() && in.get("nickname").getAsString().trim().isEmpty())
                throw new Fail(400, "Please enter a nickname");
            for (String k : new String[]{"nickname", "avatarUrl", "frontCover", "signature", "edu", "job", "emotion", "hometownProvince", "hometownCity"}) {
                JsonElement v = in.get(k);
                if (v == null || v.isJsonNull()) continue;
                if (v.isJsonObject()) User.class.getDeclaredField(k).set(me, gson.fromJson(v, Map.class));
                else User.class.getDeclaredField(k).set(me, k.endsWith("Url") || k.equals("frontCover") ? oss(v.getAsString()) : v.getAsString());
            }
            // The app sends the hometown as its city alone: the province is the one whose list holds that city.
            if (in.has("hometownCity") && in.get("hometownCity").isJsonObject())
                for (Map<String, Object> p : provinces)
                    for (Map<String, Object> city : (List<Map<String, Object>>) p.get("cities"))
                        if (((Number) city.get("id")).longValue() == in.getAsJsonObject("hometownCity").get("id").getAsLong())
                            me.hometownProvince = m("id", p.get("id"), "name", p.get("name"));
            // Sex (0 female, 1 male) is set at registration: the editor has no sex field and always sends 0.
            if (in.has("birthday") && in.get("birthday").getAsLong() != 0) me.birthday = in.get("birthday").getAsLong();
            if (in.has("chatPayModel")) me.chatPayModel = in.get("chatPayModel").getAsInt();
            return login(me, c.session);
        });
        routes.put("/users/picture/add", c -> {
            User me = c.me();
            me.pictures = gson.fromJson(c.body, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (Map<String, Object> p : me.pictures) {
                if (p.get("id") == null || ((Number) p.get("id")).intValue() == 0) p.put("id", nextId++);
                p.put("path", oss((String) p.get("path")));
            }
            if (!me.pictures.isEmpty()) me.avatarUrl = (String) me.pictures.get(0).get("path");
            return me.pictures;
        });
        // The catalogue the app caches: no tag selected (the tag editor marks the user's own)
        routes.put("/users/tag/all", c -> tagCategories);
        routes.put("/users/tag/add", c -> {
            User me = c.me();
            List<Number> ids = gson.fromJson(c.body, new TypeToken<List<Number>>() {
            }.getType());
            if (ids.size() > 5) throw new Fail(400, "Choose at most 5 tags");
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Number id : ids)
                for (Map<String, Object> cat : tagCategories)
                    for (Map<String, Object> t : (List<Map<String, Object>>) cat.get("usersTags"))
                        if (((Number) t.get("id")).intValue() == id.intValue()) tags.add(m("id", t.get("id"), "name", t.get("name"), "isSel", true));
            me.usersTags = tags;
            return tags;
        });
        routes.put("/edu/all", c -> edus);
        routes.put("/emotion/all", c -> emotions);
        routes.put("/job/all", c -> jobCategories);
        routes.put("/city/all", c -> provinces);
        routes.put("/myproblem/all", c -> problems);
        routes.put("/myanswer/add", c -> {
            User me = c.me();
            Map<String, Object> problem = byId(problems, c.l("problemid"));
            me.myAnswers.removeIf(a -> ((Map<String, Object>) a.get("myProblem")).get("id").equals(problem.get("id")));
            me.myAnswers.add(m("id", nextId++, "content", c.s("content"), "myProblem", problem));
            return me.myAnswers;
        });
        routes.put("/myanswer/delete", c -> {
            c.me().myAnswers.removeIf(a -> ((Number) a.get("id")).longValue() == c.l("id"));
            return c.me().myAnswers;
        });
        routes.put("/users/push/token", c -> c.me().pushToken);
        routes.put("/users/push/token/update", c -> {
            Map<String, Object> in = gson.fromJson(c.body, new TypeToken<Map<String, Object>>() {
            }.getType());
            in.values().removeIf(v -> v == null || "".equals(v));
            c.me().pushToken.putAll(in);
            return c.me().pushToken;
        });
        Route done = c -> {
            c.me();
            return true;
        };
        routes.put("/users/app/heartbeat/send", done);
        routes.put("/users/locate/update", c -> {
            User me = c.me();
            if (!c.s("latitude").isEmpty() && !c.s("longitude").isEmpty()) {
                me.latitude = Double.parseDouble(c.s("latitude"));
                me.longitude = Double.parseDouble(c.s("longitude"));
            }
            return true;
        });
        routes.put("/users/login/init/msg", c -> {
            User me = c.me();
            im(users.get(10000), me.uid, "msg", "imessage", imessage(10000, me.uid, 0, "Welcome, " + me.nickname + "! Say hello to someone you like."));
            return true;
        });
        routes.put("/users/loveBell/report", done);

        // Recommendations
        routes.put("/main/recommend/users/list", c -> recommend(c));
        routes.put("/main/recommend/users/nearby/list", c -> nearby(c));
        routes.put("/main/recommend/picture/list", c -> {
            User me = c.me();
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : users.values())
                if (u.uid != me.uid && !blocked(me.uid, u.uid))
                    for (Map<String, Object> p : u.pictures)
                        list.add(m("id", p.get("id"), "uid", u.uid, "path", p.get("path"), "nickname", u.nickname, "avatarUrl", u.avatarUrl));
            return page(list, c);
        });

        // Follows, visitors, blacklist, reports
        routes.put("/users/follow", c -> {
            User me = c.me(), to = user(c.l("uid"));
            if (to.uid == me.uid) throw new Fail(400, "You cannot follow yourself");
            Map<Integer, Long> mine = of(follows, me.uid);
            boolean follow = !mine.containsKey(to.uid);
            if (follow && blocked(me.uid, to.uid)) throw new Fail(400, "You cannot follow this user");
            if (follow) mine.put(to.uid, System.currentTimeMillis());
            else mine.remove(to.uid);
            return brief(to, "id", to.uid, "createTime", System.currentTimeMillis(), "isFollow", follow);
        });
        routes.put("/users/follow/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : newest(of(follows, c.me().uid)))
                list.add(brief(users.get(e.getKey()), "id", e.getKey(), "createTime", e.getValue(), "isFollow", true));
            return page(list, c);
        });
        routes.put("/users/fans/list", c -> {
            User me = c.me();
            int uid = c.i("uid") == 0 ? me.uid : c.i("uid");
            List<Map<String, Object>> list = new ArrayList<>();
            for (User u : users.values()) {
                Long at = of(follows, u.uid).get(uid);
                if (at != null) list.add(brief(u, "id", u.uid, "createTime", at, "isFollow", of(follows, me.uid).containsKey(u.uid)));
            }
            list.sort((a, b) -> Long.compare((long) b.get("createTime"), (long) a.get("createTime")));
            return page(list, c);
        });
        routes.put("/users/visitors/add", c -> {
            User me = c.me(), to = user(c.l("uid"));
            if (to.uid != me.uid) {
                Map<Integer, Long> seen = of(visitors, to.uid);
                seen.remove(me.uid);
                seen.put(me.uid, System.currentTimeMillis());
                to.visitorsUnreadNum++;
            }
            return true;
        });
        routes.put("/users/visitors/list", c -> {
            User me = c.me();
            me.visitorsUnreadNum = 0;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : newest(of(visitors, me.uid))) {
                User u = users.get(e.getKey());
                refresh(u);
                list.add(m("uid", u.uid, "sex", u.sex, "nickname", u.nickname, "avatarUrl", u.avatarUrl, "birthday", u.birthday,
                        "visitTime", e.getValue(), "isMember", u.isMember));
            }
            return page(list, c);
        });
        routes.put("/users/dating/list", c -> {
            int me = c.me().uid;
            // type 1: the applications others sent to me (the first tab); 0: those I sent
            String mine = c.i("type") == 1 ? "to" : "from", other = c.i("type") == 1 ? "from" : "to";
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : datings) {
                if ((int) d.get(mine) != me) continue;
                User u = users.get((Integer) d.get(other));
                list.add(0, m("id", d.get("id"), "uid", u.uid, "avatarUrl", u.avatarUrl, "nickname", u.nickname, "project", d.get("project"),
                        "datingStatus", d.get("datingStatus"), "datingTime", d.get("datingTime")));
            }
            return page(list, c);
        });
        routes.put("/users/blacklist/add", c -> {
            User me = c.me(), to = user(c.l("uid"));
            if (to.uid == me.uid) throw new Fail(400, "You cannot block yourself");
            long now = System.currentTimeMillis();
            of(blacklist, me.uid).put(to.uid, now);
            of(follows, me.uid).remove(to.uid);
            of(follows, to.uid).remove(me.uid);
            return m("uid", to.uid, "nickname", to.nickname, "avatarUrl", to.avatarUrl, "blackTime", now);
        });
        routes.put("/users/blacklist/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Long> e : newest(of(blacklist, c.me().uid))) {
                User u = users.get(e.getKey());
                list.add(m("uid", u.uid, "nickname", u.nickname, "avatarUrl", u.avatarUrl, "blackTime", e.getValue()));
            }
            return page(list, c);
        });
        routes.put("/users/blacklist/delete", c -> of(blacklist, c.me().uid).remove(c.i("uid")) != null);
        routes.put("/users/beblacklist/list", c -> {
            int me = c.me().uid;
            return page(blacklist.entrySet().stream().filter(e -> e.getValue().containsKey(me))
                    .map(e -> m("uid", e.getKey())).collect(Collectors.toList()), c);
        });
        routes.put("/users/report/add", c -> {
            reports.add(m("from", c.me().uid, "uid", user(c.l("uid")).uid, "content", c.s("content"), "time", System.currentTimeMillis()));
            return true;
        });

        // Stickers
        routes.put("/sticke/store/home", c -> {
            int size = c.i("pageSize") <= 0 ? 10 : c.i("pageSize");
            List<Map<String, Object>> hot = new ArrayList<>(packs);
            hot.sort((a, b) -> packAdds.getOrDefault((Long) b.get("id"), 0) - packAdds.getOrDefault((Long) a.get("id"), 0));
            return m("hot", hot.subList(0, Math.min(size, hot.size())), "toptic", packs.subList(0, Math.min(size, packs.size())));
        });
        routes.put("/sticke/store/hot", c -> {
            List<Map<String, Object>> hot = new ArrayList<>(packs);
            hot.sort((a, b) -> packAdds.getOrDefault((Long) b.get("id"), 0) - packAdds.getOrDefault((Long) a.get("id"), 0));
            return page(hot, c);
        });
        routes.put("/sticke/store/new", c -> {
            List<Map<String, Object>> fresh = new ArrayList<>(packs);
            Collections.reverse(fresh);
            return page(fresh, c);
        });
        routes.put("/sticke/packs/detail", c -> byId(packs, c.l("id")));
        routes.put("/v2/sticke/packs/add", c -> {
            User me = c.me();
            Map<String, Object> p = byId(packs, c.l("id"));
            refresh(me);
            if ((boolean) p.get("isMember") && !me.isMember) throw new Fail(403, "This sticker pack is for members only");
            if (userPacks.computeIfAbsent(me.uid, k -> new LinkedHashSet<>()).add((Long) p.get("id")))
                packAdds.merge((Long) p.get("id"), 1, Integer::sum);
            return p;
        });
        routes.put("/sticke/packs/default", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long id : userPacks.computeIfAbsent(c.me().uid, k -> new LinkedHashSet<>(Collections.singleton(1L))))
                list.add(byId(packs, id));
            return list;
        });

        // Gifts, wallet, orders
        routes.put("/gift/store/all", c -> gifts);
        routes.put("/gift/send", c -> {
            User me = c.me(), to = user(c.l("uid"));
            Map<String, Object> g = byId(gifts, c.l("id"));
            int price = (int) g.get("price");
            if (to.uid == me.uid) throw new Fail(400, "You cannot send a gift to yourself");
            if (blocked(me.uid, to.uid)) throw new Fail(400, "You cannot send a gift to this user");
            if (me.wallet.coinNum < price) return m("code", 1, "balance", me.wallet.coinNum, "price", price);
            me.wallet.coinNum -= price;
            double income = price / 20.0; // 10 coins are 1 yuan; the receiver earns half
            to.wallet.giftIncome += income;
            to.wallet.giftIncomeTotal += income;
            giftRecords.add(m("id", nextId++, "from", me.uid, "to", to.uid, "giftTitle", g.get("title"), "giftUrl", g.get("url"),
                    "giftPrice", price, "income", income, "createTime", System.currentTimeMillis()));
            // the gift message (msgType 6) to the receiver, and its copy to the giver's own chat
            Map<String, Object> message = imessage(me.uid, to.uid, 6, (String) g.get("title"));
            message.putAll(m("giftTitle", g.get("title"), "giftUrl", g.get("url"), "giftPrice", price));
            im(me, to.uid, "msg", "imessage", message);
            im(me, me.uid, "msg", "imessage", message);
            return m("code", 0, "balance", me.wallet.coinNum, "price", price);
        });
        routes.put("/users/gift/send/list", c -> page(giftsOf(c.me().uid, "from", "to"), c));
        routes.put("/users/gift/receive/list", c -> page(giftsOf(c.me().uid, "to", "from"), c));
        routes.put("/users/wallet/balance", c -> {
            refresh(c.me());
            return c.me().wallet;
        });
        routes.put("/users/wallet/withdraw/info", c -> m("minWithdrawMoney", 50.0, "maxWithdrawMoney", c.me().wallet.giftIncome,
                "withdrawTips", "At least 50 yuan a time; paid to the bound Alipay account."));
        routes.put("/users/gift/income/withdraw", c -> {
            Wallet w = c.me().wallet;
            double money = Double.parseDouble(c.s("money").isEmpty() ? "0" : c.s("money"));
            if (money < 50) throw new Fail(400, "At least 50 yuan a time");
            if (money > w.giftIncome) throw new Fail(400, "Not enough income to withdraw");
            if (c.me().sso.alipayUserid == null) throw new Fail(400, "Bind an Alipay account first");
            w.giftIncome -= money;
            return w;
        });
        routes.put("/coin/price/list", c -> priced(coinPrices, c, "Coins"));
        routes.put("/member/price/list", c -> priced(memberPrices, c, "Membership"));
        routes.put("/pay/coin/info", c -> priced(Collections.singletonList(byId(coinPrices, c.l("id"))), c, "Coins").get(0).get("payInfo"));
        routes.put("/pay/member/info", c -> priced(Collections.singletonList(byId(memberPrices, c.l("id"))), c, "Membership").get(0).get("payInfo"));
        routes.put("/coin/order/create", c -> createOrder(c, 1));
        routes.put("/member/order/create", c -> createOrder(c, 0));
        Route query = c -> {
            Map<String, Object> order = orders.get(c.s("orderSn"));
            if (order == null || !order.get("uid").equals(c.me().uid)) throw new Fail(404, "Order not found");
            int status = (int) order.get("orderStatus");
            return m("orderStatus", status, "msg", status == 1 ? "Paid" : "Not paid yet");
        };
        routes.put("/coin/order/query", query);
        routes.put("/member/order/query", query);
        // The page a "webpay" order is paid on: a billing stand-in, it takes no payment and the order stays unpaid.
        routes.put("/pay/web", c -> {
            Map<String, Object> order = orders.get(c.s("orderSn"));
            if (order == null) throw new Fail(404, "Order not found");
            return "<html><body><h3>" + order.get("name") + "</h3><p>Order " + order.get("orderSn")
                    + ": not paid. This stand-in takes no payment.</p></body></html>";
        });

        // Help and feedback
        routes.put("/users/help/home", c -> m("helpCategorys", helpCategories, "helpProblems", helpProblems.subList(0, Math.min(5, helpProblems.size()))));
        routes.put("/users/help/problems", c -> helpProblems.stream().filter(p -> ((Number) p.get("categoryId")).longValue() == c.l("id")).collect(Collectors.toList()));
        routes.put("/users/help/search", c -> helpProblems.stream().filter(p -> !c.s("keyword").isEmpty()
                && (((String) p.get("title")).contains(c.s("keyword")) || ((String) p.get("answer")).contains(c.s("keyword")))).collect(Collectors.toList()));
        routes.put("/users/feedback/category", c -> feedbackCategories);
        routes.put("/users/feedback", c -> {
            Map<String, Object> f = gson.fromJson(c.s("body"), new TypeToken<Map<String, Object>>() {
            }.getType());
            if (f == null || ((String) f.getOrDefault("content", "")).trim().isEmpty()) throw new Fail(400, "Please describe the problem");
            f.put("id", nextId++);
            f.put("uid", c.me().uid);
            f.put("createTime", System.currentTimeMillis());
            f.put("messages", new ArrayList<>());
            if (f.get("pictures") != null) for (Map<String, Object> p : (List<Map<String, Object>>) f.get("pictures")) p.put("path", oss((String) p.get("path")));
            feedbacks.add(f);
            return true;
        });
        routes.put("/users/feedback/list", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : feedbacks) if (f.get("uid").equals(c.me().uid)) list.add(0, f);
            return list;
        });
        routes.put("/users/feedback/message/list", c -> feedback(c.l("id"), c.me()));
        routes.put("/users/feedback/message", c -> {
            Map<String, Object> msg = gson.fromJson(c.s("body"), new TypeToken<Map<String, Object>>() {
            }.getType());
            Map<String, Object> f = feedback(((Number) msg.getOrDefault("feedbackId", 0)).longValue(), c.me());
            msg.put("id", nextId++);
            msg.put("usersId", c.me().uid);
            msg.put("fileUrl", oss((String) msg.get("fileUrl")));
            msg.put("createTime", System.currentTimeMillis());
            ((List<Object>) f.get("messages")).add(msg);
            return msg;
        });
    }

    private void setPassword(User u, String pwd) {
        if (pwd.length() < 6) throw new Fail(400, "The password needs at least 6 characters");
        u.password = pwd;
        u.pwdLevel = pwd.length() >= 8 && !pwd.matches("\\d+") && !pwd.matches("[a-zA-Z]+") ? 2 : 1;
    }

    private Object createOrder(Call c, int payType) {
        User me = c.me();
        Map<String, Object> product = byId(payType == 1 ? coinPrices : memberPrices, c.l("pid"));
        String payCode = c.s("payCode"), orderSn = "SN" + System.currentTimeMillis() + nextId++;
        String name = payType == 1 ? product.get("number") + " coins" : "Membership " + product.get("priceDesc");
        orders.put(orderSn, m("orderSn", orderSn, "uid", me.uid, "payType", payType, "product", product, "orderStatus", 0, "name", name));
        // payInfo in the form each pay path parses: Alipay an order string, the others a JSON object.
        String price = String.format("%.2f", (double) product.get("price")), payInfo;
        if ("alipay".equals(payCode))
            payInfo = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + orderSn + "&total_amount=" + price + "&sign=" + newToken();
        else if ("wxpay".equals(payCode))
            payInfo = gson.toJson(m("appid", WX_APPID, "partnerid", "1900000001", "prepayid", "wx" + orderSn, "package", "Sign=WXPay",
                    "noncestr", newToken(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", newToken()));
        else if ("webpay".equals(payCode))
            payInfo = gson.toJson(m("url", baseUrl() + "/pay/web?orderSn=" + orderSn, "referer", baseUrl()));
        else
            payInfo = gson.toJson(m("url", baseUrl() + "/static/pay/" + orderSn + ".png", "pay_descr",
                    "Scan this code with Alipay or WeChat to pay <b>¥" + price + "</b>", "button_text", "Save the QR code"));
        // Only the SDK methods report back to the app; after a QR or web payment the app asks the server.
        return m("orderSn", orderSn, "payInfo", payInfo, "payPlatform", payCode, "payCode", payCode,
                "productName", name, "payType", payType, "price", product.get("price"), "isClientCallback", "alipay".equals(payCode) || "wxpay".equals(payCode),
                "isQrcode", "qrcode".equals(payCode), "isWebViewLoadPay", "webpay".equals(payCode),
                "isCheckAlipayInstall", "alipay".equals(payCode), "isCheckWechatInstall", "wxpay".equals(payCode));
    }

    // ---------------------------------------------------------------- start state

    private void seed() {
        String base = baseUrl();
        String[][] tags = {{"Hobbies", "Travel", "Music", "Films", "Reading", "Cooking"}, {"Sports", "Running", "Swimming", "Hiking", "Yoga"},
                {"Character", "Outgoing", "Quiet", "Humorous", "Gentle"}};
        int tagId = 1;
        for (String[] cat : tags) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i < cat.length; i++) list.add(m("id", tagId++, "name", cat[i]));
            tagCategories.add(m("id", tagCategories.size() + 1, "name", cat[0], "usersTags", list));
        }
        String[][] jobs = {{"IT", "Engineer", "Designer", "Product manager"}, {"Education", "Teacher", "Researcher"}, {"Other", "Student", "Freelancer"}};
        String[][] cities = {{"Guangdong", "Guangzhou", "Shenzhen", "Foshan"}, {"Beijing", "Beijing"}, {"Zhejiang", "Hangzhou", "Ningbo"}};
        int jobId = 1, cityId = 1;
        for (String[] cat : jobs) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i < cat.length; i++) list.add(m("id", jobId++, "name", cat[i]));
            jobCategories.add(m("id", jobCategories.size() + 1, "name", cat[0], "jobs", list));
        }
        for (String[] p : cities) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i < p.length; i++) list.add(m("id", cityId++, "name", p[i]));
            provinces.add(m("id", provinces.size() + 1, "name", p[0], "cities", list));
        }
        for (String q : new String[]{"What does a perfect weekend look like for you?", "What are you looking for here?", "What was the last book you loved?"})
            problems.add(m("id", problems.size() + 1, "content", q));
        String[] packNames = {"Smiles", "Cats", "Greetings", "Gold faces"};
        for (int p = 0; p < packNames.length; p++) {
            List<Map<String, Object>> stickers = new ArrayList<>();
            for (int s = 1; s <= 8; s++) stickers.add(m("id", (p + 1) * 100L + s, "title", packNames[p] + " " + s, "uri", base + "/static/sticker/" + (p + 1) + "/" + s + ".png",
                    "animatedUri", base + "/static/sticker/" + (p + 1) + "/" + s + ".png"));
            packs.add(m("id", (long) p + 1, "name", packNames[p], "iconUrl", base + "/static/sticker/" + (p + 1) + "/icon.png", "coverUrl", base + "/static/sticker/" + (p + 1) + "/cover.png",
                    "description", packNames[p] + " sticker pack", "isAnim", false, "isMember", p == 3, "stickers", stickers));
        }
        String[] giftNames = {"Rose", "Coffee", "Cake", "Teddy bear", "Necklace", "Sports car", "Yacht", "Castle"};
        int[] giftPrices = {10, 20, 50, 99, 199, 520, 999, 1314};
        for (int i = 0; i < giftNames.length; i++)
            gifts.add(m("id", i + 1, "title", giftNames[i], "url", base + "/static/gift/" + (i + 1) + ".png", "price", giftPrices[i], "tag", i >= 5 ? "HOT" : ""));
        int[][] coins = {{60, 6}, {300, 30}, {980, 98}, {1980, 198}};
        for (int[] coin : coins)
            coinPrices.add(m("id", coinPrices.size() + 1, "price", (double) coin[1], "number", coin[0], "tagDesc", coin[0] >= 980 ? "Best value" : "", "defaultSel", coin[0] == 300));
        Object[][] members = {{"1 month", 30, 30.0}, {"3 months", 90, 78.0}, {"12 months", 365, 238.0}};
        for (Object[] mem : members)
            memberPrices.add(m("id", memberPrices.size() + 1, "price", mem[2], "priceDesc", mem[0], "days", mem[1],
                    "productDesc", "Chat freely and use member sticker packs", "tagDesc", "", "defaultSel", memberPrices.isEmpty()));
        helpCategories.addAll(named("Account", "Coins and membership", "Chat"));
        String[][] help = {{"1", "How do I log in?", "Enter your phone number and the verification code sent to it, or your password."},
                {"1", "How do I reset my password?", "On the password login screen tap Forgot password and verify your phone number."},
                {"2", "How do I top up coins?", "Open Me > Coins, choose a pack and pay."},
                {"2", "What do members get?", "Members chat freely and can use member sticker packs."},
                {"3", "Why can't I send a message?", "Sending a message costs coins unless you are a member."}};
        for (String[] h : help) helpProblems.add(m("id", helpProblems.size() + 1, "categoryId", Integer.parseInt(h[0]), "title", h[1], "answer", h[2]));
        // The system and customer-service IM accounts, and demo members (password 123456; sex 0 female, 1 male);
        // Ruth (13800000005) is the account in review, which the app sends to the com.belvinex.channel screens.
        Object[][] people = {{10000, "System notice", 0}, {10002, "Customer service", 0}, {0, "Lily", 0}, {0, "Mia", 0}, {0, "Leo", 1}, {0, "Ruth", 0}};
        for (int i = 0; i < people.length; i++) {
            int uid = (int) people[i][0];
            User u = register(uid == 0 ? "86" : "", uid == 0 ? "1380000000" + i : "", (String) people[i][1], "", (int) people[i][2], 631152000000L + i * 40 * DAY);
            if (uid != 0) {
                users.remove(u.uid);
                nextUid--;
                u.uid = u.juid = uid;
                u.utype = 1;
                users.put(uid, u);
            } else {
                setPassword(u, "123456");
                u.signature = "Hello, I am " + u.nickname;
                u.freeMessages = 3;
            }
            u.avatarUrl = base + "/static/avatar/" + u.uid + ".png";
        }
        users.get(100004).reviewStatus = 1;
        // Last locations of Lily, Mia and Leo (central Beijing: Mia 1.1 km north of Lily, Leo 2.6 km east).
        double[][] located = {{39.9087, 116.3975}, {39.9187, 116.3975}, {39.9087, 116.4275}};
        for (int i = 0; i < located.length; i++) {
            users.get(100001 + i).latitude = located[i][0];
            users.get(100001 + i).longitude = located[i][1];
        }
        // Dating applications among them: Lily and Mia asked Leo, Leo asked Lily.
        Object[][] dates = {{100001, 100003, "Coffee", 0}, {100002, 100003, "Films", 1}, {100003, 100001, "Hiking", 2}};
        for (Object[] d : dates)
            datings.add(m("id", nextId++, "from", d[0], "to", d[1], "project", d[2], "datingStatus", d[3], "datingTime", 1767261600000L + datings.size() * DAY));
    }
}
