/*
 * Lists, page by page, the shops under an agent or under a staff id passed in through start(). A
 * header shows the photo, area info and income figures from each response. Pull-to-refresh and the
 * go button both reset to page 1, clear the list and reload using the current shop-name text;
 * load-more increments page and appends. Each successful response sets page and max_page from the
 * server, and a failed load-more rolls page back, so page tracks the last page loaded. Tapping a
 * row opens ShopRedBagActivity for that shop's id.
 */
package com.callalia.yuandiyoupin.core.ui.agent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.AgentoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.agent.AgentShopListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.agent.ShopListBean;
import com.callalia.yuandiyoupin.core.oldbean.agent.ShopRedBagActivity;
import com.callalia.yuandiyoupin.utils.ImageLoadUitls;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 代理名下商家
 */
public class AgentShopActivity extends BaseActivity {

    @BindView(R.id.civ_photo)
    CircleImageView civPhoto;
    @BindView(R.id.daili_name)
    TextView dailiName;
    @BindView(R.id.shop_num)
    TextView shopNum;
    @BindView(R.id.my_shouyi)
    TextView myShouyi;
    @BindView(R.id.et_shop)
    XEditText etShop;
    @BindView(R.id.go)
    Button go;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;

    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.title2)
    LinearLayout title2;

    private AgentShopListAdapter agentShopListAdapter;

    /**
     * The 1-based page to request; loadData sends it, and the success handler overwrites it with
     * the page number the server reports.
     */
    private int page = 1;
    /**
     * The last page number reported by the server; once page equals it, load-more is switched off.
     */
    private int max_page;
    private String staff_id;

    /**
     * Read once when the activity instance is created. loadData may replace it with "0", and
     * nothing restores it.
     */
    private String agentid = UserInfo.getInstance().getAgent_id();

    /**
     * With staff_id "0", the shops are requested under the current user's agent id. With any other
     * value, loadData sends agent_id "0" together with that staff id.
     */
    public static void start(Activity activity, String staff_id) {
        Intent intent = new Intent(activity, AgentShopActivity.class);
        intent.putExtra("staff_id", staff_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_shop);
        ButterKnife.bind(this);

        // Must be non-null, since loadData calls staff_id.equals without a null check.
        staff_id = getIntent().getStringExtra("staff_id");
        initview();
        iniEvent();
        loadData();
    }

    private void initview() {
        StatusBarUtils.setStatusHeight(title);
        listContent.setLayoutManager(new LinearLayoutManager(this));
        agentShopListAdapter = new AgentShopListAdapter();
        listContent.setAdapter(agentShopListAdapter);

    }

    private void iniEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and clearing before loading stops refreshed rows from being
                // appended after stale ones.
                page = 1;
                agentShopListAdapter.getData().clear();
                agentShopListAdapter.notifyDataSetChanged();
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; handleFail undoes the increment if the request
                // fails.
                page++;
                loadData();
            }
        });

        go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search starts over at page 1 with the text currently in etShop.
                page = 1;
                agentShopListAdapter.getData().clear();
                agentShopListAdapter.notifyDataSetChanged();
                loadData();
            }
        });

        agentShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id of the tapped row's shop is what ShopRedBagActivity receives.
                ShopRedBagActivity.start(AgentShopActivity.this, agentShopListAdapter.getData().get(position).getId());
            }
        });

        ll_back.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private void loadData() {
        // For example, start(activity, "0") sends the user's agent id with staff_id "0", while
        // start(activity, "5") sends agent_id "0" with staff_id "5".
        if (!staff_id.equals("0")) {
            agentid = "0";
        }
        // Read again on every request, so load-more also filters by whatever text the field holds
        // at that moment.
        String shop_name = etShop.getText().toString();
        Map<String, String> params = new HashMap<>(6);
        params.put("agent_id", agentid);/*代理id*/
        params.put("staff_id", staff_id);/*服务商id*/
        params.put("shop_name", shop_name);/*店铺名*/
        params.put("page", "" + page);
        addSubscription(AgentoutServer.Builder.getServer()
                .shops(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<ShopListBean>(refrensh) {
                    @Override
                    public void handleSuccess(ShopListBean shopListBean) {
                        ImageLoadUitls.loadHeaderImage(civPhoto, shopListBean.getUserInfo().getHeadimgurl());
                        dailiName.setText(shopListBean.getAgent().getAreaInfo());

                        shopNum.setText("商家：" + shopListBean.getAgent().getAllShopMoney());
                        myShouyi.setText("昨日收益：" + shopListBean.getAgent().getAllShopYesMoney());

                        agentShopListAdapter.addData(shopListBean.getShops());
                        // Taking page from the reply keeps it in step with the server. For
                        // example, with max_page 3, after the third page arrives page equals 3 and
                        // no further load-more is offered.
                        page = shopListBean.getPage().getPage();
                        max_page = shopListBean.getPage().getMax_page();

                        if (page == max_page) {
                            refrensh.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void handleFail(String msg) {
                        super.handleFail(msg);
                        // For example, load-more raises page from 2 to 3 and the request fails;
                        // page drops back to 2, and the next load-more asks for 3 again. Page 1 is
                        // never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }
}
