/*
 * Shows a three-column grid of category type names for one entry, chosen by the id passed to
 * start. initView reads the id and sets up the header and the adapter. initData then fetches the
 * classification list over Retrofit. It copies the types of one list element, picked from the id,
 * into the adapter. The header's left button closes the screen.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonListTModel;
import com.dratatix.teachapp.engine.bean.main.ClassifyBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XueyuanInfoActivity extends BaseActivity {
    /**
     * Taken from the extra that start sets; it is 0 if the screen is launched without that extra.
     */
    private int xueyuanID;
    @BindView(R.id.hv_talklist)
    HeaderBarView hvTalklist;
    @BindView(R.id.iv_xueyuan)
    ImageView ivXueyuan;
    @BindView(R.id.tv_xueyuan_content)
    TextView tvXueyuanContent;
    @BindView(R.id.rv_xueyuan_list)
    XRecyclerView rvXueyuanList;

    private RcQuickAdapter<ClassifyBean.TypesBean> xueyuanAdapter;
    private List<ClassifyBean> classifyList = new ArrayList<>();
    private List<ClassifyBean.TypesBean> typesBeans = new ArrayList<>();

    public static void start(Context context, int xueyuanID) {
        Intent intent = new Intent(context, XueyuanInfoActivity.class);
        intent.putExtra("xueyuanID", xueyuanID);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_xueyuan_info;
    }

    @Override
    public void initView() {
        xueyuanID = getIntent().getIntExtra("xueyuanID", 0);

        hvTalklist.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {
            }
        });
        xueyuanAdapter = new RcQuickAdapter<ClassifyBean.TypesBean>(mContext, R.layout.item_xueyuan_liebiao) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, ClassifyBean.TypesBean item) {
                helper.getTextView(R.id.tv_xueyuan_liebiao).setText(item.getName());
            }
        };

        // Paging and pull-to-refresh are off because the list comes from a single fetch.
        rvXueyuanList.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvXueyuanList.setLoadingMoreEnabled(false);
        rvXueyuanList.setPullRefreshEnabled(false);
        rvXueyuanList.setAdapter(xueyuanAdapter);

    }

    @Override
    public void initData() {
        super.initData();
        // Uses the id that initView read from the intent.
        getXueyuanInfo(xueyuanID);
    }

    private void getXueyuanInfo(int index) {
        // Turns the one-based id into a list index. Id 3 gives index 2 and element 2. Id 5 gives
        // index 4 and element 3. Id 4 gives index 3, so no request is made.
        index = index - 1;
        // index 3 has no entry in the classify list; later entries are shifted down by one
        if (index == 3) {
        } else {
            // A final copy is needed because index is reassigned, and the anonymous callback can
            // capture only effectively final locals.
            int finalIndex = index;
            ModelFactory.getMainModel().getClassify("Nav.Enumeration", new Callback<CommonListTModel<ClassifyBean>>() {
                @Override
                public void onResponse(Call<CommonListTModel<ClassifyBean>> call, Response<CommonListTModel<ClassifyBean>> response) {
                    // Only a 200 response updates the grid. Any other code, and onFailure, leave
                    // the grid as it was.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            typesBeans.clear();
                            // Replaces the held types with those of the chosen element. Clearing
                            // and then calling addAll keeps the same list object.
                            typesBeans.addAll(response.body().getData().get(finalIndex < 3 ? finalIndex : finalIndex - 1).getTypes());
                            xueyuanAdapter.clear();
                            // The adapter is emptied before refilling, so a repeated response
                            // replaces the items instead of appending duplicates.
                            xueyuanAdapter.addAll(typesBeans);
                            xueyuanAdapter.notifyDataSetChanged();

                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonListTModel<ClassifyBean>> call, Throwable t) {

                }
            });
        }
    }
}
