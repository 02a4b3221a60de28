// Stand-in for the app's own server, which can't be had: a small working backend on 127.0.0.1
// (JDK HttpServer) answering POST /index.php/Api/{Module}/{path} in the app's envelope
// {"code":1|0,"msg":..,"data":..}. This class holds the user modules (Userin, Userout, Pubout,
// Indexout/des_key, Agentin/out, Channelout, Fansout, Shopin) and the HTTP side: forms,
// multipart uploads, the des_key request exchange, small PNGs under /img/ and HTML pages.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer extends Trade {

    private HttpServer http;
    /** Uploaded files by path (/up/N.ext). */
    private final Map<String, byte[]> files = new HashMap<>();

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.load("http://127.0.0.1:" + s.http.getAddress().getPort());
            s.http.createContext("/", s::serve);
            // started from a daemon thread, so its dispatcher is one too and never keeps a JVM alive
            Thread t = new Thread(s.http::start);
            t.setDaemon(true);
            t.start();
            t.join();
            return s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return api();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

    // ---- users ----

    JsonObject pub(JsonObject u) {
        JsonObject r = u.deepCopy();
        r.remove("password");
        r.remove("pay_password");
        for (String k : new String[]{"is_shop", "is_agent", "is_staff", "is_shop_staff", "is_channel", "is_service", "head_id"})
            if (!r.has(k)) set(r, k, "0");
        set(r, "is_paypwd", s(u, "pay_password").isEmpty() ? 0 : 1);
        return r;
    }

    JsonObject login(JsonObject u) {
        set(u, "des_key", newKey());
        return pub(u);
    }

    JsonObject byPhone(String phone) throws Fail {
        JsonObject u = one("users", "phone", phone);
        if (u == null) throw new Fail("账号不存在");
        return u;
    }

    static String phone(Req q, String k) throws Fail {
        if (!q.need(k).matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return q.s(k);
    }

    /** Checks and uses up the code Pubout/getPhoneCode sent to this phone. */
    void code(String phone, String code) throws Fail {
        JsonObject c = one("codes", "phone", phone);
        if (c == null || !s(c, "code").equals(code)) throw new Fail("验证码错误");
        remove("codes", c);
    }

    JsonObject mineOf(String table, String what) throws Fail {
        JsonObject r = one(table, "user_id", s(me(), "id"));
        if (r == null) throw new Fail("您还不是" + what);
        return r;
    }

    /** Moves money from a record's balance to the current user's. */
    String move(JsonObject from, Req q, String title) throws Fail {
        double m = d(q.need("money"), 0);
        if (m <= 0 || m > d(from, "money")) throw new Fail("可转换额度不足");
        JsonObject u = me();
        set(from, "money", money(d(from, "money") - m));
        set(u, "money", money(d(u, "money") + m));
        add("ledgers", o("user_id", cur, "kind", "money", "type", "1", "title", title, "money", money(m), "add_time", now()));
        return "转换成功";
    }

    List<JsonObject> fans(String uid, boolean deep) {
        List<JsonObject> l = find("users", r -> s(r, "inviter_id").equals(uid));
        if (!deep) return l;
        List<JsonObject> d2 = new ArrayList<>();
        for (JsonObject f : l) d2.addAll(fans(s(f, "id"), false));
        return d2;
    }

    StubServer() {
        // ---- Userin ----
        on("Userin/login", q -> {
            JsonObject u = byPhone(phone(q, "phone"));
            if (!s(u, "password").equals(q.need("password"))) throw new Fail("密码错误");
            return login(u);
        });
        on("Userin/codeLogin", q -> {
            JsonObject u = byPhone(phone(q, "phone"));
            code(q.s("phone"), q.need("code"));
            return login(u);
        });
        on("Userin/register", q -> {
            String ph = phone(q, "phone");
            if (one("users", "phone", ph) != null) throw new Fail("该手机号已注册");
            if (!q.need("password").equals(q.s("repassword"))) throw new Fail("两次密码不一致");
            String inviter = "0";
            if (!q.s("tuijianren").isEmpty()) {
                JsonObject by = one("users", "code", q.s("tuijianren"));
                if (by == null) by = one("users", "phone", q.s("tuijianren"));
                if (by == null) throw new Fail("推荐人不存在");
                inviter = s(by, "id");
            }
            if (!s(cfg(), "sms").equals("0")) code(ph, q.need("code"));
            JsonObject u = add("users", o("phone", ph, "password", q.s("password"), "pay_password", "", "nickname", "用户" + ph.substring(7),
                    "realname", "", "headimgurl", host + "/img/u0.png", "shop_id", "0", "agent_id", "0", "level", "1", "money", "0.00",
                    "money_back", "0.00", "integral", "0", "inviter_id", inviter, "add_time", now()));
            set(u, "code", String.format("YD%04d", (int) d(u, "id")));
            return "注册成功";
        });
        on("Userin/changePhone", q -> {
            JsonObject u = me();
            if (!s(u, "phone").equals(q.need("phone"))) throw new Fail("当前手机号不正确");
            String ph = phone(q, "new_phone");
            if (one("users", "phone", ph) != null) throw new Fail("该手机号已注册");
            code(ph, q.need("code"));
            set(u, "phone", ph);
            return "修改成功";
        });
        on("Userin/user_redbag", q -> {
            me();
            JsonObject g = goods(q.need("goods_id")), rb = one("redbags", "goods_id", s(g, "id"));
            if (rb == null || d(rb, "num_left") <= 0) throw new Fail("红包已领完");
            int limit = (int) d(s(cfg(), "daily_red"), 3);
            int got = find("receives", r -> s(r, "user_id").equals(cur) && today(s(r, "add_time"))).size();
            if (got >= limit) throw new Fail("今天领取的红包已达上限");
            double lo = d(rb, "min"), hi = d(rb, "max");
            JsonObject r = add("receives", o("redbag_id", s(rb, "id"), "user_id", cur, "goods_id", s(g, "id"), "shop_id", s(rb, "shop_id"),
                    "money", money(lo + rnd.nextDouble() * (hi - lo)), "status", "0", "shared", "0", "add_time", now()));
            set(rb, "num_left", String.valueOf((int) d(rb, "num_left") - 1));
            return o("id", s(r, "id"), "money", s(r, "money"), "user_red_num", String.valueOf(got + 1),
                    "last_red_num", String.valueOf(limit - got - 1), "is_must_share", s(rb, "is_must_share"));
        });
        on("Userin/receive_red", q -> {
            JsonObject u = me(), r = mine("receives", q.need("id"), "红包");
            if (!s(r, "status").equals("0")) throw new Fail("红包已领取");
            JsonObject rb = one("redbags", "id", s(r, "redbag_id"));
            if (s(rb, "is_must_share").equals("1") && !s(r, "shared").equals("1")) throw new Fail("分享后才能领取该红包");
            set(r, "status", "1");
            set(u, "money", money(d(u, "money") + d(r, "money")));
            return o("id", s(r, "id"), "money", s(r, "money"), "is_must_share", s(rb, "is_must_share"));
        });
        on("Userin/share_goods", q -> {
            me();
            goods(q.need("goods_id"));
            if (!any(q.s("id"))) set(mine("receives", q.s("id"), "红包"), "shared", "1");
            return "分享成功";
        });

        // ---- Userout ----
        on("Userout/index", q -> {
            JsonObject r = pub(me());
            set(r, "share_url", api() + "Userin/register?tuijianren=" + s(r, "code"));
            return r;
        });
        on("Userout/indexnew", q -> {
            JsonObject u = me(), r = pub(u);
            set(r, "shopinfo", any(s(u, "shop_id")) ? null : pick(byId("shops", s(u, "shop_id"), "店铺"), "id", "name", "thumb"));
            List<JsonObject> ids = new ArrayList<>();
            String[][] names = {{"is_shop", "商家中心"}, {"is_agent", "代理商中心"}, {"is_staff", "业务员中心"}, {"is_channel", "渠道商中心"}, {"is_service", "服务商中心"}};
            for (String[] n : names) if (s(u, n[0]).equals("1")) ids.add(o("name", n[1]));
            return o("user", r, "identity", ids, "ad", o("midden_ad", ad("user_midden"), "down_ad", ad("user_down")));
        });
        on("Userout/baseInfoByPhone", q -> pick(byPhone(phone(q, "phone")), "id", "realname", "nickname", "headimgurl", "phone"));
        on("Userout/red_countdown", q -> {
            me();
            JsonObject g = goods(q.need("goods_id")), rb = one("redbags", "goods_id", s(g, "id"));
            if (rb == null || d(rb, "num_left") <= 0) throw new Fail("红包已领完");
            if (!find("receives", r -> s(r, "user_id").equals(cur) && s(r, "goods_id").equals(s(g, "id")) && today(s(r, "add_time"))).isEmpty())
                throw new Fail("红包已领取");
            JsonObject sh = one("shops", "id", s(rb, "shop_id"));
            if (km(q.need("latitude"), q.need("longitude"), s(sh, "lat"), s(sh, "lng")) > d(s(rb, "range_km"), 5))
                throw new Fail("不在红包范围内");
            return o("goods_id", s(g, "id"), "second", "6");
        });

        // ---- Indexout/des_key: the client's new key replaces the current one ----
        on("Indexout/des_key", q -> {
            JsonObject u = me();
            String old = s(u, "des_key");
            if (!old.equals(q.s("old_des_key"))) throw new Fail("密钥已失效，请重新登录");
            set(u, "des_key", q.need("des_key"));
            return des(true, old, o("des_key", q.s("des_key")).toString());
        });
        on("Indexout/decrypt", q -> {
            me();
            return find("receives", r -> s(r, "user_id").equals(cur)).stream().map(r -> {
                JsonObject x = pick(r, "id", "goods_id", "shop_id", "money", "status", "add_time");
                set(x, "title", s(one("redbags", "id", s(r, "redbag_id")), "title"));
                return x;
            }).collect(Collectors.toList());
        });

        // ---- Pubout ----
        on("Pubout/getPhoneCode", q -> {
            String ph = phone(q, "phone");
            JsonObject c = one("codes", "phone", ph);
            if (c != null) remove("codes", c);
            add("codes", o("phone", ph, "code", s(cfg(), "sms_code"), "add_time", now()));
            System.out.println("[stub sms] " + ph + " code " + s(cfg(), "sms_code"));
            return "验证码已发送";
        });
        on("Pubout/getPubout", q -> pick(cfg(), "kefu_mobile", "qq", "android_check", "sms"));
        on("Pubout/uploadImage", q -> {
            me();
            String part = q.s("handlename").isEmpty() ? "file" : q.s("handlename");
            if (!q.s(part).startsWith(host + "/up/")) throw new Fail("请选择图片");
            return q.s(part);
        });

        // ---- Agentin / Agentout ----
        on("Agentin/m2am", q -> move(mineOf("agents", "代理商"), q, "代理商额度转换"));
        on("Agentout/agentRank", q -> {
            String ag = any(q.s("agent_id")) ? s(mineOf("agents", "代理商"), "id") : q.s("agent_id");
            String k = q.s("ziduan").equals("1") ? "red_money" : "trade_money";
            List<JsonObject> l = sortBy(find("shops", r -> s(r, "agent_id").equals(ag)), k, true);
            return l.stream().map(r -> pick(r, "nickname:name", "headimgurl:thumb", "money:" + k)).collect(Collectors.toList());
        });
        on("Agentout/shops", q -> {
            JsonObject u = me();
            JsonObject ag = any(q.s("agent_id")) ? mineOf("agents", "代理商") : byId("agents", q.s("agent_id"), "代理商");
            String w = q.s("shop_name"), st = q.s("staff_id");
            List<JsonObject> l = find("shops", r -> s(r, "agent_id").equals(s(ag, "id")) && s(r, "name").contains(w)
                    && (any(st) || s(r, "staff_id").equals(st)));
            double all = 0, yes = 0;
            for (JsonObject r : l) {
                all += d(r, "trade_money");
                yes += d(r, "yes_money");
            }
            JsonObject r = paged2(l.stream().map(x -> pick(x, "id", "name", "thumb", "phone", "address", "trade_money", "yes_money", "red_money"))
                    .collect(Collectors.toList()), q, "shops");
            set(r, "userInfo", pick(u, "headimgurl", "nickname"));
            set(r, "agent", o("areaInfo", s(ag, "areaInfo"), "allShopMoney", money(all), "allShopYesMoney", money(yes)));
            return r;
        });
        on("Agentout/staffIndex", q -> {
            JsonObject u = me(), st = mineOf("staff", "业务员");
            return o("satff", o("staff_id", s(st, "id"), "name", s(st, "name"), "headimgurl", s(u, "headimgurl"), "phone", s(u, "phone"),
                    "area", s(st, "area"), "money", s(st, "money"), "yesMoney", s(st, "yesMoney")));
        });

        // ---- Channelout (channel and service centres) ----
        H channel = q -> {
            JsonObject u = me(), r = mineOf("channels", "渠道商").deepCopy();
            for (String k : new String[]{"nickname", "headimgurl", "phone"}) set(r, k, s(u, k));
            set(r, "ad", ads("channel"));
            set(r, "video", all("videos").stream().map(v -> pick(v, "id", "title", "cover", "is_can")).collect(Collectors.toList()));
            return r;
        };
        on("Channelout/channelIndex", channel);
        on("Channelout/severIndex", channel);
        on("Channelout/severOrder", q -> {
            me();
            return paged2(sortBy(find("orders", r -> s(r, "service_id").equals(cur)), "add_time", true).stream()
                    .map(this::orderItem).collect(Collectors.toList()), q, "list");
        });
        on("Channelout/service_money_log", q -> {
            JsonObject ch = mineOf("channels", "服务商");
            JsonObject r = paged(sortBy(find("ledgers", x -> s(x, "user_id").equals(cur) && s(x, "kind").equals("service")
                    && (q.s("type").isEmpty() || s(x, "type").equals(q.s("type")))), "add_time", true), q, "list");
            set(r, "money", s(ch, "money"));
            return r;
        });
        on("Channelout/service_video_integral", q -> {
            JsonObject u = me(), v = byId("videos", q.need("id"), "视频");
            List<String> seen = strs(u, "videos_done");
            if (seen.contains(s(v, "id"))) throw new Fail("该视频积分已领取");
            seen.add(s(v, "id"));
            set(u, "videos_done", seen);
            set(u, "integral", String.valueOf((int) (d(u, "integral") + d(v, "integral"))));
            return o("msg", "观看完成，积分+" + s(v, "integral"));
        });

        // ---- Fansout ----
        on("Fansout/fansList", q -> paged(fans(s(me(), "id"), q.s("type").equals("2")).stream()
                .map(r -> pick(r, "id", "nickname", "headimgurl", "phone", "level", "add_time")).collect(Collectors.toList()), q, "list"));

        // ---- Shopin (shop owner) ----
        on("Shopin/confirmOrder", q -> {
            String shop = s(me(), "shop_id");
            if (any(shop)) throw new Fail("您还不是商家");
            JsonObject od = null;
            for (JsonObject r : find("orders", r -> s(r, "shop_id").equals(shop) && s(r, "order_status").equals("1")
                    && s(r, "picksite_code").equals(q.s("picksite_code")))) od = r;
            if (od == null || q.need("picksite_code").isEmpty()) throw new Fail("核销码无效");
            set(od, "order_status", "3");
            return "核销完成";
        });
        on("Shopin/getQrcode", q -> host + "/img/qr_" + s(byId("shops", q.need("shop_id"), "店铺"), "id") + "_" + q.s("price") + ".png");
        on("Shopin/addRedbag", q -> {
            JsonObject sh = myShop(q);
            int n = (int) d(q.need("num"), 0);
            if (n < 1) throw new Fail("红包个数不能少于1个");
            if (d(q.need("min"), 0) <= 0 || d(q.s("min"), 0) > d(q.need("max"), 0)) throw new Fail("红包金额范围不正确");
            if (!s(goods(q.need("goods_id")), "shop_id").equals(s(sh, "id"))) throw new Fail("请选择本店的商品");
            JsonObject r = add("redbags", o("title", q.need("title"), "num_total", String.valueOf(n), "num_left", String.valueOf(n), "is_must_share", "0",
                    "max", money(d(q.s("max"), 0)), "min", money(d(q.s("min"), 0))));
            for (String k : new String[]{"shop_id", "range_km", "goods_id", "is_default", "province", "city", "district", "lat", "lng"})
                set(r, k, q.s(k));
            return "发布成功";
        });
        on("Shopin/applyShop", q -> {
            JsonObject a = o("user_id", s(me(), "id"), "status", "0", "add_time", now());
            for (String k : new String[]{"license", "idcard_front", "idcard_back", "bank_img", "province", "city", "district", "address",
                    "industry_id", "name", "contacts", "phone"}) set(a, k, q.need(k));
            for (String k : q.f.keySet()) if (!a.has(k)) set(a, k, q.s(k));
            add("shop_applies", a);
            return "提交成功，请等待审核";
        });
        on("Shopin/m2sm", q -> {
            String shop = s(me(), "shop_id");
            if (any(shop)) throw new Fail("您还不是商家");
            return move(byId("shops", shop, "店铺"), q, "商家额度转换");
        });
    }

    // ---- HTTP ----

    private synchronized void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/img/")) {
                send(x, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/up/")) {
                byte[] b = files.get(path);
                send(x, b == null ? 404 : 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b == null ? new byte[0] : b);
                return;
            }
            String p = path.replaceFirst("^/index\\.php", "").replaceFirst("^/Api/", "").replaceFirst("\\.html$", "");
            Map<String, String> f = new LinkedHashMap<>();
            form(x.getRequestURI().getRawQuery(), f);
            if (x.getRequestMethod().equals("GET")) {
                page(x, p, new Req(f));
                return;
            }
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            byte[] body = read(x.getRequestBody());
            if (type.startsWith("multipart/")) multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"), f);
            else form(new String(body, StandardCharsets.UTF_8), f);
            H h = routes.get(p);
            if (h == null) {
                send(x, 404, "application/json; charset=utf-8", envelope(0, "接口不存在: " + p, null));
                return;
            }
            Object data;
            cur = f.get("user_id") == null || f.get("user_id").isEmpty() ? null : f.get("user_id");
            try {
                if (f.containsKey("des_key") && !p.equals("Indexout/des_key")) open(f.remove("des_key"), f);
                data = h.on(new Req(f));
            } catch (Fail e) {
                send(x, 200, "application/json; charset=utf-8", envelope(0, e.getMessage(), null));
                return;
            }
            send(x, 200, "application/json; charset=utf-8", envelope(1, "ok", data));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "application/json; charset=utf-8", envelope(0, "服务器错误", null));
        }
    }

    /** An encrypted request: its des_key field is DES(current key, JSON of the fields). */
    private void open(String text, Map<String, String> f) throws Fail {
        String plain = des(false, s(me(), "des_key"), text);
        try {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(plain).getAsJsonObject().entrySet())
                f.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } catch (RuntimeException e) {
            throw new Fail("数据解密失败，请重新登录");
        }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        return o("code", code, "msg", msg, "data", data).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b.toByteArray();
    }

    private static void form(String s, Map<String, String> f) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; a file part is kept in memory and its field is the file's URL. */
    private void multipart(byte[] body, String boundary, Map<String, String> f) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            if (i < 0) continue;
            String head = part.substring(0, i), value = part.substring(i + 4).replaceFirst("\r\n$", "");
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fn = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                String path = "/up/" + (files.size() + 1) + (fn.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
                files.put(path, value.getBytes(StandardCharsets.ISO_8859_1));
                f.put(name, host + path);
            } else f.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** The web pages the app opens: articles, goods descriptions, express info. */
    private void page(HttpExchange x, String p, Req q) throws IOException {
        String title, body;
        try {
            if (p.equals("Articleout/articleDetail")) {
                JsonObject a = byId("articles", q.need("id"), "文章");
                title = s(a, "title");
                body = "<p>" + s(a, "content") + "</p>";
            } else if (p.equals("Goodsout/content")) {
                JsonObject g = goods(q.need("id"));
                title = s(g, "name");
                body = "<p>" + s(g, "subhead") + "</p>" + strs(g, "images").stream().map(u -> "<img src=\"" + u + "\" width=\"100%\">")
                        .collect(Collectors.joining());
            } else if (p.equals("Orderout/express")) {
                JsonObject od = byId("orders", q.need("order_id"), "订单");
                title = "物流信息";
                body = "<p>" + (s(od, "express").isEmpty() ? "您的包裹正整装待发~" : s(od, "express") + " " + s(od, "tracking_number")) + "</p>";
            } else throw new Fail("页面不存在");
        } catch (Fail e) {
            send(x, 404, "text/html; charset=utf-8", ("<html><body><p>" + e.getMessage() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(x, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A 32x32 PNG of one colour picked from the name. */
    static byte[] png(String name) throws IOException {
        int w = 32, c = name.hashCode() | 0x808080;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int i = 0; i < w; i++) {
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(b);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(ihdr);
        h.writeInt(w);
        h.writeInt(w);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return b.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
