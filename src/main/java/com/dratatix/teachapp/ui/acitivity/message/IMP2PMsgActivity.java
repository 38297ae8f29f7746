/*
 * Runs a one-to-one chat screen on the NIM SDK. It shows the conversation in a RecyclerView backed
 * by MsgAdapter, sends text, image, file and voice messages, and appends incoming messages that
 * belong to the current peer. History arrives two ways, and both end in msgAdapter: initData
 * queries local messages and then pulls newer ones from the cloud, while a MessageLoader set up in
 * initView pulls older pages from the server on demand, with filterNew and isTheSame dropping
 * duplicates. Observers registered in initView are released in onDestroy, and the chatting account
 * is set in onResume and cleared in onDestroy.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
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
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.bean.QuestionUtils;
import com.dratatix.teachapp.engine.bean.chat.ChatMsgBean;
import com.dratatix.teachapp.engine.bean.chat.IMTeacherBean;
import com.dratatix.teachapp.engine.bean.chat.RobotMsgBean;
import com.dratatix.teachapp.ui.view.dialog.WechatDialog;
import com.dratatix.teachapp.ui.view.record.LineWaveVoiceView;
import com.dratatix.teachapp.utils.common.CameraUtils;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.CommonUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.ImageUtils;
import com.dratatix.teachapp.utils.common.SRPreferences;
import com.dratatix.teachapp.utils.common.StatusBarUtils;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.im.FileMsgBean;
import com.dratatix.teachapp.utils.project.im.ImgMsgBean;
import com.dratatix.teachapp.utils.project.im.MessageAudioControl;
import com.dratatix.teachapp.utils.project.im.MessageHelper;
import com.dratatix.teachapp.utils.project.im.adapter.BaseFetchLoadAdapter;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;


/**
 * Activity for one P2P session identified by account. It implements IAudioRecordCallback so the
 * AudioRecorder built in initAudioRecord reports back here, and ModuleProxy so message-row
 * handlers reach isLongClickEnabled and onItemFooterClick through the container.
 */
public class IMP2PMsgActivity extends BaseActivity implements IAudioRecordCallback, ModuleProxy {
    /**
     * Result code checked under request code 0 in onActivityResult. Its extras carry an image path
     * under the key "SingleImageChooseActivity", which upLoadImg compresses and sends.
     */
    public static final int FROM_IMAGE_CHOOSE = 102;
    /**
     * Result code checked under request code 0. When its "close_tag" extra equals "close", this
     * screen finishes as well.
     */
    public static final int TAGS = 100;
    private static final String TAG = "IMP2PMsgActivity";
    /**
     * Peer account of the session. It is the session id of every message built here, the filter
     * used in isMyMessage and onMsgSend, and the number shown and dialed in showPhoneDialog.
     */
    private String account = "";
    @BindView(R.id.rv_send_msg)
    RecyclerView rvSendMsg;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lineview)
    LineWaveVoiceView lineview;
    @BindView(R.id.timer)
    Chronometer timer;
    @BindView(R.id.timer_tip)
    TextView timerTip;
    @BindView(R.id.layout_play_audio)
    LinearLayout layoutPlayAudio;
    @BindView(R.id.tv_yuyin)
    TextView tvYuyin;
    @BindView(R.id.layout_yuyin)
    RelativeLayout layoutYuyin;
    @BindView(R.id.layout_cancel)
    LinearLayout layoutCancel;
    @BindView(R.id.layout_audio)
    RelativeLayout layoutAudio;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_record)
    Button ivRecord;
    @BindView(R.id.layout_send)
    LinearLayout layoutSend;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_takephoto)
    LinearLayout layoutTakephoto;
    @BindView(R.id.layout_pic)
    LinearLayout layoutPic;
    @BindView(R.id.layout_luyin)
    LinearLayout layoutLuyin;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;


    private MsgAdapter msgAdapter;
    private RcQuickAdapter<IMMessage> adapter;
    private List<ChatMsgBean> msgList = new ArrayList<>();
    private Container container;
    private LinearLayoutManager layoutManager;
    /**
     * Shared message list handed to MsgAdapter at construction. filterNew, getItemIndex,
     * MessageLoader.anchor() and deleteItem all search it, and the local-history callback adds to
     * it and re-sorts it by time.
     */
    private List<IMMessage> items = new ArrayList<>();

    /**
     * Created lazily on the first press of ivRecord and released in onDestroy; it stays null until
     * then.
     */
    protected AudioRecorder audioMessageHelper;
    private long recordTotalTime;

    private WechatDialog wechatDialog;
    private IMTeacherBean.DataBean teacherBean;
    private String teacherName = "";
    /**
     * These flags hold the desired visibility of the emoji pager and the more panel; showEmoji and
     * showPic act on them after a keyboard close or open. The ivMore and ivEmoji clicks each clear
     * the other flag, so at most one of them is true afterwards.
     */
    boolean showEmoji = false;
    boolean showPic = false;
    /**
     * Reused buffer for layoutBottom's on-screen position in onTouchEvent; index 1 holds the top
     * y.
     */
    int[] locations = new int[2];
    private String paths = "";
    private int type;

    /**
     * 是否正在初始化加载本地消息
     */
    private boolean mIsInitFetchingLocal;

    /**
     * Launch helper. isTeacher is compared with the literal "true" in initView, and dataJson is
     * either teacher bean JSON or, for other chats, the text used as the title.
     */
    public static void start(Context context, String account, String dataJson, String isTeacher) {
        Intent intent = new Intent(context, IMP2PMsgActivity.class);
        intent.putExtra("dataJson", dataJson);
        intent.putExtra("account", account);
        intent.putExtra("isTeacher", isTeacher);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_msg_tea;
    }

    @Override
    public void initView() {
        // Receive and attachment-progress observers are registered before anything else. onDestroy
        // unregisters them through the same method, so the two calls must stay paired.
        registerObservers(true);
        initAudioRecordButton();
        account = getIntent().getStringExtra("account");
        isTeacher = getIntent().getStringExtra("isTeacher");

        userType = SRPreferences.getInstance().getString("srp_user_type", "0");
        dataJson = getIntent().getStringExtra("dataJson");
        // The question panel and ivTeacher show only when isTeacher is "true", the stored user
        // type is "0" and dataJson is non-empty; every other path hides both. Because a GONE view
        // takes no clicks, showCallDialog and the wechatDialog it uses are reachable only when
        // teacherBean was parsed.
        if (isTeacher.equals("true")) {//与老师聊天时显示问题列表和联系方式
            if (userType.equals("0")) {//0是学生用户
                if (dataJson != null && dataJson.length() > 0) {
                    teacherBean = GsonInstance.getGson().fromJson(dataJson, IMTeacherBean.DataBean.class);
                    teacherName = teacherBean.getNickname();
                    tvTitle.setText(teacherName);
                    wechatDialog = new WechatDialog(mContext, "" + teacherBean.getJsons());


                    // Two question groups, one RobotMsgBean each. For a group, getPosition selects
                    // the title and question list, and getLocation is the current page of three,
                    // which refresh advances and wraps.
                    for (int i = 0; i < 2; i++) {
                        RobotMsgBean robotMsgBean = new RobotMsgBean(i, 0);
                        questionList.add(robotMsgBean);
                    }
                    (questionAdapter = new RcQuickAdapter<RobotMsgBean>(mContext, R.layout.item_teacher_question) {
                        @Override
                        protected void convert(BaseRcAdapterHelper qshelper, RobotMsgBean item) {
                            // Each group row gets its own inner adapter of question strings, built
                            // anew whenever the row is bound. Refresh therefore clears and refills
                            // only this row's list.
                            RcQuickAdapter qsAdapter = new RcQuickAdapter<String>(mContext, R.layout.item_p2p_qs) {
                                @Override
                                protected void convert(BaseRcAdapterHelper helper, String question) {
                                    helper.getTextView(R.id.tv_question).setText(question);
                                    helper.getView(R.id.layout_item).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String answer;
                                            // The answer is read from the array for this row's
                                            // adapter position at index page*3 plus the tapped
                                            // position. For example, page 2 and the third question
                                            // give 2*3+2 = 8. On page 0 both branches yield the
                                            // same index.
                                            if (item.getLocation() == 0) {
                                                answer = QuestionUtils.getAnswer(qshelper.getAdapterPosition())[helper.getAdapterPosition()];
                                            } else {
                                                answer = QuestionUtils.getAnswer(qshelper.getAdapterPosition())[item.getLocation() * 3 + helper.getAdapterPosition()];
                                            }
                                            // The question is built as an outgoing text message
                                            // but only appended locally through onMsgSend; it is
                                            // not passed to sendMsg.
                                            IMMessage textMessage = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, question);
                                            onMsgSend(textMessage);

                                            // The canned answer is marked incoming so it renders
                                            // as a peer message. It is appended straight to
                                            // msgAdapter, without the session check that onMsgSend
                                            // applies.
                                            IMMessage reply = MessageBuilder.createTextMessage(UserInfoUtil.getMobile(), SessionTypeEnum.P2P, answer);
                                            reply.setFromAccount("小新");
                                            reply.setDirect(MsgDirectionEnum.In);
                                            msgAdapter.appendData(reply);
                                            doScrollToBottom();
                                        }
                                    });
                                }
                            };

                            qshelper.getTextView(R.id.tv_title).setText(QuestionUtils.gettitle(item.getPosition()));
                            qshelper.getView(R.id.layout_title).setBackground(mContext.getResources().getDrawable(QuestionUtils.getBackground(qshelper.getAdapterPosition())));
                            qshelper.getView(R.id.layout_refresh).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Refresh moves this group to its next page of up to three
                                    // questions and wraps to the first page after the last one.
                                    qsAdapter.clear();
                                    List<String> arrayList = Arrays.asList(QuestionUtils.getQuestion(item.getPosition()));
                                    int size = QuestionUtils.getQuestion(item.getPosition()).length;
                                    // page is the count of three-question pages, rounded up: 7
                                    // questions give 7/3+1 = 3 pages, and 9 give exactly 3.
                                    int page;
                                    if (size % 3 == 0) {
                                        page = size / 3;
                                    } else {
                                        page = size / 3 + 1;
                                    }
                                    // Trace with 7 questions: location 0→1 shows indices 3..5; 1→2
                                    // leaves one question, so index 6 alone is shown; 2→3 fails
                                    // location < page, so the group resets to 0 and shows indices
                                    // 0..2.
                                    item.setLocation(item.getLocation() + 1);
                                    if (item.getLocation() < page) {
                                        // A full page adds three questions from the page start.
                                        // The last page adds the remaining questions.
                                        if (size - item.getLocation() * 3 >= 3) {
                                            qsAdapter.addAll(arrayList.subList(item.getLocation() * 3, item.getLocation() * 3 + 3));
                                        } else {
                                            qsAdapter.addAll(arrayList.subList((page - 1) * 3, size));
                                        }
                                    } else {
                                        // Wrap-around case. The subList end is capped at size, so
                                        // a group with fewer than three questions still shows all
                                        // of them.
                                        item.setLocation(0);
                                        qsAdapter.addAll(Arrays.asList(QuestionUtils.getQuestion(item.getPosition())).subList(0, size > 3 ? 3 : size));
                                    }
                                }
                            });
                            // The inner question list never scrolls on its own; only refresh
                            // changes what it shows.
                            LinearLayoutManager qslayoutManager = new LinearLayoutManager(context) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };

                            List<String> arrayList = Arrays.asList(QuestionUtils.getQuestion(item.getPosition()));
                            // The first page holds the first min(3, length) questions, so a group
                            // with 2 questions shows both.
                            int size = QuestionUtils.getQuestion(item.getPosition()).length > 3 ? 3 : QuestionUtils.getQuestion(item.getPosition()).length;
                            qsAdapter.addAll(arrayList.subList(0, size));
                            qshelper.getRecyclerView(R.id.rv_qs).setLayoutManager(qslayoutManager);
                            qshelper.getRecyclerView(R.id.rv_qs).setAdapter(qsAdapter);
                        }


                    }).addAll(questionList);

                    // The question groups are laid out side by side in a horizontal list.
                    LinearLayoutManager qslayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    rvQuestion.setLayoutManager(qslayoutManager);
                    rvQuestion.setAdapter(questionAdapter);
                    rvQuestion.setVisibility(View.VISIBLE);
                    ivTeacher.setVisibility(View.VISIBLE);
                } else {
                    rvQuestion.setVisibility(View.GONE);
                    ivTeacher.setVisibility(View.GONE);
                }
            } else {
                rvQuestion.setVisibility(View.GONE);
                ivTeacher.setVisibility(View.GONE);
            }

        } else {
            // For non-teacher chats, dataJson is shown as plain title text and is not parsed.
            tvTitle.setText(dataJson);
            rvQuestion.setVisibility(View.GONE);
            ivTeacher.setVisibility(View.GONE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
            }
        });
        ivTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });

        // The container bundles this activity, the peer account and the P2P session type.
        // MsgAdapter and the row event listener reach back through it, for example container.proxy
        // for isLongClickEnabled.
        container = new Container(this, account, SessionTypeEnum.P2P, this);
        msgAdapter = new MsgAdapter(rvSendMsg, items, container);

        // Both indicators use MsgListFetchLoadMoreView. In MessageLoader, fetch-more pairs with
        // QUERY_OLD and load-more with QUERY_NEW.
        msgAdapter.setFetchMoreView(new MsgListFetchLoadMoreView());
        msgAdapter.setLoadMoreView(new MsgListFetchLoadMoreView());
        msgAdapter.setEventListener(new MsgItemEventListener());

        adapter = new RcQuickAdapter<IMMessage>(mContext, new MultiItemTypeSupport<IMMessage>() {
            @Override
            public int getItemViewType(int position, IMMessage bean) {
                // Type 1 (right-hand layout) is used when the sender equals the logged-in mobile,
                // otherwise type 0 (left-hand). Prefixing "" turns a null account into the text
                // "null", so equals never throws.
                if (("" + bean.getFromAccount()).equals("" + UserInfoUtil.getMobile())) {
                    return 1;
                } else {
                    return 0;
                }
            }

            @Override
            public int getLayoutId(int itemType) {
                return itemType == 0 ? R.layout.item_chat_left : R.layout.item_chat_right;
            }
        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, IMMessage bean) {
                helper.getTextView(R.id.tv_item_chat_leftname).setText(bean.getFromNick());
                helper.getImageView(R.id.iv_item_chat_left).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                switch (bean.getMsgType()) {
                    case text:
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.VISIBLE);
                        helper.getView(R.id.layout_file).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setText(bean.getContent());
                        break;
                    case image:
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.GONE);
                        helper.getView(R.id.layout_file).setVisibility(View.GONE);
                        // Image and file attachments are read by serialising the attachment to
                        // JSON and parsing it into ImgMsgBean or FileMsgBean, which supply the url
                        // or the file name.
                        ImgMsgBean imgMsgBean = GsonInstance.getGson().fromJson(bean.getAttachment().toJson(false), ImgMsgBean.class);

                        Glide.with(mContext).load(imgMsgBean.getUrl()).into(helper.getImageView(R.id.iv_item_img));
                        break;
                    case file:
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.GONE);
                        helper.getView(R.id.layout_file).setVisibility(View.VISIBLE);
                        FileMsgBean fileMsgBean = GsonInstance.getGson().fromJson(bean.getAttachment().toJson(false), FileMsgBean.class);
                        helper.getTextView(R.id.tv_file_title).setText(fileMsgBean.getName());
                        break;
                    default:
                        helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.VISIBLE);
                        helper.getView(R.id.layout_file).setVisibility(View.GONE);
                        helper.getTextView(R.id.tv_item_chat_leftcontent).setText("这是一条非文字、图片、文件消息!");
                        break;
                }
            }
        };


        layoutManager = new LinearLayoutManager(mContext);
        // stackFromEnd fills the list from the bottom, so a short conversation sits next to the
        // input bar.
        layoutManager.setStackFromEnd(true);
        rvSendMsg.setLayoutManager(layoutManager);
        rvSendMsg.setAdapter(msgAdapter);

        // 数据加载
        initFetchLoadListener(null);

        //监听滑动事件 隐藏键盘
        rvSendMsg.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                //关闭软键盘
                KeyBoardManager.closeKeyboard(edittext, mContext);
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
                // Returning false only observes the touch. The list keeps scrolling while the
                // keyboard and both panels close and both flags reset.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        //编辑框监听事件 切换发送按钮的样式
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text greys the send button and makes it non-clickable; the click handler
                // still checks the length before sending.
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
        //发送点击事件
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edittext.getText().toString().length() > 0) {
                    // The button stays disabled until sendMsg's callback fires, whatever the
                    // outcome, so a second tap cannot send the same text twice.
                    tvSend.setEnabled(false);
                    IMMessage textMessage = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, edittext.getText().toString());
                    sendMsg(textMessage, MsgTypeEnum.text);

                }
            }
        });
        initEmoji();

        // Tapping the text box clears both flags. showEmoji and showPic then each hide their panel
        // and post a delayed keyboard open (messages 3 and 1).
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmoji = false;
                showPic = false;
                showEmoji();
                showPic();
            }
        });
        // Toggles the more panel and forces the emoji pager closed. The emoji flag is cleared so
        // that the next emoji tap opens the pager.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPic = !showPic;
                showEmoji = false;
                showPic();
                vpEmoji.setVisibility(View.GONE);
            }
        });
        // Mirror of ivMore: toggles the emoji pager and closes layoutPic at once.
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmoji = !showEmoji;
                showPic = false;
                showEmoji();
                layoutPic.setVisibility(View.GONE);
            }
        });

        //语音页返回事件
        ivHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the voice overlay restores the text input row and a white status bar.
                // The same steps run for a tap on layoutAudio and after a voice message is built
                // in onRecordSuccess.
                layoutYuyin.setVisibility(View.GONE);
                layoutAudio.setVisibility(View.GONE);
                layoutSend.setVisibility(View.VISIBLE);
                StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.WHITE);
            }
        });
        layoutAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutYuyin.setVisibility(View.GONE);
                layoutAudio.setVisibility(View.GONE);
                layoutSend.setVisibility(View.VISIBLE);
                StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.WHITE);
            }
        });
        layoutLuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice overlay opens only when the audio permission check returns true;
                // opening it also darkens the status bar.
                if (CheckPermissionUtil.check((Activity) mContext, CheckPermissionUtil.mAudioPermissions)) {
                    layoutYuyin.setVisibility(View.VISIBLE);
                    layoutAudio.setVisibility(View.VISIBLE);
                    layoutSend.setVisibility(View.GONE);
                    StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.parseColor("#80000000"));
                }
            }
        });

    }

    /******************************
     * 将发出的消息加入列表并刷新
     *****************************/
    public void onMsgSend(IMMessage message) {
        // Messages for another session are ignored. updateShowTimeItem runs on a one-item list
        // before appendData, the same order onMessageIncoming uses.
        if (!account.equals(message.getSessionId())) {
            return;
        }
        // add to list
        List<IMMessage> addedListItems = new ArrayList<>(1);
        addedListItems.add(message);
        msgAdapter.updateShowTimeItem(addedListItems, false, true);
        msgAdapter.appendData(message);
        // update ui
        doScrollToBottom();
    }

    private void initFetchLoadListener(IMMessage anchor) {
        // The loader is always remote here because fromRemote is hard-coded true. Its constructor
        // pulls one page of older history from the server at once, later fetch-more requests pull
        // again, and load-more requests do nothing.
        MessageLoader loader = new MessageLoader(anchor, true);
        msgAdapter.setOnFetchMoreListener(loader);
    }

    private void sendMsg(IMMessage message, MsgTypeEnum msgTypeEnum) {
        // Sends without the resend flag. Only on success is the message appended through onMsgSend
        // and the edit text cleared, and that includes image, file and audio sends. Failure and
        // exception just re-enable the send button, so a failed message is never added to the
        // list.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                tvSend.setEnabled(true);
                edittext.setText("");

                onMsgSend(message);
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

    @Override
    public void initData() {
        super.initData();

        // Loads local history through getChatMsg; its callback then chains a cloud pull for newer
        // messages.
        getChatMsg();
    }

    private List<RobotMsgBean> questionList = new ArrayList<>();
    private RcQuickAdapter<RobotMsgBean> questionAdapter;
    private String dataJson = "";
    private String userType = "";//0是学生用户

    private String isTeacher = "";
    /**************************************************
     * 表情
     *************************************************/
    public void initEmoji() {
        // Five emoji pages are built from one resource list, and each page writes its picks into
        // edittext.
        List<String> expressionRes = EmojiUtils.getExpressionRes(90);
        List<View> views = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            views.add(EmojiUtils.getGridChildView(mContext, i, expressionRes, edittext));
        }
        vpEmoji.setAdapter(new EmojiPagerAdapter(views));
    }

    private void showPic() {
        // Keyboard and panel swaps are staggered by 200 ms through handler messages. Showing
        // closes the keyboard first and posts 0 to reveal layoutPic. Hiding removes layoutPic at
        // once and posts 1, which closes the emoji pager and reopens the keyboard.
        if (showPic) {//显示
            // 收起键盘，延时200ms显示更多面板
            KeyBoardManager.closeKeyboard(edittext, mContext);
            handler.sendEmptyMessageDelayed(0, 200);
        } else {
            layoutPic.setVisibility(View.GONE);
            // 延时200ms弹出键盘
            handler.sendEmptyMessageDelayed(1, 200);
        }
    }

    /**
     * Same pattern with message 2 (show the pager, hide layoutPic) and message 3 (open the
     * keyboard, hide layoutPic).
     */
    private void showEmoji() {
        if (showEmoji) {//显示

            KeyBoardManager.closeKeyboard(edittext, mContext);
            handler.sendEmptyMessageDelayed(2, 200);
        } else {
            vpEmoji.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(3, 200);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                layoutBottom.getLocationOnScreen(locations);
                // A press above the top of layoutBottom closes the keyboard and both panels. The
                // event still goes on to super either way.
                if (event.getY() < locations[1]) {
                    KeyBoardManager.closeKeyboard(edittext, mContext);
                    vpEmoji.setVisibility(View.GONE);
                    layoutPic.setVisibility(View.GONE);
                    showEmoji = false;
                    showPic = false;
                }
                break;
            }


        }
        return super.onTouchEvent(event);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed messages from showPic and showEmoji run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:// 显示更多面板
                    layoutPic.setVisibility(View.VISIBLE);
                    vpEmoji.setVisibility(View.GONE);

                    break;
                case 1:// 隐藏表情
                    vpEmoji.setVisibility(View.GONE);
                    KeyBoardManager.openKeyboard(edittext, mContext);// 显示键盘并让editext获取焦点
                    break;
                case 2:
                    vpEmoji.setVisibility(View.VISIBLE);
                    layoutPic.setVisibility(View.GONE);
                    break;
                case 3:
                    KeyBoardManager.openKeyboard(edittext, mContext);// 显示键盘并让editext获取焦点
                    layoutPic.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Keeps only messages that have no isTheSame match in items. The scan is nested, so n incoming
     * against m existing costs n*m comparisons, and duplicates inside the incoming list itself are
     * all kept.
     */
    private List<IMMessage> filterNew(List<IMMessage> messages) {
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : messages) {
            boolean exists = false;
            for (IMMessage existed : items) {
                if (existed.isTheSame(message)) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                result.add(message);
            }
        }
        return result;
    }

    private void getChatMsg() {

        // Queries at most 99 local messages for this peer; callback handles the result.
        NIMClient.getService(MsgService.class).queryMessageList(account, SessionTypeEnum.P2P, 0, 99).setCallback(callback);
    }

    private RequestCallback<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
            if (imMessages != null && imMessages.size() > 0) {
                // The local result is reversed before use. items is then sorted by getTime
                // ascending, so it ends up oldest first whatever order it had before.
                Collections.reverse(imMessages);
                adapter.addAll(imMessages);
                adapter.notifyDataSetChanged();
                items.addAll(filterNew(imMessages));
                Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
                msgAdapter.updateShowTimeItem(items, true, true);
                doScrollToBottom();
                // The cloud pull is anchored on the last element of the reversed list and runs up
                // to the current time, asking for up to 99 newer messages. Its result goes to
                // callbackCloud.
                NIMClient.getService(MsgService.class).pullMessageHistoryEx(imMessages.get(imMessages.size() - 1), System.currentTimeMillis(), 99, QueryDirectionEnum.QUERY_NEW, true).setCallback(callbackCloud);
                for (int j = 0; j < imMessages.size(); j++) {
                    imMessages.get(j).getSessionId();
                    imMessages.get(j).getFromNick();
                    imMessages.get(j).getFromAccount();
                }
            }
        }
    };
    private RequestCallback<List<IMMessage>> callbackCloud = new RequestCallbackWrapper<List<IMMessage>>() {
        @Override
        public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
            if (imMessages != null && imMessages.size() > 0) {
                Collections.reverse(imMessages);
                adapter.addAll(imMessages);
                adapter.notifyDataSetChanged();
                // Unlike the local callback, cloud results go to msgAdapter after filterNew,
                // without sorting and without updateShowTimeItem.
                msgAdapter.appendData(filterNew(imMessages));
                for (int j = 0; j < imMessages.size(); j++) {
                    imMessages.get(j).getSessionId();
                    imMessages.get(j).getFromNick();
                    imMessages.get(j).getFromAccount();
                }
            }
        }
    };


    /**
     * IM消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            onMessageIncoming(messages);
        }
    };


    //点击事件

    @OnClick({2131297049, 2131297109, R.id.layout_file, R.id.layout_photo, R.id.layout_takephoto, 2131298665})
    public void onViewClicked(View view) {
        // Only the three named ids have cases; clicks on the other bound ids fall through this
        // switch with no action.
        switch (view.getId()) {
            case R.id.layout_takephoto:
                showCameraAction();
                break;
            case R.id.layout_photo:
                SingleImageChooseActivity.start(this, 0, 1);
                break;
            case R.id.layout_file:
                //选择文件上传
                FilePickerManager.INSTANCE
                        .from(this)
                        .enableSingleChoice()
                        .forResult(10401);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this peer as the active chat in the SDK; onDestroy resets it to none.
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
    }

    @Override
    protected void onDestroy() {
        // Tear-down order: unregister the observers from initView, release the recorder if one was
        // created, stop any playing audio, clear the chatting account, then call super.
        registerObservers(false);
        if (audioMessageHelper != null) {
            audioMessageHelper.destroyAudioRecorder();
        }
        MessageAudioControl.getInstance(mContext).stopAudio();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        super.onDestroy();
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // ModuleProxy send hook; it returns false and sends nothing.
        return false;
    }

    @Override
    public boolean isLongClickEnabled() {
        // Row long-press menus are suppressed while the record button is held, because touched is
        // then true.
        return !touched;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the "medias" and "type" extras of a relaunch into paths and type. getExtras() is
        // dereferenced directly, so the new intent must carry extras.
        paths = intent.getExtras().getString("medias");
        this.type = intent.getExtras().getInt("type");

    }

    private File mTmpFile;
    private static final int REQUEST_CAMERA = 101;

    private void showCameraAction() {
        // The camera opens only if the permission check passes. mTmpFile is the file returned by
        // CameraUtils, and onActivityResult reads it back for REQUEST_CAMERA.
        if (CheckPermissionUtil.check(this, CheckPermissionUtil.mCameraPermissions)) {
            mTmpFile = CameraUtils.startCamera(this, REQUEST_CAMERA);
        }
    }

    private void doScrollToBottom() {
        rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
    }


/**
 * 界面点击语音底部
 */

    private boolean touched = false; // 是否按着
    /**
     * started turns true only in onRecordStart, which the recorder calls, and false in
     * onEndAudioRecord. touched mirrors the finger, and cancelled holds the last slide-out state.
     */
    private boolean started = false; // 是否已经开始录音
    private boolean cancelled = false; // 是否需要取消


    /**
     * Press-to-talk. A down press creates the recorder if needed and starts recording, a move
     * updates the cancel state, and an up or cancel ends the recording, discarding it if the
     * finger left the cancel zone.
     */
    private void initAudioRecordButton() {
        ivRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touched = true;
                    initAudioRecord();
                    onStartAudioRecord();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    touched = false;
                    onEndAudioRecord(isCancelled(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }
                // Returning false leaves the button's own touch handling in place.
                return false;
            }
        });
    }

    private void initAudioRecord() {
        // Built once, using the record type and maximum time from the UI kit options, with this
        // activity as the callback.
        if (audioMessageHelper == null) {
            UIKitOptions options = NimUIKitImpl.getOptions();
            audioMessageHelper = new AudioRecorder(container.activity, options.audioRecordType, options.audioRecordMaxTime, IMP2PMsgActivity.this);
        }
    }

    private void onStartAudioRecord() {

        // Keeps the screen on while recording; onEndAudioRecord clears the flag by setting 0 under
        // the same mask.
        container.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        lineview.setAudioMessageHelper(audioMessageHelper);
        lineview.startRecord();

        // cancelled resets for each recording so the first move out of the zone counts as a
        // change.
        cancelled = false;
    }

    /**
     * 结束录音
     *
     * @param cancel 是否需要取消
     */
    private void onEndAudioRecord(boolean cancel) {
        started = false;
        container.activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // cancel comes from isCancelled at release, so lifting the finger outside the zone passes
        // true.
        audioMessageHelper.completeRecord(cancel);
        lineview.stopRecord();
        tvHint.setText("按住说话");
        stopAudioRecordAnim();
    }

    private void cancelAudioRecord(boolean cancel) {
        // 尚未开始录音
        if (!started) {
            return;
        }
        // 状态没有改变
        if (cancelled == cancel) {
            return;
        }
        // 更新状态
        cancelled = cancel;
        // UI表现
        lineview.stopRecord();
        updateTimerTip(cancel);
    }

    /**
     * 更新状态显示
     */
    private void updateTimerTip(boolean cancel) {
        // The tip text swaps, and either the playing layout or the cancel layout is shown.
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
     * The chronometer restarts from zero because its base is set to now before start.
     */
    private void playAudioRecordAnim() {
        layoutPlayAudio.setVisibility(View.VISIBLE);
        // 开始计时
        timer.setBase(SystemClock.elapsedRealtime());
        timer.start();
    }

    private void stopAudioRecordAnim() {
        layoutPlayAudio.setVisibility(View.INVISIBLE);
        layoutCancel.setVisibility(View.INVISIBLE);
        timer.stop();
        // Resetting the base after stop leaves the display at zero for the next recording.
        timer.setBase(SystemClock.elapsedRealtime());
    }

    @Override
    public void onRecordReady() {

    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // started is set even when the finger has already lifted; in that case no recording UI is
        // shown.
        started = true;
        // 真正开始录音
        if (touched == false) {
            return;
        }
        tvHint.setText("松开结束");
        updateTimerTip(false);
        playAudioRecordAnim();
    }


    // 根据录音文件和录音时长，发送语音消息
    @Override
    public void onRecordSuccess(File audioFile, long length, RecordType recordType) {

        // The audio message is built from the recorder's file and length and sent through sendMsg.
        // The overlay closes right away, before the send result arrives.
        IMMessage audioMessage = MessageBuilder.createAudioMessage(account, SessionTypeEnum.P2P, audioFile, length);
        sendMsg(audioMessage, MsgTypeEnum.audio);

        layoutYuyin.setVisibility(View.GONE);
        layoutAudio.setVisibility(View.GONE);
        layoutSend.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBarColorInt((Activity) mContext, Color.WHITE);
    }

    @Override
    public void onRecordFail() {
        // The failure toast appears only when recording had actually started.
        if (started) {
            Toast.makeText(mContext, "录音失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRecordCancel() {

    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        // The timer stops first. OK ends the recording with handleEndRecord(true, maxTime), and
        // cancel leaves the recorder as it is.
        stopAudioRecordAnim();
        EasyAlertDialogHelper.createOkCancelDiolag(container.activity, "", "录音达到最大时间，是否发送？", false,
                new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }

                    @Override
                    public void doOkAction() {
                        audioMessageHelper.handleEndRecord(true, maxTime);
                    }
                }).show();
    }

    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Cancel zone: left or right of the button, or more than 40 pixels above its top; moving
        // below the button never cancels. Example: for a button spanning x 100–300 with top y 500,
        // rawY 470 keeps recording, rawY 459 cancels, and rawX 310 cancels.
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40;
    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void shouldCollapseInputPanel() {

    }

    @Override
    public void onReplyMessage(IMMessage anchor) {

    }

    // 压缩图片后发送图片消息
    private void upLoadImg(String path) {
        // compressImage returns the path of a compressed copy; nothing is sent if that file does
        // not exist.
        String compressImage = ImageUtils.compressImage(path);
        File file = new File(compressImage);
        if (file.exists()) {
            IMMessage fileMessage = MessageBuilder.createImageMessage(account, SessionTypeEnum.P2P, file, file.getName());
            sendMsg(fileMessage, MsgTypeEnum.image);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 carries picker results under custom result codes. RESULT_OK is -1, which
        // never equals TAGS (100) or FROM_IMAGE_CHOOSE (102), so the block below is checked
        // independently.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case TAGS:
                        String tag = data.getStringExtra("close_tag");

                        // data and its close_tag are dereferenced directly, so a TAGS result must
                        // carry both.
                        if (tag.equals("close")) {
                            finish();
                        }


                        break;
                    case FROM_IMAGE_CHOOSE:
                        upLoadImg(data.getExtras().getString("SingleImageChooseActivity"));
                        break;
                }
                break;
        }
        // RESULT_OK with REQUEST_CAMERA uploads the captured file. RESULT_OK with any other
        // request code, such as the file picker's 10401, is treated as a file pick and sends the
        // first chosen path as a file message.
        if (resultCode == Activity.RESULT_OK) {//处理返回
            if (requestCode == REQUEST_CAMERA) {
                if (mTmpFile != null) {
                    upLoadImg(mTmpFile.getPath());
                }
            } else {
                // Single-choice mode is used when launching the picker, so only element 0 is read.
                List<String> pathList = FilePickerManager.INSTANCE.obtainData();
                File file = new File(pathList.get(0));
                IMMessage fileMessage = MessageBuilder.createFileMessage(account, SessionTypeEnum.P2P, file, file.getName());
                sendMsg(fileMessage, MsgTypeEnum.file);

            }


        }
    }

    /**
     * 监听消息有关的订阅对象
     *
     * @param register 注册或注销
     */
    private void registerObservers(boolean register) {
        // register true subscribes and false unsubscribes the same two observer instances; that is
        // why they are kept in fields.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeAttachmentProgress(attachmentProgressObserver, register);
    }

    /**
     * 附件进度监听器
     */
    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            onAttachmentProgressChange(progress);
        }
    };

    /**
     * 附件的进度变化
     *
     * @param progress 附件进度
     */
    private void onAttachmentProgressChange(AttachmentProgress progress) {
        // Progress is matched to a row by uuid in items. Example: 512 of 2048 bytes transferred
        // gives 0.25. Both counts are converted to float first, so a zero total gives NaN or
        // Infinity instead of an exception.
        int index = getItemIndex(progress.getUuid());
        if (index >= 0 && index < items.size()) {
            IMMessage message = items.get(index);

            float value = (float) progress.getTransferred() / (float) progress.getTotal();
            msgAdapter.putProgress(message, value);

            refreshViewHolderByIndex(index);
        }
    }

    /**
     * Linear search for the first message with this uuid; returns -1 when none matches.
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

    /**
     * 刷新指定位置的消息项
     */

    private void refreshViewHolderByIndex(final int index) {
        // A negative index skips the refresh, which covers getItemIndex's -1 for an unknown uuid.
        if (index < 0) {
            return;
        }
        msgAdapter.notifyItemChanged(index);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results only produce a toast. A full grant asks the user to repeat the
        // action, since nothing is retried here, and a denial points to system settings.
        if (requestCode == CheckPermissionUtil.PERMISSION_REQUEST_CODE) {
            // True when all requested permissions were granted. Only request code 0
            // is handled.
            if (CheckPermissionUtil.verifyPermissions(grantResults))
                Toast.makeText(mContext, "请再次操作", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(mContext, "您拒绝了权限,请在设置中打开权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**************************
     * 处理消息接收
     *************************/

    private void onMessageIncoming(List<IMMessage> messages) {
        // Null or empty batches are ignored.
        if (CommonUtil.isEmpty(messages)) {
            return;
        }
        GsonInstance.getGson().toJson(messages);

        List<IMMessage> addedListItems = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            // Only messages for this P2P peer are kept; the rest of the batch is dropped. The list
            // scrolls to the bottom even when nothing was kept.
            if (isMyMessage(messages.get(i)))
                addedListItems.add(messages.get(i));
        }
        if (!addedListItems.isEmpty()) {
            msgAdapter.updateShowTimeItem(addedListItems, false, true);
            msgAdapter.appendData(addedListItems);
        }
        rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
    }

    /**
     * 是否是当前聊天的消息
     */
    private boolean isMyMessage(IMMessage message) {

        // Requires the P2P session type and a non-null session id equal to account.
        return message.getSessionType() == SessionTypeEnum.P2P
                && message.getSessionId() != null
                && message.getSessionId().equals(account);

    }

    /************************
     * 处理长按监听
     ***********************/
    private void prepareDialogItems(IMMessage message, CustomAlertDialog alertDialog) {
        message.getMsgType();

        // Any playing audio stops before the menu opens.
        MessageAudioControl.getInstance(container.activity).stopAudio();

        // The menu can only gain the revoke item, and only when enableRevokeButton allows it.
        if (enableRevokeButton(message)) {
            longClickRevokeMsg(message, alertDialog);
        }
    }

    /**
     * Revoke is allowed only for successfully sent messages: any outgoing one, or an incoming team
     * message when the team-manager option is on and the current user is owner or manager. On this
     * P2P screen every incoming message therefore gets false.
     */
    private boolean enableRevokeButton(IMMessage message) {
        MsgStatusEnum status = message.getStatus();
        if (status != MsgStatusEnum.success) {
            return false;
        }

        if (message.getDirect() == MsgDirectionEnum.Out) {
            return true;
        }

        if (!NimUIKitImpl.getOptions().enableTeamManagerRevokeMsg) {
            return false;
        }

        if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamMember member = NimUIKitImpl.getTeamProvider().getTeamMember(message.getSessionId(), NimUIKitImpl.getAccount());
            if (member == null) {
                return false;
            }
            return member.getType() == TeamMemberType.Owner || member.getType() == TeamMemberType.Manager;
        }

        return false;
    }

    private void longClickRevokeMsg(final IMMessage item, CustomAlertDialog alertDialog) {
        alertDialog.addItem("撤 回", new CustomAlertDialog.onSeparateItemClickListener() {

            @Override
            public void onClick() {
                // Revoking needs a network; without one a toast shows and no request is made.
                if (!NetworkUtil.isNetAvailable(container.activity)) {
                    ToastHelper.showToast(mContext, "网络连接失败，请检查你的网络设置");
                    return;
                }
                NIMClient.getService(MsgService.class).revokeMessageEx(item, "撤回一条消息", null)
                        .setCallback(new RequestCallback<Void>() {

                            @Override
                            public void onSuccess(Void param) {
                                // On success the row is removed without a time update, and
                                // MessageHelper is told about the revoke with the current account.
                                msgAdapter.deleteItem(item, false);
                                MessageHelper.getInstance().onRevokeMessage(item, NimUIKitImpl.getAccount());
                            }

                            @Override
                            public void onFailed(int code) {
                                // The overdue response code gets its own toast; any other code is
                                // shown by number.
                                if (code == ResponseCode.RES_OVERDUE) {
                                    ToastHelper.showToast(container.activity,
                                            "发送时间超过2分钟的消息，不能被撤回");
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

    /**
     * Handles taps inside message rows: the failure button, long presses and footers. Its resend
     * and delete helpers work on items and msgAdapter.
     */
    private class MsgItemEventListener extends MsgAdapter.BaseViewHolderEventListener {

        @Override
        public void onFailedBtnClick(IMMessage message) {
            // For an outgoing message, a failed send is resent. A non-failed file message whose
            // local path and thumbnail path are both empty asks to re-download, and any other
            // outgoing message is resent. An incoming message always asks to re-download.
            if (message.getDirect() == MsgDirectionEnum.Out) {
                if (message.getStatus() == MsgStatusEnum.fail) {
                    resendMessage(message);
                } else if (message.getAttachment() instanceof FileAttachment) {
                    FileAttachment attach = (FileAttachment) message.getAttachment();
                    if (TextUtils.isEmpty(attach.getPath()) && TextUtils.isEmpty(attach.getThumbPath())) {
                        // 附件不存在了，重新下载
                        showReDownloadConfirmDlg(message);
                    }
                } else {
                    resendMessage(message);
                }
            } else {
                // 接收失败，需要重新下载附件
                showReDownloadConfirmDlg(message);
            }
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            // No menu opens while the record button is held. The press is
            // still consumed by returning true.
            if (container.proxy.isLongClickEnabled()) {
                showLongClickAction(item);
            }

            // Returning true consumes the long press even when the menu is suppressed.
            return true;
        }

        @Override
        public void onFooterClick(IMMessage message) {
            container.proxy.onItemFooterClick(message);
        }

        private void showReDownloadConfirmDlg(final IMMessage message) {

            EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
                @Override
                public void doCancelAction() {

                }

                @Override
                public void doOkAction() {
                    // Only messages with a FileAttachment are downloaded again on OK.
                    if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
                        NIMClient.getService(MsgService.class).downloadAttachment(message, true);
                    }
                }
            };
            EasyAlertDialogHelper.createOkCancelDiolag(container.activity, null, "重新下载?",
                    true, listener).show();
        }

        /**
         * 重新发送
         */
        private void resendMessage(IMMessage item) {
            // 重置状态为发送中
            int index = getItemIndex(item.getUuid());
            // When the message is in items, its row is set to sending, deleted (local history
            // included) and re-appended at the bottom before the network resend. If it is not
            // found, the resend still goes out but nothing moves on screen.
            if (index >= 0 && index < items.size()) {
                IMMessage message = items.get(index);

                message.setStatus(MsgStatusEnum.sending);

                // 更新界面
                deleteItem(message, true);
                onMsgSend(message);


            }
            // Unlike sendMsg, this passes the resend flag true, and every outcome goes to
            // onResendResult.
            NIMClient.getService(MsgService.class).sendMessage(item, true).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    onResendResult(item, MsgStatusEnum.success);
                }

                @Override
                public void onFailed(int code) {
                    onResendResult(item, MsgStatusEnum.fail);
                }

                @Override
                public void onException(Throwable exception) {
                    onResendResult(item, MsgStatusEnum.fail);
                }
            });
        }

        /**
         * Sets the final status on the given message object and redraws every row.
         */
        private void onResendResult(IMMessage message, MsgStatusEnum status) {
            message.setStatus(status);
            msgAdapter.notifyDataSetChanged();
        }

        public void onMsgSend(IMMessage message) {
            // Same session filter and append order as the activity's onMsgSend, used here for
            // re-appending a resent message.
            if (!account.equals(message.getSessionId())) {
                return;
            }
            // add to list
            List<IMMessage> addedListItems = new ArrayList<>(1);
            addedListItems.add(message);
            msgAdapter.updateShowTimeItem(addedListItems, false, true);
            msgAdapter.appendData(message);
            // update ui
            doScrollToBottom();
        }

        private void doScrollToBottom() {
            rvSendMsg.scrollToPosition(msgAdapter.getBottomDataPosition());
        }

        /**
         * 从界面删除
         *
         * @param updateTime 是否更新Time
         */
        private void deleteItem(IMMessage item, boolean updateTime) {
            // Shorthand that always passes rebuildItems as true.
            deleteItem(item, updateTime, true);
        }

        /**
         * 从界面删除
         *
         * @param rebuildItems 是否更新缓存的items
         */
        private void deleteItem(IMMessage item, boolean updateTime, boolean rebuildItems) {
            // 删除本地记录
            NIMClient.getService(MsgService.class).deleteChattingHistory(item, !rebuildItems);

            // 更新展示
            List<IMMessage> remaining = new ArrayList<>();
            // Collects items except those with the deleted uuid and passes them to updateReceipt.
            // The row removal itself happens in msgAdapter.deleteItem.
            for (IMMessage message : items) {
                if (message.getUuid().equals(item.getUuid())) {
                    continue;
                }
                remaining.add(message);
            }
            updateReceipt(remaining);// 更新已读回执
            msgAdapter.deleteItem(item, updateTime);
        }

        /**
         * 长按消息项响应
         */
        private void showLongClickAction(IMMessage message) {
            // Logs uuid, content, server id, type and subtype before opening the menu.
            NimLog.i(TAG, String.format("msg long clicked: {uuid: %s, content: %s, serverId: %s, type: %s subtype: %s}",
                    message.getUuid(),
                    message.getContent(),
                    message.getServerId(),
                    message.getMsgType(),
                    message.getSubtype()));

            // 长按对话框
            onNormalLongClick(message);
        }

        private void onNormalLongClick(IMMessage message) {
            // The menu can be dismissed with back or an outside tap; its entries come from
            // prepareDialogItems.
            final CustomAlertDialog alertDialog = new CustomAlertDialog(container.activity);
            alertDialog.setCancelable(true);
            alertDialog.setCanceledOnTouchOutside(true);
            prepareDialogItems(message, alertDialog);
            // 显示对话框
            alertDialog.show();
        }

        private void onCopyMessageItem(IMMessage message) {
            ClipboardUtil.clipboardCopyText(container.activity, message.getContent());
        }

        private void updateReceipt(List<IMMessage> messages) {
        }
    }

    /**
     * Pages history into msgAdapter: fetch-more goes in the QUERY_OLD direction, load-more in
     * QUERY_NEW, and the constructor issues the first request. direction records the request in
     * flight, and the shared callback reads it to report a failure on the right side.
     */
    private class MessageLoader implements BaseFetchLoadAdapter.RequestLoadMoreListener,
            BaseFetchLoadAdapter.RequestFetchMoreListener {

        /**
         * Page size comes from the UI kit options; a page shorter than this marks the end of
         * history in that direction.
         */
        private int loadMsgCount = NimUIKitImpl.getOptions().messageCountLoadOnce;

        private IMMessage anchor;
        /**
         * 如果是true，则从远程拉取消息
         */
        private boolean remote;
        /**
         * 查询方向
         */
        private QueryDirectionEnum direction = null;
        /**
         * 是否是第一次加载
         */
        private boolean firstLoad = true;
        /**
         * 加载消息记录的回调
         */
        private RequestCallback<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {

            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                // Every result, success or failure, releases the local-fetch guard.
                mIsInitFetchingLocal = false;

                // Failures map QUERY_OLD to fetchMoreFailed and QUERY_NEW to loadMoreFail. A
                // success with a null list does nothing.
                if (code != ResponseCode.RES_SUCCESS || exception != null) {
                    if (direction == QueryDirectionEnum.QUERY_OLD) {
                        msgAdapter.fetchMoreFailed();
                    } else if (direction == QueryDirectionEnum.QUERY_NEW) {
                        msgAdapter.loadMoreFail();
                    }
                    return;
                }

                if (null != messages) {
                    onMessageLoaded(messages);
                }
            }
        };

        /**
         * Remote mode pulls at once. Local mode with no anchor loads older messages and then sets
         * mIsInitFetchingLocal; with an anchor, it loads the messages after that anchor.
         */
        public MessageLoader(IMMessage anchor, final boolean fromRemote) {
            this.anchor = anchor;
            this.remote = fromRemote;
            if (fromRemote) {
                loadFromRemote();
            } else {
                if (anchor == null) {
                    loadFromLocal(QueryDirectionEnum.QUERY_OLD);

                    // The flag is set after loadFromLocal so that first call is not blocked by its
                    // own guard. Until the callback clears it, further local requests return
                    // early.
                    mIsInitFetchingLocal = true;
                } else {
                    loadAnchorContext();
                }
            }
        }

        private void loadAnchorContext() {
            direction = QueryDirectionEnum.QUERY_NEW;
            // Loads up to loadMsgCount messages newer than the anchor; failures are dropped
            // without any adapter call.
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor(),
                    direction, loadMsgCount, true).setCallback(
                    new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                            if (code != ResponseCode.RES_SUCCESS || exception != null) {
                                return;
                            }

                            onAnchorContextMessageLoaded(messages);
                        }
                    }
            );
        }

        private void loadFromLocal(QueryDirectionEnum direction) {
            if (mIsInitFetchingLocal) {
                return;
            }

            this.direction = direction;
            // 如果anchor为null, 则以空消息为锚点
            NIMClient.getService(MsgService.class).queryMessageListEx(anchor(), direction, loadMsgCount, true)
                    .setCallback(callback);
        }

        private void loadFromRemote() {
            direction = QueryDirectionEnum.QUERY_OLD;
            // Pulls older messages from the server before anchor(), up to loadMsgCount, with no
            // type filter.
            NIMClient.getService(MsgService.class)
                    .pullMessageHistoryExType(anchor(), 0, loadMsgCount, QueryDirectionEnum.QUERY_OLD, null, false)
                    .setCallback(callback);
        }

        /**
         * With an empty list, the anchor is the constructor anchor or, if that is null, an empty
         * message for this session with time 0. Otherwise it is the last item for QUERY_NEW and
         * item 0 for any other direction.
         */
        private IMMessage anchor() {
            if (items.size() == 0) {
                return anchor == null ? MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0) : anchor;
            } else {
                int index = 0;
                if (direction == QueryDirectionEnum.QUERY_NEW) {
                    index = items.size() - 1;
                }

                return items.get(index);
            }
        }

        /**
         * 消息拉取成功
         */
        private void onMessageLoaded(List<IMMessage> messages) {
            if (messages == null) {
                return;
            }
            // A short page marks the end. With loadMsgCount 20, a page of 12 ends paging in that
            // direction, and a page of 20 leaves more to request.
            boolean isEnd = messages.size() < loadMsgCount;
            if (remote) {
                Collections.reverse(messages);
            }
            // On the first page only, any existing row that isTheSame as a loaded message is
            // deleted from msgAdapter so the loaded copy takes its place, for example messages
            // already added by getChatMsg.
            if (firstLoad && items.size() > 0) {
                // 删除重复的消息
                for (IMMessage resultMessage : messages) {
                    int position = 0;
                    for (IMMessage existedMessage : items) {
                        if (existedMessage.isTheSame(resultMessage)) {
                            msgAdapter.deleteItem(existedMessage, false);
                            break;
                        }
                        position++;
                    }
                }
            }

            // On the first page the constructor anchor is appended after the loaded messages; in
            // this activity it is null.
            if (firstLoad && anchor != null) {
                messages.add(anchor);
            }

            // showList is the existing items plus the page, appended for QUERY_NEW or prepended
            // otherwise. It is passed only to updateShowTimeItem with the firstLoad flag, while
            // the complete and end calls receive just the page.
            List<IMMessage> showList = new ArrayList<>(items);
            final boolean isFetchMore = direction == QueryDirectionEnum.QUERY_NEW;
            if (isFetchMore) {
                // 时间顺序
                showList.addAll(messages);
            } else {
                // 时间逆序
                showList.addAll(0, messages);
            }

            // 加入
            msgAdapter.updateShowTimeItem(showList, true, firstLoad);
            // Short pages call the End variants so the indicator stops asking for more; full pages
            // call the Complete variants.
            if (isFetchMore) {
                if (isEnd) {
                    msgAdapter.loadMoreEnd(messages, true);
                } else {
                    msgAdapter.loadMoreComplete(messages);
                }
            } else {
                if (isEnd) {
                    msgAdapter.fetchMoreEnd(messages, true);
                } else {
                    msgAdapter.fetchMoreComplete(messages);
                }
            }

            // Only the first page scrolls to the bottom; later pages do not scroll.
            if (firstLoad) {
                doScrollToBottom();
            }

            // Team read receipts are refreshed only for team sessions, which this P2P screen never
            // uses.
            if (container.sessionType == SessionTypeEnum.Team) {
                NIMSDK.getTeamService().refreshTeamMessageReceipt(messages);
            }

            firstLoad = false;
        }

        /**
         * 加载锚点上下文消息
         */
        private void onAnchorContextMessageLoaded(List<IMMessage> messages) {
            if (messages == null) {
                return;
            }
            if (remote) {
                Collections.reverse(messages);
            }

            // count is taken before the anchor is inserted, so the end test compares only the
            // loaded context with loadMsgCount.
            int count = messages.size();
            // 加入anchor点消息
            if (firstLoad && anchor != null) {
                messages.add(0, anchor);
            }

            msgAdapter.updateShowTimeItem(messages, true, firstLoad);
            if (count < loadMsgCount) {
                // 如果结点上下条数不足，后面拉取记录的时候不需要再显示加载更多的情况
                msgAdapter.loadMoreEnd(messages, true);
            } else {
                msgAdapter.appendData(messages);
            }

            firstLoad = false;
        }

        @Override
        public void onLoadMoreRequested() {
            // Load-more only works in local mode; in remote mode, as here, it does nothing.
            if (!remote) {
                loadFromLocal(QueryDirectionEnum.QUERY_NEW);
            }
        }

        @Override
        public void onFetchMoreRequested() {
            // Fetch-more repeats the loader's mode: a server pull when remote, a local QUERY_OLD
            // query otherwise.
            if (remote) {
                loadFromRemote();
            } else {
                loadFromLocal(QueryDirectionEnum.QUERY_OLD);
            }
        }
    }

    /**
     * Full-width bottom sheet with a WechatDialog option and a call option. The call option opens
     * showPhoneDialog and closes this sheet.
     */
    private void showCallDialog() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_teacher, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        LinearLayout layoutWechat = contentView.findViewById(R.id.layout_wechat);
        LinearLayout layoutCall = contentView.findViewById(R.id.layout_call);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        layoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wechatDialog.show();
            }
        });
        layoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhoneDialog();
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    private void showPhoneDialog() {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_phone, null);
        bottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvCall = contentView.findViewById(R.id.tv_call);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("拨打  ").append(account);

        // The span runs from index 2 to the end, colouring the two spaces and the account. For an
        // 11-digit account the text is 4+11 = 15 chars long and the span covers 2..15.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF3D3D")), 2, account.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCall.setText(builder);
        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(account);
            }
        });

        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    public void callPhone(String number) {
        CheckPermissionUtil.check(this);
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
