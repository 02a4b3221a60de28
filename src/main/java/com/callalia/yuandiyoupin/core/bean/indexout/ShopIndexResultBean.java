/*
 * Plain data holder for a shop index response: one object collects many independent sections,
 * including numbered ad lists, four fixed ad blocks, three titled goods blocks, category and
 * module lists, news, VIP entries, group goods and a goods list, plus a small block of two integer
 * flags. No method computes anything; every getter returns the field as stored and every setter
 * replaces it, so lists are shared by reference and a section never set reads as null. Nested
 * static classes define the block shapes, and the nested GoodsListBean is the type used for both
 * group_goods and goodsList.
 */
package com.callalia.yuandiyoupin.core.bean.indexout;

import com.callalia.yuandiyoupin.core.ui.privilege.VipGoodsListBean;

import java.util.List;

/**
 * All top-level fields are object references, so a fresh instance has each one null until its
 * setter runs.
 */
public class ShopIndexResultBean {

    /**
     * The four ad4_* fields use four separate nested types with identical members; each must be
     * set with its own type, and the ad4 list further down is unrelated to them.
     */
    private Ad41Bean ad4_1;
    private Ad42Bean ad4_2;
    private Ad43Bean ad4_3;
    private Ad44Bean ad4_4;
    /**
     * goods_flash, goods_group and goods_today share the GoodsTodayBean shape, so code written
     * against that type can read any of the three.
     */
    private GoodsTodayBean goods_flash;
    private GoodsTodayBean goods_group;
    /**
     * The only field typed CommonParaBean; its two int flags read as 0 when the block exists but a
     * flag was never set.
     */
    private CommonParaBean common_para;
    private GoodsTodayBean goods_today;
    /**
     * ad1 to ad4, banner and group_ad all carry AdBean elements; they differ only by the field
     * that holds them.
     */
    private List<AdBean> ad1;
    private List<AdBean> ad2;
    private List<AdBean> ad3;
    /**
     * catelist and module are both CatelistBean lists, kept in separate fields so each section is
     * filled on its own.
     */
    private List<CatelistBean> catelist;
    private List<AdBean> ad4;
    /**
     * Element type is the nested ListNewBean of VipGoodsListBean from the privilege UI package,
     * the one type imported from outside java.util.
     */
    private List<VipGoodsListBean.ListNewBean> vip;
    private List<CatelistBean> module;
    private List<AdBean> banner;
    private List<NewsBean> news;
    /**
     * Inside this class GoodsListBean resolves to the nested class declared below, not to the
     * goodsout type of the same simple name.
     */
    private List<GoodsListBean> group_goods;
    private List<AdBean> group_ad;
    /**
     * Same element type as group_goods; the two lists are independent and may hold different
     * items.
     */
    private List<GoodsListBean> goodsList;

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object.
     */
    public List<GoodsListBean> getGroup_goods() {
        return group_goods;
    }

    /**
     * Replaces the reference; passing null clears the section, and later changes to the passed
     * list show through the getter.
     */
    public void setGroup_goods(List<GoodsListBean> group_goods) {
        this.group_goods = group_goods;
    }


    public List<AdBean> getGroup_ad() {
        return group_ad;
    }

    public void setGroup_ad(List<AdBean> group_ad) {
        this.group_ad = group_ad;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<AdBean> getAd4() {
        return ad4;
    }

    public void setAd4(List<AdBean> ad4) {
        this.ad4 = ad4;
    }

    /**
     * Returns the stored list of the imported nested type; null until setVip runs.
     */
    public List<VipGoodsListBean.ListNewBean> getVip() {
        return vip;
    }

    public void setVip(List<VipGoodsListBean.ListNewBean> vip) {
        this.vip = vip;
    }

    public List<CatelistBean> getModule() {
        return module;
    }

    public void setModule(List<CatelistBean> module) {
        this.module = module;
    }

    public List<AdBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdBean> banner) {
        this.banner = banner;
    }

    public GoodsTodayBean getGoods_today() {
        return goods_today;
    }

    public void setGoods_today(GoodsTodayBean goods_today) {
        this.goods_today = goods_today;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /**
     * Returns null if no common_para block was set, so reading a flag through it needs a null
     * check first.
     */
    public CommonParaBean getCommon_para() {
        return common_para;
    }

    public void setCommon_para(CommonParaBean common_para) {
        this.common_para = common_para;
    }

    public List<AdBean> getAd1() {
        return ad1;
    }

    public void setAd1(List<AdBean> ad1) {
        this.ad1 = ad1;
    }

    public List<AdBean> getAd2() {
        return ad2;
    }

    public void setAd2(List<AdBean> ad2) {
        this.ad2 = ad2;
    }

    public List<AdBean> getAd3() {
        return ad3;
    }

    public void setAd3(List<AdBean> ad3) {
        this.ad3 = ad3;
    }

    public List<CatelistBean> getCatelist() {
        return catelist;
    }

    public void setCatelist(List<CatelistBean> catelist) {
        this.catelist = catelist;
    }

    public Ad41Bean getAd4_1() {
        return ad4_1;
    }

    public void setAd4_1(Ad41Bean ad4_1) {
        this.ad4_1 = ad4_1;
    }

    public Ad42Bean getAd4_2() {
        return ad4_2;
    }

    public void setAd4_2(Ad42Bean ad4_2) {
        this.ad4_2 = ad4_2;
    }

    public Ad43Bean getAd4_3() {
        return ad4_3;
    }

    public void setAd4_3(Ad43Bean ad4_3) {
        this.ad4_3 = ad4_3;
    }

    public Ad44Bean getAd4_4() {
        return ad4_4;
    }

    public void setAd4_4(Ad44Bean ad4_4) {
        this.ad4_4 = ad4_4;
    }

    public GoodsTodayBean getGoods_flash() {
        return goods_flash;
    }

    public void setGoods_flash(GoodsTodayBean goods_flash) {
        this.goods_flash = goods_flash;
    }

    public GoodsTodayBean getGoods_group() {
        return goods_group;
    }

    public void setGoods_group(GoodsTodayBean goods_group) {
        this.goods_group = goods_group;
    }

    /**
     * Two int fields only; a value of 0 is both the Java default and whatever a source sends as 0,
     * so the two cases look the same to readers.
     */
    public static class CommonParaBean {

        private int code_status;
        private int name_verify;

        public int getCode_status() {
            return code_status;
        }

        public void setCode_status(int code_status) {
            this.code_status = code_status;
        }

        public int getName_verify() {
            return name_verify;
        }

        public void setName_verify(int name_verify) {
            this.name_verify = name_verify;
        }
    }


    /**
     * Ad44Bean, Ad43Bean, Ad42Bean and Ad41Bean declare the same three members with the same
     * types, yet share no supertype but Object, so a method taking one will not accept another.
     */
    public static class Ad44Bean {

        private String title;
        private String content;
        /**
         * Holds AdBean elements, the same type as the top-level ad lists.
         */
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the stored list reference; callers get null when no list was set.
         */
        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }


    }

    /**
     * Same shape as Ad44Bean; the enclosing class holds one in ad4_3.
     */
    public static class Ad43Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    /**
     * Same shape again; the enclosing class stores one in ad4_2.
     */
    public static class Ad42Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    /**
     * Same shape again; stored in ad4_1 of the enclosing class.
     */
    public static class Ad41Bean {

        private String title;
        private String content;
        private List<AdBean> goods_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<AdBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<AdBean> goods_list) {
            this.goods_list = goods_list;
        }

    }

    /**
     * Its goods_list holds Goods1Bean items, unlike the Ad4* blocks whose goods_list holds AdBean.
     */
    public static class GoodsTodayBean {

        private String title;
        private List<Goods1Bean> goods_list;
        /**
         * A long, so it holds values beyond the int range; 0 means either unset or sent as 0, and
         * the unit is not fixed by this class.
         */
        private long reset_time;

        public String getTitle() {
            return title;
        }

        public long getReset_time() {
            return reset_time;
        }

        public void setReset_time(long reset_time) {
            this.reset_time = reset_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Goods1Bean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<Goods1Bean> goods_list) {
            this.goods_list = goods_list;
        }


    }

    /**
     * Goods item with thirty-three properties, each a plain field with one getter and one setter;
     * all are String except commrate_money, which is a double, so any arithmetic on prices, rates,
     * counts or times needs the text parsed first, and an unset String stays null.
     */
    public static class GoodsListBean {
        /**
         * The first six fields sit apart from the others; nothing here keeps, say, price and
         * actualprice consistent, since each setter only stores its own value.
         */
        private String group_price;
        private String name;
        private String price;
        private String thumb;
        private String subhead;
        private String market_price;

        /**
         * Three separate identifier fields follow, tbg_id, id and goodsid; each is set on its own
         * and none is derived from another.
         */
        private String tbg_id;
        private String id;
        private String goodsid;
        private String title;
        private String dtitle;
        private String desc;
        private String cid;
        private String subcid;
        private String mainpic;
        private String originalprice;
        private String actualprice;
        private String discounts;
        private String commissionrate;
        private String coupontotalnum;
        private String couponreceivenum;
        /**
         * Coupon start and end times are Strings, so ordering or comparing them depends on their
         * text format, which this class does not check.
         */
        private String couponendtime;
        private String couponstarttime;
        private String couponprice;
        private String couponconditions;
        /**
         * Sales counts over different spans are kept as text too; sorting them as Strings would
         * put "9" after "10".
         */
        private String monthsales;
        private String twohourssales;
        private String dailysales;
        private String shoptype;
        private String dtkz_maxcommissionrate;
        private String shoptype_cn;
        /**
         * commrate is text while commrate_money is a double; setting one does not update the
         * other.
         */
        private String commrate;
        /**
         * Defaults to 0.0 when never set; being a double, it can carry binary rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double commrate_money;

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getTbg_id() {
            return tbg_id;
        }

        public void setTbg_id(String tbg_id) {
            this.tbg_id = tbg_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDtitle() {
            return dtitle;
        }

        public void setDtitle(String dtitle) {
            this.dtitle = dtitle;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getSubcid() {
            return subcid;
        }

        public void setSubcid(String subcid) {
            this.subcid = subcid;
        }

        public String getMainpic() {
            return mainpic;
        }

        public void setMainpic(String mainpic) {
            this.mainpic = mainpic;
        }

        public String getOriginalprice() {
            return originalprice;
        }

        public void setOriginalprice(String originalprice) {
            this.originalprice = originalprice;
        }

        public String getActualprice() {
            return actualprice;
        }

        public void setActualprice(String actualprice) {
            this.actualprice = actualprice;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        public String getCommissionrate() {
            return commissionrate;
        }

        public void setCommissionrate(String commissionrate) {
            this.commissionrate = commissionrate;
        }

        public String getCoupontotalnum() {
            return coupontotalnum;
        }

        public void setCoupontotalnum(String coupontotalnum) {
            this.coupontotalnum = coupontotalnum;
        }

        public String getCouponreceivenum() {
            return couponreceivenum;
        }

        public void setCouponreceivenum(String couponreceivenum) {
            this.couponreceivenum = couponreceivenum;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public String getCouponstarttime() {
            return couponstarttime;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public String getCouponprice() {
            return couponprice;
        }

        public void setCouponprice(String couponprice) {
            this.couponprice = couponprice;
        }

        public String getCouponconditions() {
            return couponconditions;
        }

        public void setCouponconditions(String couponconditions) {
            this.couponconditions = couponconditions;
        }

        public String getMonthsales() {
            return monthsales;
        }

        public void setMonthsales(String monthsales) {
            this.monthsales = monthsales;
        }

        public String getTwohourssales() {
            return twohourssales;
        }

        public void setTwohourssales(String twohourssales) {
            this.twohourssales = twohourssales;
        }

        public String getDailysales() {
            return dailysales;
        }

        public void setDailysales(String dailysales) {
            this.dailysales = dailysales;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getDtkz_maxcommissionrate() {
            return dtkz_maxcommissionrate;
        }

        public void setDtkz_maxcommissionrate(String dtkz_maxcommissionrate) {
            this.dtkz_maxcommissionrate = dtkz_maxcommissionrate;
        }

        public String getShoptype_cn() {
            return shoptype_cn;
        }

        public void setShoptype_cn(String shoptype_cn) {
            this.shoptype_cn = shoptype_cn;
        }

        public String getCommrate() {
            return commrate;
        }

        public void setCommrate(String commrate) {
            this.commrate = commrate;
        }

        /**
         * Returns the primitive directly, so no null check is needed, unlike every other getter in
         * this class.
         */
        public double getCommrate_money() {
            return commrate_money;
        }

        public void setCommrate_money(double commrate_money) {
            this.commrate_money = commrate_money;
        }
    }
}
