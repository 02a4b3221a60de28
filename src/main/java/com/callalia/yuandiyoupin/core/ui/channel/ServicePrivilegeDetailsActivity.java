/*
 * Shows a paged money log of one type, chosen by the "type" extra, together with a total amount.
 * onCreate reads the type first, because initview picks the titles from it and loadList sends it
 * with every request. Each successful load updates the price text, appends rows and advances the
 * shared page counter. Pull-to-refresh clears the rows and restarts from page 1.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.http.server.ChanneloutServer;
import com.callalia.yuandiyoupin.core.oldadapter.channel.ServiceMoneyLogtListAdapter;
import com.callalia.yuandiyoupin.core.oldbean.channel.ServiceMoneyLogBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ServicePrivilegeDetailsActivity extends BaseActivity {
	@BindView(R.id.tv_typename1)
	TextView tvTypename1;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tv_typename2)
	TextView tvTypename2;
	@BindView(R.id.list_content)
	RecyclerView listContent;
	@BindView(R.id.refrensh)
	SmartRefreshLayout refrensh;

	/**
	 * The value of the "type" extra. It must be non-null, since initview calls equals on it.
	 */
	private String type;
	private ServiceMoneyLogtListAdapter serviceMoneyLogtListAdapter;
	/**
	 * Next page to request. It advances only on success and is reset to 1 on refresh.
	 */
	private int page = 1;
	private int max_page;


	/**
	 * Launches the screen with the type that decides both the titles and the log requested.
	 */
	public static void start(Context mContext, String type) {
		Intent starter = new Intent(mContext, ServicePrivilegeDetailsActivity.class);
		starter.putExtra("type", type);
		mContext.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_privilege_details);
		ButterKnife.bind(this);
		// Read before initview and loadList, which both depend on it. If the extra is absent, type
		// is null and initview throws a NullPointerException.
		type = getIntent().getStringExtra("type");
		initview();
		initdata();
		initEvent();
		loadList();
	}

	private void initEvent() {
		refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				loadList();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				serviceMoneyLogtListAdapter.getData().clear();
				serviceMoneyLogtListAdapter.notifyDataSetChanged();
				page = 1;
				loadList();
			}
		});
	}

	private void loadList() {
		Map<String, String> map = new HashMap<>(10);
		map.put("type", type);
		// Both the type and the page number are sent as strings.
		map.put("page", page + "");
		addSubscription(ChanneloutServer.Builder.getServer()
				.service_money_log(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObjSubscriber<ServiceMoneyLogBean>(refrensh) {
					@Override
					public void handleSuccess(ServiceMoneyLogBean data) {
						// The font is loaded from assets on every successful page, and the price
						// text is overwritten each time with the latest total.
						Typeface typeOsw = Typeface.createFromAsset(ServicePrivilegeDetailsActivity.this.getAssets(), "Oswald_Bold.ttf");
						tvPrice.setTypeface(typeOsw);
						tvPrice.setText(data.getMoney());

						serviceMoneyLogtListAdapter.addData(data.getList());
						page++;
						// Example: with max_page 1, the first success moves page to 2, and 2 > 1
						// stops load-more.
						max_page = data.getMax_page();
						if (page > max_page) {
							refrensh.finishLoadMoreWithNoMoreData();
						}
					}
				})
		);

	}

	private void initdata() {

		serviceMoneyLogtListAdapter = new ServiceMoneyLogtListAdapter();
		listContent.setAdapter(serviceMoneyLogtListAdapter);
	}

	private void initview() {
		// Types "1" to "4" each set the title and both labels to the same text. Any other value
		// leaves the layout's own texts.
		if (type.equals("1")) {
			setTitle("地图红包明细");
			tvTypename1.setText("地图红包明细");
			tvTypename2.setText("地图红包明细");
		} else if (type.equals("2")) {
			setTitle("答谢金明细");
			tvTypename1.setText("答谢金明细");
			tvTypename2.setText("答谢金明细");
		} else if (type.equals("3")) {
			setTitle("分享赚钱明细");
			tvTypename1.setText("分享赚钱明细");
			tvTypename2.setText("分享赚钱明细");
		} else if (type.equals("4")) {
			setTitle("销售佣金明细");
			tvTypename1.setText("销售佣金明细");
			tvTypename2.setText("销售佣金明细");
		}
		listContent.setLayoutManager(new LinearLayoutManager(this));
	}


}
