/*
 * Lists one type of message fetched from the server and reports a count of rows to a tab bar. The
 * message type and a user id come in through the constructor, are stored in the arguments and read
 * back in initView, which sets up a list with paging and pull-refresh turned off. initData and
 * refreshData both call getData. When getData gets a non-empty answer, it replaces the list,
 * redraws the adapter and posts a TabEvent carrying the count of rows whose isRead is 1.
 */
package com.dratatix.teachapp.ui.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.msg.ClassAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.study.MessageBean;
import com.dratatix.teachapp.engine.bean.study.TabEvent;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MsgFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    XRecyclerView rvList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private int msgType = 0;
    private ClassAdapter adapter;
    private List<MessageBean.RowsBean> mList = new ArrayList<>();
    private int fragmentID;
    private int userID =0;

    public MsgFragment() {
    }

    /** Both are kept in the arguments for the fragment that the system rebuilds. */
    public MsgFragment(int msgType, int userID) {
      this.msgType = msgType;
      this.userID = userID;
      Bundle args = new Bundle();
      args.putInt("msgType", msgType);
      args.putInt("userID", userID);
      setArguments(args);
    }

    @Override
    public void initView(View view) {
        msgType = getArguments().getInt("msgType");
        userID = getArguments().getInt("userID");
        // The adapter is given msgType, so it is created only after the value has been read from
        // the arguments.
        adapter = new ClassAdapter(mContext, msgType);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setLoadingMoreEnabled(false);
        rvList.setPullRefreshEnabled(false);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        //获取消息列表
        getData();
    }
    /**
     * 获取消息列表
     */
    private void getData() {
        // Asks for page 1 with a size of 99 in a single request; no later page is ever fetched,
        // which fits loading-more being disabled.
        ModelFactory.getStudyModel().getMsgList(UserInfoUtil.getMobile(),msgType, 1, 99,new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                // Only HTTP 200 counts as success; any other code shows the response message in a
                // toast.
                if(response.code()==200){
                    // With zero rows only the empty layout is shown; the list and adapter keep
                    // their previous contents and no TabEvent is posted.
                    if(response.body().getRows().size()>0){
                        layoutEmpty.setVisibility(View.GONE);
                        // Clearing before addAll replaces the rows, so repeated refreshes do not
                        // pile up duplicates.
                        mList.clear();
                        mList.addAll(response.body().getRows());
                        adapter.setDataList(mList);
                        adapter.notifyDataSetChanged();
                        refreshTabLayout();
                    }else{
                        layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }else{
                    Toast.makeText(mContext, "网络请求失败" + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 刷新MsgTabLayout角标显示
     */
    public void refreshTabLayout(){
        // Counts rows with isRead equal to 1; for example, five rows where two have isRead 1 give
        // a count of 2.
        int count = 0;
        for(int i=0;i<mList.size();i++){
            if(mList.get(i).getIsRead()==1){
                count++;
            }
        }
        // The tab index is msgType itself for type 2 and msgType minus one otherwise, so type 1
        // posts index 0 and type 2 posts index 2.
        EventBus.getDefault().post(new TabEvent(msgType==2?msgType:msgType-1,count));
    }
    /**
     * Public entry point so a host can refetch; it runs the same request and the same handling as
     * the first load.
     */
    public void refreshData() {
        getData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }
}
