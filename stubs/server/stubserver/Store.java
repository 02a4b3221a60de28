// Stand-in for the app's own server (stubs/server): the in-memory store, seeded from seed.json,
// and the small helpers every route shares (records, paging, distance, DES, pay answers).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class Store {

    /** One endpoint: answers the data of the success envelope, or throws Fail for the error one. */
    interface H {
        Object on(Req q) throws Fail;
    }

    static class Fail extends Exception {
        Fail(String msg) {
            super(msg);
        }
    }

    /** The request fields (form, multipart or the decrypted des_key JSON). */
    static class Req {
        final Map<String, String> f;

        Req(Map<String, String> f) {
            this.f = f;
        }

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) throws Fail {
            if (s(k).isEmpty()) throw new Fail("缺少参数 " + k);
            return s(k);
        }

        int page() {
            return Math.max(1, (int) d(s("page"), 1));
        }

        int size() {
            return Math.max(1, (int) d(s("page_size"), 10));
        }
    }

    final Map<String, H> routes = new HashMap<>();
    final Random rnd = new Random();
    /** Last id given per table, so ids of removed records are not given again. */
    final Map<String, Integer> seq = new HashMap<>();
    JsonObject db;
    String host;
    /** Id of the user the request being answered carries in its user_id field, null without one. */
    String cur;

    void on(String path, H h) {
        routes.put(path, h);
    }

    void load(String host) {
        this.host = host;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            db = new JsonParser().parse(new String(b.toByteArray(), StandardCharsets.UTF_8).replace("$H", host)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        for (JsonObject g : all("goods")) {
            if (!g.has("thumb")) set(g, "thumb", host + "/img/g" + s(g, "id") + ".png");
            if (!g.has("images")) set(g, "images", Arrays.asList(s(g, "thumb"), host + "/img/g" + s(g, "id") + "b.png"));
            for (String k : new String[]{"hot_id", "is_countdown", "last_time"}) if (!g.has(k)) set(g, k, "0");
        }
    }

    String api() {
        return host + "/index.php/Api/";
    }

    // ---- records ----

    JsonObject cfg() {
        return db.getAsJsonObject("settings");
    }

    JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    List<JsonObject> all(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> find(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject one(String table, String k, String v) {
        for (JsonObject r : all(table)) if (s(r, k).equals(v)) return r;
        return null;
    }

    JsonObject byId(String table, String id, String what) throws Fail {
        JsonObject r = one(table, "id", id);
        if (r == null || id.isEmpty()) throw new Fail(what + "不存在");
        return r;
    }

    JsonObject add(String table, JsonObject r) {
        int max = seq.getOrDefault(table, 0);
        for (JsonObject x : all(table)) max = Math.max(max, (int) d(s(x, "id"), 0));
        seq.put(table, max + 1);
        JsonObject n = o("id", String.valueOf(max + 1));
        for (Map.Entry<String, JsonElement> e : r.entrySet()) n.add(e.getKey(), e.getValue());
        t(table).add(n);
        return n;
    }

    void remove(String table, JsonObject r) {
        t(table).remove(r);
    }

    JsonObject me() throws Fail {
        if (cur == null) throw new Fail("请先登录");
        return byId("users", cur, "用户");
    }

    /** A record of the current user, by id. */
    JsonObject mine(String table, String id, String what) throws Fail {
        JsonObject r = byId(table, id, what);
        if (!s(r, "user_id").equals(cur)) throw new Fail(what + "不存在");
        return r;
    }

    // ---- JSON ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.add((String) kv[i], j(kv[i + 1]));
        return r;
    }

    static void set(JsonObject r, String k, Object v) {
        r.add(k, j(v));
    }

    /** A copy with only the named keys; "a:b" puts field b under key a. */
    static JsonObject pick(JsonObject r, String... keys) {
        JsonObject n = new JsonObject();
        for (String k : keys) {
            String[] p = k.split(":");
            JsonElement e = r.get(p.length > 1 ? p[1] : k);
            n.add(p[0], e == null ? new JsonPrimitive("") : e);
        }
        return n;
    }

    static List<JsonObject> list(JsonObject r, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (r.has(k)) for (JsonElement e : r.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    static List<String> strs(JsonObject r, String k) {
        List<String> l = new ArrayList<>();
        if (r.has(k)) for (JsonElement e : r.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    // ---- paging, sorting, numbers ----

    static <T> List<T> slice(List<T> l, Req q) {
        int from = Math.min(l.size(), (q.page() - 1) * q.size());
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + q.size())));
    }

    static int maxPage(List<?> l, Req q) {
        return Math.max(1, (l.size() + q.size() - 1) / q.size());
    }

    /** {key: one page of l, page, max_page}, the shape most list beans read. */
    static JsonObject paged(List<?> l, Req q, String key) {
        return o(key, slice(l, q), "page", q.page(), "max_page", maxPage(l, q));
    }

    /** {list, page: {page, max_page}}, the shape of OrderResultBean and ShopListBean. */
    static JsonObject paged2(List<?> l, Req q, String key) {
        return o(key, slice(l, q), "page", o("page", q.page(), "max_page", maxPage(l, q)));
    }

    static List<JsonObject> sortBy(List<JsonObject> l, String k, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(r -> d(s(r, k), 0));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    static double d(String v, double def) {
        try {
            return Double.parseDouble(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static double d(JsonObject r, String k) {
        return d(s(r, k), 0);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static boolean today(String stamp) {
        return d(stamp, 0) / 86400 >= System.currentTimeMillis() / 1000 / 86400 && !stamp.isEmpty();
    }

    String no(String prefix) {
        return prefix + System.currentTimeMillis() + (100 + rnd.nextInt(900));
    }

    // ---- distance ----

    static double km(String lat1, String lng1, String lat2, String lng2) {
        double a1 = Math.toRadians(d(lat1, 0)), a2 = Math.toRadians(d(lat2, 0));
        double dl = Math.toRadians(d(lng2, 0) - d(lng1, 0));
        double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static String dist(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    // ---- DES exchange: DES/ECB/PKCS5Padding, key = first 8 bytes of the key text, Base64 text ----

    static String des(boolean enc, String key, String text) throws Fail {
        try {
            Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(enc ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
            return enc ? Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(c.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("数据解密失败，请重新登录");
        }
    }

    String newKey() {
        String a = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(a.charAt(rnd.nextInt(a.length())));
        return b.toString();
    }

    /** An AliPayResult: a WeChat prepay order that is never paid (a stand-in never completes payment). */
    JsonObject pay(String outTradeNo) {
        String ts = now(), nonce = newKey();
        return o("out_trade_no", outTradeNo, "wx_url", o("appid", s(cfg(), "wx_appid"), "partnerid", "1900000000",
                "prepayid", "wx" + outTradeNo, "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
                "sign", Integer.toHexString((outTradeNo + nonce + ts).hashCode()).toUpperCase(), "out_trade_no", outTradeNo));
    }

    /** The data of an encrypted reply: DES(current key, JSON). */
    String enc(Object data) throws Fail {
        return des(true, s(me(), "des_key"), j(data).toString());
    }
}
