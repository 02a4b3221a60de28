/*
 * Shows a group leader's shop screen with two tabs: a goods tab, where a left list of categories
 * drives the product list, and a shop-info tab with address, hours and a phone button. onCreate
 * binds the views, calls the inherited initShop, sets up the category adapter and then calls
 * loadCate. The category result makes the first category the selection and calls loadGoods. Each
 * later tap on a category changes the selection, redraws the rows and reloads the goods. cateId is
 * the shared state: rows read it to set their check mark and loadGoods sends it as the query,
 * while clicks not handled here go to the inherited onShopClicked.
 */
package com.callalia.yuandiyoupin.core.ui.grouppurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.core.bean.goodsout.GoodsListBean;
import com.callalia.yuandiyoupin.core.bean.orderin.GoodsCategoryLeft;
import com.callalia.yuandiyoupin.core.http.server.GoodsoutServer;
import com.callalia.yuandiyoupin.core.oldbean.shequ.SheQuIndexAdTeamBean;
import com.callalia.yuandiyoupin.utils.umeng.UMShareUtils;
import com.callalia.yuandiyoupin.utils.umeng.ZQUMShareListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.RxDeviceTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 团长店铺: 分类商品、团长信息、购物车
 */
public class GroupShopCenterActivity extends GroupShopBaseActivity {

    @BindView(R.id.tv_find)
    RelativeLayout tvFind;
    @BindView(R.id.tv_share)
    RelativeLayout tvShare;
    @BindView(R.id.tv_goods_xian)
    TextView tvGoodsXian;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_shop_tuanzhang)
    TextView tvShopTuanzhang;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_shop_xian)
    TextView tvShopXian;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.list_left)
    RecyclerView listLeft;
    @BindView(R.id.ll_leve1)
    LinearLayout llLeve1;
    @BindView(R.id.xianx)
    TextView xianx;
    @BindView(R.id.shop_info)
    RelativeLayout shopInfo;
    @BindView(R.id.tv_close_bg_gwc_list)
    TextView tv_close_bg_gwc_list;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_business_hours)
    TextView tvBusinessHours;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    /**
     * Category list on the left. A row's check mark is computed from cateId only when the row is
     * bound, so the list must be redrawn after cateId changes.
     */
    private BaseQuickAdapter<GoodsCategoryLeft, BaseViewHolder> leftAdapter;
    /**
     * Id of the selected category. It stays null until the category request returns a non-empty
     * list or the user taps a row, and loadGoods sends it as cate_id.
     */
    private String cateId;

    /**
     * Puts id and type into the intent under the keys "id" and "type"; nothing in this class reads
     * them back itself.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, GroupShopCenterActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_shop_center);
        // Binding must follow setContentView, because ButterKnife looks the annotated ids up in
        // the layout that was just set.
        ButterKnife.bind(this);
        initShop();
        leftAdapter = new BaseQuickAdapter<GoodsCategoryLeft, BaseViewHolder>(R.layout.item_group_shop_check) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsCategoryLeft item) {
                helper.setText(R.id.tv_name, item.getName());
                ((CheckedTextView) helper.getView(R.id.tv_name)).setChecked(item.getId().equals(cateId));
            }
        };
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap replaces the selection and redraws every row so the old check mark clears.
                // It then fetches the goods for the new category.
                cateId = leftAdapter.getItem(position).getId();
                leftAdapter.notifyDataSetChanged();
                loadGoods();
            }
        });
        listLeft.setLayoutManager(new LinearLayoutManager(mContext));
        listLeft.setAdapter(leftAdapter);
        // Categories are requested last, after the adapter is attached, so the result always has a
        // list to fill.
        loadCate();
    }

    //分类
    private void loadCate() {
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // adapter can be touched. The arguments "0", "1" and "" are fixed.
        addSubscription(GoodsoutServer.Builder.getServer().category("0", "1", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<GoodsCategoryLeft>() {
                    @Override
                    public void handleSuccess(List<GoodsCategoryLeft> list) {
                        leftAdapter.setNewData(list);
                        // An empty category list leaves cateId unchanged and starts no goods
                        // request, so the goods list keeps whatever it showed before.
                        if (!list.isEmpty()) {
                            cateId = list.get(0).getId();
                            loadGoods();
                        }
                    }
                }));
    }

    private void loadGoods() {
        // The request is always for page 1 with a page size of 20 in the selected category. No
        // further pages are requested here, so a category with 30 goods shows only its first 20.
        Map<String, String> map = new HashMap<>(6);
        map.put("cate_id", cateId);
        map.put("page", "1");
        map.put("page_size", "20");
        addSubscription(GoodsoutServer.Builder.getServer().goodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<GoodsListBean>() {
                    @Override
                    public void handleSuccess(GoodsListBean bean) {
                        // The result replaces the data in the inherited goods adapter, so
                        // switching category never mixes two categories' goods.
                        goodsAdapter.setNewData(bean.getList());
                    }
                }));
    }

    @Override
    protected void showTeam(SheQuIndexAdTeamBean.TeamListBean item) {
        super.showTeam(item);
        tvAddress.setText(item.getAddress());
        tvBusinessHours.setText(item.getBusiness_hours());
    }

    //商品/团长
    private void tab(boolean goods) {
        ll1.setVisibility(goods ? View.VISIBLE : View.GONE);
        shopInfo.setVisibility(goods ? View.GONE : View.VISIBLE);
        tvGoodsXian.setVisibility(goods ? View.VISIBLE : View.INVISIBLE);
        tvShopXian.setVisibility(goods ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Ids with no case below fall to default and reach onShopClicked. So adding an id to this list
     * without adding a case hands its click to the base class.
     */
    @OnClick({R.id.rl_back, R.id.tv_find, R.id.tv_share, R.id.ll_goods, R.id.ll_shop, R.id.ll_kefu, R.id.ll_maker_order,
            R.id.rl_gwc, R.id.gwc_del, R.id.rl_bg_gwc_list, R.id.tv_close_bg_gwc_list, R.id.iv_phone, R.id.tv_add_gwc,
            R.id.iv_desc, R.id.iv_close, R.id.tv_add_1, R.id.rl_guige})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_find:
                FianGroupShopActivity.start(mContext, pid, type);
                break;
            case R.id.tv_share:
                // Sharing and dialing both need the inherited team. Until team is set, these taps
                // do nothing.
                if (team != null) {
                    UMShareUtils.sharedImage(this, new ZQUMShareListener(), team.getName(), new UMImage(mContext, team.getHeadimgurl()));
                }
                break;
            case R.id.ll_goods:
                tab(true);
                break;
            case R.id.ll_shop:
                tab(false);
                break;
            case R.id.iv_phone:
                if (team != null) {
                    RxDeviceTool.dial(mContext, team.getPhone());
                }
                break;
            default:
                onShopClicked(view);
                break;
        }
    }
}
