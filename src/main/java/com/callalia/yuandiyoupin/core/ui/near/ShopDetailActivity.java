/*
 * Shows one shop's page: a two-tab area swaps between a goods fragment and a reviews fragment,
 * while the header is filled in once loadShop finds the shop by id in the paged shop list. The
 * shop id arrives in the start intent and is read in onCreate; the shop field stays null until a
 * match is found, and the address and call buttons do nothing until then. showPage hides every
 * other added page and shows or adds the chosen one, keeping each fragment alive between switches.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.ui.shopcenter.GoodsFragment;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.vondear.rxtool.RxDeviceTool;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商家主页: 地址(点开地图)、电话、买单, 商品和评价两页
 */
public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shop id from the intent; it must parse as an int, because GoodsFragment.newInstance receives
     * Integer.parseInt(shopId), which throws otherwise.
     */
    private String shopId;
    private NearShopBean.ShopBean shop;
    private Fragment[] pages;
    /**
     * Index of the visible page; it starts at -1 so the first showPage(0) is never skipped.
     */
    private int current = -1;

    public static void start(Context context, String shopId, String name) {
        Intent starter = new Intent(context, ShopDetailActivity.class);
        starter.putExtra("shopId", shopId);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        shopId = getIntent().getStringExtra("shopId");
        setTitle(getIntent().getStringExtra("name"));
        findViewById(R.id.tv_address).setOnClickListener(this);
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_maidan).setOnClickListener(this);
        // After the activity is recreated the fragment manager already holds the pages under the
        // tags showPage gives them, so they are reused instead of being created a second time.
        Fragment goods = getSupportFragmentManager().findFragmentByTag("page0");
        Fragment pingjia = getSupportFragmentManager().findFragmentByTag("page1");
        pages = new Fragment[]{goods != null ? goods : GoodsFragment.newInstance(1, Integer.parseInt(shopId)),
                pingjia != null ? pingjia : PingjiaShopFragment.newInstance(shopId)};
        ViewGroup tabs = (ViewGroup) findViewById(R.id.ly_shop_tabs);
        // Each tab child opens the page with its own position, so the layout must not have more
        // tabs than pages, or showPage indexes past the array.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int index = i;
            tabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(index);
                }
            });
        }
        showPage(0);
        loadShop(1);
    }

    //搜全部商家, 取id相同的那家, 这页没有就搜下一页
    private void loadShop(final int page) {
        Map<String, String> map = new HashMap<>(6);
        map.put("word", "");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(100));
        addSubscription(ShopoutServer.Builder.getServer().shop(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>() {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // The loop does not stop at a match, so if the id appears twice on one
                        // page the later entry's name, address and picture win.
                        for (NearShopBean.ShopBean s : data.getList().getShop()) {
                            if (s.getShop_id().equals(shopId)) {
                                shop = s;
                                setTitle(s.getName());
                                ((TextView) findViewById(R.id.tv_address)).setText(s.getAddress());
                                ImageLoadUitls.loadImage((ImageView) findViewById(R.id.iv_pic), s.getThumb());
                            }
                        }
                        // Paging continues only while nothing has matched and the page still had
                        // entries; the first empty page ends the search.
                        if (shop == null && !data.getList().getShop().isEmpty()) {
                            loadShop(page + 1);
                        }
                    }
                }));
    }

    private void showPage(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i != index && pages[i].isAdded()) {
                ft.hide(pages[i]);
            }
        }
        if (pages[index].isAdded()) {
            ft.show(pages[index]);
        } else {
            // Added under the tag "page" + index, which is the tag onCreate looks up after
            // recreation.
            ft.add(R.id.fl_shop, pages[index], "page" + index);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the price of the change not being restored.
        ft.commitAllowingStateLoss();
        current = index;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                if (shop != null) {
                    ShopMapActivity.start(mContext, shop.getLat(), shop.getLng(), shop.getName(), shop.getAddress());
                }
                break;
            case R.id.tv_call:
                if (shop != null) {
                    RxDeviceTool.dial(mContext, shop.getPhone());
                }
                break;
            case R.id.tv_maidan:
                // Paying needs a login; it only uses the shop id from the intent, so it works
                // before the shop details load.
                if (isLogin()) {
                    BaoDanActivity.start(mContext, shopId, "1");
                }
                break;
        }
    }
}
