// Stand-in for the app's own server (stubs/server): the trading modules, Orderin, Orderout,
// Shequin, Shequout, Doughoilin and Doughoilout. Orders, carts, refunds and addresses live in the
// store; payments only ever answer a prepay order and leave everything unpaid.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class Trade extends Catalog {

    /** One order line from a goods entry {goods_id, goods_num, goods_spec_key|goods_spec_id}. */
    JsonObject line(JsonObject e, String kind) throws Fail {
        JsonObject g = goods(s(e, "goods_id"));
        JsonObject sp = spec(g, s(e, "goods_spec_key").isEmpty() ? s(e, "goods_spec_id") : s(e, "goods_spec_key"));
        int num = (int) d(s(e, "goods_num").isEmpty() ? s(e, "num") : s(e, "goods_num"), 1);
        if (num < 1) throw new Fail("数量不可小于1");
        if (num > d(sp, "store_count")) throw new Fail("库存不足");
        String price = s(sp, "price");
        JsonObject sh = shopOf(g);
        return o("goods_id", s(g, "id"), "goods_name", s(g, "name"), "goods_thumb", s(g, "thumb"), "thumb", s(g, "thumb"),
                "goods_price", price, "price", price, "goods_num", String.valueOf(num), "spec_key", s(sp, "key"),
                "spec_id", s(sp, "id"), "key_name", s(sp, "key_name"), "shipping_fee", s(g, "shipping_fee"),
                "shop_id", s(sh, "id"), "shop_name", s(sh, "name"), "cart_id", s(e, "cart_id"));
    }

    List<JsonObject> lines(String json, String kind) throws Fail {
        JsonArray a;
        try {
            a = new JsonParser().parse(json).getAsJsonArray();
        } catch (Exception e) {
            throw new Fail("商品参数错误");
        }
        if (a.size() == 0) throw new Fail("请选择商品");
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(line(e.getAsJsonObject(), kind));
        return l;
    }

    /** The lines of a request: a goods JSON array (json_date/goods) or one goods_id. */
    List<JsonObject> lines(Req q, String kind) throws Fail {
        String json = first(q, "json_date", "goods");
        if (!json.isEmpty()) return lines(json, kind);
        List<JsonObject> l = new ArrayList<>();
        l.add(line(o("goods_id", q.need("goods_id"), "goods_num", first(q, "goods_num", "num"),
                "goods_spec_key", first(q, "goods_spec_key", "goods_spec_id", "goods_spec_price_id")), kind));
        return l;
    }

    static double sum(List<JsonObject> lines) {
        double t = 0;
        for (JsonObject l : lines) t += d(l, "goods_price") * d(l, "goods_num");
        return t;
    }

    static double express(List<JsonObject> lines) {
        double t = 0;
        for (JsonObject l : lines) t = Math.max(t, d(l, "shipping_fee"));
        return t;
    }

    JsonObject defAddress() {
        List<JsonObject> l = find("addresses", r -> s(r, "user_id").equals(cur));
        for (JsonObject r : l) if (s(r, "is_default").equals("1")) return r;
        return l.isEmpty() ? null : l.get(0);
    }

    static String fullAddress(JsonObject a) {
        return s(a, "province_name") + s(a, "city_name") + s(a, "district_name") + s(a, "address");
    }

    /** A new unpaid order of the current user. */
    JsonObject order(List<JsonObject> lines, String kind, JsonObject addr, Object... extra) throws Fail {
        JsonObject u = me();
        double ex = express(lines);
        JsonObject od = add("orders", o("user_id", s(u, "id"), "order_no", no("YD"), "order_status", "0",
                "order_type", kind.equals("4") ? "18" : kind.equals("5") ? "17" : "0",
                "goods_kind", kind, "shop_type_category_id", "0", "shop_id", s(lines.get(0), "shop_id"),
                "total_commodity_price", money(sum(lines) + ex), "total_express_fee", money(ex), "payment_type", "wxpay",
                "add_time", now(), "pay_time", "0", "consignee", addr == null ? s(u, "nickname") : s(addr, "consignee"),
                "phone", addr == null ? s(u, "phone") : s(addr, "phone"), "address", addr == null ? "" : fullAddress(addr),
                "address_id", s(addr, "id"), "picksite_code", String.valueOf(10000000 + rnd.nextInt(90000000)), "goods_list", lines));
        for (int i = 0; i < extra.length; i += 2) set(od, (String) extra[i], extra[i + 1]);
        for (JsonObject l : lines) set(l, "id", s(od, "id"));
        return od;
    }

    JsonObject myOrder(Req q) throws Fail {
        me();
        return mine("orders", q.need("order_id"), "订单");
    }

    static void status(JsonObject od, String want, String msg) throws Fail {
        if (!("," + want + ",").contains("," + s(od, "order_status") + ",")) throw new Fail(msg);
    }

    /** The order list an order shows on: 1 express, 2 in-store (deals), 3 community delivery. */
    static String type(JsonObject od) {
        return s(od, "shop_type_category_id").matches("[12]") ? "3" : s(od, "goods_kind").equals("1") ? "2" : "1";
    }

    /** Puts a goods line's name, thumb and number on a list row. */
    static void goodsOf(JsonObject row, JsonObject line) {
        for (String k : new String[]{"goods_name", "goods_thumb", "goods_num"}) set(row, k, s(line, k));
    }

    JsonObject orderItem(JsonObject od) {
        JsonObject r = od.deepCopy();
        goodsOf(r, list(od, "goods_list").get(0));
        set(r, "shop_name", s(shopOf(od), "name"));
        set(r, "total_commodity_price_text", "￥" + s(od, "total_commodity_price"));
        for (String k : new String[]{"refund_type", "refund_status", "hot_id"}) if (!r.has(k)) set(r, k, "0");
        return r;
    }

    JsonObject head(String id) throws Fail {
        return byId("heads", id, "团长");
    }

    /** Joins (or opens) a group for a group-buy order; answers the group's id. */
    String group(JsonObject g, String groupId) throws Fail {
        JsonObject t;
        if (any(groupId)) {
            t = add("groups", o("goods_id", s(g, "id"), "user_id", cur, "members", new ArrayList<>(), "need",
                    s(g, "team_people_num").isEmpty() ? "2" : s(g, "team_people_num"), "end_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400), "status", "1"));
        } else {
            t = byId("groups", groupId, "拼团");
            if (!s(t, "status").equals("1")) throw new Fail("该团已结束");
        }
        List<String> m = strs(t, "members");
        if (m.contains(cur)) throw new Fail("您已在该团中");
        m.add(cur);
        set(t, "members", m);
        if (m.size() >= d(t, "need")) set(t, "status", "2");
        return s(t, "id");
    }

    Trade() {
        // ---- Orderin ----
        on("Orderin/makeCart", q -> {
            me();
            List<String> ids = new ArrayList<>();
            for (JsonObject l : lines(q.need("goods"), "0")) {
                JsonObject c = null;
                for (JsonObject r : find("carts", r -> s(r, "user_id").equals(cur) && s(r, "goods_id").equals(s(l, "goods_id"))
                        && s(r, "spec_key").equals(s(l, "spec_key")) && s(r, "cart_type").equals("0"))) c = r;
                if (c == null) c = add("carts", o("user_id", cur, "goods_id", s(l, "goods_id"), "spec_key", s(l, "spec_key"),
                        "goods_num", "0", "cart_type", "0", "type", q.s("type"), "add_time", now()));
                set(c, "goods_num", String.valueOf((int) (d(c, "goods_num") + d(l, "goods_num"))));
                ids.add(s(c, "id"));
            }
            return o("cart_id", String.join(",", ids), "num", find("carts", r -> s(r, "user_id").equals(cur)).size());
        });
        on("Orderin/makeOrder", q -> {
            me();
            String kind = q.s("goods_kind");
            List<JsonObject> l = lines(q, kind);
            JsonObject addr = any(q.s("address_id")) ? defAddress() : mine("addresses", q.s("address_id"), "地址");
            String team = "";
            if (kind.equals("4")) {
                JsonObject g = goods(s(l.get(0), "goods_id"));
                if (!s(g, "kind").equals("group")) throw new Fail("该商品不支持拼团");
                team = group(g, q.s("group_order_id"));
            }
            JsonObject od = order(l, kind, addr, "hot_id", q.s("hot_id"));
            if (!team.isEmpty()) set(od, "group_order_id", team);
            for (JsonObject x : l)
                if (!s(x, "cart_id").isEmpty()) t("carts").remove(one("carts", "id", s(x, "cart_id")));
            return o("order_id", s(od, "id"), "total_commodity_price", s(od, "total_commodity_price"));
        });
        on("Orderin/cancelOrder", q -> {
            JsonObject od = myOrder(q);
            status(od, "0", "该订单不能取消");
            set(od, "order_status", "4");
            return "取消成功";
        });
        on("Orderin/deleteOrder", q -> {
            JsonObject od = myOrder(q);
            status(od, "3,4,6", "该订单不能删除");
            for (JsonObject r : find("refunds", x -> s(x, "order_id").equals(s(od, "id")))) remove("refunds", r);
            remove("orders", od);
            return "删除成功";
        });
        on("Orderin/takeDelivery", q -> {
            JsonObject od = myOrder(q);
            status(od, "2,-2,-3", "订单未发货");
            boolean all = true;
            for (JsonObject l : list(od, "goods_list")) {
                if (q.s("goods_id").isEmpty() || s(l, "goods_id").equals(q.s("goods_id"))) set(l, "is_receive", "1");
                all &= s(l, "is_receive").equals("1");
            }
            set(od, "order_status", all ? "3" : "-3");
            return "收货成功";
        });
        on("Orderin/refundOrder", q -> {
            JsonObject od = myOrder(q);
            status(od, "1,2,3,-2,-3", "该订单不能申请售后");
            JsonObject l = null;
            for (JsonObject x : list(od, "goods_list")) if (s(x, "goods_id").equals(q.s("goods_id")) || l == null) l = x;
            int num = (int) d(first(q, "refund_num"), 1);
            if (num < 1 || num > d(l, "goods_num")) throw new Fail("退款数量错误");
            JsonElement imgs;
            try {
                imgs = new JsonParser().parse(q.s("images"));
            } catch (Exception e) {
                imgs = new JsonArray();
            }
            JsonObject r = add("refunds", o("user_id", cur, "order_id", s(od, "id"), "goods_id", s(l, "goods_id"), "refund_no", no("TK"),
                    "refund_type", q.need("refund_type"), "refund_reason", q.s("refund_reason"), "refund_description", q.s("refund_description"),
                    "refund_num", String.valueOf(num), "refund_money", money(d(l, "goods_price") * num), "refund_status", "1",
                    "images", imgs.isJsonArray() ? imgs : new JsonArray(), "add_time", now()));
            set(od, "refund_status", "1");
            set(od, "refund_type", s(r, "refund_type"));
            return "提交成功";
        });
        on("Orderin/refundAddInfo", q -> {
            me();
            JsonObject r = mine("refunds", q.need("refund_id"), "售后单");
            set(r, "user_express", q.need("user_express"));
            set(r, "user_tracking_number", q.need("user_tracking_number"));
            set(r, "user_address_id", q.s("user_address_id"));
            set(r, "refund_status", "3");
            return "提交成功";
        });
        on("Orderin/refundGoodsConfirm", q -> {
            me();
            JsonObject r = mine("refunds", q.need("refund_id"), "售后单");
            set(r, "refund_status", "9");
            JsonObject od = one("orders", "id", s(r, "order_id"));
            if (od != null) {
                set(od, "order_status", "6");
                set(od, "refund_status", "9");
            }
            return "确认成功";
        });
        on("Orderin/getEvaluate", q -> {
            JsonObject od = myOrder(q), u = me();
            status(od, "3", "订单未完成，不能评价");
            for (JsonObject l : list(od, "goods_list"))
                if (q.s("goods_id").isEmpty() || s(l, "goods_id").equals(q.s("goods_id"))) {
                    add("comments", o("goods_id", s(l, "goods_id"), "shop_id", s(od, "shop_id"), "user_id", cur,
                            "nickname", s(u, "nickname"), "headimgurl", s(u, "headimgurl"), "content", q.need("content"),
                            "star", q.s("star").isEmpty() ? "5" : q.s("star"), "images", new JsonArray(), "add_time", now()));
                    set(l, "is_comment", "1");
                }
            return "评价成功";
        });
        on("Orderin/payOrder", q -> {
            JsonObject od = myOrder(q);
            status(od, "0", "订单状态错误");
            set(od, "payment_type", q.s("pay_type").isEmpty() ? "wxpay" : q.s("pay_type"));
            return enc(pay(s(od, "order_no")));
        });
        on("Orderin/now_pay", q -> {
            me();
            List<JsonObject> l = lines(q, "0");
            JsonObject g = goods(s(l.get(0), "goods_id"));
            if (s(g, "kind").equals("limit") && !find("orders", r -> s(r, "user_id").equals(cur) && !s(r, "order_status").equals("4")
                    && s(list(r, "goods_list").get(0), "goods_id").equals(s(g, "id"))).isEmpty()) throw new Fail("每人限购 1 份");
            JsonObject od = order(l, s(g, "kind").equals("limit") ? "0" : "1", null, "hot_id", q.s("hot_id"), "user_note", q.s("user_note"));
            set(od, "consignee", first(q, "consignee").isEmpty() ? s(od, "consignee") : q.s("consignee"));
            set(od, "phone", first(q, "phone").isEmpty() ? s(od, "phone") : q.s("phone"));
            set(od, "address", q.s("address"));
            return enc(pay(s(od, "order_no")));
        });
        on("Orderin/vip_pay", q -> {
            me();
            JsonObject v = byId("vip_goods", q.need("goods_id"), "商品"), sp = null;
            for (JsonObject c : list(v, "cates")) for (JsonObject x : list(c, "specs")) if (s(x, "id").equals(q.s("p_v"))) sp = x;
            if (sp == null) throw new Fail("规格不存在");
            JsonObject l = o("goods_id", s(v, "id"), "goods_name", s(v, "goods_name"), "goods_thumb", s(v, "thumbnail"),
                    "goods_price", s(sp, "sell_price"), "goods_num", "1", "key_name", s(sp, "name"), "shop_id", "0");
            List<JsonObject> ls = new ArrayList<>();
            ls.add(l);
            JsonObject od = order(ls, "vip", null, "account", q.need("account"));
            return enc(pay(s(od, "order_no")));
        });
        on("Orderin/head_ship_order", q -> {
            String head = s(me(), "head_id");
            JsonObject od = byId("orders", q.need("order_id"), "订单");
            if (any(head) || !s(od, "head_id").equals(head)) throw new Fail("订单不存在");
            status(od, "1", "该订单不能发货");
            set(od, "order_status", "2");
            return "发货成功";
        });
        on("Orderin/baodan", q -> {
            me();
            if (d(q.s("money"), 0) <= 0) throw new Fail("请输入金额");
            if (one("users", "phone", q.need("phone")) == null) throw new Fail("用户不存在");
            if (!any(q.s("shop_id"))) byId("shops", q.s("shop_id"), "店铺");
            return pay(no("BD"));
        });
        on("Orderin/maidan", q -> {
            String pwd = s(me(), "pay_password");
            byId("shops", q.need("shop_id"), "店铺");
            if (d(q.s("money"), 0) <= 0) throw new Fail("请输入金额");
            if (pwd.isEmpty()) throw new Fail("请先设置支付密码");
            if (!pwd.equals(q.s("pay_password"))) throw new Fail("支付密码错误");
            JsonObject od = add("bills", o("user_id", cur, "shop_id", q.s("shop_id"), "order_no", no("MD"), "money", money(d(q.s("money"), 0)),
                    "pay_type", q.s("pay_type"), "status", "0", "add_time", now()));
            return pay(s(od, "order_no"));
        });
        on("Orderin/shopRecharge", q -> {
            if (any(s(me(), "shop_id"))) throw new Fail("您还不是商家");
            if (d(q.s("money"), 0) <= 0) throw new Fail("请输入充值金额");
            return pay(no("CZ"));
        });

        // ---- Orderout ----
        on("Orderout/cartList", q -> {
            me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : find("carts", r -> s(r, "user_id").equals(cur))) {
                JsonObject x = line(o("goods_id", s(c, "goods_id"), "goods_spec_key", s(c, "spec_key"), "goods_num", "1"), "0");
                set(x, "goods_num", s(c, "goods_num"));
                set(x, "id", s(c, "id"));
                set(x, "cart_id", s(c, "id"));
                set(x, "cart_type", s(c, "cart_type"));
                l.add(x);
            }
            return l;
        });
        on("Orderout/getBuyInfo", q -> {
            me();
            String kind = q.s("goods_kind");
            List<JsonObject> l = lines(q.need("goods"), kind);
            double sum = sum(l), ex = express(l);
            return o("address", defAddress(), "goods_list", l, "total_commodity_price", money(sum + ex), "total_express_fee", money(ex),
                    "goods_kind", kind);
        });
        on("Orderout/orderList", q -> {
            me();
            String st = q.s("order_status"), t = q.s("type");
            return paged2(sortBy(find("orders", r -> s(r, "user_id").equals(cur) && (st.isEmpty() || st.equals("-1") || s(r, "order_status").equals(st))
                    && (any(q.s("hot_id")) || s(r, "hot_id").equals(q.s("hot_id")))
                    && (any(q.s("order_type")) || s(r, "order_type").equals(q.s("order_type")))
                    && (any(t) ? !type(r).equals("3") : type(r).equals(t))), "add_time", true)
                    .stream().map(this::orderItem).collect(Collectors.toList()), q, "list");
        });
        on("Orderout/refundList", q -> {
            me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : sortBy(find("refunds", r -> s(r, "user_id").equals(cur)), "add_time", true)) {
                JsonObject od = one("orders", "id", s(r, "order_id")), x = r.deepCopy();
                List<JsonObject> gl = od == null ? new ArrayList<>() : find(list(od, "goods_list"), g -> s(g, "goods_id").equals(s(r, "goods_id")));
                set(x, "order_status", s(od, "order_status"));
                set(x, "order_no", s(od, "order_no"));
                set(x, "total_commodity_price", s(r, "refund_money"));
                set(x, "goods_list", gl);
                if (!gl.isEmpty()) goodsOf(x, gl.get(0));
                l.add(x);
            }
            return paged2(l, q, "list");
        });
        on("Orderout/orderDetail", q -> {
            me();
            JsonObject od = byId("orders", q.need("order_id"), "订单");
            if (!s(od, "user_id").equals(cur) && !s(od, "service_id").equals(cur)) throw new Fail("订单不存在");
            JsonObject sh = shopOf(od), r = orderItem(od);
            String code = s(od, "picksite_code"), img = host + "/img/code_" + code + ".png";
            set(r, "picksite_code_image", code.isEmpty() ? "" : img);
            List<JsonObject> ps = new ArrayList<>();
            if (!code.isEmpty() && sh != null) ps.add(o("picksite_code", code, "picksite_code_image", img, "name", s(sh, "name"),
                    "address", s(sh, "address"), "phone", s(sh, "phone")));
            return o("order", r, "goods_list", list(od, "goods_list"), "picksite", ps,
                    "express_url", api() + "Orderout/express?order_id=" + s(od, "id"));
        });
        on("Orderout/orderGroupDetail", q -> {
            JsonObject od = myOrder(q);
            if (s(od, "group_order_id").isEmpty()) throw new Fail("该订单不是拼团订单");
            JsonObject t = byId("groups", s(od, "group_order_id"), "拼团"), l = list(od, "goods_list").get(0);
            List<String> m = strs(t, "members");
            int left = (int) d(t, "need") - m.size();
            return o("text", left > 0 ? "还差 " + left + " 人成团" : "拼团成功", "status", (int) d(t, "status"),
                    "end_time", Math.max(0, (long) (d(t, "end_time") - d(now(), 0))), "thumb", s(l, "goods_thumb"),
                    "goods_name", s(l, "goods_name"), "goods_number", s(l, "goods_num"), "price", s(l, "goods_price"),
                    "goods_id", s(l, "goods_id"), "share_url", host + "/index.php/M/Goods/detail?id=" + s(l, "goods_id"),
                    "list", m.stream().map(id -> face(id, id.equals(s(t, "user_id")) ? "1" : "0")).collect(Collectors.toList()));
        });
        on("Orderout/refundInfo", q -> {
            me();
            JsonObject r = mine("refunds", q.need("refund_id"), "售后单"), od = one("orders", "id", s(r, "order_id")), l = null;
            for (JsonObject x : list(od, "goods_list")) if (s(x, "goods_id").equals(s(r, "goods_id"))) l = x;
            JsonObject sh = shopOf(od);
            String st = s(r, "refund_status");
            List<String> line = new ArrayList<>();
            line.add("提交申请");
            if (st.equals("3") || st.equals("9")) line.add("买家已寄回：" + s(r, "user_express") + " " + s(r, "user_tracking_number"));
            if (st.equals("9")) line.add("退款完成");
            return o("process", o("process_title", st.equals("9") ? "退款完成" : st.equals("2") ? "商家已同意，请寄回商品" : "等待商家处理",
                            "process_tips", o("title", s(r, "refund_reason"), "remark", s(r, "refund_description")), "process_line", line),
                    "goods_thumb", s(l, "goods_thumb"), "goods_name", s(l, "goods_name"), "goods_price", s(l, "goods_price"),
                    "goods_num", s(l, "goods_num"), "refund_num", s(r, "refund_num"), "refund_no", s(r, "refund_no"),
                    "add_time", s(r, "add_time"), "refund_status", st, "refund_money", s(r, "refund_money"),
                    "shop_refund_address", o("consignee", s(sh, "name"), "phone", s(sh, "phone"),
                            "address", s(sh, "province") + s(sh, "city") + s(sh, "district") + s(sh, "address")),
                    "shop_express", s(r, "shop_express"), "shop_tracking_number", s(r, "shop_tracking_number"));
        });
        on("Orderout/getUserAddressInfo", q -> {
            me();
            if (!q.s("consignee").isEmpty()) {
                JsonObject a = any(q.s("id")) ? add("addresses", o("user_id", cur)) : mine("addresses", q.s("id"), "地址");
                for (String k : new String[]{"consignee", "phone", "province_name", "city_name", "district_name", "address", "is_default"})
                    set(a, k, k.equals("is_default") && q.s(k).isEmpty() ? "0" : q.need(k));
                if (s(a, "is_default").equals("1"))
                    for (JsonObject x : find("addresses", r -> s(r, "user_id").equals(cur) && r != a)) set(x, "is_default", "0");
            }
            return o("list", find("addresses", r -> s(r, "user_id").equals(cur)), "default", defAddress());
        });
        on("Orderout/getPickSite", q -> {
            me();
            lines(q.need("goods"), "0");
            if (!any(q.s("address_id"))) mine("addresses", q.s("address_id"), "地址");
            return o("list", find("heads", r -> s(r, "status").equals("1")).stream()
                    .map(r -> pick(r, "id", "name", "address", "phone", "business_hours")).collect(Collectors.toList()));
        });
        on("Orderout/subOrderDetail", q -> {
            me();
            JsonObject od = mine("orders", q.need("order_goods_id"), "订单"), r = list(od, "goods_list").get(0).deepCopy();
            set(r, "order_id", s(od, "id"));
            set(r, "refund_type", cfg().get("refund_type"));
            set(r, "reason", cfg().get("reason"));
            return r;
        });
        on("Orderout/purchase_addr_limit", q -> {
            me();
            JsonObject g = goods(q.need("goods_id")), sh = shopOf(g);
            double lim = d(s(g, "limit_km").isEmpty() ? s(cfg(), "free_km") : s(g, "limit_km"), 5);
            if (km(q.need("latitude"), q.need("longitude"), s(sh, "lat"), s(sh, "lng")) > lim)
                throw new Fail("超出限购范围，仅限商家附近 " + (int) lim + " 公里购买");
            return "ok";
        });
        on("Orderout/head_order_list", q -> {
            String head = s(me(), "head_id"), st = first(q, "order_status", "status");
            if (any(head)) throw new Fail("您还不是团长");
            return paged(sortBy(find("orders", r -> s(r, "head_id").equals(head) && (st.isEmpty() || st.equals("-1") || s(r, "order_status").equals(st))),
                    "add_time", true).stream().map(this::orderItem).collect(Collectors.toList()), q, "list");
        });

        // ---- Shequin (community group buying) ----
        on("Shequin/apply_head_post", q -> {
            me();
            if (one("heads", "user_id", cur) != null) throw new Fail("您已提交过申请");
            JsonObject h = add("heads", o("user_id", cur, "status", "0", "add_time", now(), "phone", q.need("phone")));
            for (String k : q.f.keySet()) if (!h.has(k)) set(h, k, q.s(k));
            return "提交成功";
        });
        on("Shequin/makeCart", q -> {
            me();
            JsonObject l = lines(q, "0").get(0);
            return s(add("carts", o("user_id", cur, "goods_id", s(l, "goods_id"), "spec_key", s(l, "spec_key"), "goods_num", s(l, "goods_num"),
                    "cart_type", q.s("cart_type").isEmpty() ? "1" : q.s("cart_type"), "shop_id", first(q, "shop_id", "agent_user_id"), "add_time", now())), "id");
        });
        on("Shequin/delete_goods_car", q -> {
            me();
            for (String id : first(q, "cart_id", "id").split(",")) remove("carts", mine("carts", id.trim(), "购物车"));
            return "删除成功";
        });
        H mk = q -> {
            me();
            String type = q.s("cart_type").isEmpty() ? "1" : q.s("cart_type");
            JsonObject head = null;
            if (type.equals("1")) head = head(q.need("agent_user_id"));
            else byId("shops", q.need("shop_id"), "店铺");
            List<JsonObject> l = lines(q, "0");
            JsonObject od = order(l, "0", null, "shop_type_category_id", type, "head_id", head == null ? "" : s(head, "id"),
                    "sq_address_type", "2", "delivery_fee", "0.00", "total_commodity_price", money(sum(l)), "total_express_fee", "0.00");
            if (head == null) set(od, "shop_id", q.s("shop_id"));
            return od;
        };
        on("Shequin/detailMakeOrder", q -> o("order_id", s((JsonObject) mk.on(q), "id")));
        on("Shequin/confirm_order", q -> {
            me();
            String ids = first(q, "cart_ids", "cart_id");
            List<JsonObject> cs = find("carts", r -> s(r, "user_id").equals(cur) && !s(r, "cart_type").equals("0")
                    && (ids.isEmpty() || ("," + ids + ",").contains("," + s(r, "id") + ",")));
            if (cs.isEmpty()) throw new Fail("请选择商品");
            JsonArray a = new JsonArray();
            for (JsonObject c : cs) a.add(o("goods_id", s(c, "goods_id"), "goods_spec_key", s(c, "spec_key"), "goods_num", s(c, "goods_num")));
            JsonObject c0 = cs.get(0), f = o("cart_type", s(c0, "cart_type"), "json_date", a.toString(),
                    s(c0, "cart_type").equals("1") ? "agent_user_id" : "shop_id", s(c0, "shop_id"));
            java.util.Map<String, String> m = new java.util.HashMap<>();
            for (String k : f.keySet()) m.put(k, s(f, k));
            JsonObject od = (JsonObject) mk.on(new Req(m));
            for (JsonObject c : cs) remove("carts", c);
            return s(od, "id");
        });
        on("Shequin/now_pay", q -> {
            JsonObject od = myOrder(q);
            status(od, "0", "订单状态错误");
            for (String k : new String[]{"sq_address_type", "phone", "delivery_fee", "service_time"})
                if (!q.s(k).isEmpty()) set(od, k, q.s(k));
            if (!any(q.s("address_id"))) {
                JsonObject a = mine("addresses", q.s("address_id"), "地址");
                set(od, "address_id", s(a, "id"));
                set(od, "consignee", s(a, "consignee"));
                set(od, "address", fullAddress(a));
            }
            return enc(pay(s(od, "order_no")));
        });

        // ---- Shequout ----
        on("Shequout/order_index", q -> {
            JsonObject od = myOrder(q);
            boolean shop = s(od, "shop_type_category_id").equals("2");
            JsonObject p = shop ? shopOf(od) : one("heads", "id", s(od, "head_id"));
            String where = s(p, "address");
            if (shop) where = s(p, "province") + s(p, "city") + s(p, "district") + where;
            return o("list_goods", list(od, "goods_list"), "thumb", s(p, "thumb"), "shop_name", s(p, "name"), "phone", s(od, "phone"),
                    "shop_address", where, "business_hours", s(p, "business_hours"),
                    "address", s(od, "sq_address_type").equals("1") ? s(od, "address") : where, "username", s(od, "consignee"),
                    "total_commodity_price", s(od, "total_commodity_price"),
                    "delivery_fee", s(od, "delivery_fee").isEmpty() ? "0.00" : s(od, "delivery_fee"), "head_id", s(p, "id"),
                    "sq_address_type", s(od, "sq_address_type"), "address_id", s(od, "address_id"),
                    "latitudes", s(p, "lat"), "longitudes", s(p, "lng"));
        });
        on("Shequout/get_distance", q -> {
            JsonObject p = q.s("shop_id").isEmpty() ? head(q.need("head_id")) : byId("shops", q.s("shop_id"), "店铺");
            return o("distance", dist(km(q.need("latitude"), q.need("longitude"), s(p, "lat"), s(p, "lng"))));
        });
        on("Shequout/teamList", q -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject h : find("heads", r -> s(r, "status").equals("1"))) {
                JsonObject x = pick(h, "id", "user_id", "name", "headimgurl:thumb", "phone", "address", "business_hours", "lat", "lng");
                double km = km(q.need("sq_lat"), q.need("sq_lng"), s(h, "lat"), s(h, "lng"));
                set(x, "km", km);
                set(x, "distance", dist(km));
                l.add(x);
            }
            return o("teamList", sortBy(l, "km", false));
        });

        // ---- Doughoilin / Doughoilout (fuel cards) ----
        on("Doughoilin/user_activation_card", q -> {
            me();
            JsonObject c = one("oilcards", "card_no", q.need("card_no"));
            if (c == null) throw new Fail("卡号不存在");
            if (!s(c, "card_pwd").equals(q.need("card_pwd_original"))) throw new Fail("卡密错误");
            if (s(c, "status").equals("1")) throw new Fail("该卡已激活");
            set(c, "user_id", cur);
            set(c, "status", "1");
            set(c, "add_time", now());
            return "激活成功！";
        });
        on("Doughoilin/pay_doughoil", q -> {
            me();
            if (d(q.s("money"), 0) <= 0) throw new Fail("请输入金额");
            JsonObject od = add("oil_orders", o("user_id", cur, "order_no", no("JY"), "title", "加油金充值", "money", money(d(q.s("money"), 0)),
                    "pay_money", money(d(q.s("money"), 0)), "status", "0", "add_time", now()));
            return enc(pay(s(od, "order_no")));
        });
        on("Doughoilout/get_oil_order", q -> {
            me();
            List<JsonObject> l = sortBy(find("oil_orders", r -> s(r, "user_id").equals(cur)), "add_time", true);
            List<JsonObject> cards = find("oilcards", r -> s(r, "user_id").equals(cur) && s(r, "status").equals("1"));
            double m = 0;
            for (JsonObject c : cards) m += d(c, "money");
            JsonObject r = paged(l, q, "list");
            set(r, "pay_money", s(cfg(), "oil_vip_price"));
            set(r, "money", money(m));
            set(r, "count1", String.valueOf(find(l, x -> s(x, "status").equals("1")).size()));
            set(r, "count2", String.valueOf(find(l, x -> s(x, "status").equals("2")).size()));
            set(r, "count3", String.valueOf(cards.size()));
            JsonObject vip = one("oil_vip", "user_id", cur);
            set(r, "user_vip", vip == null ? new JsonObject() : vip); // a non-member has no end_date
            return r;
        });
        on("Doughoilout/user_oil_card_list", q -> {
            me();
            return o("list", find("oilcards", r -> s(r, "user_id").equals(cur)).stream()
                    .map(r -> pick(r, "id", "card_no", "money", "status", "add_time")).collect(Collectors.toList()));
        });
    }
}
