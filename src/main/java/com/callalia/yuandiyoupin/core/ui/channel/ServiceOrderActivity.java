/*
 * Shows a paged list of orders from the channel server and lets the user act on each order through
 * the row's child buttons. onCreate binds the views, sets up the adapter and listeners, then loads
 * page 1. loadOrderList appends each page and advances the shared page counter. Pull-to-refresh
 * and any RxBus event with code 3 both clear the list and restart from page 1. Cancel, delete and
 * confirm-receipt each remove the row and post that same event, so the list reloads after every
 * change. Confirming receipt first swaps the stored DES key in old_des_key, then encrypts and
 * sends the request in confirmShipping.
 */
package com.callalia.yuandiyoupin.core.ui.channel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseActivity;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.server.ChanneloutServer;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
import com.callalia.yuandiyoupin.core.ui.me.order.OrderInfoActivity;
import com.callalia.yuandiyoupin.rx.RxBus;
import com.callalia.yuandiyoupin.utils.DesEcbUtil;
import com.callalia.yuandiyoupin.utils.NewDesKeyUtils;
import com.callalia.yuandiyoupin.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxTool;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ServiceOrderActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
	@BindView(R.id.list_content)
	RecyclerView listContent;
	@BindView(R.id.refrensh)
	SmartRefreshLayout refrensh;

	/**
	 * Holds the rows. Its data list is what every position-based lookup below reads, so positions
	 * are only valid against its current contents.
	 */
	private OrderAdapter orderAdapter;
	/**
	 * Next page to request. It starts at 1, goes up only after a successful load, and goes back to
	 * 1 on refresh or on a code 3 event.
	 */
	private int page = 1;
	/**
	 * Last page number the server reported, compared with page to decide when load-more stops.
	 */
	private int max_page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_order);
		ButterKnife.bind(this);
		initview();
		initData();
		initEvent();
		// Runs last, so the adapter set in initData already exists when the first page arrives.
		loadOrderList();
	}

	private void initview() {
		setTitle("订单列表");
		listContent.setLayoutManager(new LinearLayoutManager(this));
	}

	private void initData() {
		orderAdapter = new OrderAdapter();
		listContent.setAdapter(orderAdapter);
	}

	private void initEvent() {
		refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
				loadOrderList();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshlayout) {
				// Rows are cleared before page is reset, so the reloaded page 1 replaces the old
				// rows instead of being appended after them.
				orderAdapter.getData().clear();
				orderAdapter.notifyDataSetChanged();
				page = 1;
				loadOrderList();
			}
		});

		orderAdapter.setOnItemChildClickListener(this);

		// Events with code 3 are posted by cancelOrder, deleteOrder and confirmShipping in this
		// class. Each one triggers a full reload from page 1, and the Integer payload is not read.
		addSubscription(RxBus.getDefault().toObservable(3, Integer.class)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Action1<Integer>() {
					@Override
					public void call(Integer o) {
						orderAdapter.getData().clear();
						orderAdapter.notifyDataSetChanged();
						page = 1;
						loadOrderList();
					}
				})
		);


		orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
			@Override
			public void onClick(int position) {
				// Opens the detail screen with the id of the row at the clicked position.
				OrderInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
			}
		});
	}


	private void loadOrderList() {
		Map<String, String> map = new HashMap<>(10);
		// The page number is sent as a decimal string, since the request map only holds strings.
		map.put("page", page + "");
		addSubscription(ChanneloutServer.Builder.getServer()
				.severOrder(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
					@Override
					public void handleSuccess(OrderResultBean data) {
						orderAdapter.addData(data.getList());
						page++;
						// Example with max_page 2: the first success moves page from 1 to 2, and 2
						// > 2 is false, so load-more stays on. The next success moves page to 3,
						// and 3 > 2 marks that there is no more data.
						max_page = data.getPage().getMax_page();
						if (page > max_page) {
							refrensh.finishLoadMoreWithNoMoreData();
						}
					}

					@Override
					public void handleFail(String msg) {
						// page is left unchanged on failure, so the next load-more asks for the
						// same page again.
						orderAdapter.notifyDataSetChanged();
					}
				})
		);

	}


	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {

		// Routes by the id of the child view tapped. ly_1 opens the detail screen, tv_1 offers
		// cancel, and tv_4 does a status-dependent action. Other ids do nothing.
		switch (view.getId()) {
			case R.id.ly_1:
				OrderInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
				break;
			case R.id.tv_1:
				// Only status "0" shows the cancel dialog. For any other status, tapping tv_1 does
				// nothing.
				if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
					new ZQAlertView(mContext)
							.setText("您确定取消订单吗？")
							.setOkListener(new OnOkListener() {
								@Override
								public void onOk() {
									cancelOrder(position);
								}
							})
							.show();
				}
				break;
			case R.id.tv_4:
				// Status "0" goes to payment, "2" to confirm receipt, and "3" and "4" to delete.
				// Any other status ignores the tap.
				if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {
					MakeOrderBean makeOrderBean = new MakeOrderBean();
					makeOrderBean.setOrder_id(orderAdapter.getItem(position).getId());
					makeOrderBean.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());
					// Builds a MakeOrderBean from just the order id and total commodity price,
					// then hands it to the payment screen with the string "0".
					PlacePayActivity.start(mContext, makeOrderBean, "0");
				} else if ("4".equals(orderAdapter.getItem(position).getOrder_status())) {
					new ZQAlertView(mContext)
							.setText("您确定取删除单吗？")
							.setOkListener(new OnOkListener() {
								@Override
								public void onOk() {
									deleteOrder(position);
								}
							})
							.show();
				} else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {
					new ZQAlertView(mContext)
							.setText("是否确认收货？")
							.setOkListener(new OnOkListener() {
								@Override
								public void onOk() {
									old_des_key(position);
								}
							})
							.show();
				} else if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {
					new ZQAlertView(mContext)
							.setText("您确定取删除单吗？")
							.setOkListener(new OnOkListener() {
								@Override
								public void onOk() {
									deleteOrder(position);
								}
							})
							.show();
				}
				break;
		}
	}

	/**
	 * Sends a freshly generated key together with the currently stored one. On success, it stores
	 * the key returned by the server and only then confirms receipt of the order at position.
	 */
	private void old_des_key(final int position) {
		final String des_key = NewDesKeyUtils.new_des_key();
		Map<String, String> params = new HashMap<>(6);
		params.put("des_key", des_key);
		params.put("old_des_key", UserInfo.getInstance().getdes_key());

		addSubscription(IndexOutServer.Builder.getServer()
				.old_des_key(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObjSubscriber<String>(mContext) {
					@Override
					public void handleSuccess(String data) {
						LogUtils.e("D/HttpLog 33333333333333 =  " + data);
						try {
							String new_data = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), data);
							RsaKeyBean rsaKeyBean = new Gson().fromJson(new_data, RsaKeyBean.class);
							UserInfo.getInstance().setdes_key(rsaKeyBean.getDes_key());
							// Called after the new key is stored, so confirmShipping encrypts with
							// it. Any exception in decoding or parsing skips the confirmation and
							// shows a retry toast instead.
							confirmShipping(position);
						} catch (Exception e) {
							e.printStackTrace();
							ToastUtils.showShortSafe("确认失败，请重试！");
						}
					}

				})
		);
	}

	private void cancelOrder(final int position) {
		addSubscription(OrderInServer.Builder.getServer()
				.cancelOrder(orderAdapter.getItem(position).getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObjSubscriber<Object>(mContext) {
					@Override
					public void handleSuccess(Object o) {
						// Removes the row by the position captured when the button was tapped. The
						// code 3 post that follows then reloads the whole list.
						orderAdapter.remove(position);
						RxBus.getDefault().post(3, -1);
						ToastUtils.showShortSafe("取消成功！");
					}
				})
		);

	}

	private void deleteOrder(final int position) {
		addSubscription(OrderInServer.Builder.getServer()
				.deleteOrder(orderAdapter.getItem(position).getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObjSubscriber<Object>(mContext) {
					@Override
					public void handleSuccess(Object o) {
						orderAdapter.remove(position);
						RxBus.getDefault().post(3, -1);
						ToastUtils.showShortSafe("删除成功！");
					}
				})
		);

	}

	private void confirmShipping(final int position) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("apitype", "app");
			jsonObject.put("appname", "demo");
			jsonObject.put("appos", "android");
			jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
			jsonObject.put("user_id", UserInfo.getInstance().getUserId());
			// Keeps the leading ten digits of the millisecond clock, which is the time in seconds
			// while that count has thirteen digits.
			String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
			jsonObject.put("apptime", time);
			// 验签规则：apitype + appname + 商户密钥 + 时间戳前8位
			jsonObject.put("appsign", RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "YOUR_SIGN_KEY" + time.substring(0, 8)));
			// order_id is put after appsign, so it is not part of the signed string.
			jsonObject.put("order_id", orderAdapter.getItem(position).getId());
		} catch (JSONException e) {
			// On a JSONException, only the fields put before the failing one are sent.
			e.printStackTrace();
		}
		String s = jsonObject + "";
		String data = "";
		try {
			// Encrypted with the DES key that old_des_key just stored. If encoding throws, data
			// stays an empty string and the request is still sent.
			data = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), s);
			LogUtils.e("D/HttpLog 11111111111 =  " + data);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Map<String, String> params = new HashMap<>(6);
		// The whole encrypted JSON payload travels in the des_key parameter.
		params.put("des_key", data);
		LogUtils.e("D/HttpLog 11111111111 =  " + data);

		addSubscription(OrderInServer.Builder.getServer()
				.takeDelivery(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObjSubscriber<Object>(mContext) {
					@Override
					public void handleSuccess(Object info) {
						orderAdapter.remove(position);
						RxBus.getDefault().post(3, -1);
						ToastUtils.showShortSafe("确认成功！");
					}
				})
		);
	}

}
