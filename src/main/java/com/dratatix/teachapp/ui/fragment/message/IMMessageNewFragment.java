/*
 * Fetches the groups for the signed-in mobile number from the chat model and shows them in a
 * RecyclerView through a quick adapter, one row per group. initView builds the adapter and the
 * list, initData triggers the first refreshData, and refreshData can be called again to reload.
 * Each good answer replaces the whole list, so rows never pile up across refreshes, and the empty
 * text follows the new list's size.
 */
package com.dratatix.teachapp.ui.fragment.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseFragment;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.MyGroupListBean;
import com.dratatix.teachapp.ui.acitivity.message.IMSendMsgActivity;
import com.dratatix.teachapp.utils.common.GlobalToast;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The group list tab: the user's groups with their latest message; a tap opens the group chat.
 */
public class IMMessageNewFragment extends BaseFragment {
    private TextView tvEmpty;
    private RcQuickAdapter<MyGroupListBean.MsgBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_im_message_new;
    }

    @Override
    public void initView(View view) {
        tvEmpty = view.findViewById(R.id.tv_empty);
        // convert binds a row from its item each time the row is shown, so the click listener is
        // set anew for whichever item that row now holds.
        adapter = new RcQuickAdapter<MyGroupListBean.MsgBean>(mContext, R.layout.item_msg_session) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, MyGroupListBean.MsgBean item) {
                helper.getTextView(R.id.tv_name).setText(item.getTName());
                helper.getTextView(R.id.tv_content).setText(item.getLastMsg());
                helper.getTextView(R.id.tv_time).setText(item.getLastMsgTime());
                // The top flag passed on is false when the item has no jsonObject, so a missing
                // object opens the chat with false.
                helper.getView(R.id.layout_item).setOnClickListener(v -> IMSendMsgActivity.start(mContext, item.getTId(), item.getTName(),
                        item.getJsonObject() != null && item.getJsonObject().isTop()));
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        refreshData();
    }

    public void refreshData() {
        ModelFactory.getChatModel().getMyGroupList(UserInfoUtil.getMobile(), new Callback<MyGroupListBean>() {
            @Override
            public void onResponse(Call<MyGroupListBean> call, Response<MyGroupListBean> response) {
                // the view may be gone by the time the answer comes
                if (getView() == null) {
                    return;
                }
                // A null msg list counts as failure, which keeps addAll and isEmpty below from
                // meeting null; a failed answer leaves the old rows on screen.
                if (response.body() != null && response.body().getCode() == 0 && response.body().getMsg() != null) {
                    adapter.clear();
                    adapter.addAll(response.body().getMsg());
                    adapter.notifyDataSetChanged();
                    // The empty text is shown only after a successful answer with zero groups; a
                    // failure never changes it.
                    tvEmpty.setVisibility(response.body().getMsg().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    GlobalToast.show("网络请求失败，请检查网络设置");
                }
            }

            @Override
            public void onFailure(Call<MyGroupListBean> call, Throwable t) {
                GlobalToast.show("网络请求失败，请检查网络设置");
            }
        });
    }
}
