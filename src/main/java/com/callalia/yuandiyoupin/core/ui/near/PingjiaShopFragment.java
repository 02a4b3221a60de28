/*
 * Shows the comments for one shop in a vertical list. newInstance stores the shop id under
 * "shop_id". onCreateView binds views on the view returned by the base class. onActivityCreated
 * reads the id, sets up the adapter and fetches up to 100 comments once, appending them on the
 * main thread. onDestroyView releases the bindings.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseListSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.near.ShopPJAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.near.ShopPJBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PingjiaShopFragment extends BaseFragment {


    @BindView(R.id.list_content)
    RecyclerView listContent;

    private Unbinder unbinder;
    private boolean isLogin = false;
    private ShopPJAdapter adapter = null;
    private String shopId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can clear the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public static PingjiaShopFragment newInstance(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        PingjiaShopFragment pingjiaShopFragment = new PingjiaShopFragment();
        pingjiaShopFragment.setArguments(bundle);
        return pingjiaShopFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are set only by newInstance, so the fragment has to be created through it.
        shopId = getArguments().getString("shop_id");
        isLogin = UserInfo.getInstance().isLogin();
        initViews();
        // Runs after initViews so the adapter exists by the time results arrive.
        loadShopInfo();
    }

    private void initViews() {
        adapter = new ShopPJAdapter();
        listContent.setAdapter(adapter);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void loadShopInfo() {
        Map<String, String> map = new HashMap<>(10);
        map.put("shop_id", shopId);
        // Asks for one page of at most 100 comments; no later pages are loaded here.
        map.put("page_size", String.valueOf(100));
        addSubscription(ShopoutServer.Builder.getServer().shopComment(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListSubscriber<ShopPJBean>(getContext()) {
                    @Override
                    public void handleSuccess(List<ShopPJBean> list) {
                        // Appends rather than replaces. Each onActivityCreated builds a new
                        // adapter first, so a recreated view does not show duplicates.
                        adapter.addData(list);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_pingjia;
    }
}
