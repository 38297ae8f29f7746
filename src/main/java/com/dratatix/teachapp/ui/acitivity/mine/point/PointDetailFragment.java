/*
 * Lists one direction of point changes, income or expense, chosen by the io value passed to the
 * constructor and stored in the fragment arguments. initView restores io from the arguments,
 * builds a row adapter that prefixes income amounts with "+" and reformats the timestamp, and sets
 * the empty-state text. initData requests the detail list for that direction and either fills the
 * adapter or shows the empty layout.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.mine.UserPointDeatilBean;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PointDetailFragment extends BaseFragment {
    /**
     * Set through the constructor and kept in the arguments: 1 means income, 2 means expense.
     */
    private int io = 0;//1积分收入  2积分支出
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RcQuickAdapter<UserPointDeatilBean.DataModeBean> adapter;
    private List<UserPointDeatilBean.DataModeBean> dataList = new ArrayList<>();
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    /**
     * Needed so the system can recreate the fragment; io is then restored from the saved arguments
     * in initView.
     */
    public PointDetailFragment() {
    }

    /**
     * Stores io both in the field and in the arguments, so it survives the fragment being
     * recreated.
     */
    public PointDetailFragment(int io) {
        this.io = io;
        Bundle args = new Bundle();
        args.putInt("io", io);
        setArguments(args);
    }


    @Override
    public void initView(View rootView) {
        // Requires arguments to be set; the no-argument constructor alone leaves getArguments()
        // null.
        io = getArguments().getInt("io");

        adapter = new RcQuickAdapter<UserPointDeatilBean.DataModeBean>(mContext, R.layout.item_point_detail) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, UserPointDeatilBean.DataModeBean bean) {
                helper.getTextView(R.id.tv_way).setText(bean.getChangeWay());
                // Income rows get a leading "+"; expense rows show the detail value exactly as the
                // server sends it.
                if (io == 1) {
                    helper.getTextView(R.id.tv_num).setText("+" + bean.getDetail() + "积分");

                } else {
                    helper.getTextView(R.id.tv_num).setText(bean.getDetail() + "积分");

                }

                // Turns a timestamp such as "yyyy-MM-dd'T'HH:mm:ss" into the same fields with a
                // space instead of the 'T'; on a parse failure the time text is not set.
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    Date date = originalFormat.parse(bean.getAddTime());
                    helper.getTextView(R.id.tv_time).setText(targetFormat.format(date));

                } catch (ParseException ex) {
                }


            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);

        // Empty-state message chosen by the same io value that selects the request direction.
        tvEmpty.setText(io == 1 ? "暂无积分收入" : "暂无积分支出");

    }

    @Override
    public void initData() {
        super.initData();

        // io is forwarded so the server returns only income (1) or only expense (2) entries.
        ModelFactory.getMineModel().getUserPointDetail(UserInfoUtil.getUserid(),io,99,0, new Callback<UserPointDeatilBean>() {
            @Override
            public void onResponse(Call<UserPointDeatilBean> call, Response<UserPointDeatilBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                if (response.body() != null && response.body().getCode() == 200) {
                    // dataList is cleared and refilled on each successful reply, but the adapter
                    // only receives the rows when the list is non-empty.
                    dataList.clear();
                    if(response.body().getDataMode()!=null){
                        dataList.addAll(response.body().getDataMode());
                    }

                    // A null data list, an empty list and a non-200 reply all show the empty
                    // layout.
                    if (response.body().getDataMode()==null||dataList.size() == 0) {
                        layoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        layoutEmpty.setVisibility(View.GONE);
                        adapter.addAll(dataList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

            }

            // A transport failure changes nothing, so the empty layout keeps its previous
            // visibility.
            @Override
            public void onFailure(Call<UserPointDeatilBean> call, Throwable t) {

            }
        });


    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseFragment; it must contain recyclerview, layout_empty and
        // tv_empty.
        return R.layout.fragment_point_detail;
    }
}
