/*
 * Shows one user's orders in a list, with three filter tabs and a text search. Every onResume
 * fetches the orders into resultList, which is the full copy that all filters read from. The tab
 * listener and the search handler each clear dataList and refill it from resultList, then replace
 * the adapter contents and toggle the empty layout. initView must run before the first fetch,
 * because the response callback calls tabListener and adapter. Tapping a row's info text
 * serializes that order to JSON and opens OrderInfoActivity with it.
 */
package com.dratatix.teachapp.ui.acitivity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.mine.OrderListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.iv_order_back)
    ImageView ivOrderBack;
    @BindView(R.id.img_clear_search)
    ImageView imgClearSearch;
    @BindView(R.id.titlebar_edit_center)
    EditText titlebarEditCenter;
    @BindView(R.id.titlebar_search_right)
    TextView titlebarSearchRight;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tb_order)
    TabLayout tbOrder;
    @BindView(R.id.rv_order)
    XRecyclerView rvOrder;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    private String searchText = "";
    private Gson gson;
    RcQuickAdapter<OrderListBean> adapter;
    /**
     * Full order list from the last successful fetch. It is emptied when the server returns no
     * orders.
     */
    private List<OrderListBean> resultList = new ArrayList<>();
    /**
     * Scratch list for the current tab or search result. Both users clear it before refilling, so
     * neither keeps rows from the other.
     */
    private List<OrderListBean> dataList =new ArrayList<>();
    /**
     * User id from the launching intent, sent with every order request.
     */
    private int uid;
    /**
     * Kept so getOrderList can rerun the selected tab's filter after new data arrives.
     */
    private TabLayout.OnTabSelectedListener tabListener;

    /**
     * Puts the id under the "uid" key that initView reads back.
     */
    public static void start(Context mContext, int id) {
       Intent in= new Intent(mContext, OrderActivity.class);
       in.putExtra("uid", id);
       mContext.startActivity(in);
    }

    @Override
    public void initView() {
        gson=new Gson();
        // Falls back to 0 when the intent carries no uid extra.
        uid = getIntent().getIntExtra("uid", 0);
        tbOrder.addTab(tbOrder.newTab().setText("全部订单"));
        tbOrder.addTab(tbOrder.newTab().setText("待付款"));
        tbOrder.addTab(tbOrder.newTab().setText("已付款"));
        // The same listener object is registered on the tabs and stored in tabListener, so
        // getOrderList can invoke it directly. It works on adapter, which is assigned below.
        tbOrder.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter and dataList are both cleared first, so each tab starts from
                // nothing. The empty view stays hidden until the chosen case decides.
                adapter.clear();
                dataList.clear();
                layoutEmpty.setVisibility(View.GONE);
                switch (tab.getPosition()) {
                    case 0:
                        adapter.addAll(resultList);
                        layoutEmpty.setVisibility(resultList.size() > 0 ? View.GONE : View.VISIBLE);

                        break;
                    case 1:
                        for (int i = 0; i < resultList.size(); i++) {
                            // The second tab keeps orders whose expired and finished flags are
                            // both "0". An expired unpaid order (expired "1", finished "0")
                            // matches neither this tab nor the third, so it appears only under the
                            // first tab.
                            if (resultList.get(i).getIsOrderExpired().equals("0") && resultList.get(i).getIsOrderFinish().equals("0")) {
                                dataList.add(resultList.get(i));
                            }
                        }
                        adapter.addAll(dataList);
                        layoutEmpty.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);

                        break;

                    case 2:
                        for (int i = 0; i < resultList.size(); i++) {
                            // The third tab keeps any order with finished "1", whatever its
                            // expired flag.
                            if (resultList.get(i).getIsOrderFinish().equals("1")) {
                                dataList.add(resultList.get(i));

                            }
                        }
                        adapter.addAll(dataList);
                        layoutEmpty.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);

                        break;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Every row uses item_order. getItemViewType returns the position itself, so each position
        // has its own view type.
        adapter = new RcQuickAdapter<OrderListBean>(mContext, new MultiItemTypeSupport<OrderListBean>() {
            @Override
            public int getItemViewType(int position, OrderListBean order) {
                return position;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_order;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, OrderListBean item) {
                // Price, both name labels and the image all come from the first entry of the
                // order's items.
                helper.getTextView(R.id.tv_order_jiage).setText("¥ "+item.getOrderItems().get(0).getItemPrice());
                helper.getTextView(R.id.tv_order_name).setText(item.getOrderItems().get(0).getItemName());
                helper.getTextView(R.id.tv_orderinfo_name).setText(item.getOrderItems().get(0).getItemName());
                Glide.with(OrderActivity.this.mContext).load(item.getOrderItems().get(0).getItemImg()).into(helper.getImageView(R.id.iv_order_img));
                // Tests run in this order: expired "1" with finished "0", then both "0", then
                // finished "1". For example, expired "1" with finished "1" fails the first two
                // tests and gets the third text. An order matching none of the tests gets no
                // status text set here.
                if (item.getIsOrderExpired().equals("1") && item.getIsOrderFinish().equals("0")) {
                    helper.getTextView(R.id.tv_order_status).setText("已过期");

                } else if (item.getIsOrderExpired().equals("0") && item.getIsOrderFinish().equals("0")) {
                    helper.getTextView(R.id.tv_order_status).setText("未支付");
                } else if (item.getIsOrderFinish().equals("1")) {
                    helper.getTextView(R.id.tv_order_status).setText("已付款");
                }

                // Passes the whole order as Gson JSON, so OrderInfoActivity can rebuild it without
                // another request.
                helper.getTextView(R.id.tv_orderlist_info).setOnClickListener(v -> {
                    OrderInfoActivity.start(OrderActivity.this.mContext, gson.toJson(item));
                });
            }
        };
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // Paging and pull-to-refresh are off. The list changes only through onResume fetches, tab
        // switches and searches.
        rvOrder.setLoadingMoreEnabled(false);
        rvOrder.setPullRefreshEnabled(false);
        rvOrder.setAdapter(adapter);

    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.iv_order_back, R.id.titlebar_search_right, R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_back:
            case R.id.layout_back:
                finish();
                break;
            case R.id.titlebar_search_right:
                // The search runs over resultList regardless of the selected tab, so it can show
                // orders the current tab would filter out.
                searchText = titlebarEditCenter.getText().toString();
                dataList.clear();
                for (int i = 0; i < resultList.size(); i++) {
                    // Orders with null items or an empty first item name are skipped. An empty
                    // query matches every other order, because contains("") is true.
                    if (resultList.get(i).getOrderItems() != null) {
                        if (!TextUtils.isEmpty(resultList.get(i).getOrderItems().get(0).getItemName()))
                            if (resultList.get(i).getOrderItems().get(0).getItemName().contains(searchText)) {
                                dataList.add(resultList.get(i));
                            }
                    }
                }
                layoutEmpty.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);

                adapter.clear();
                adapter.addAll(dataList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void getOrderList() {
        // Called from every onResume, so coming back from the detail or payment screens reloads
        // the list.
        ModelFactory.getMineModel().getOrderList(uid, new Callback<CommonListTModel<OrderListBean>>() {
            @Override
            public void onResponse(Call<CommonListTModel<OrderListBean>> call, Response<CommonListTModel<OrderListBean>> response) {
                // Only status 200 enters this branch. Any other code, including other 2xx codes,
                // shows the empty view, a toast with the response message and a log line.
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        // With an empty data list, resultList and the adapter are emptied and the
                        // empty view is shown.
                        if (response.body().getData().size() != 0) {
                            resultList.clear();
                            resultList.addAll(response.body().getData());
                            // resultList is non-empty here, so this hides the empty view. The tab
                            // call below may show it again if the filter leaves nothing.
                            layoutEmpty.setVisibility(resultList.size() > 0 ? View.GONE : View.VISIBLE);

                            adapter.clear();
                            // After a refresh the filter of the currently selected tab is applied
                            // to the new list.
                            adapter.addAll(resultList);
                            adapter.notifyDataSetChanged();
                            // Re-running the selected tab's filter replaces the full list just
                            // added with that tab's subset.
                            tabListener.onTabSelected(tbOrder.getTabAt(tbOrder.getSelectedTabPosition()));
                        } else {
                            //没有订单
                            resultList.clear();
                            tabListener.onTabSelected(tbOrder.getTabAt(tbOrder.getSelectedTabPosition()));
                            layoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                    Log.e("OrderActivity", "response.code():" + response.code());

                }
            }

            @Override
            public void onFailure(Call<CommonListTModel<OrderListBean>> call, Throwable t) {
                // A transport failure only shows a toast and logs the throwable; the list and the
                // empty view keep their previous state.
                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                Log.e("OrderActivity", "t:" + t);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }
}
