/*
 * Runs one group chat screen: it shows the stored history, receives live messages over a SignalR
 * hub and sends new text through a REST call. The group id, the user's phone number (tel) and the
 * group name come in through the Intent built by start(). initView must run before initData,
 * because every network callback writes into the adapter, views and msgList that initView
 * prepares. History loads and hub events share msgList, and the adapter is always rebuilt from it
 * as a whole. Hub callbacks arrive off the UI thread, so they go through handler, which touches
 * the list and adapter on the main thread.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.microsoft.signalr.OnClosedCallback;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.api.ApiStore;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.ChatMsgBean;
import com.dratatix.teachapp.engine.bean.chat.GroupMemberBean;
import com.dratatix.teachapp.ui.ChangeInfoEvent;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendMsgActivity extends BaseActivity {

    @BindView(R.id.hv_send_msg)
    HeaderBarView hvSendMsg;
    @BindView(R.id.rv_send_msg)
    XRecyclerView rvSendMsg;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.iv_topic)
    ImageView ivTopic;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Filled from the Intent in initView; a missing extra makes these null rather than "".
     */
    private String groupID = "";
    /**
     * The current user's phone number. It decides which side a message is drawn on, and it is sent
     * as the sender to sendToGroup and InitUser.
     */
    private String tel = "";
    /**
     * The activity's own copy of the messages in display order. The adapter is cleared and
     * refilled from it after every change.
     */
    private List<ChatMsgBean> msgList = new ArrayList<>();
    // 群名称
    private String groupName = "";

    private LinearLayoutManager layoutManager;

    /**
     * The result code GroupInfoActivity must return, together with close_tag "close", to make this
     * screen finish as well.
     */
    public static final int TAGS = 100;

    /**
     * Null until initSignalR builds it, and set back to null by disConnect.
     */
    private HubConnection hubConnection;

    public static void start(Context context, String groupID, String tel, String GroupName) {
        Intent intent = new Intent(context, SendMsgActivity.class);
        intent.putExtra("groupID", groupID);
        intent.putExtra("tel", tel);
        intent.putExtra("groupName", GroupName);
        context.startActivity(intent);
    }

    private RcQuickAdapter<ChatMsgBean> msgAdapter;

    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        groupID = getIntent().getStringExtra("groupID");
        tel = getIntent().getStringExtra("tel");
        groupName = getIntent().getStringExtra("groupName");

        hvSendMsg.setTitle(groupName);
        hvSendMsg.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {
                Intent intent = new Intent(mContext, GroupInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("groupID", groupID);
                bundle.putString("tel", tel);
                intent.putExtras(bundle);
                // Request code 0 is matched in onActivityResult.
                startActivityForResult(intent,0);
            }
        });

        // View type 1 (right layout) when the sender's phone equals tel, and 0 (left layout)
        // otherwise, including a null sender. For example, with tel "138" a message from "138" is
        // drawn on the right and one from "139" on the left.
        msgAdapter = new RcQuickAdapter<ChatMsgBean>(mContext, new MultiItemTypeSupport<ChatMsgBean>() {
            @Override
            public int getItemViewType(int position, ChatMsgBean chatMsgBean) {
                if (chatMsgBean.getFromtelphone() != null) {
                    if (chatMsgBean.getFromtelphone().equals(tel)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 0 ? R.layout.item_chat_left : R.layout.item_chat_right;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper baseRcAdapterHelper, ChatMsgBean item) {
                // Concatenating with "" turns a null image into the string "null", which this
                // comparison catches and replaces with the default head.
                String imgUrl = "" + item.getUserImg();
                if (imgUrl.equals("null")) {
                    Glide.with(context).load(getResources().getDrawable(R.mipmap.default_head)).into(baseRcAdapterHelper.getImageView(R.id.iv_item_chat_left));
                } else {
                    // A path without "http" is treated as relative and gets the static host
                    // prefix. The check also matches "https" URLs, which load unchanged.
                    if (!imgUrl.contains("http")) {
                        Glide.with(context).load("https://static.example" + item.getUserImg())
                                .into(baseRcAdapterHelper.getImageView(R.id.iv_item_chat_left));
                    } else {
                        Glide.with(context).load(item.getUserImg()).into(baseRcAdapterHelper.getImageView(R.id.iv_item_chat_left));
                    }
                }

                // Same null trick as above; a missing nickname falls back to the sender's phone
                // number.
                String userNick = "" + item.getUserNick();
                if (userNick.equals("null")) {
                    baseRcAdapterHelper.getTextView(R.id.tv_item_chat_leftname).setText(item.getFromtelphone());
                } else {
                    baseRcAdapterHelper.getTextView(R.id.tv_item_chat_leftname).setText(item.getUserNick());
                }

                baseRcAdapterHelper.getTextView(R.id.tv_item_chat_leftcontent).setText(item.getMessage());
            }
        };


        layoutManager = new LinearLayoutManager(mContext);
        // The list fills from the top, so after each update the code scrolls to the end itself.
        layoutManager.setStackFromEnd(false);
        rvSendMsg.setLayoutManager(layoutManager);
        rvSendMsg.setLoadingMoreEnabled(false);
        rvSendMsg.setPullRefreshEnabled(false);
        rvSendMsg.setAdapter(msgAdapter);



        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box greys out the send button and makes it not clickable; any text
                // restores the yellow style.
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.shape_color_d8d8d8_12));
                    tvSend.setTextColor(Color.parseColor("#9b9b9b"));
                    tvSend.setClickable(false);
                } else {
                    tvSend.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.shape_color_ffd310_12));
                    tvSend.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSend.setClickable(true);
                }
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check stops an empty send. Clearing the text afterwards fires
                // afterTextChanged, which greys the button again.
                if (edittext.getText().toString().length() > 0) {
                    sendToGroup(edittext.getText().toString());
                    edittext.setText("");
                }
            }
        });
    }

    /**
     * Opens the hub connection, then loads history, then loads the member list that decides
     * whether input is enabled. The two REST calls may finish in either order.
     */
    @Override
    public void initData() {
        super.initData();
        initSignalR();


        getChatMsg();

        getGroupUserList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_msg;
    }

    private void getChatMsg() {
        showCenterDialog();
        // Requests history with the fixed arguments 0 and 200.
        ModelFactory.getChatModel().getChatMsg(tel, groupID, 0, 200, new Callback<List<ChatMsgBean>>() {
            @Override
            public void onResponse(Call<List<ChatMsgBean>> call, Response<List<ChatMsgBean>> response) {
                cancelCenterDialog();
                if (response.code() == 200) {
                    // An empty 200 body leaves the current list untouched. Only a non-empty one
                    // replaces msgList.
                    if (response.body().size() > 0) {
                        msgList.clear();
                        msgList.addAll(response.body());
                        // The list is reversed once here; live messages from handler are later
                        // appended to the end of this same list.
                        Collections.reverse(msgList);
                        msgAdapter.clear();
                        msgAdapter.addAll(msgList);
                        msgAdapter.notifyDataSetChanged();
                        // getItemCount is one past the last index, and the scroll lands on the
                        // last row.
                        rvSendMsg.scrollToPosition(msgAdapter.getItemCount());
                    }
                } else if (response.code() == 204) {
                    Toast.makeText(mContext, "暂无聊天记录", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ChatMsgBean>> call, Throwable t) {
                cancelCenterDialog();
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendToGroup(String message) {
        // Nothing is added to msgList here. The list grows only from history loads and hub events,
        // and success is only logged.
        ModelFactory.getChatModel().sendToGroup(groupID, tel, message, new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {
                    Log.e("result:", response.body());
                } else {
                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Any ChangeInfoEvent reloads the whole history, which replaces msgList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoRefresh(ChangeInfoEvent changeInfoEvent) {
        getChatMsg();
    }

    @OnClick({R.id.iv_emoji, R.id.iv_topic, R.id.tv_send})
    public void onViewClicked(View view) {
        // Every case is empty; sending is handled by the listener that initView puts on tvSend.
        switch (view.getId()) {
            case R.id.iv_emoji:
                break;
            case R.id.iv_topic:
                break;
            case R.id.tv_send:
                break;
        }
    }

    /**
     * This Handler is built during construction on the main thread, so handleMessage runs there.
     * That lets hub events from a background thread change the list and adapter. Producer and
     * consumer share the message code 0x123.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                // The hub delivers a ChatMsgBean, which is turned into JSON and then parsed back
                // here into a new bean.
                ChatMsgBean chatMsgBean = GsonInstance.getGson().fromJson(msg.obj.toString(), ChatMsgBean.class);
                msgList.add(chatMsgBean);
                msgAdapter.clear();
                msgAdapter.addAll(msgList);
                msgAdapter.notifyDataSetChanged();
                rvSendMsg.scrollToPosition(msgAdapter.getItemCount());
                Log.e("Chat---", msg.obj.toString());
            }
        }
    };

    /**
     * If a connection is already live, it is stopped and dropped without reconnecting. Otherwise
     * the connection is built if absent, its callbacks are registered and it is started. From
     * initData on a fresh activity, hubConnection is null, so it is built and started.
     */
    private void initSignalR() {
        if (isConnected()) {
            disConnect(true);
        } else {
            if (hubConnection == null) {
                hubConnection = HubConnectionBuilder.create(ApiStore.url("https://chat.example/chathub")).build();
            }

            // The close callback only posts an empty runnable to the UI thread.
            hubConnection.onClosed(new OnClosedCallback() {
                @Override
                public void invoke(Exception exception) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            });

            //接收消息
            hubConnection.on("SendMessageToGroup", (response) -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                Log.e("Chat---", GsonInstance.getGson().toJson(response));
                // The event is handed to handler as JSON under code 0x123 rather than touching the
                // adapter from this hub thread.
                Message message = new Message();
                message.obj = GsonInstance.getGson().toJson(response);
                message.what = 0x123;
                handler.sendMessage(message);
            }, ChatMsgBean.class);

            // The connection starts after both callbacks are registered, so no incoming event
            // arrives before its handler exists.
            hubConnect();

        }
    }

    @Override
    protected void onDestroy() {
        // The connection may never have been built, or may have been nulled by disConnect, hence
        // the null check.
        if (hubConnection != null){
            hubConnection.stop();
        }
        super.onDestroy();
    }

    /**
     * Requires a non-null hubConnection. Once start completes, it registers tel and groupID with
     * the server through InitUser.
     */
    private void hubConnect() {
        // The start runs without blocking the calling thread. A failed start shows a toast on the
        // UI thread.
        hubConnection.start().subscribe(() -> {
            try {
                // Connection state is checked again before invoking, because the connection may
                // already have dropped.
                if (isConnected()) {
                    // 向聊天服务器登记当前用户与群组
                    hubConnection.invoke("InitUser", tel, groupID);
                }
            } catch (Exception ex) {
                runOnUiThread(() -> Toast.makeText(mContext, "聊天服务器异常", Toast.LENGTH_SHORT).show());
            }
        }, ex -> runOnUiThread(() -> Toast.makeText(mContext, "聊天服务器异常", Toast.LENGTH_SHORT).show()));
    }

    /**
     * Stops the connection and drops the reference, so the next initSignalR builds a fresh one.
     */
    private void disConnect(boolean force) {
        if (hubConnection != null) {
            hubConnection.stop();
            hubConnection = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code and result code must both match. Then a close_tag of "close" from the
        // group info screen also closes the chat.
        if (requestCode == 0 && resultCode == TAGS) {
            String closeTag = data.getStringExtra("close_tag");
            if (closeTag.equals("close")){
                finish();
            }
        }

    }

    private boolean isConnected() {
        return hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED;
    }

    /**
     * Input is enabled and its hint cleared only when the member whose phone matches
     * UserInfoUtil.getMobile() has a role id other than 2. The loop returns at the first such
     * match. An empty list or a non-200 code shows a network error toast.
     */
    private void getGroupUserList() {
        ModelFactory.getChatModel().getGroupUserList(groupID, new Callback<List<GroupMemberBean>>() {
            @Override
            public void onResponse(Call<List<GroupMemberBean>> call, Response<List<GroupMemberBean>> response) {
                if (response.code() == 200) {
                    if (response.body().size() != 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            if (response.body().get(i).getU_Telephone().equals(UserInfoUtil.getMobile())) {
                                if (response.body().get(i).getUG_GRroleID() != 2) {
                                    edittext.setEnabled(true);
                                    edittext.setHint("");
                                    return;
                                }
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "网络错误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<GroupMemberBean>> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败，请检查网络设置", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
