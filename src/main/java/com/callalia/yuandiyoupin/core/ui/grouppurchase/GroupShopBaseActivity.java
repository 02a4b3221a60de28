/*
 * Shared base for the shop page and the in-shop search page. It shows the shop's goods, a dialog
 * for choosing spec and quantity, and a local cart that mirrors the server cart. Subclasses bind
 * the views and then call initShop, which reads the id and type extras, builds the three adapters
 * and loads the leader info. Tapping add on a goods row fetches its specs and opens the dialog.
 * Confirming posts the item to the server cart and adds it locally with the returned cart id.
 * Clearing and ordering send those ids as one comma-separated list, and after either succeeds the
 * local cart is emptied.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.amap.LocalUtils;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuInServer;
import com.callalia.yuandiyoupin.core.http.server.SheQuOutServer;
import com.callalia.yuandiyoupin.core.oldbean.shequ.SheQuIndexAdTeamBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.DefSpecPriceBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsBean;
import com.callalia.yuandiyoupin.core.oldbean.shop.GoodsDetailResultBean;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.callalia.yuandiyoupin.utils.prefect.PerfectItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vondear.rxtool.RxDeviceTool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 社区店铺页共用: 团长信息、商品列表、规格弹窗、购物车
 * 店铺页和店内搜索页都绑定这些控件
 */
public abstract class GroupShopBaseActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_service_1)
    TextView tvService1;
    @BindView(R.id.tv_service_2)
    TextView tvService2;
    @BindView(R.id.heard_img)
    ImageView heardImg;
    @BindView(R.id.list_right)
    RecyclerView listRight;
    @BindView(R.id.tv_peisong_tiaojian)
    TextView tvPeisongTiaojian;
    @BindView(R.id.gwc_del)
    TextView gwcDel;
    @BindView(R.id.list_gwc)
    RecyclerView listGwc;
    @BindView(R.id.rl_bg_gwc_list)
    RelativeLayout rlBgGwcList;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_peisong_num)
    LinearLayout llPeisongNum;
    @BindView(R.id.ll_maker_order)
    LinearLayout llMakerOrder;
    @BindView(R.id.tv_gwc_num)
    TextView tvGwcNum;
    @BindView(R.id.rl_gwc)
    RelativeLayout rlGwc;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.tv_goods_name)
    TextView goods_name;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_goods_price)
    TextView goods_price;
    @BindView(R.id.tv_add_gwc)
    TextView add_gwc;
    @BindView(R.id.ll_sup_num)
    LinearLayout ll_sup_num;
    @BindView(R.id.iv_desc)
    ImageView desc;
    @BindView(R.id.iv_close)
    ImageView close;
    @BindView(R.id.tv_num_1)
    TextView tvnum;
    @BindView(R.id.tv_add_1)
    TextView add;
    @BindView(R.id.rl_guige)
    RelativeLayout rlGuiGE;
    @BindView(R.id.tv_gwc_price)
    TextView tvGwcPrice;
    @BindView(R.id.tv_peisong_price)
    TextView tvPeisongPrice;

    /**
     * Sent as agent_user_id or shop_id depending on type. For type 1 it is also matched against
     * the team ids from the nearby-team list.
     */
    protected String pid;//团长id或商家id
    protected String type;//1社区 2商家
    /**
     * Stays null until a team with id pid is found, which can only happen for type 1. While it is
     * null the customer-service button does nothing.
     */
    protected SheQuIndexAdTeamBean.TeamListBean team;
    /**
     * Created in initShop and protected so subclasses can fill it. The search page replaces its
     * data with each result.
     */
    protected BaseQuickAdapter<GoodsBean, BaseViewHolder> goodsAdapter;
    private BaseQuickAdapter<DefSpecPriceBean, BaseViewHolder> specAdapter;
    private BaseQuickAdapter<Gwc, BaseViewHolder> gwcAdapter;
    /**
     * Goods shown in the spec dialog. loadGuige sets it together with spec, and makeCart reads
     * both.
     */
    private GoodsBean goods;
    /**
     * Selected spec. specAdapter marks a row checked by reference equality with this object, so it
     * must be one of the adapter's own items.
     */
    private DefSpecPriceBean spec;
    /**
     * Quantity in the dialog. It is reset to 1 for each newly opened goods and kept at 1 or above
     * by the minus button.
     */
    private int num = 1;
    /**
     * Formats cart totals with two decimals: 28.5 becomes "28.50" and 0 becomes "0.00".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * 购物车里的一件
     */
    static class Gwc {
        /**
         * Cart line id returned by the server. It is filled only after makeCart succeeds, and
         * gwcIds reads it for delete and order.
         */
        String id;
        GoodsBean goods;
        DefSpecPriceBean spec;
        int num;
    }

    /**
     * ButterKnife.bind之后调用
     */
    protected void initShop() {
        // Both extras are read here, so initShop must run before any method that uses pid or type.
        pid = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        goodsAdapter = new BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_group_shop_goods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsBean item) {
                ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.getThumb());
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_price, "￥" + item.getPrice());
                // Registers tv_add as a child click. That click goes to the child listener below
                // instead of opening the detail page.
                helper.addOnClickListener(R.id.tv_add);
            }
        };
        goodsAdapter.setOnItemClickListener(new PerfectItemClickListener() {
            @Override
            protected void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row tap opens the goods info page with the goods id, the shop id and the type.
                GroupShopGoodsInfoActivity.start(mContext, goodsAdapter.getItem(position).getId(), pid, type);
            }
        });
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The add button opens the spec dialog for that row's goods.
                loadGuige(goodsAdapter.getItem(position));
            }
        });
        listRight.setLayoutManager(new LinearLayoutManager(mContext));
        listRight.setAdapter(goodsAdapter);

        specAdapter = new BaseQuickAdapter<DefSpecPriceBean, BaseViewHolder>(R.layout.item_group_shop_check) {
            @Override
            protected void convert(BaseViewHolder helper, DefSpecPriceBean item) {
                // The row is checked when its item is the same object as spec.
                helper.setText(R.id.tv_name, item.getKey_name());
                ((CheckedTextView) helper.getView(R.id.tv_name)).setChecked(item == spec);
            }
        };
        specAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a spec updates the dialog price. notifyDataSetChanged rebinds every
                // row so the check mark moves to the new choice.
                spec = specAdapter.getItem(position);
                goods_price.setText("￥" + spec.getPrice());
                specAdapter.notifyDataSetChanged();
            }
        });
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(specAdapter);

        gwcAdapter = new BaseQuickAdapter<Gwc, BaseViewHolder>(R.layout.item_order_goods_list) {
            @Override
            protected void convert(BaseViewHolder helper, Gwc item) {
                ImageLoadUitls.loadImage((ImageView) helper.getView(R.id.iv_pic), item.goods.getThumb());
                // Each cart row shows the goods name with the spec name, the unit price of that
                // spec, and the quantity.
                helper.setText(R.id.tv_name, item.goods.getName() + " " + item.spec.getKey_name());
                helper.setText(R.id.tv_price, "￥" + item.spec.getPrice());
                helper.setText(R.id.tv_num, "x" + item.num);
            }
        };
        listGwc.setLayoutManager(new LinearLayoutManager(mContext));
        listGwc.setAdapter(gwcAdapter);
        // showGwc runs on the empty cart so the counters start at 0 and ￥0.00.
        showGwc();
        loadTeam();
    }

    //团长信息
    private void loadTeam() {
        // Only community shops (type 1) load leader info. For any other type, team stays null.
        if (!"1".equals(type)) {
            return;
        }
        Map<String, String> map = new HashMap<>(4);
        // The team list is queried around the current coordinates, so the leader appears only if
        // pid is among the returned teams.
        map.put("sq_lat", LocalUtils.latLng[0] + "");
        map.put("sq_lng", LocalUtils.latLng[1] + "");
        addSubscription(SheQuOutServer.Builder.getServer().teamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<SheQuIndexAdTeamBean>() {
                    @Override
                    public void handleSuccess(SheQuIndexAdTeamBean bean) {
                        for (SheQuIndexAdTeamBean.TeamListBean item : bean.getTeamList()) {
                            // Every matching entry is shown. If ids repeat, the last match ends up
                            // in team and on screen.
                            if (item.getId().equals(pid)) {
                                showTeam(item);
                            }
                        }
                    }
                }));
    }

    protected void showTeam(SheQuIndexAdTeamBean.TeamListBean item) {
        team = item;
        tvName.setText(item.getName());
        ImageLoadUitls.loadHeaderImage(heardImg, item.getHeadimgurl());
    }

    //规格弹窗
    private void loadGuige(final GoodsBean item) {
        // Fetches the detail of the tapped goods. The dialog is filled only after it arrives, so
        // goods, spec and num keep their old values until then.
        addSubscription(GoodsoutServer.Builder.getServer().huodongdetail(item.getId(), "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsDetailResultBean>(mContext) {
                    @Override
                    public void handleSuccess(GoodsDetailResultBean result) {
                        goods = item;
                        // The first spec is preselected, so the detail must return at least one
                        // spec price.
                        spec = result.getDef_spec_price().get(0);
                        num = 1;
                        goods_name.setText(item.getName());
                        goods_price.setText("￥" + spec.getPrice());
                        tvnum.setText("" + num);
                        specAdapter.setNewData(result.getDef_spec_price());
                        rlGuiGE.setVisibility(View.VISIBLE);
                    }
                }));
    }

    /**
     * Builds the shop part of cart requests. cart_type is always type. Type 1 adds
     * agent_user_id=pid, type 2 adds shop_id=pid, and any other type adds neither.
     */
    private Map<String, String> shopParams() {
        Map<String, String> params = new HashMap<>(10);
        params.put("cart_type", type);
        if (type.equals("1"))//社区
            params.put("agent_user_id", pid);
        else if (type.equals("2"))//商家
            params.put("shop_id", pid);
        return params;
    }

    //加入购物车
    private void makeCart() {
        Map<String, String> params = shopParams();
        params.put("goods_id", goods.getId());
        params.put("goods_num", "" + num);
        params.put("goods_spec_price_id", spec.getId());
        // The cart line is built before the request. It captures goods, spec and num as they are
        // at the tap, so later dialog changes do not alter it.
        final Gwc gwc = new Gwc();
        gwc.goods = goods;
        gwc.spec = spec;
        gwc.num = num;
        addSubscription(SheQuInServer.Builder.getServer().makeCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String id) {
                        gwc.id = id;
                        // The line is appended only on success. A failed request leaves the local
                        // cart and the open dialog as they were.
                        gwcAdapter.addData(gwc);
                        rlGuiGE.setVisibility(View.GONE);
                        showGwc();
                    }
                }));
    }

    /**
     * Joins cart ids with commas in list order: lines with ids 7 and 9 give "7,9". An empty cart
     * gives an empty string.
     */
    private String gwcIds() {
        StringBuilder ids = new StringBuilder();
        for (Gwc gwc : gwcAdapter.getData()) {
            ids.append(ids.length() == 0 ? "" : ",").append(gwc.id);
        }
        return ids.toString();
    }

    //购物车数量和金额
    private void showGwc() {
        // Sums the quantities and price times quantity. Lines at 12.5 x2 and 3 x1 give count 3 and
        // ￥28.00. Each spec price must parse as a double.
        int count = 0;
        double money = 0;
        for (Gwc gwc : gwcAdapter.getData()) {
            count += gwc.num;
            money += Double.parseDouble(gwc.spec.getPrice()) * gwc.num;
        }
        tvGwcNum.setText("" + count);
        tvGwcPrice.setText("￥" + df.format(money));
    }

    private void emptyGwc() {
        // Replaces the list with a new empty one, hides the cart panel and resets the totals to
        // zero.
        gwcAdapter.setNewData(new ArrayList<Gwc>());
        rlBgGwcList.setVisibility(View.GONE);
        showGwc();
    }

    //清空购物车
    private void deleteGwc() {
        // With nothing in the cart no delete request is sent.
        if (gwcAdapter.getData().isEmpty()) {
            return;
        }
        Map<String, String> params = new HashMap<>(4);
        params.put("cart_id", gwcIds());
        addSubscription(SheQuInServer.Builder.getServer().delete_goods_car(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String s) {
                        emptyGwc();
                    }
                }));
    }

    //购物车下单
    private void confirmOrder() {
        // Ordering needs at least one cart line. Otherwise a prompt is shown and nothing is sent.
        if (gwcAdapter.getData().isEmpty()) {
            ToastUtils.showShortSafe("请选择商品");
            return;
        }
        Map<String, String> params = shopParams();
        params.put("cart_id", gwcIds());
        addSubscription(SheQuInServer.Builder.getServer().confirm_order(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String orderId) {
                        // The local cart is cleared before navigating. The returned order id opens
                        // the community or the shop order page, depending on type.
                        emptyGwc();
                        if (type.equals("1"))
                            GroupOrderInfoActivity.start(mContext, orderId);
                        else if (type.equals("2"))
                            ShopOrderInfoActivity.start(mContext, orderId);
                    }
                }));
    }

    /**
     * 两个页面共有的点击
     */
    protected void onShopClicked(View view) {
        // Handles the clicks both subclasses forward. Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_kefu:
                if (team != null) {
                    RxDeviceTool.dial(mContext, team.getPhone());
                }
                break;
            case R.id.rl_gwc:
                // The cart button toggles the cart panel. The panel's background and its close
                // button only hide it.
                rlBgGwcList.setVisibility(rlBgGwcList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.rl_bg_gwc_list:
            case R.id.tv_close_bg_gwc_list:
                rlBgGwcList.setVisibility(View.GONE);
                break;
            case R.id.gwc_del:
                deleteGwc();
                break;
            case R.id.ll_maker_order:
                confirmOrder();
                break;
            case R.id.iv_desc:
                // The minus button stops at 1 with a toast instead of going lower.
                if (num <= 1) {
                    Toast.makeText(this, "数量不可小于1", Toast.LENGTH_SHORT).show();
                    return;
                }
                num--;
                tvnum.setText("" + num);
                break;
            case R.id.tv_add_1:
                num++;
                tvnum.setText("" + num);
                break;
            case R.id.tv_add_gwc:
                // Adds the dialog's current goods, spec and quantity. loadGuige must have filled
                // the dialog first.
                makeCart();
                break;
            case R.id.iv_close:
            case R.id.rl_guige:
                rlGuiGE.setVisibility(View.GONE);
                break;
        }
    }
}
