// Stand-in for the app's own server (stubs/server): the read-mostly catalog modules, Indexout,
// Goodsout, Nearout, Productout, Vip, Taobaokeout, Gmod and Shopout, answered from the store.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

class Catalog extends Store {

    // ---- shared lookups ----

    static String first(Req q, String... keys) {
        for (String k : keys) if (!q.s(k).isEmpty()) return q.s(k);
        return "";
    }

    /** A filter value that asks for nothing: "", "0" or "-1". */
    static boolean any(String v) {
        return v.isEmpty() || v.equals("0") || v.equals("-1");
    }

    JsonObject goods(String id) throws Fail {
        return byId("goods", id, "商品");
    }

    JsonObject shopOf(JsonObject r) {
        return one("shops", "id", s(r, "shop_id"));
    }

    /** The request's shop_id, which must be the current user's shop. */
    JsonObject myShop(Req q) throws Fail {
        JsonObject u = me(), sh = byId("shops", q.need("shop_id"), "店铺");
        if (!s(u, "shop_id").equals(s(sh, "id"))) throw new Fail("您不是该店铺的商家");
        return sh;
    }

    JsonObject spec(JsonObject g, String idOrKey) throws Fail {
        List<JsonObject> sp = list(g, "specs");
        if (sp.isEmpty()) throw new Fail("该商品没有规格");
        if (idOrKey.isEmpty()) return sp.get(0);
        for (JsonObject x : sp) if (s(x, "id").equals(idOrKey) || s(x, "key").equals(idOrKey)) return x;
        throw new Fail("规格不存在");
    }

    List<JsonObject> ads(String pos) {
        return find("ads", r -> s(r, "pos").equals(pos));
    }

    JsonObject ad(String pos) {
        List<JsonObject> l = ads(pos);
        return l.isEmpty() ? new JsonObject() : l.get(0);
    }

    List<JsonObject> mods(String pos) {
        return find("modules", r -> s(r, "pos").equals(pos));
    }

    /** Record id equals want, or one of its parents in the pid tree does ("" / "0" matches all). */
    boolean inTree(String table, String id, String want) {
        if (any(want)) return true;
        for (int i = 0; i < 5 && !id.isEmpty() && !id.equals("0"); i++) {
            if (id.equals(want)) return true;
            id = s(one(table, "id", id), "pid");
        }
        return false;
    }

    /** Goods of the given kinds, filtered by the request's fields and sorted as it asks. */
    List<JsonObject> goodsList(Req q, String... kinds) {
        String word = first(q, "content", "word", "keyword", "keywords"), city = q.s("city");
        String ind = first(q, "ind_id", "industry_id");
        List<JsonObject> l = find("goods", g -> (kinds.length == 0 || Arrays.asList(kinds).contains(s(g, "kind")))
                && (word.isEmpty() || s(g, "name").contains(word) || s(g, "subhead").contains(word))
                && (city.isEmpty() || s(g, "city").isEmpty() || s(g, "city").equals(city))
                && inTree("industries", s(g, "ind_id"), ind) && inTree("categories", s(g, "cate_id"), q.s("cate_id"))
                && (any(q.s("business_id")) || s(g, "business_id").equals(q.s("business_id")))
                && (q.s("hot_id").isEmpty() || s(g, "hot_id").equals(q.s("hot_id")))
                && (any(q.s("shop_id")) || s(g, "shop_id").equals(q.s("shop_id"))));
        if (q.s("time_sort").equals("desc")) return sortBy(l, "add_time", true);
        return q.s("sell_sort").equals("desc") ? sortBy(l, "sell_count", true) : l;
    }

    /** A goods list item; with lat/lng in the request it carries its shop's distance. */
    JsonObject item(JsonObject g, Req q) {
        JsonObject r = pick(g, "id", "name", "title:name", "subhead", "thumb", "price", "market_price", "group_price",
                "sell_count", "store_count", "shop_id", "hot_id", "is_countdown", "team_people_num", "add_time");
        JsonObject sh = shopOf(g);
        set(r, "shop_name", s(sh, "name"));
        if (!q.s("lat").isEmpty() && sh != null) {
            double km = km(q.s("lat"), q.s("lng"), s(sh, "lat"), s(sh, "lng"));
            set(r, "km", km);
            set(r, "distance", dist(km));
        }
        return r;
    }

    List<JsonObject> items(List<JsonObject> l, Req q) {
        return l.stream().map(g -> item(g, q)).collect(Collectors.toList());
    }

    List<JsonObject> news() {
        return find("articles", r -> s(r, "type").equals("2")).stream().map(r -> pick(r, "id", "title"))
                .collect(Collectors.toList());
    }

    List<JsonObject> groupTypes() {
        return all("group_types");
    }

    /** GoodsDetailResultBean. */
    JsonObject detail(Req q) throws Fail {
        JsonObject g = goods(q.need("id")), sh = shopOf(g), gd = g.deepCopy();
        String id = s(g, "id");
        gd.remove("specs");
        set(gd, "content", api() + "Goodsout/content?id=" + id);
        set(gd, "share_url", host + "/index.php/M/Goods/detail?id=" + id);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject t : find("groups", r -> s(r, "goods_id").equals(id) && s(r, "status").equals("1"))) {
            JsonObject u = one("users", "id", s(t, "user_id"));
            groups.add(o("id", s(t, "id"), "user_id", s(u, "id"), "nickname", s(u, "nickname"), "headimgurl", s(u, "headimgurl"),
                    "need_num", String.valueOf((int) d(t, "need") - strs(t, "members").size()), "end_time", s(t, "end_time")));
        }
        List<JsonObject> faces = new ArrayList<>();
        for (JsonObject od : all("orders"))
            for (JsonObject l : list(od, "goods_list"))
                if (s(l, "goods_id").equals(id)) faces.add(face(s(od, "user_id"), "刚刚购买了"));
        for (JsonObject r : find("receives", r -> s(r, "goods_id").equals(id))) faces.add(face(s(r, "user_id"), "刚刚领取了红包"));
        JsonObject rb = one("redbags", "goods_id", id);
        boolean red = rb != null && d(rb, "num_left") > 0;
        List<JsonObject> specs = list(g, "specs");
        return o("goods", gd, "def_spec_price", specs, "images", g.get("images"),
                "spec_list", Arrays.asList(o("name", "规格", "spec_item", specs.stream().map(x -> pick(x, "id", "item:key_name")).collect(Collectors.toList()))),
                "system", o("phone", s(cfg(), "service_phone")),
                "shop", sh == null ? null : pick(sh, "shop_id:id", "name", "thumb", "address", "phone", "latitude:lat", "longitude:lng"),
                "group_list", groups, "new_group", groups, "user_image", faces, "goods_kind", q.s("goods_kind"), "is_receive", red ? 1 : 0);
    }

    JsonObject face(String userId, String state) {
        JsonObject u = one("users", "id", userId);
        return o("headimgurl", s(u, "headimgurl"), "nickname", s(u, "nickname"), "state", state);
    }

    JsonObject top(JsonObject g, boolean group) {
        JsonObject r = pick(g, "id", "title:name", "thumb", "price", "market_price");
        if (group) set(r, "price", s(g, "group_price"));
        return r;
    }

    List<JsonObject> industries(String pid) {
        return find("industries", r -> s(r, "pid").equals(pid));
    }

    JsonObject theme(Req q) throws Fail {
        return byId("themes", first(q, "id", "theme_id"), "专题");
    }

    List<JsonObject> themeGoods(JsonObject th, Req q) {
        return items(find("goods", g -> strs(th, "goods").contains(s(g, "id"))), q);
    }

    Catalog() {
        // ---- Indexout ----
        on("Indexout/industryList", q -> industries("0"));
        on("Indexout/industry_erji", q -> o("list", industries(first(q, "industry_id", "id", "pid"))));
        on("Indexout/industry_goods", q -> o("goods", slice(items(goodsList(q, "deal", "limit"), q), q)));
        on("Indexout/startImage", q -> ad("start"));
        on("Indexout/redbag_rule", q -> cfg().get("redbag_rule"));
        on("Indexout/redbag", q -> slice(find("redbags", r -> d(r, "num_left") > 0
                && (q.s("city").isEmpty() || s(r, "city").equals(q.s("city")))).stream().map(r -> {
            JsonObject x = pick(r, "id", "title", "goods_id", "shop_id", "num_left", "money:max");
            set(x, "shop_name", s(shopOf(r), "name"));
            set(x, "thumb", s(shopOf(r), "thumb"));
            return x;
        }).collect(Collectors.toList()), q));
        on("Indexout/mall", q -> o("banner", ads("banner"), "module", mods("home"),
                "vip", all("vip_goods").stream().map(v -> pick(v, "id", "goods_name", "min_discount_str", "thumbnail")).collect(Collectors.toList()),
                "ad1", ads("ad1"), "ad2", ads("ad2"), "ad3", ads("ad3"), "ad4", ads("ad4"), "group_ad", ads("group_ad"),
                "group_goods", find("goods", g -> s(g, "kind").equals("group")).stream()
                        .map(g -> pick(g, "id", "name", "thumb", "subhead", "price", "group_price", "market_price")).collect(Collectors.toList()),
                "news", news(), "goods_today", o("title", "今日好货", "goods_list", items(goodsList(q, "product"), q))));

        // ---- Goodsout ----
        on("Goodsout/category", q -> {
            String pid = first(q, "pid", "id");
            return find("categories", r -> s(r, "pid").equals(pid.isEmpty() ? "0" : pid)).stream()
                    .map(r -> {
                        JsonObject x = r.deepCopy();
                        set(x, "child", find("categories", c -> s(c, "pid").equals(s(r, "id"))));
                        return x;
                    }).collect(Collectors.toList());
        });
        on("Goodsout/detail", this::detail);
        on("Goodsout/wait_detail", this::detail);
        on("Goodsout/get_spec_goods_price", q -> spec(goods(q.need("goods_id")), q.need("key")));
        on("Goodsout/get_goods_code", q -> host + "/img/poster_" + s(goods(q.need("id")), "id") + ".png");
        on("Goodsout/goodsList", q -> {
            List<JsonObject> l = items(goodsList(q, q.s("cate_id").isEmpty() ? new String[]{"deal", "limit"} : new String[]{"product"}), q);
            // no sort asked and the phone's place sent: the distance tab, nearest first
            if (!q.s("lat").isEmpty() && first(q, "sell_sort", "time_sort").isEmpty()) sortBy(l, "km", false);
            return paged(l, q, "list");
        });
        on("Goodsout/goodsComment", q -> {
            String id = s(goods(q.need("id")), "id");
            return slice(sortBy(find("comments", r -> s(r, "goods_id").equals(id)), "add_time", true), q);
        });
        on("Goodsout/groupCate", q -> o("list", groupTypes()));
        on("Goodsout/group_category", q -> o("list", groupTypes()));
        on("Goodsout/groupList", q -> paged(items(sortBy(goodsList(q, "group"), q.s("type").equals("2") ? "add_time" : "sell_count", true), q), q, "list"));
        on("Goodsout/groupIndex", q -> o("ad", ads("group"), "article", news(), "group_type", groupTypes(),
                "list", items(sortBy(goodsList(q, "group"), "sell_count", true), q)));
        on("Goodsout/group_goods_list", q -> {
            String type = first(q, "type_id", "cat_id");
            return paged(items(find("goods", g -> s(g, "kind").equals("group") && (any(type) || s(g, "group_type").equals(type))), q), q, "list");
        });
        on("Goodsout/groupGoodsList", q -> slice(items(sortBy(goodsList(q, "group"), q.s("type").equals("1") ? "add_time" : "sell_count", true), q), q));
        on("Goodsout/groupGoodsSaveAll", q -> slice(items(goodsList(q, "group"), q), q));
        on("Goodsout/hourCate", q -> o("list", all("hours")));
        on("Goodsout/hourList", q -> {
            String h = first(q, "hour_id", "id");
            return paged(items(find("goods", g -> s(g, "kind").equals("limit") && (h.isEmpty() || s(g, "hour_id").equals(h))), q), q, "list");
        });
        on("Goodsout/goodsProductList", q -> paged(items(find(goodsList(q, q.s("goods_kind").equals("5") ? "free" : "product"), g -> !s(g, "past").equals("1")), q), q, "list"));
        on("Goodsout/product_list", q -> paged(items(find(goodsList(q, "product"), g -> !s(g, "past").equals("1")), q), q, "list"));
        on("Goodsout/past_product_list", q -> paged(items(find(goodsList(q, "product"), g -> s(g, "past").equals("1")), q), q, "list"));
        on("Goodsout/product_video_list", q -> paged(all("videos").stream().map(v -> pick(v, "id", "title", "cover", "info", "video"))
                .collect(Collectors.toList()), q, "list"));
        on("Goodsout/material", q -> paged(q.s("lat").isEmpty() ? items(goodsList(q, "limit"), q)
                : sortBy(items(goodsList(q, "limit"), q), "km", false), q, "list"));
        on("Goodsout/new_goods", q -> o("ad", ads("new_goods")));
        on("Goodsout/newest", q -> {
            List<JsonObject> l = sortBy(goodsList(q, "deal"), "add_time", true);
            if (l.isEmpty()) throw new Fail("暂无新品");
            return o("goods_id", s(l.get(0), "id"));
        });
        on("Goodsout/one_industry", q -> o("ad", ads("industry"),
                "two_industry", industries(s(byId("industries", first(q, "industry_id", "id"), "分类"), "id"))));
        on("Goodsout/theme_ad_goods", q -> {
            JsonObject th = theme(q);
            return o("ad", pick(th, "id", "title", "photo"), "goods", themeGoods(th, q));
        });
        on("Goodsout/theme_goods_list", q -> paged(themeGoods(theme(q), q), q, "list"));
        on("Goodsout/waitGoodsList", q -> paged(items(goodsList(q, "wait"), q), q, "list"));
        on("Goodsout/xiaodian_tpl_cate", q -> o("list", all("tpl_cates")));
        on("Goodsout/xiaodian_tpl_list", q -> paged(find("tpls", r -> any(q.s("cate_id")) || s(r, "cate_id").equals(q.s("cate_id"))), q, "list"));

        // ---- Nearout ----
        H top = q -> o("ad1", ads("near_ad1"), "catelist", mods("near"), "ad_near_center", ads("near_center"),
                "ad_near_today_right", ads("near_right"), "ad_near_today_left", ad("near_left"),
                "industry", industries("0").stream().map(r -> o("id", s(r, "id"), "name", s(r, "name"), "photo", s(r, "thumb"),
                        "module", "category", "link", s(r, "id"))).collect(Collectors.toList()),
                "module", mods("near"), "ad_near_midden_top", ad("near_top"), "ad_near_midden_one", ad("near_one"),
                "ad_near_midden_two", ad("near_two"), "ad_near_midden_three", ad("near_three"), "ad_near_midden_four", ad("near_four"));
        on("Nearout/index", top);
        on("Nearout/nearIndex", q -> {
            String type = q.s("type");
            List<JsonObject> l = items(goodsList(q, type.equals("3") ? new String[]{"wait"} : new String[]{"deal", "limit"}), q);
            if (type.equals("1") && !q.s("lat").isEmpty()) sortBy(l, "km", false);
            else sortBy(l, type.equals("2") ? "add_time" : "sell_count", true);
            return paged(l, q, "list");
        });
        on("Nearout/category", q -> o("industry_list", industries("0").stream().map(r -> o("id", s(r, "id"), "name", s(r, "name"), "thumb", s(r, "thumb"), "is", "1")).collect(Collectors.toList()),
                "business_list", find("business", r -> q.s("city").isEmpty() || s(r, "city").equals(q.s("city")))
                        .stream().map(r -> o("id", s(r, "id"), "name", s(r, "name"), "is", "1")).collect(Collectors.toList())));
        on("Nearout/purchase_ad", q -> o("ad", ads("purchase")));

        // ---- Productout ----
        on("Productout/top_half", q -> {
            List<JsonObject> cats = new ArrayList<>();
            cats.add(o("id", "0", "name", "全部", "thumb", host + "/img/c0.png"));
            cats.addAll(find("categories", r -> s(r, "pid").equals("0")));
            List<JsonObject> grp = find("goods", g -> s(g, "kind").equals("group")), free = find("goods", g -> s(g, "kind").equals("free"));
            return o("category", cats, "banner", ads("product"), "ad1", ads("product_ad1"), "ad2", ads("product_ad2"), "ad3", ads("product_ad3"),
                    "goods_one", grp.isEmpty() ? null : top(grp.get(0), true),
                    "goods_two", free.isEmpty() ? null : top(free.get(0), false),
                    "goods_third", free.size() < 2 ? null : top(free.get(1), false));
        });

        // ---- Vip (privilege goods) ----
        on("Vip/goods_detail", q -> {
            JsonObject v = byId("vip_goods", first(q, "id", "goods_id"), "商品");
            return o("goods_info", pick(v, "id", "thumbnail", "goods_name", "tips"),
                    "goods_spec_cate", list(v, "cates").stream().map(c -> pick(c, "id", "name")).collect(Collectors.toList()));
        });
        on("Vip/get_spec_by_one_id", q -> {
            for (JsonObject c : list(byId("vip_goods", q.need("goods_id"), "商品"), "cates"))
                if (s(c, "id").equals(q.s("one_id"))) return list(c, "specs");
            throw new Fail("规格不存在");
        });

        // ---- Taobaokeout ----
        on("Taobaokeout/goodslist", q -> paged(all("tbk"), q, "list"));

        // ---- Gmod (material centre) ----
        on("Gmod/index", q -> o("banner", ads("gmod"), "picture_material", all("materials"),
                "video_tutorial", all("videos").stream().map(v -> pick(v, "id", "title", "cover", "info")).collect(Collectors.toList())));
        on("Gmod/get_picture", q -> host + "/img/poster_m" + s(byId("materials", q.need("id"), "素材"), "id") + ".png");
        on("Gmod/get_user_level", q -> cfg().get("levels"));
        on("Gmod/article", q -> paged(find("articles", r -> !s(r, "type").equals("0")
                && (q.s("type").isEmpty() || s(r, "type").equals(q.s("type")))
                && d(r, "level") <= d(q.s("level"), 9)).stream()
                .map(r -> o("id", s(r, "id"), "title", s(r, "title"), "add_time", s(r, "add_time"),
                        "link", api() + "Articleout/articleDetail?id=" + s(r, "id"))).collect(Collectors.toList()), q, "list"));
        on("Gmod/video_detail", q -> {
            JsonObject v = byId("videos", q.need("id"), "视频");
            JsonObject r = pick(v, "id", "title", "info", "cover", "video", "like_count", "comment_count");
            set(r, "web", api() + "Articleout/articleDetail?id=" + (s(v, "id").equals("1") ? "2" : "3"));
            set(r, "link", host + "/index.php/M/Video/detail?id=" + s(v, "id"));
            set(r, "is_like", strs(v, "likes").contains(cur) ? 1 : 0);
            return r;
        });
        on("Gmod/video_like", q -> {
            String uid = s(me(), "id");
            JsonObject v = byId("videos", q.need("id"), "视频");
            List<String> likes = strs(v, "likes");
            boolean like = !q.s("type").equals("2");
            if (like != likes.contains(uid)) {
                if (like) likes.add(uid);
                else likes.remove(uid);
                set(v, "like_count", String.valueOf((int) d(v, "like_count") + (like ? 1 : -1)));
                set(v, "likes", likes);
            }
            return o("is_like", like ? 1 : 0, "count", s(v, "like_count"));
        });

        // ---- Shopout ----
        on("Shopout/shop", q -> {
            String w = q.s("word"), city = q.s("city");
            List<JsonObject> l = find("shops", r -> (s(r, "name").contains(w) || s(r, "des").contains(w))
                    && (city.isEmpty() || s(r, "city").equals(city)));
            // nearest first when the phone sends where it is
            if (!q.s("lat").isEmpty()) l.sort(Comparator.comparingDouble(r -> km(q.s("lat"), q.s("lng"), s(r, "lat"), s(r, "lng"))));
            return o("list", o("shop", slice(l, q).stream()
                    .map(r -> pick(r, "shop_id:id", "name", "thumb", "address", "phone", "business_hours", "des", "lat", "lng"))
                    .collect(Collectors.toList())), "page", q.page(), "max_page", maxPage(l, q));
        });
        on("Shopout/shopIndex", q -> {
            JsonObject sh = myShop(q), r = pick(sh, "name", "thumb", "des", "money", "yes_money", "month_liulan");
            String month = String.format("%tY%<tm", new Date());
            List<JsonObject> l = find("orders", x -> s(x, "shop_id").equals(s(sh, "id"))
                    && String.format("%tY%<tm", new Date((long) d(x, "add_time") * 1000)).equals(month));
            double paid = 0;
            for (JsonObject x : l) if (!any(s(x, "pay_time"))) paid += d(x, "total_commodity_price");
            set(r, "month_order_num", String.valueOf(l.size()));
            set(r, "month_money", money(paid));
            set(r, "code_url", host + "/img/qr_clerk_" + s(sh, "id") + ".png");
            return r;
        });
        on("Shopout/shopComment", q -> slice(sortBy(find("comments", r -> s(r, "shop_id").equals(q.s("shop_id"))), "add_time", true), q));
        on("Shopout/shop_goods", q -> {
            byId("shops", q.need("shop_id"), "店铺");
            String type = q.s("type");
            String[] kinds = type.equals("1") ? new String[]{"deal", "limit"} : type.equals("2") ? new String[]{"product", "group", "free"}
                    : new String[]{"deal", "limit", "product", "group", "free"};
            return paged(items(goodsList(q, kinds), q), q, "goods");
        });
        on("Shopout/receive", q -> paged(sortBy(find("receives", r -> s(r, "shop_id").equals(q.s("shop_id"))
                && (any(q.s("goods_id")) || s(r, "goods_id").equals(q.s("goods_id")))), "add_time", true).stream().map(r -> {
            JsonObject x = pick(r, "id", "goods_id", "money", "status", "add_time");
            JsonObject u = one("users", "id", s(r, "user_id"));
            set(x, "nickname", s(u, "nickname"));
            set(x, "headimgurl", s(u, "headimgurl"));
            return x;
        }).collect(Collectors.toList()), q, "list"));
    }

    List<JsonObject> find(List<JsonObject> l, java.util.function.Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }
}
