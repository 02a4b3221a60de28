/*
 * Shows a paged list of refund and return records fetched from the refund list service, and opens
 * a detail screen chosen from each record's refund_type and refund_status. The adapter's data
 * list, the page counter and max_page are shared by the load, refresh, reload-event and action
 * paths. Pull to refresh and any RxBus event with code 3 clear the rows and reload from page 1,
 * while load more appends the next page. Row buttons cancel, delete, pay for or confirm receipt of
 * an order. Each successful action removes the row and posts code 3, and confirming receipt first
 * swaps the stored DES key before sending the encrypted request.
 */
package com.callalia.yuandiyoupin.core.ui.me.order;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.http.utils.LogUtils;
import com.google.gson.Gson;
import com.callalia.customeview.zqdialog.alterview.ZQAlertView;
import com.callalia.customeview.zqdialog.impl.OnOkListener;
import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.http.BaseObjSubscriber;
import com.callalia.yuandiyoupin.base.ui.BaseFragment;
import com.callalia.yuandiyoupin.core.bean.indexout.RsaKeyBean;
import com.callalia.yuandiyoupin.core.bean.orderin.MakeOrderBean;
import com.callalia.yuandiyoupin.core.http.server.IndexOutServer;
import com.callalia.yuandiyoupin.core.http.server.OrderInServer;
import com.callalia.yuandiyoupin.core.http.server.OrderOutServer;
import com.callalia.yuandiyoupin.core.oldadapter.me.OrderAdapter;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.oldbean.me.order.OrderResultBean;
import com.callalia.yuandiyoupin.core.ui.buy.PlacePayActivity;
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

/**
 * Registers itself as the adapter's child click listener in initEvent, so clicks on child views
 * such as ly_1, tv_1 and tv_4 arrive in onItemChildClick with the row position.
 */
public class ReturnFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Bound in onCreateView by ButterKnife, so it is usable only between that call and the unbind
     * in onDestroyView.
     */
    @BindView(R.id.list_content)
    RecyclerView listContent;
    @BindView(R.id.refrensh)
    SmartRefreshLayout refrensh;

    /**
     * Holds the ButterKnife binding created in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Created in initData; its data list holds every row loaded so far, and all positions passed
     * to the click handlers index into it.
     */
    private OrderAdapter orderAdapter;
    /**
     * Next page number to request; starts at 1, grows by one after each successful load, and is
     * reset to 1 by refresh and by the code-3 event.
     */
    private int page = 1;
    /**
     * Page count reported by the last successful load; once page exceeds it, load more is closed.
     * For example, with max_page 3, the third load moves page to 4, and 4 > 3 ends paging.
     */
    private int max_page;//总页数
    /**
     * Read from the arguments; in this code it is used only as the payload of the code-3 RxBus
     * posts and is not sent with refundList.
     */
    private int status;

    /**
     * Puts status into the arguments bundle so the value survives fragment recreation and is read
     * back in onActivityCreated.
     */
    public static ReturnFragment newInstance(int status) {

        Bundle args = new Bundle();
        args.putInt("status", status);
        ReturnFragment fragment = new ReturnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be created through newInstance; without arguments, getArguments
        // returns null and this line throws.
        status = getArguments().getInt("status");

        /*-------------------初始化布局及数据-----------------------------*/
        initView();
        // initData must run before initEvent, because initEvent registers listeners on
        // orderAdapter, which is null until initData creates it.
        initData();
        initEvent();
        // Fetches the first page, since page still holds 1 at this point.
        loadOrderList();
    }

    private void initEvent() {
        refrensh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more requests the current value of page, which the previous successful load
                // already advanced.
                loadOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Rows are appended by addData, so clearing them here keeps page 1 from being
                // added after the old rows.
                orderAdapter.getData().clear();
                orderAdapter.notifyDataSetChanged();
                page = 1;
                loadOrderList();
            }
        });

        orderAdapter.setOnItemChildClickListener(this);
        // Every Integer event with code 3 clears the list and reloads from page 1; the payload
        // itself is ignored. Results are observed on the main thread so the adapter is only
        // touched there.
        addSubscription(RxBus.getDefault().toObservable(3, Integer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer msg) {
                        orderAdapter.getData().clear();
                        orderAdapter.notifyDataSetChanged();
                        page = 1;
                        loadOrderList();
                    }
                }));

        // Picks a detail screen from refund_type and refund_status. For example, type "1" with
        // status "6" opens ReturnInfoReturnedActivity, while type "2" with status "6" opens
        // ShopReturnActivity. Any other type or status opens nothing.
        orderAdapter.setOnEditBtnClickListener(new OrderAdapter.OnEditBtnClickListener() {
            @Override
            public void onClick(int position) {

                // For type "1": statuses 8 and 9 open the refund screen, 1 and 3 open
                // ReturnInfoActivity, and 2, 4, 5, 6 and 7 open ReturnInfoReturnedActivity with
                // the status passed along.
                if (orderAdapter.getData().get(position).getRefund_type().equals("1")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "6": case "7":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "4":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(position).getRefund_type().equals("2")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "6":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(position).getRefund_type().equals("3")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "6":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                }
            }
        });

    }

    private void initData() {
        // The adapter starts empty; rows arrive only through loadOrderList.
        orderAdapter = new OrderAdapter();
        listContent.setAdapter(orderAdapter);
    }

    private void initView() {
        // Gives the list a vertical linear layout.
        listContent.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated view fields to the view the base class returns, so they are ready
        // before onActivityCreated uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders the rows already held without fetching anything new.
        orderAdapter.notifyDataSetChanged();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the id of the clicked child view; ids not listed are ignored.
        switch (view.getId()) {
            // Uses the same routing as the edit button listener, with types "2" and "3" handled in
            // one branch because their mappings are identical.
            case R.id.ly_1:
                if (orderAdapter.getData().get(position).getRefund_type().equals("1")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "6": case "7":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "4":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoReturnedActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                } else if (orderAdapter.getData().get(position).getRefund_type().equals("2") || orderAdapter.getData().get(position).getRefund_type().equals("3")) {
                    switch (orderAdapter.getData().get(position).getRefund_status()) {
                        case "8":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "2":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "1":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "3":
                            ReturnInfoActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                        case "6":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "7":
                            ShopReturnActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "4":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "5":
                            ReturnInfoExchangeActivity.start(mContext, orderAdapter.getData().get(position).getId(), orderAdapter.getData().get(position).getRefund_status());
                            break;
                        case "9":
                            ReturnInfoRefundActivity.start(mContext, orderAdapter.getData().get(position).getId());
                            break;
                    }
                }
                break;

            // Acts only for order_status "0"; any other status leaves the click without effect.
            case R.id.tv_1:
                // The cancel request is sent only after the user accepts the confirmation dialog.
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {//待付款，取消订单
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
            // The action depends on order_status. "0" opens payment, "3" and "4" delete after
            // confirmation, and "2" confirms receipt after confirmation. "-1" and every other
            // value do nothing.
            case R.id.tv_4:
                if ("0".equals(orderAdapter.getItem(position).getOrder_status())) {//待付款，跳转付款界面
                    // The payment screen receives only the order id and the total commodity price
                    // in this bean.
                    MakeOrderBean bean = new MakeOrderBean();
                    bean.setOrder_id(orderAdapter.getItem(position).getId());
                    bean.setTotal_commodity_price(orderAdapter.getItem(position).getTotal_commodity_price());
                    PlacePayActivity.start(mContext, bean, "0");
                } else if ("4".equals(orderAdapter.getItem(position).getOrder_status())) {//删除订单
                    new ZQAlertView(mContext)
                            .setText("您确定取删除单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    deleteOrder(position);
                                }
                            })
                            .show();
                } else if ("2".equals(orderAdapter.getItem(position).getOrder_status())) {//确认收货
                    new ZQAlertView(mContext)
                            .setText("是否确认收货？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    // Receipt confirmation does not call confirmShipping directly:
                                    // old_des_key first replaces the stored DES key and then calls
                                    // confirmShipping on success.
                                    old_des_key(position);
                                }
                            })
                            .show();
                } else if ("3".equals(orderAdapter.getItem(position).getOrder_status())) {//删除订单
                    new ZQAlertView(mContext)
                            .setText("您确定取删除单吗？")
                            .setOkListener(new OnOkListener() {
                                @Override
                                public void onOk() {
                                    deleteOrder(position);
                                }
                            })
                            .show();
                } else if ("-1".equals(orderAdapter.getItem(position).getOrder_status())) {

                }
                break;
        }
    }

    /**
     * Sends a freshly generated key as des_key and the currently stored key as old_des_key. The
     * response is decrypted with the stored key and parsed into RsaKeyBean, and its des_key is
     * saved as the user's key. confirmShipping then encrypts with that saved key.
     */
    private void old_des_key(final int position) {
        final String old_des_key = NewDesKeyUtils.new_des_key();
        // The initial capacity is only a sizing hint; two entries are put.
        Map<String, String> param = new HashMap<>(6);
        param.put("des_key", old_des_key);
        param.put("old_des_key", UserInfo.getInstance().getdes_key());
        addSubscription(IndexOutServer.Builder.getServer().old_des_key(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<String>(mContext) {
                    @Override
                    public void handleSuccess(String bean) {
                        LogUtils.e("D/HttpLog 33333333333333 =  " + bean);
                        try {
                            // Decoding must use the stored key before setdes_key replaces it on
                            // the next lines; swapping the order would decrypt with the new key.
                            String baseStrDecode = DesEcbUtil.decodeValue(UserInfo.getInstance().getdes_key(), bean);
                            RsaKeyBean rsa_key = new Gson().fromJson(baseStrDecode, RsaKeyBean.class);
                            UserInfo.getInstance().setdes_key(rsa_key.getDes_key());
                            // Runs only if decoding and parsing succeed; any exception skips it
                            // and shows a failure toast instead.
                            confirmShipping(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShortSafe("确认收货失败，请重试！");
                        }
                    }
                }));
    }

    /**
     * On success, removes the row at position and posts code 3 with status. Through the
     * subscription in initEvent, that post clears the list and reloads it from page 1.
     */
    private void cancelOrder(final int position) {//取消订单
        addSubscription(OrderInServer.Builder.getServer().cancelOrder(orderAdapter.getItem(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object bean) {
                        // Removes the row right away, before the code-3 reload replaces the list.
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("取消成功！");
                    }
                }));
    }

    /**
     * Follows the same success path as cancelOrder: remove the row, post code 3, show a toast.
     */
    private void deleteOrder(final int position) {//删除订单
        addSubscription(OrderInServer.Builder.getServer().deleteOrder(orderAdapter.getItem(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object bean) {
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("删除成功！");
                    }
                }));
    }

    /**
     * Builds a JSON body with app fields, the user id, a seconds timestamp, a signature and the
     * order id, encrypts it with the stored DES key, and sends it as the des_key parameter to
     * takeDelivery.
     */
    private void confirmShipping(final int position) {//确认收货
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("apitype", "app");
            jsonObject.put("appname", "demo");
            jsonObject.put("appos", "android");
            jsonObject.put("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
            jsonObject.put("user_id", UserInfo.getInstance().getUserId());
            // Keeps the first 10 digits of the millisecond clock, which gives whole seconds. For
            // example, 1234567890123 becomes "1234567890".
            String time = String.valueOf(System.currentTimeMillis()).substring(0, 10);
            jsonObject.put("apptime", time);
            // The signature is the MD5 of apitype, appname, a fixed string and the first 8 digits
            // of time. With time "1234567890", that hashes "appdemo" plus the fixed string plus
            // "12345678".
            String sign = RxTool.Md5(jsonObject.getString("apitype") + jsonObject.getString("appname") + "YOUR_APP_SIGN_SALT" + time.substring(0, 8));
            jsonObject.put("appsign", sign);
            jsonObject.put("order_id", orderAdapter.getItem(position).getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Concatenating with an empty string turns the object into its JSON text.
        String json = "" + jsonObject;
        String desJson = "";
        try {
            // Uses the key that old_des_key just stored, so this method must run after that swap.
            desJson = DesEcbUtil.encode(UserInfo.getInstance().getdes_key(), json);
            LogUtils.e("D/HttpLog 11111111111 =  " + desJson);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortSafe("确认收货失败，请重试！");
            // If encryption fails, no request is sent and the row stays in the list.
            return;
        }
        Map<String, String> param = new HashMap<>(6);
        // The whole encrypted body travels in this single parameter.
        param.put("des_key", desJson);
        LogUtils.e("D/HttpLog 11111111111 =  " + desJson);
        addSubscription(OrderInServer.Builder.getServer().takeDelivery(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<Object>(getContext()) {
                    @Override
                    public void handleSuccess(Object bean) {
                        // On success, removes the row and posts code 3, which triggers the same
                        // reload as cancel and delete.
                        orderAdapter.remove(position);
                        RxBus.getDefault().post(3, status);
                        ToastUtils.showShortSafe("确认成功！");
                    }
                }));
    }

    /**
     * Requests the page held in page. On success it appends the rows, advances page and records
     * max_page. On failure page is not advanced, so the next load more asks for the same page
     * again.
     */
    private void loadOrderList() {
        addSubscription(OrderOutServer.Builder.getServer().refundList(String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObjSubscriber<OrderResultBean>(refrensh) {
                    @Override
                    public void handleSuccess(OrderResultBean bean) {
                        // Rows are appended rather than replaced; refresh and the code-3 event
                        // clear the list first so a reload starts empty.
                        orderAdapter.addData(bean.getList());
                        page++;
                        max_page = bean.getPage().getMax_page();
                        // For example, with max_page 1, the first load moves page to 2, so load
                        // more is closed at once.
                        if (page > max_page)
                            refrensh.finishLoadMoreWithNoMoreData();
                    }

                    @Override
                    public void handleFail(String statusMessage) {
                        // Only re-renders the current rows; nothing is cleared or retried here.
                        orderAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the bound fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public int setContent() {
        // Returns the layout resource this fragment uses as its content view.
        return R.layout.fragment_order;
    }

}
