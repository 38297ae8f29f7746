/*
 * Shows one team chat session from the NIM SDK and sends text, image, camera-photo, file and
 * hold-to-record voice messages into it. initView reads the team id and name from the launching
 * Intent, registers the receive and attachment-progress observers, wires the input bar, emoji
 * pager, attachment panel and voice panel, and binds MsgAdapter to the list. initData then reads
 * the team's all-mute flag and loads local history, followed by newer server history. Every
 * outgoing message passes through sendMsg, which refuses while isMute is set and appends to the
 * list only after the SDK reports success. The recorder callbacks, the record button's touch
 * handler and the started, cancelled and touched flags together drive the voice UI. onDestroy
 * undoes the observer registration from initView and the chatting-account setting from onResume.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.bean.chat.ChatMsgBean;
import com.dratatix.teachapp.ui.view.record.LineWaveVoiceView;
import com.dratatix.teachapp.utils.common.CameraUtils;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.CommonUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageUtils;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.FileMsgBean;
import com.dratatix.teachapp.utils.project.im.ImgMsgBean;
import com.dratatix.teachapp.utils.project.im.MessageAudioControl;
import com.dratatix.teachapp.utils.project.im.MessageHelper;
import com.dratatix.teachapp.utils.project.im.TeamNotificationHelper;
import com.dratatix.teachapp.utils.project.im.adapter.MsgAdapter;
import com.dratatix.teachapp.utils.project.im.impl.NimUIKitImpl;
import com.dratatix.teachapp.utils.project.im.impl.UIKitOptions;
import com.dratatix.teachapp.utils.project.im.log.NimLog;
import com.dratatix.teachapp.utils.project.im.model.Container;
import com.dratatix.teachapp.utils.project.im.model.ModuleProxy;
import com.dratatix.teachapp.utils.project.im.util.ToastHelper;
import com.dratatix.teachapp.utils.project.im.util.sys.ClipboardUtil;
import com.dratatix.teachapp.utils.project.im.util.sys.NetworkUtil;
import com.dratatix.teachapp.utils.project.im.view.dialog.CustomAlertDialog;
import com.dratatix.teachapp.utils.project.im.view.dialog.EasyAlertDialogHelper;
import com.dratatix.teachapp.utils.project.im.view.rv.MsgListFetchLoadMoreView;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiPagerAdapter;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiUtils;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.KeyBoardManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;


/**
 * Implements IAudioRecordCallback so the recorder reports its events here, and ModuleProxy so the
 * Container built in initView can route row long clicks and footer clicks back to this activity.
 */
public class IMSendMsgActivity extends BaseActivity implements IAudioRecordCallback, ModuleProxy {

    private static final String TAG = "IMSendMsgActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jinyan)
    TextView tvJinyan;

    /**
     * Team id read from the launching Intent in initView; every message built here, every history
     * query and the incoming-message filter use it.
     */
    private String groupID = "";
    private List<ChatMsgBean> msgList = new ArrayList<>();
    /**
     * Message list handed to MsgAdapter at construction; getItemIndex searches it by uuid for
     * resends and attachment progress updates.
     */
    private List<IMMessage> items = new ArrayList<>();

    @BindView(R.id.rv_send_msg)
    RecyclerView rvSendMsg;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;

    @BindView(R.id.layout_pic)
    LinearLayout layoutPic;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_takephoto)
    LinearLayout layoutTakephoto;
    private LinearLayoutManager layoutManager;
    private RcQuickAdapter<IMMessage> adapter;
    private String groupName = "";
    /**
     * Requested visibility of the emoji pager and the attachment panel. showEmoji() and showPic()
     * act on these, and a touch on the list or above the bottom bar resets both to false.
     */
    boolean showEmoji = false;
    boolean showPic = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_msg_im;
    }

    /**
     * Applies the panel changes that showPic() and showEmoji() post with a 200 ms delay: 0 shows
     * the attachment panel and hides emoji, 1 hides emoji and opens the keyboard, 2 shows emoji
     * and hides the attachment panel, and 3 opens the keyboard and hides the attachment panel.
     */
    public Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    layoutPic.setVisibility(View.VISIBLE);
                    vpEmoji.setVisibility(View.GONE);
                    break;
                case 1:
                    vpEmoji.setVisibility(View.GONE);
                    KeyBoardManager.openKeyboard(edittext, mContext);
                    break;
                case 2:
                    vpEmoji.setVisibility(View.VISIBLE);
                    layoutPic.setVisibility(View.GONE);
                    break;
                case 3:
                    KeyBoardManager.openKeyboard(edittext, mContext);
                    layoutPic.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * groupID set here is what initData queries, so this has to have run first. The container must
     * exist before MsgAdapter receives it, and the recorder later built from container.activity
     * depends on it too.
     */
    @Override
    public void initView() {
        //observer for receive messages
        registerObservers(true);
        //audio record
        initAudioRecordButton();
        // The extras come from start(). groupName becomes the title, and isTop is only passed on
        // to GroupSettingActivity.
        groupID = getIntent().getStringExtra("groupID");
        groupName = getIntent().getStringExtra("groupName");
        isTop = getIntent().getBooleanExtra("isTop", false);
        tvTitle.setText(groupName);
        ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
        });
        layoutHistory.setOnClickListener(v -> {
            GroupSettingActivity.start(mContext, groupID, UserInfoUtil.getMobile(), groupName, isTop);
            overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_in);
        });
        // This activity is the proxy, so MsgItemEventListener's long clicks consult
        // isLongClickEnabled() and footer clicks reach onItemFooterClick().
        container = new Container(this, UserInfoUtil.getMobile(), SessionTypeEnum.Team, this);
        // init the adapter
        msgAdapter = new MsgAdapter(rvSendMsg, items, container);
        msgAdapter.setFetchMoreView(new MsgListFetchLoadMoreView());
        msgAdapter.setLoadMoreView(new MsgListFetchLoadMoreView());
        msgAdapter.setEventListener(new MsgItemEventListener());

        // Messages whose sender account equals the logged-in mobile get view type 1 and the others
        // type 0, and getLayoutId returns the left layout only when passed 0. Prefixing "" means a
        // null account compares as the text "null" instead of throwing.
        adapter = new RcQuickAdapter<IMMessage>(mContext, new MultiItemTypeSupport<IMMessage>() {
            @Override
            public int getItemViewType(int position, IMMessage imMessage) {
                if (("" + imMessage.getFromAccount()).equals("" + UserInfoUtil.getMobile())) {
                    return 1;
                } else {
                    return 0;
                }
            }

            @Override
            public int getLayoutId(int position) {
                return position == 0 ? R.layout.item_chat_left : R.layout.item_chat_right;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, IMMessage item) {
                helper.getTextView(R.id.tv_item_chat_leftname).setText(item.getFromNick());
                helper.getImageView(R.id.iv_item_chat_left).setOnClickListener(v -> {
                    Log.e(TAG, "item.getMsgType():" + item.getMsgType());
                });
                // Each case sets the visibility of all three content views, because a recycled
                // holder keeps whatever the previous item set on it.
                switch (item.getMsgType()) {
                    case text://文本
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.VISIBLE);
                        helper.getView(R.id.layout_file).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).
                                setText(item.getContent());
                        break;
                    case image:
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.GONE);
                        helper.getView(R.id.layout_file).setVisibility(View.GONE);
                        // The attachment is serialised to JSON and parsed into the app's own bean
                        // to read its URL or name, instead of being cast to an SDK attachment
                        // class.
                        ImgMsgBean messageBean = GsonInstance.getGson().fromJson(item.getAttachment().toJson(false),
                                ImgMsgBean.class);
                        Glide.with(mContext).load(messageBean.getUrl()).into(helper.getImageView(R.id.iv_item_img));
                        break;
                    case file://文件
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.GONE);
                        helper.getView(R.id.layout_file).setVisibility(View.VISIBLE);
                        FileMsgBean fileMsgBean = GsonInstance.getGson().fromJson(item.getAttachment().toJson(false),
                                FileMsgBean.class);
                        helper.getTextView(R.id.tv_file_title).setText(fileMsgBean.getName());
                        Log.e("IMImageMsg:", item.getAttachment().toJson(false));
                        break;
                    default:
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.VISIBLE);
                        helper.getView(R.id.layout_file).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).
                                setText("这是一条非文字、图片、文件消息!");
                        break;
                }
            }
        };

        layoutManager = new LinearLayoutManager(mContext);
        rvSendMsg.setLayoutManager(layoutManager);
        rvSendMsg.setAdapter(msgAdapter);

        // touching the message list hides the keyboard and the bottom panels
        rvSendMsg.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // Closes the keyboard and both panels on any touch of the list. Returning false lets
            // the touch continue to the rows, so taps and long clicks still work.
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                KeyBoardManager.closeKeyboard(edittext, mContext);
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input gets the idle background and an unclickable send button; any text
                // restores the active background and makes it clickable.
                if (TextUtils.isEmpty(s.toString())) {
                    tvSend.setBackground(ContextCompat.getDrawable(BaseApp.gContext,
                            R.drawable.shape_color_a3ddf7_25));
                    tvSend.setClickable(false);
                } else {
                    tvSend.setBackground(ContextCompat.getDrawable(BaseApp.gContext,
                            R.drawable.shape_color_ffd310_12));
                    tvSend.setClickable(true);
                }
            }
        });
        // The button is disabled here and re-enabled in sendMsg's SDK callbacks, so a second tap
        // cannot send the same text while the request is in flight.
        tvSend.setOnClickListener(v -> {
            if (edittext.getText().toString().length() > 0) {
                tvSend.setEnabled(false);
                IMMessage textMessage = MessageBuilder.createTextMessage(groupID, SessionTypeEnum.Team,
                        edittext.getText().toString());
                sendMsg(textMessage, MsgTypeEnum.text);
            }
        });
        initEmoji();
        // Tapping the text field clears both flags, so showEmoji() and showPic() each hide their
        // panel at once and post a delayed keyboard-open message.
        edittext.setOnClickListener(v -> {
            showEmoji = false;
            showPic = false;
            showEmoji();
            showPic();
        });
        // Each of these two buttons toggles its own panel and forces the other off, so these taps
        // never leave both shown. Both show a toast instead while the team is all-muted.
        ivMore.setOnClickListener(v -> {
            if(isMute){
                Toast.makeText(mContext, "全员禁言中", Toast.LENGTH_SHORT).show();
            }else {
                showPic = !showPic;
                showEmoji = false;
                showPic();
                vpEmoji.setVisibility(View.GONE);
            }
        });
        ivEmoji.setOnClickListener(v -> {
            if(isMute){
                Toast.makeText(mContext, "全员禁言中", Toast.LENGTH_SHORT).show();
            }else {
                showEmoji = !showEmoji;
                showPic = false;
                showEmoji();
                layoutPic.setVisibility(View.GONE);
            }
        });

        // ivHide and a tap on layoutAudio both leave voice mode: the voice panels are hidden, the
        // text bar returns and the status bar goes back to white.
        ivHide.setOnClickListener(v -> {
            layoutYuyin.setVisibility(View.GONE);
            layoutAudio.setVisibility(View.GONE);
            layoutSend.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarColorInt((Activity) mContext,Color.WHITE);
        });

        layoutAudio.setOnClickListener(v -> {
            layoutYuyin.setVisibility(View.GONE);
            layoutAudio.setVisibility(View.GONE);
            layoutSend.setVisibility(View.VISIBLE);
            StatusBarUtils.setStatusBarColorInt((Activity) mContext,Color.WHITE);
        });
        // Voice mode opens only if the audio permission check passes. Otherwise the user is asked
        // to tap again from onRequestPermissionsResult. Entering it tints the status bar
        // translucent black.
        layoutLuyin.setOnClickListener(v -> {
            if (CheckPermissionUtil.check((Activity) mContext, CheckPermissionUtil.mAudioPermissions)) {
                layoutYuyin.setVisibility(View.VISIBLE);
                layoutAudio.setVisibility(View.VISIBLE);
                layoutSend.setVisibility(View.GONE);
                StatusBarUtils.setStatusBarColorInt((Activity) mContext,Color.parseColor("#80000000"));
            }
        });
    }
    /**
     * Sends to the team unless isMute is set, in which case only a toast appears and nothing is
     * sent. On success it clears the input, even for image, file and voice messages, appends the
     * message to msgAdapter and scrolls to it. Success, failure and exception all re-enable the
     * send button.
     */
    private void sendMsg(IMMessage message, MsgTypeEnum msgType) {
                if(isMute){
                    Toast.makeText(mContext, "全员禁言中", Toast.LENGTH_SHORT).show();
                }else {
                    NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            tvSend.setEnabled(true);
                            edittext.setText("");
                            msgAdapter.appendData(message);
                            rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
                        }

                        @Override
                        public void onFailed(int code) {
                            tvSend.setEnabled(true);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            tvSend.setEnabled(true);
                        }
                    });
                }

    }

    /**
     * Reads the team's all-mute flag once to set isMute, the mute banner and the input state. A
     * failed lookup leaves isMute false and changes nothing. Later mute changes arrive as
     * notifications in onMessageIncoming.
     */
    @Override
    public void initData() {
        super.initData();
        NIMClient.getService(TeamService.class).searchTeam(groupID).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                if(team.isAllMute()){
                    isMute = true;
                    tvJinyan.setVisibility(View.VISIBLE);
                    edittext.setEnabled(false);
                    tvSend.setClickable(false);
                }else {
                    tvJinyan.setVisibility(View.GONE);
                    edittext.setEnabled(true);;
                    tvSend.setClickable(true);
                }
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });



        // History loading starts without waiting for the team lookup, so the two callbacks may
        // arrive in either order.
        getChatMsg();
    }

    /**
     * Builds five emoji grid pages from one list of 90 expression resources, giving each page
     * edittext as its target, and feeds them to the pager.
     */
    public void initEmoji() {
        //init expression data
        final List<String> expressionRes = EmojiUtils.getExpressionRes(90);
        List<View> views = new ArrayList<>();
        for (int i = 1; i <= 5; ++i) {
            views.add(EmojiUtils.getGridChildView(mContext, i, expressionRes, edittext));
        }
        vpEmoji.setAdapter(new EmojiPagerAdapter(views));
    }

    /**
     * When opening, the keyboard is closed first and the panel appears 200 ms later through
     * handler case 0. When closing, the panel hides at once and the keyboard opens 200 ms later
     * through case 1.
     */
    private void showPic() {
        if (showPic) {
            KeyBoardManager.closeKeyboard(edittext, mContext);
            handler.sendEmptyMessageDelayed(0, 200);
        } else {
            layoutPic.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }

    /**
     * Same pattern as showPic(): opening closes the keyboard and shows the pager after 200 ms
     * through case 2. Closing hides the pager at once and reopens the keyboard through case 3.
     */
    private void showEmoji() {
        if (showEmoji) {
            KeyBoardManager.closeKeyboard(edittext, mContext);
            handler.sendEmptyMessageDelayed(2, 200);
        } else {
            vpEmoji.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(3, 200);
        }
    }

    /**
     * Reused buffer for layoutBottom's on-screen position in onTouchEvent; index 1 holds the top
     * y.
     */
    int[] locations = new int[2];

    /**
     * Receives only touches that no child view consumed. A press above the top edge of the bottom
     * bar closes the keyboard and both panels. For example, with the bar's top at y=1600, a press
     * at y=900 closes them and one at y=1700 does not.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            layoutBottom.getLocationOnScreen(locations);
            if (event.getY() < locations[1]) {// 如果点击位置在 layout_bottom外面then 关闭软键盘
                KeyBoardManager.closeKeyboard(edittext, mContext);
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Loads up to 99 locally stored messages of this team (offset 0, limit 99). The callback then
     * asks the server for anything newer.
     */
    private void getChatMsg() {
        NIMClient.getService(MsgService.class).
                queryMessageList(groupID, SessionTypeEnum.Team, 0, 99).setCallback(callback);

    }

    /**
     * Reverses the local result, appends it to both adapters and scrolls down. It then pulls up to
     * 99 server messages newer than the last element of the reversed list, up to the current time,
     * with persisting enabled. A null or empty local result ends here, so no server pull is made
     * for a team without local history.
     */
    private RequestCallback<List<IMMessage>> callback =
            new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                    if (result != null && result.size() > 0) {
                        Collections.reverse(result);
                        adapter.addAll(result);
                        adapter.notifyDataSetChanged();
                        msgAdapter.appendData(result);
                        doScrollToBottom();
                        NIMClient.getService(MsgService.class).
                                pullMessageHistoryEx(result.get(result.size() - 1), System.currentTimeMillis(), 99,
                                        QueryDirectionEnum.QUERY_NEW, true).setCallback(callbackCloud);
                        for (int i = 0; i < result.size(); i++) {
                            String chatId = result.get(i).getSessionId();
                            String nickname = result.get(i).getFromNick();
                            String accid = result.get(i).getFromAccount();
                        }
                    }

                }
            };
    /**
     * Handles the server pull like the local result: reverse, append to both adapters, scroll to
     * the bottom. It issues no further pull, so one load brings at most 99 local and 99 server
     * messages.
     */
    private RequestCallback<List<IMMessage>> callbackCloud =
            new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                    if (result != null && result.size() > 0) {
                        Collections.reverse(result);
                        adapter.addAll(result);
                        adapter.notifyDataSetChanged();
                        msgAdapter.appendData(result);
                        doScrollToBottom();
                        for (int i = 0; i < result.size(); i++) {
                            String chatId = result.get(i).getSessionId();
                            String nickname = result.get(i).getFromNick();
                            String accid = result.get(i).getFromAccount();
                        }
                    }

                }
            };

    /**
     * Only the three attachment-panel entries have cases in the switch; clicks on the other bound
     * ids reach it and do nothing.
     */
    @OnClick({2131297049, 2131297109, 2131298665, R.id.layout_photo, R.id.layout_takephoto, R.id.layout_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_takephoto://拍照
                showCameraAction();
                break;
            case R.id.layout_photo://图片
                // onActivityResult reads the chosen image path under request code 0 with result
                // code FROM_IMAGE_CHOOSE.
                SingleImageChooseActivity.start(this, 0, 1);
                break;
            case R.id.layout_file:
                // Single-choice file picker. The chosen path is read back from
                // FilePickerManager.obtainData() in onActivityResult, not from the result Intent.
                FilePickerManager
                        .INSTANCE
                        .from(this)
                        .enableSingleChoice()
                        .forResult(10401);
                break;
        }
    }

    private MsgAdapter msgAdapter;
    private boolean isTop = false;
    private Container container;

    /**
     * Marks this team as the session being viewed in the SDK; onDestroy resets it to none.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(groupID, SessionTypeEnum.Team);
    }

    /**
     * Unregisters the observers added in initView, releases the recorder if one was created and
     * stops any playing voice message, all before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        registerObservers(false);
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }
        MessageAudioControl.getInstance(mContext).stopAudio();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        super.onDestroy();
    }

    /**
     * Launch entry point; initView reads the three extras back under the same keys.
     */
    public static void start(Context context, String groupID, String groupNam, boolean isTop) {
        Intent intent = new Intent(context, IMSendMsgActivity.class);
        intent.putExtra("groupID", groupID);
        intent.putExtra("groupName", groupNam);
        intent.putExtra("isTop", isTop);
        context.startActivity(intent);
    }

    /**
     * Result codes expected under request code 0: TAGS closes this screen when the close_tag extra
     * equals "close", and FROM_IMAGE_CHOOSE carries a picked image path.
     */
    public static final int TAGS = 100;
    public static final int FROM_IMAGE_CHOOSE = 102;

    /**
     * Two independent checks run in order. First, request code 0 is dispatched by result code.
     * Then every RESULT_OK is handled: the camera request uploads mTmpFile, and any other request
     * code is read as a file-picker result whose first path is sent as a file message. A non-OK
     * result such as FROM_IMAGE_CHOOSE passes the first check and then reaches the logging branch
     * as well.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case FROM_IMAGE_CHOOSE:
                        upLoadImg(data.getExtras().getString("SingleImageChooseActivity"));
                        break;
                    case TAGS:
                        if ((data.getStringExtra("close_tag")).equals("close")) {
                            finish();
                        }
                        break;
                }
                break;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                if (mTmpFile != null) {
                    upLoadImg(mTmpFile.getPath());
                }
            } else {
                List<String> fileList = FilePickerManager.INSTANCE.obtainData();
                Log.e(TAG, "fileList:" + fileList);
                File file = new File(fileList.get(0));
                IMMessage message = MessageBuilder.createFileMessage(groupID,
                        SessionTypeEnum.Team, file, file.getName());
                sendMsg(message,MsgTypeEnum.file);
            }
        } else {
            Log.e(TAG, "未选择任何东西");
        }
    }

    /**
     * File the camera writes to, returned by CameraUtils.startCamera; null until a camera launch
     * passes the permission check.
     */
    private File mTmpFile;
    private static final int REQUEST_CAMERA = 101;

    /**
     * Without camera permission nothing starts and mTmpFile keeps its previous value;
     * onRequestPermissionsResult then asks the user to try again.
     */
    private void showCameraAction() {
        if (CheckPermissionUtil.check(this, CheckPermissionUtil.mCameraPermissions))
            mTmpFile = CameraUtils.startCamera(this, REQUEST_CAMERA);
    }

    private String paths = "";
    private int type;

    /**
     * Stores the medias and type extras. getExtras() is dereferenced directly, so any Intent
     * delivered here must carry extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        paths = intent.getExtras().getString("medias");
        type = intent.getExtras().getInt("type");

    }

    private long recordTotalTime;
    /**
     * A press starts recording. A release or cancel completes it, discarding the clip when
     * isCancelled reports the finger outside. A move updates the cancel hint as the finger crosses
     * the boundary. Returning false leaves the event to the button's own handling.
     */
    private void initAudioRecordButton() {
        ivRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touched = true;
                    initAudioRecord();
                    onStartAudioRecord();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    touched = false;
                    onEndAudioRecord(isCancelled(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }
                return false;
            }
        });
    }


    /**
     * Creates the recorder once, with this activity as its callback and the record type and
     * maximum duration from the UI kit options; later presses reuse it.
     */
    private void initAudioRecord() {
        if (audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioMessageHelper = new AudioRecorder(container.activity, options.audioRecordType, options.audioRecordMaxTime, this);
        }
    }

    // 开始语音录制
    private void onStartAudioRecord() {
        // Keeps the screen on while recording; onEndAudioRecord clears the flag.
        container.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        lineview.setAudioMessageHelper(audioMessageHelper);
        lineview.startRecord();
        // cancelled starts false, so the first move outside the button counts as a change in
        // cancelAudioRecord.
        cancelled = false;
    }

    // 结束语音录制
    private void onEndAudioRecord(boolean cancel) {
        // started drops to false before completing, so cancelAudioRecord ignores later moves and
        // onRecordFail stays silent for this recording.
        started = false;
        container.activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);   // 清除常亮
        audioMessageHelper.completeRecord(cancel);
        lineview.stopRecord();
        tvHint.setText("按住说话");
        stopAudioRecordAnim();
    }

    // 取消语音录制
    private void cancelAudioRecord(boolean cancel) {

        // Moves arriving before onRecordStart has reported are ignored, as are moves that stay on
        // the same side of the cancel boundary, so the hint changes only on a crossing.
        if (!started) {
            return;
        }

        if (this.cancelled == cancel) {
            return;
        }

        this.cancelled = cancel;
        lineview.stopRecord();
        updateTimerTip(cancel);
    }

    /**
     * Switches between the cancel panel and the timer panel; cancel true means the finger is
     * outside the button.
     */
    private void updateTimerTip(boolean cancel) {
        if (cancel) {
            timerTip.setText("松开手指，取消发送");
            layoutPlayAudio.setVisibility(View.INVISIBLE);
            layoutCancel.setVisibility(View.VISIBLE);
        } else {
            timerTip.setText("手指上滑，取消发送");
            layoutPlayAudio.setVisibility(View.VISIBLE);
            layoutCancel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Basing the chronometer on the current elapsed time makes it count from zero.
     */
    private void playAudioRecordAnim() {
        layoutPlayAudio.setVisibility(View.VISIBLE);
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    /**
     * Resets the base as well as stopping, so the next recording's display starts at zero.
     */
    private void stopAudioRecordAnim() {
        layoutPlayAudio.setVisibility(View.INVISIBLE);
        layoutCancel.setVisibility(View.INVISIBLE);
        timer.stop();
        timer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Also read by onRecordStart and isLongClickEnabled.
     */
    private boolean touched = false;            // 是否按住了说话键
    @Override
    public void onRecordReady() {

    }

    /**
     * The recorder may report its start after the finger has already lifted. started is set in
     * every case, but the recording UI is shown only while touched is true.
     */
    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        started = true;

        if (!touched) {
            return;
        }

        tvHint.setText("松开结束");
        updateTimerTip(false);
        playAudioRecordAnim();
    }

    /**
     * Receives the finished file and its duration. The voice message goes through sendMsg, so the
     * mute check applies, and voice mode closes whatever the send result is.
     */
    @Override
    public void onRecordSuccess(File audioFile, long duration, RecordType recordType) {
        IMMessage message = MessageBuilder.createAudioMessage(groupID, SessionTypeEnum.Team, audioFile, duration);
        sendMsg(message, MsgTypeEnum.audio);
        layoutYuyin.setVisibility(View.GONE);
        layoutAudio.setVisibility(View.GONE);
        layoutSend.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBarColorInt((Activity) mContext,Color.WHITE);
    }

    /**
     * A failure is announced only for a recording that started and has not yet been ended by
     * onEndAudioRecord.
     */
    @Override
    public void onRecordFail() {
        if (started) {
            Toast.makeText(mContext, "录音失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the timer display and asks whether to send. OK calls handleEndRecord with true and the
     * reached maxTime; cancel does nothing here.
     */
    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        stopAudioRecordAnim();
        EasyAlertDialogHelper.createOkCancelDiolag(container.activity, "", "录音达到最大时间，是否发送？", false, new EasyAlertDialogHelper.OnDialogActionListener() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doOkAction() {
                audioMessageHelper.handleEndRecord(true, maxTime);
            }
        }).show();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    /**
     * Returns false without sending; messages from this screen are sent through sendMsg.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        return false;
    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    /**
     * Message long clicks are suppressed while the record button is held; MsgItemEventListener
     * checks this through container.proxy.
     */
    @Override
    public boolean isLongClickEnabled() {
        return !touched;
    }

    @Override
    public void onReplyMessage(IMMessage anchor) {
    }

    @Override
    public void onInputPanelExpand() {

    }

    /**
     * Cancelled when the raw touch lies left or right of the view, or more than 40 px above its
     * top. For example, with the button at x=100, width 200 and top y=1500: a release at (350,
     * 1600) cancels because 350 > 300, (200, 1470) does not, and (200, 1450) does because 1450 <
     * 1460.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    /**
     * Created on the first press by initAudioRecord and released in onDestroy.
     */
    protected AudioRecorder audioMessageHelper;
    /**
     * Team all-mute state, set by the team lookup in initData and by mute notifications in
     * onMessageIncoming; sendMsg and the emoji and more buttons check it.
     */
    private boolean isMute = false;
    /**
     * started is set by onRecordStart and cleared by onEndAudioRecord. cancelled records which
     * side of the cancel boundary the finger was last on.
     */
    private boolean started = false;
    private boolean cancelled = false;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_record)
    Button ivRecord;
    @BindView(R.id.timer_tip)
    TextView timerTip;
    @BindView(R.id.timer)
    Chronometer timer;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.layout_play_audio)
    LinearLayout layoutPlayAudio;
    @BindView(R.id.layout_audio)
    RelativeLayout layoutAudio;
    @BindView(R.id.layout_send)
    LinearLayout layoutSend;
    @BindView(R.id.layout_yuyin)
    RelativeLayout layoutYuyin;
    @BindView(R.id.layout_luyin)
    LinearLayout layoutLuyin;
    @BindView(R.id.lineview)
    LineWaveVoiceView lineview;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_yuyin)
    TextView tvYuyin;


    //    上传文件
    private void upLoadImg(String imgpath) {
        // Sends the compressed copy, not the original, as an image message. If the compressed path
        // does not exist, nothing is sent and only a log entry is written.
        String path = ImageUtils.compressImage(imgpath);
        File file = new File(path);
        if (file.exists()) {
            IMMessage message = MessageBuilder.createImageMessage(groupID,
                    SessionTypeEnum.Team, file, file.getName());
            sendMsg(message,MsgTypeEnum.image);
        } else {
            Log.e(TAG, "文件不存在");
        }

    }

    /**
     * True only for team messages whose session id equals groupID; onMessageIncoming uses it to
     * skip messages from other sessions.
     */
    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == SessionTypeEnum.Team && message.getSessionId() != null
                && message.getSessionId().equals(groupID);
    }

    /**
     * Receives row events from MsgAdapter: failure-badge taps, long clicks and footer clicks.
     */
    private class MsgItemEventListener extends MsgAdapter.BaseViewHolderEventListener {

        /**
         * For outgoing messages, a failed send is resent. Another outgoing file message with
         * neither a local path nor a thumbnail path gets a re-download prompt, and any other
         * outgoing non-file message is resent. Incoming messages always get the re-download
         * prompt.
         */
        @Override
        public void onFailedBtnClick(IMMessage message) {
            if (message.getDirect() == MsgDirectionEnum.Out) {
                // 发送失败，弹出重发确认框
                if (message.getStatus() == MsgStatusEnum.fail) {
                    resendMessage(message);
                } else {
                    if (message.getAttachment() instanceof FileAttachment) {
                        FileAttachment attachment = (FileAttachment) message.getAttachment();
                        // 缩略图下载
                        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
                            showReDownloadConfirmDlg(message);
                        }
                    } else {
                        resendMessage(message);
                    }
                }
            } else {
                // 下载失败，弹出重新下载确认框
                showReDownloadConfirmDlg(message);
            }
        }

        /**
         * Consumes the long click even when isLongClickEnabled blocks the menu during recording,
         * so it is not handled elsewhere.
         */
        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolder, IMMessage item) {
            if (container.proxy.isLongClickEnabled()) {
                showLongClickAction(item);
            }

            return true;
        }

        @Override
        public void onFooterClick(IMMessage message) {
            container.proxy.onItemFooterClick(message);
        }

        /**
         * OK starts an attachment download only for messages carrying a FileAttachment; cancel
         * does nothing.
         */
        private void showReDownloadConfirmDlg(IMMessage message) {
            EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {
                }

                @Override
                public void doOkAction() {
                    if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
                        NIMClient.getService(MsgService.class).downloadAttachment(message, true);
                    }
                }
            };
            EasyAlertDialogHelper.createOkCancelDiolag(container.activity, null,
                    "重新下载?", true, listener).show();
        }

        /**
         * If the message is in items, it is marked sending, removed from local history and from
         * the list, and appended again through onMsgSend, which moves it to the bottom. The SDK
         * resend with the resend flag runs whether or not it was found, and onResendResult updates
         * whichever row holds the same uuid.
         */
        private void resendMessage(IMMessage message) {
            // 重置状态为unsent
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                IMMessage item = items.get(index);
                item.setStatus(MsgStatusEnum.sending);
                deleteItem(item, true);
                onMsgSend(item);
            }

            // 重发
            NIMClient.getService(MsgService.class).sendMessage(message, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    onResendResult(message, MsgStatusEnum.success);
                }

                @Override
                public void onFailed(int code) {
                    onResendResult(message, MsgStatusEnum.fail);
                }

                @Override
                public void onException(Throwable exception) {
                    onResendResult(message, MsgStatusEnum.fail);
                }
            });
        }

        /**
         * Looks the message up again by uuid, because its index can change while the resend is
         * pending. A message no longer in items is ignored.
         */
        private void onResendResult(IMMessage message, MsgStatusEnum status) {
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < items.size()) {
                items.get(index).setStatus(status);
                refreshViewHolderByIndex(index);
            }
        }

        /**
         * Ignores messages of other sessions. Otherwise it passes the single message to
         * updateShowTimeItem in a one-item list, then appends it and scrolls to the bottom row.
         */
        public void onMsgSend(IMMessage message) {
            if (!groupID.equals(message.getSessionId())) {
                return;
            }

            final List<IMMessage> addedListItems = new ArrayList<>(1);
            addedListItems.add(message);

            // add to listView
            msgAdapter.updateShowTimeItem(addedListItems, false, true);
            msgAdapter.appendData(message);
            doScrollToBottom();
        }

        private void doScrollToBottom() {
            rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
        }

        /**
         * Shorthand used by resend and revoke, with record fixed to true.
         */
        private void deleteItem(IMMessage messageItem, boolean isRelocateTime) {
            deleteItem(messageItem, isRelocateTime, true);
        }

        /**
         * The record flag is passed inverted to deleteChattingHistory. The list row is removed
         * through msgAdapter.
         */
        private void deleteItem(IMMessage messageItem, boolean isRelocateTime, boolean record) {
            // isRelocateTime 是否重置消息时间
            NIMClient.getService(MsgService.class).deleteChattingHistory(messageItem, !record);
            List<IMMessage> messageList = new ArrayList<>();
            for (IMMessage item : items) {
                if (item.getUuid().equals(messageItem.getUuid())) {
                    continue;
                }
                messageList.add(item);
            }
            // The visible row is removed through msgAdapter, with isRelocateTime passed on
            // unchanged.
            msgAdapter.deleteItem(messageItem, isRelocateTime);
        }


        private boolean receiveReceiptCheck(IMMessage message) {
            if (message == null) {
                return false;
            }

            boolean isP2PAndOut = false;
            if (message.getSessionType() == SessionTypeEnum.P2P
                    && message.getDirect() == MsgDirectionEnum.Out
                    && message.getMsgType() != MsgTypeEnum.tip
                    && message.getMsgType() != MsgTypeEnum.notification) {
                isP2PAndOut = true;
            }

            return isP2PAndOut && message.isRemoteRead();
        }

        /**
         * Logs the message's uuid, content, server id, type and subtype, then opens the menu.
         */
        private void showLongClickAction(IMMessage selectedItem) {
            NimLog.i(TAG, String.format("msg long clicked: {uuid: %s, content: %s, serverId: %s, type: %s subtype: %s}",
                    selectedItem.getUuid(), selectedItem.getContent(), selectedItem.getServerId(),
                    selectedItem.getMsgType(), selectedItem.getSubtype()));

            onNormalLongClick(selectedItem);
        }

        /**
         * The dialog closes on back or on a tap outside it; prepareDialogItems decides its
         * entries.
         */
        private void onNormalLongClick(IMMessage selectedItem) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(container.activity);
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            prepareDialogItems(selectedItem, alertDialog); // 长按消息响应set
            alertDialog.show();
        }

        // 长按消息响应
        private void prepareDialogItems(IMMessage selectedItem, CustomAlertDialog alertDialog) {
            MsgTypeEnum msgType = selectedItem.getMsgType();

            // Any playing voice message is stopped before the menu appears. Revoke is the only
            // entry added, and only when enableRevokeButton allows it.
            MessageAudioControl.getInstance(container.activity).stopAudio();
            if (enableRevokeButton(selectedItem)) {
                longClickRevokeMsg(selectedItem, alertDialog);
            }

        }

        /**
         * Only successfully sent messages qualify. Own outgoing messages always do. Others qualify
         * only when the team-manager-revoke option is on, the session is a team, and the current
         * account is its Owner or a Manager. For example, an incoming team message with the option
         * on and the user as Manager returns true; the same message with the option off returns
         * false.
         */
        private boolean enableRevokeButton(IMMessage selected) {
            if (selected.getStatus() != MsgStatusEnum.success) {
                return false;
            }

            if (selected.getDirect() == MsgDirectionEnum.Out) {
                return true;
            }

            if (NimUIKitImpl.getOptions().enableTeamManagerRevokeMsg && selected.getSessionType() == SessionTypeEnum.Team) {
                TeamMember teamMember = NimUIKitImpl.getTeamProvider().getTeamMember(selected.getSessionId(), NimUIKitImpl.getAccount());
                if (teamMember == null) {
                    return false;
                }

                if (teamMember.getType() == TeamMemberType.Owner
                        || teamMember.getType() == TeamMemberType.Manager) {
                    return true;
                }
            }

            return false;
        }

        /**
         * 消息复制
         */

        private void onCopyMessageItem(IMMessage selected) {
            ClipboardUtil.clipboardCopyText(container.activity, selected.getContent());
        }

        // 长按消息 撤回
        private void longClickRevokeMsg(final IMMessage item, CustomAlertDialog alertDialog) {
            // Network availability is checked on tap, before the revoke request. On success the
            // row is removed without relocating times, and MessageHelper is told the current
            // account revoked it. RES_OVERDUE shows the app's string resource; any other code is
            // shown raw.
            alertDialog.addItem("撤 回", new CustomAlertDialog.onSeparateItemClickListener() {
                @Override
                public void onClick() {
                    if (!NetworkUtil.isNetAvailable(container.activity)) {
                        ToastHelper.showToast(container.activity, "网络连接失败，请检查你的网络设置");
                        return;
                    }
                    NIMClient.getService(MsgService.class).
                            revokeMessageEx(item, "撤回一条消息", null).setCallback(new RequestCallback<Void>() {

                        @Override
                        public void onSuccess(Void v) {
                            deleteItem(item, false);
                            MessageHelper.getInstance().onRevokeMessage(item, NimUIKitImpl.getAccount());
                        }

                        @Override
                        public void onFailed(int code) {
                            if (code == ResponseCode.RES_OVERDUE) {
                                ToastHelper.showToast(container.activity, R.string.revoke_failed);
                            } else {
                                ToastHelper.showToast(container.activity, "revoke msg failed, code:" + code);
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });
                }
            });
        }


        private void longClickItemDelete(final IMMessage selectedItem, CustomAlertDialog alertDialog, final boolean record) {
            // The label ends in "record" or "ignore" depending on record.
            alertDialog.addItem(container.activity.getString(R.string.delete_has_blank) + (record ? "record" : "ignore"),
                    new CustomAlertDialog.onSeparateItemClickListener() {
                        @Override
                        public void onClick() {
                            deleteItem(selectedItem, true, record);
                        }
                    });
        }

    }

    /**
     * Registered and unregistered together with attachmentProgressObserver by registerObservers;
     * every received batch goes to onMessageIncoming.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessageIncoming(messages);
        }
    };

    /**
     * Called with true in initView and false in onDestroy. Unregistering passes the same observer
     * instances, which is why they are kept in fields.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
    }

    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            onAttachmentProgressChange(progress);
        }
    };

    /**
     * Rows not found in items are skipped. The fraction is transferred over total, so 512 of 2048
     * bytes gives 0.25. Float division means a total of 0 yields Infinity, or NaN when nothing has
     * transferred, rather than an exception.
     */
    private void onAttachmentProgressChange(AttachmentProgress progress) {
        int index = getItemIndex(progress.getUuid());
        if (index >= 0 && index < items.size()) {
            IMMessage message = items.get(index);
            float value = (float) progress.getTransferred() / (float) progress.getTotal();

            msgAdapter.putProgress(message, value);
            refreshViewHolderByIndex(index);
        }
    }

    // 拍照和相册权限处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // When the check requested permission, the original action was not carried out, so a grant
        // only asks the user to repeat it and a denial points to system settings.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CheckPermissionUtil.PERMISSION_REQUEST_CODE: {
                if (CheckPermissionUtil.verifyPermissions(grantResults)) {
                    Toast.makeText(mContext, "请再次操作", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "您拒绝了权限,请在设置中打开权限", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }


    // 收到消息
    private void onMessageIncoming(List<IMMessage> messages) {
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        Gson gson = GsonInstance.getGson();
        String oldList = gson.toJson(messages);
        for (int i = 0; i < messages.size(); i++) {
                // Only messages for this team are appended. A notification's text from
                // TeamNotificationHelper is compared with two fixed strings for team-wide mute on
                // and off, which update isMute, the banner and the input controls. Going muted
                // also clears any draft in the input.
                if (isMyMessage(messages.get(i))) {
                    msgAdapter.appendData(messages.get(i));
                    if(messages.get(i).getMsgType()==MsgTypeEnum.notification){
                        NotificationAttachment notificationAttachment = (NotificationAttachment) messages.get(i).getAttachment();
                        String msg = TeamNotificationHelper.getTeamNotificationText(messages.get(i), groupID);
                        if(msg.equals("群全员禁言")){
                            isMute = true;
                            edittext.setEnabled(false);
                            tvJinyan.setVisibility(View.VISIBLE);
                            tvSend.setClickable(false);
                            edittext.setText("");
                        }else if (msg.equals("取消群全员禁言")){
                            isMute = false;
                            edittext.setEnabled(true);
                            tvJinyan.setVisibility(View.GONE);
                            edittext.setHint("");
                            tvSend.setClickable(true);
                        }
                    }
            }
        }

        // Scrolls to the bottom after every batch that passed the empty check, even when none of
        // its messages belonged to this team.
        rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
    }

    /**
     * Linear search by uuid that returns -1 when absent; TextUtils.equals tolerates a null uuid on
     * either side.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            IMMessage message = items.get(i);
            if (TextUtils.equals(message.getUuid(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    // 刷新消息列表中单条消息
    private void refreshViewHolderByIndex(final int index) {
        // Negative indexes are ignored; the callers have already bounded the index by
        // items.size().
        if (index < 0) {
            return;
        }
        msgAdapter.notifyItemChanged(index);
    }

    /**
     * Used after each history batch so the newest loaded message is visible.
     */
    private void doScrollToBottom() {
        rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
    }

    @Override
    public void onRecordCancel() {

    }

}
