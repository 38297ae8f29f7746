/*
 * Shows one class's message board as a chat list and lets the user post text, emoji or a photo to
 * it. initView reads the class id and name passed by start, wires the input bar and builds a
 * two-layout adapter, and initData loads the stored messages into mList and the adapter. The emoji
 * pager and picture panel share the keyboard's place on screen: click handlers flip showEmoji and
 * showPic, close or open the keyboard, and post delayed codes 0 to 3 to handler, which swaps the
 * panels. A photo from the camera or the chooser comes back through onActivityResult and is
 * uploaded by upLoadImg, and the returned URL is posted through sendMsg like text, so the list
 * later draws it as an image.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.previewlibrary.GPreviewBuilder;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ImageGridByPathAdapter;
import com.dratatix.teachapp.adapter.RcQuickAdapter.BaseRcAdapterHelper;
import com.dratatix.teachapp.adapter.RcQuickAdapter.MultiItemTypeSupport;
import com.dratatix.teachapp.adapter.RcQuickAdapter.RcQuickAdapter;
import com.dratatix.teachapp.adapter.UserViewInfo;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.ali.UpLoadImgsBean;
import com.dratatix.teachapp.engine.bean.study.StudyResultBean;
import com.dratatix.teachapp.engine.bean.study.UserMessageBean;
import com.dratatix.teachapp.ui.acitivity.shequ.photo.MPreviewActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;
import com.dratatix.teachapp.utils.common.CameraUtils;
import com.dratatix.teachapp.utils.common.CheckPermissionUtil;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.project.UserInfoUtil;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiPagerAdapter;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiUtils;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.KeyBoardManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import dratatix.core.com.imageselector.MultiImageSelectorFragment;

/*

留言
 */


public class MsgBoardActivity extends BaseActivity {


    @BindView(R.id.headerview)
    HeaderBarView headerview;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(2131297125)
    ImageView ivPic;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.vp_emoji)
    ViewPager vpEmoji;
    @BindView(R.id.layout_takephoto)
    LinearLayout layoutTakephoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_pic)
    LinearLayout layoutPic;
    private RcQuickAdapter<UserMessageBean.DataBean.LogsBean> adapter;
    /**
     * Starts at -1, but initView overwrites it with the intent extra, which falls back to 0 when
     * absent.
     */
    private int classID = -1;
    private String className = "";
    /**
     * Filled only by onNewIntent from the "medias" JSON extra.
     */
    private ArrayList<String> resultList = new ArrayList<>();
    private List<UserMessageBean.DataBean.LogsBean> mList = new ArrayList<>();
    /**
     * Reused buffer for getLocationOnScreen in onTouchEvent, so a touch allocates no new array.
     */
    int[] locations = new int[2];
    /**
     * Together with showPic, tracks which bottom panel should be open; at most one is set true by
     * the click handlers, and every dismiss path clears both.
     */
    boolean showEmoji = false;
    boolean showPic = false;
    private String paths = "";
    private int type;
    private UserMessageBean.DataBean userMessageBean;
    private ImageGridByPathAdapter mImageAdapter;

    /**
     * Launcher for this screen; the two extra keys must match the ones read back in initView.
     */
    public static void start(Context context, int classid, String name) {

        Intent intent = new Intent(context, MsgBoardActivity.class);

        intent.putExtra("classID", classid);
        intent.putExtra("className", name);
        context.startActivity(intent);
    }


    /**
     * Runs the second half of each panel switch, after the 200 ms delay posted by showEmoji or
     * showPic. Code 0 shows the picture panel, 1 hides emoji and opens the keyboard, 2 shows emoji
     * and hides the picture panel, 3 opens the keyboard and hides the picture panel.
     */
    public Handler handler = new Handler() {
        @Override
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

    @Override
    public void initView() {
        classID = getIntent().getIntExtra("classID", 0);
        className = getIntent().getStringExtra("className");


        headerview.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });

        headerview.setTitle(className);

        // Keeps the send button in step with the text: an empty field gives the disabled style and
        // no clicks, and any text gives the enabled style.
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    tvSend.setBackground(ContextCompat.getDrawable(BaseApp.gContext,
                            R.drawable.shape_color_d8d8d8_12));
                    tvSend.setTextColor(Color.parseColor("#9b9b9b"));
                    tvSend.setClickable(false);
                } else {
                    tvSend.setBackground(ContextCompat.getDrawable(BaseApp.gContext,
                            R.drawable.shape_color_ffd310_12));
                    tvSend.setTextColor(Color.parseColor("#FFFFFF"));
                    tvSend.setClickable(true);
                }
            }
        });

        // Tapping the field clears both flags, so showEmoji posts code 3 and showPic posts code 1;
        // both open the keyboard, and between them the emoji pager and picture panel end up
        // hidden.
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmoji = false;
                showPic = false;
                showEmoji();
                showPic();
            }
        });

        recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle example: the first tap sets showPic true, closing the keyboard and
                // showing the panel 200 ms later; a second tap sets it false, hiding the panel and
                // reopening the keyboard.
                showPic = !showPic;
                showEmoji = false;
                showPic();
                vpEmoji.setVisibility(View.GONE);
            }
        });

        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmoji = !showEmoji;
                showPic = false;
                showEmoji();
                layoutPic.setVisibility(View.GONE);


            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is read before the field is cleared, so the request carries the typed
                // message even though the field empties at once, before the server answers.
                sendMsg(edittext.getText().toString());

                edittext.setText("");

            }
        });
        // Needed after setOnClickListener, which makes a view clickable again; without this an
        // empty field would start with a working send button, since the watcher fires only on
        // later edits.
        tvSend.setClickable(false);


        initEmoji();

        // Any touch on the list closes the keyboard and both panels; returning false lets the list
        // still scroll and handle the touch itself.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                //隐藏虚拟键盘
                KeyBoardManager.closeKeyboard(edittext, mContext);
                //设置Emoji不显示
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        // Adapter with two view types: entries whose LType is "2" get type 0 and all others type
        // 1.
        adapter = new RcQuickAdapter<UserMessageBean.DataBean.LogsBean>(mContext, new MultiItemTypeSupport<UserMessageBean.DataBean.LogsBean>() {
            @Override
            public int getLayoutId(int position) {
                return (position == 0) ? R.layout.item_chat_left : R.layout.item_chat_right;
            }

            @Override
            public int getItemViewType(int position, UserMessageBean.DataBean.LogsBean bean) {
                if (bean.getLType().equals("2"))
                    return 0;
                else
                    return 1;
            }


        }) {
            @Override
            protected void convert(BaseRcAdapterHelper helper, UserMessageBean.DataBean.LogsBean item) {

                UserMessageBean.DataBean.LogsBean bean = item;

                // LType "2" entries show the teacher's picture and name from the entry itself;
                // every other entry, including ones posted here with LType "1", shows the current
                // user's picture and nickname.
                if (item.getLType().equals("2")) {
                    Glide.with(context).load(item.getLTeacherPic()).into(helper.getImageView(R.id.iv_item_chat_left));
                    helper.getTextView(R.id.tv_item_chat_leftname).setText(bean.getLTeacherName());

                } else {
                    Glide.with(context).load(UserInfoUtil.getUserImg()).into(helper.getImageView(R.id.iv_item_chat_left));
                    helper.getTextView(R.id.tv_item_chat_leftname).setText(UserInfoUtil.getNickName());

                }


                // Any content containing "http" is treated as an image URL, which is how uploaded
                // photos sent by upLoadImg are shown: the image view is loaded and the text view
                // hidden.
                if (bean.getLContent().contains("http")) {
                    helper.getImageView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                    helper.getEmoticonsTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.GONE);
                    Glide.with(context).load(bean.getLContent()).into(helper.getImageView(R.id.iv_item_img));

                    helper.getImageView(R.id.iv_item_img).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The preview gets a one-item list with index 0, so it opens on this
                            // single image.
                            List<UserViewInfo> infos = new ArrayList<>();
                            infos.add(new UserViewInfo(item.getLContent()));
                            Activity activity = (Activity) context;
                            GPreviewBuilder.from(activity)
                                    .to(MPreviewActivity.class)
                                    .setData(infos)
                                    .setSingleFling(true)
                                    .setCurrentIndex(0)
                                    .setDuration(100)
                                    .setType(GPreviewBuilder.IndicatorType.Dot)
                                    .start();

                        }
                    });

                } else {
                    // Plain content goes into the emoticon text view, and the image view is hidden
                    // so a recycled row does not keep an old picture.
                    helper.getImageView(R.id.iv_item_img).setVisibility(View.GONE);
                    helper.getEmoticonsTextView(R.id.tv_item_chat_leftcontent).setVisibility(View.VISIBLE);
                    helper.getEmoticonsTextView(R.id.tv_item_chat_leftcontent).setText(bean.getLContent());
                }


            }
        };

        // Pull-to-refresh and load-more are both off; the whole history comes from the one request
        // in initData.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);


    }

    @Override
    public void initData() {
        super.initData();
        // Fetches the message history for the current user and this class; the list is filled only
        // when both the HTTP status is 200 and the body code is 0.
        ModelFactory.getStudyModel().getUserMessage(UserInfoUtil.getUserid(), classID, new retrofit2.Callback<UserMessageBean>() {
            @Override
            public void onResponse(Call<UserMessageBean> call, Response<UserMessageBean> response) {

                if (response.code() == 200) {

                    if (response.body().getCode() == 0) {

                        // mList is rebuilt from the response, and the same entries are then added
                        // to the adapter.
                        mList.clear();

                        mList.addAll(response.body().getData().getLogs());
                        // Keeps the whole data block from the response, not only the log entries.
                        userMessageBean = response.body().getData();


                        adapter.addAll(mList);
                        adapter.notifyDataSetChanged();

                        // Scrolls to the end so the newest message is visible after loading.
                        recyclerView.scrollToPosition(adapter.getItemCount());

                    }


                } else {

                    // A non-200 status shows a toast, while a 200 reply with a non-zero body code
                    // leaves the list unchanged with no message.
                    Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UserMessageBean> call, Throwable t) {
                Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds five emoji pages that share one expression list; each page gets its 1-based index and
     * types into edittext, and the pager shows them in order.
     */
    public void initEmoji() {
        List<String> reslist = EmojiUtils.getExpressionRes(90);


        List<View> views = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            views.add(EmojiUtils.getGridChildView(mContext, i, reslist, edittext));
        }
        vpEmoji.setAdapter(new EmojiPagerAdapter(views));
    }


    /**
     * The first half of an emoji switch: when opening, the keyboard closes at once and code 2
     * shows the pager 200 ms later, so the pager appears after the keyboard has had time to leave;
     * when closing, the pager hides at once and code 3 brings the keyboard back.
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
     * Same two-step pattern as showEmoji, for the picture panel, with codes 0 and 1.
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
     * Posts a message with the user's id, nickname and picture plus this class's id and name. On
     * success it appends a local copy rather than reloading the history; a failure of any kind
     * shows a toast instead.
     */
    private void sendMsg(String msg) {
        ModelFactory.getStudyModel().addNewMessage(UserInfoUtil.getUserid(), UserInfoUtil.getNickName(),
                classID, className, msg, UserInfoUtil.getUserImg(), new retrofit2.Callback<StudyResultBean>() {
                    @Override
                    public void onResponse(Call<StudyResultBean> call, Response<StudyResultBean> response) {

                        if (response.code() == 200) {

                            if (response.body().getCode() == 0) {
                                UserMessageBean.DataBean.LogsBean newmsg = new UserMessageBean.DataBean.LogsBean();

                                // The timestamp is taken on the device when the success reply
                                // arrives, in the form 2024-01-31 09:05:00 style year-month-day
                                // hour:minute:second.
                                @SuppressLint("SimpleDateFormat") String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                                newmsg.setLContent(msg);
                                newmsg.setLTime(time);
                                // LType "1" gives the new entry view type 1 and makes convert show
                                // it with the current user's picture and name.
                                newmsg.setLType("1");

                                mList.add(newmsg);

                                adapter.add(newmsg);

                                adapter.notifyDataSetChanged();

                                recyclerView.scrollToPosition(adapter.getItemCount());

                            } else if (response.code() != 500) {
                                Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StudyResultBean> call, Throwable t) {
                        Toast.makeText(mContext, "网络请求失败,请检查网络设置", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Result code expected from the image chooser in onActivityResult; onCameraShot sets it as
     * well.
     */
    public static final int FROM_IMAGE_CHOOSE = 102;

    /**
     * Reached only for touches that no child view consumed. A press above the top of the bottom
     * bar collapses everything; for example, with the bar's top at 1600 px, a tap at y = 400
     * closes the keyboard and both panels.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //点击非列表处收起键盘、下方键盘布局
            layoutBottom.getLocationOnScreen(locations);
            int bottomBarTop = locations[1];
            if (event.getY() < bottomBarTop) {
                KeyBoardManager.closeKeyboard(edittext, mContext);
                vpEmoji.setVisibility(View.GONE);
                layoutPic.setVisibility(View.GONE);
                showEmoji = false;
                showPic = false;
            }
        }
        return super.onTouchEvent(event);
    }

    @OnClick({2131297049, 2131297387, R.id.layout_photo})
    public void onViewClicked(View view) {
        int viewId = view.getId();

        switch (viewId) {

            case R.id.layout_takephoto:
                showCameraAction();
                break;

            case R.id.layout_photo:
                SingleImageChooseActivity.start(this, 0, 1);

                break;

        }
    }

    private static final int REQUEST_CAMERA = 100;
    private File mTmpFile;

    /**
     * onCameraShot packs the shot's path under the "SingleImageChooseActivity" key, returns it
     * with FROM_IMAGE_CHOOSE and closes this screen; the other three callbacks do nothing.
     */
    private MultiImageSelectorFragment.Callback mCallback = new MultiImageSelectorFragment.Callback() {
        @Override
        public void onSingleImageSelected(String path) {
        }

        @Override
        public void onImageSelected(String path) {

        }

        @Override
        public void onImageUnselected(String path) {

        }

        @Override
        public void onCameraShot(File imageFile) {

            Bundle bundle = new Bundle();
            String path = imageFile.getPath();
            bundle.putString("SingleImageChooseActivity", path);
            setResult(FROM_IMAGE_CHOOSE, new Intent().putExtras(bundle));
            finish();
        }

    };


    /**
     * The camera starts only when the permission check passes; the returned file is kept in
     * mTmpFile so onActivityResult knows which path to upload.
     */
    private void showCameraAction() {
        // 跳转到系统照相机

        if (CheckPermissionUtil.check(this, CheckPermissionUtil.mCameraPermissions)) {

            mTmpFile = CameraUtils.startCamera(this, REQUEST_CAMERA);

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "medias" is expected to hold a JSON array of strings; for example, ["a.jpg","b.jpg"]
        // becomes a two-element resultList. A null or empty value leaves the previous list in
        // place.
        paths = intent.getExtras().getString("medias");
        type = intent.getExtras().getInt("type");

        Log.e("PostActivity paths:", String.valueOf(paths));
        if (paths != null && !paths.isEmpty()) {

            resultList = GsonInstance.getGson().fromJson(paths, new TypeToken<ArrayList<String>>() {
            }.getType());
        }
    }

    /**
     * Does nothing when the file is missing, and no dialog is shown. Otherwise it shows the
     * progress dialog, closes it on every reply or failure, and on success sends the first
     * returned image URL as a message.
     */
    private void upLoadImg(String path) {
        File file = new File(path);
        if (file.exists()) {
            showCenterDialog();
            ModelFactory.getAliModel().imageUp(path, new retrofit2.Callback<UpLoadImgsBean>() {
                @Override
                public void onResponse(Call<UpLoadImgsBean> call, Response<UpLoadImgsBean> response) {
                    cancelCenterDialog();
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {

                            sendMsg(response.body().getMsg().get(0).getImageURL());

                        } else {
                            Toast.makeText(mContext, "网络请求失败", Toast.LENGTH_SHORT).show();
                        }

                    } else {

                        // A non-200 upload reply is only logged; the user sees no toast in this
                        // branch.
                        Log.e("ChangeInfoActivity", "response.code():" + response.errorBody().toString() + ":" + response.message() + response.toString());

                    }
                }

                @Override
                public void onFailure(Call<UpLoadImgsBean> call, Throwable t) {
                    Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
                    Log.e("MsgBoardActivity", "图片上传失败");
                    cancelCenterDialog();
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chooser's result is identified by request code 0 paired with FROM_IMAGE_CHOOSE, and
        // it carries the chosen path under the "SingleImageChooseActivity" key.
        if (requestCode == 0 && resultCode == FROM_IMAGE_CHOOSE) {

            String selectedPath = data.getExtras().getString("SingleImageChooseActivity");

            Log.e("MsgBoardActivity", selectedPath);
            upLoadImg(selectedPath);
        }

        // For the camera request, the path comes from mTmpFile saved in showCameraAction rather
        // than from the result intent, and it is uploaded whenever that file reference is set.
        if (requestCode == REQUEST_CAMERA) {
            if (mTmpFile != null) {

                String path = mTmpFile.getPath();

                Log.e("MsgBoardActivity", path);
                upLoadImg(path);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_board;
    }
}
