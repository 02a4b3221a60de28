/*
 * Searches shops by keyword within one city and keeps a search history. start() passes a city id
 * and a city name; initViews reads them, initData fills a wrapping list with saved searches and
 * sets up the results list, and initEvent wires the controls. A search from the button or a
 * history item sets goodsName, clears old results and calls loadData. loadData saves the term,
 * swaps the history panel for the results panel and appends the shops the server returns. Emptying
 * the text field switches back to a refreshed history panel.
 */
package com.callalia.yuandiyoupin.core.ui.near;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.callalia.customeview.widgets.XEditText;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ShopoutServer;
import com.callalia.yuandiyoupin.core.oldadapter.near.NearShopAdapter;
import com.callalia.yuandiyoupin.core.oldadapter.shop.NearShopBean;
import com.callalia.yuandiyoupin.core.oldadapter.shop.SearchHistoryAdapter;
import com.callalia.yuandiyoupin.utils.PerfectClickListener;
import com.callalia.yuandiyoupin.utils.SearchHistoryUtils;
import com.callalia.yuandiyoupin.utils.SimpleTextWatcher;
import com.callalia.yuandiyoupin.utils.StatusBarUtils;
import com.callalia.yuandiyoupin.utils.TextViewUtils;
import com.vondear.rxtool.RxKeyboardTool;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchShopActivity extends BaseActivity {

    @BindView(R.id.iv_back1)
    ImageView ivBack;
    @BindView(R.id.et_search)
    XEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.tfl_history)
    RecyclerView tflHistory;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ly_search_history)
    LinearLayout lySearchHistory;
    @BindView(R.id.ly_container)
    LinearLayout lyContainer;


    /**
     * Current search term; loadData does nothing while it is null or empty.
     */
    private String goodsName = null;
    /**
     * loadData sends city_id when it is present and the city name otherwise.
     */
    private String cityId = null;
    private String city = null;
    /**
     * Holds saved search terms shown as chips.
     */
    private SearchHistoryAdapter searchAdapter = null;
    /**
     * Holds shop results; it is cleared before each new search so results do not pile up.
     */
    private NearShopAdapter goodsAdapter = null;

    public static void start(Context context, String cityId, String city) {
        Intent starter = new Intent(context, SearchShopActivity.class);
        starter.putExtra("city_id", cityId);
        starter.putExtra("city", city);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        initViews();
        initData();
        initEvent();
    }

    /**
     * Only iv_back finishes here; iv_back1 falls to default. initEvent later replaces iv_back1's
     * click listener with one that finishes.
     */
    @OnClick({R.id.iv_back1, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        cityId = getIntent().getStringExtra("city_id");
        city = getIntent().getStringExtra("city");
        StatusBarUtils.setStatusHeight(lySearch);
        listContent.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initData() {
        // History chips flow left to right and wrap onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        tflHistory.setLayoutManager(manager);
        searchAdapter = new SearchHistoryAdapter();
        tflHistory.setAdapter(searchAdapter);
        // History is keyed by SearchShopActivity.class, so this screen reads and writes its own
        // list.
        searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchShopActivity.class));
        goodsAdapter = new NearShopAdapter();
        listContent.setAdapter(goodsAdapter);
    }


    private void initEvent() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty field is ignored. Otherwise old results are cleared and the list is refreshed
        // before loading, so the new search does not add to the old one.
        tvSearch.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(etSearch.getText())) {
                    goodsName = etSearch.getText().toString();
                    goodsAdapter.getData().clear();
                    goodsAdapter.notifyDataSetChanged();
                    loadData();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped shop's details, passing an empty string as the third argument.
                ShopDetailActivity.start(mContext, goodsAdapter.getItem(position).getShop_id(), "");
            }
        });

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only emptiness is handled, so typing alone never searches. Clearing the text
                // hides results and reloads history from storage, so terms saved by loadData
                // appear there.
                if (TextViewUtils.isEmpty(etSearch)) {
                    lyContainer.setVisibility(View.INVISIBLE);
                    lySearchHistory.setVisibility(View.VISIBLE);
                    searchAdapter.getData().clear();
                    searchAdapter.notifyDataSetChanged();
                    searchAdapter.addData(SearchHistoryUtils.getInstance().searchs(SearchShopActivity.class));
                }
            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setNewData swaps in whatever the store returns after clearing.
                SearchHistoryUtils.getInstance().clearHistory(SearchShopActivity.class);
                searchAdapter.setNewData(SearchHistoryUtils.getInstance().searchs(SearchShopActivity.class));
            }
        });

        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen term is put in the field; since it is non-empty, the text watcher
                // leaves the panels alone.
                goodsName = searchAdapter.getItem(position).getSearchStr();
                etSearch.setText(goodsName);
                goodsAdapter.getData().clear();
                goodsAdapter.notifyDataSetChanged();
                loadData();
            }
        });
    }


    private void loadData() {

        if (TextUtils.isEmpty(goodsName)) {
            return;
        }

        // mContext is cast to Activity, so it must be this activity.
        RxKeyboardTool.hideSoftInput(((Activity) mContext));
        //保存搜索记录
        SearchHistoryUtils.getInstance().saveSearch(SearchShopActivity.class, goodsName);
        // The results panel replaces the history panel; the text watcher reverses this when the
        // field is emptied.
        lySearchHistory.setVisibility(View.GONE);
        lyContainer.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>(10);
        map.put("word", goodsName);
        // Example: if cityId is null or "" and city is set, only city is sent; if cityId is set,
        // only city_id goes out.
        if (TextUtils.isEmpty(cityId)) {
            map.put("city", city);
        } else {
            map.put("city_id", cityId);
        }
        addSubscription(ShopoutServer.Builder.getServer().shop(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<NearShopBean>(mContext) {
                    @Override
                    public void handleSuccess(NearShopBean data) {
                        // Appends the shop list nested in the response; every caller clears the
                        // adapter first.
                        goodsAdapter.addData(data.getList().getShop());
                    }

                    @Override
                    public void handleFail(String errorMsg) {
                        // After the base failure handling runs, refreshes the list that was
                        // cleared before the request, so it shows as empty.
                        super.handleFail(errorMsg);
                        goodsAdapter.notifyDataSetChanged();
                    }
                }));
    }
}
