/*
 * Shows the notice list of one chat group. start puts the group id into the Intent, and initView
 * reads it back, wires the back button and builds an adapter that renders each notice row.
 * initData then requests the group's notices and either feeds them to that adapter or shows the
 * empty layout. initData relies on groupID and adapter already being set by initView, so the view
 * setup has to run first. Tapping a row opens GroupNoticeInfoActivity for that notice.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.AnnouceListBean;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupNoticeListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.dratatix.teachapp.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.dratatix.teachapp.R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(com.dratatix.teachapp.R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(com.dratatix.teachapp.R.id.layout_empty)
    LinearLayout layoutEmpty;

    /**
     * Created in initView and filled once, from the response handled in initData.
     */
    private RcQuickAdapter<AnnouceListBean.MsgBean.RowsBean> adapter;
    private List<AnnouceListBean.MsgBean.RowsBean> mList = new ArrayList<>();
    private String groupID = "";

    /**
     * The extra key here must match the key initView reads.
     */
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, GroupNoticeListActivity.class);
        intent.putExtra("groupID", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        groupID = getIntent().getStringExtra("groupID");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupNoticeListActivity.this.finish();
            }
        });
        // Each row shows the notice text passed through StringUtils.deleteHtml and trimmed. The
        // pinned marker appears only when taIstop equals "1", and the creation time is reformatted
        // for display.
        adapter=new RcQuickAdapter<AnnouceListBean.MsgBean.RowsBean>(mContext,com.dratatix.teachapp.R.layout.item_group_notice) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, AnnouceListBean.MsgBean.RowsBean item) {
                helper.getTextView(com.dratatix.teachapp.R.id.tv_notice_name).setText(StringUtils.deleteHtml(item.getTaContent()).trim());
                helper.getTextView(com.dratatix.teachapp.R.id.tv_zhiding).setVisibility(item.getTaIstop().equals("1")?View.VISIBLE:View.GONE);
                try {
                    // The server time has a literal T between the date and the time. It is parsed
                    // and then re-formatted without the T and without seconds, so a value of the
                    // form date T hh:mm:ss is shown as date hh:mm.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    Date date = sf.parse(item.getTaCreattime());

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = sdf.format(date);
                    helper.getTextView(com.dratatix.teachapp.R.id.tv_time).setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.getView(com.dratatix.teachapp.R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is turned into a string. The content goes through
                        // StringUtils.deleteHtml but, unlike the row text, is not trimmed.
                        GroupNoticeInfoActivity.start(mContext,item.getTaId()+"",StringUtils.deleteHtml(item.getTaContent()));
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Refresh and load-more are both off, so the list holds only what initData's single
        // request returns.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Passes 0 and 99 as the paging arguments, and no further page is ever requested.
        ModelFactory.getChatModel().getAnnouceList(groupID,0,99,new Callback<AnnouceListBean>() {
            @Override
            public void onResponse(Call<AnnouceListBean> call, Response<AnnouceListBean> response) {
                // A missing body or a non-zero code is handled the same way as a network failure:
                // only a toast is shown.
                if (response.body() != null && response.body().getCode() == 0) {
                    // The empty layout is chosen by the reported total, not by the size of the
                    // returned rows.
                    if (response.body().getMsg().getTotal() > 0) {
                        layoutEmpty.setVisibility(View.GONE);
                        mList.addAll(response.body().getMsg().getRows());
                        adapter.addAll(mList);
                    } else {
                        layoutEmpty.setVisibility(View.VISIBLE);

                    }
                } else {
                    Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<AnnouceListBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_notice_list;
    }

}
