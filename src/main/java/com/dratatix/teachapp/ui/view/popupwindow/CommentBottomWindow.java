/*
 * Bottom popup for writing a comment, with a text field, a send button and a five-page emoji pager
 * that takes turns with the soft keyboard. The showEmoji flag decides whether the pager or the
 * keyboard is shown, and showEmoji() applies that choice after a 200 ms delay. Reply context
 * stored through setParams is passed unchanged to the subclass's commit when send is tapped with
 * non-empty text. setParams must therefore be called before the user sends, or commit receives the
 * zero and empty defaults.
 */
package com.dratatix.teachapp.ui.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiPagerAdapter;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.EmojiUtils;
import com.dratatix.teachapp.utils.project.vhall.util.emoji.KeyBoardManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class CommentBottomWindow extends BasePWControl {


    EditText mEditText;

    ViewPager vp_emoji;

    ImageView ivEmoji;

    FrameLayout mFrameLayoutCon;

    /**
     * True while the emoji pager should replace the keyboard. The emoji icon toggles it, and
     * tapping the text field forces it back to false.
     */
    private boolean showEmoji = false;

    private int status = 0;
    private int typeId = 0;
    private int replyId = 0;
    private int plId = 0;
    private int replyUser = 0;
    private String replyUserName = "";

    TextView send;


    /**
     * Stores the reply context that the send handler reads later. No value is checked, and a later
     * call overwrites the earlier one.
     */
    public void setParams(int typeId, int status, int replyId, int plId,int replyUser,String replyUserName) {
        this.typeId = typeId;
        this.status = status;
        this.replyId = replyId;
        this.plId = plId;
        this.replyUser = replyUser;
        this.replyUserName = replyUserName;
    }


    public CommentBottomWindow(Context mContext, ViewGroup parent) {
        super(mContext, parent);
    }

    private ArrayList<String> imagepaths = new ArrayList<>();

    @Override
    protected int injectLayout() {
        return R.layout.layout_bottom_feeddetail_send;
    }

    @Override
    protected int injectAnimationStyle() {
        return R.style.bottom_popupwindow;
    }

    @Override
    protected void initView() {
        imagepaths = new ArrayList<>();


        mEditText = (EditText) mView.findViewById(R.id.edittext);
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmoji = false;
                showEmoji();
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 8000 / 78 is integer division and gives 102, so the toast appears on every
                // change that leaves 102 or more characters.
                if (s.length() >= 8000 / 78) {
                    Toast.makeText(mContext, "超过评论字数限制", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field gives send a grey background and grey text, and any content gives
                // the other drawable with white text, so the look follows the same empty test as
                // the click handler.
                if (TextUtils.isEmpty(s.toString())) {
                    send.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.shape_color_d8d8d8_12));
                    send.setTextColor(Color.parseColor("#9b9b9b"));
                } else {
                    send.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.shape_color_ffd310_12));
                    send.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        ivEmoji = (ImageView) mView.findViewById(R.id.iv_emoji);
        vp_emoji = mView.findViewById(R.id.vp_emoji);
        // Must run after mEditText is found, because each emoji grid page is built with that
        // EditText as the target for inserted emoji.
        initEmoji();
        ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmoji = !showEmoji;
                showEmoji();
            }
        });

        send = (TextView) mView.findViewById(R.id.tv_send);
        send.setOnClickListener(v -> {

            if (mEditText.getText().toString().length() <= 0) {
                Toast.makeText(mContext, "请输入评论信息", Toast.LENGTH_SHORT).show();
            } else {
                commit(typeId, status, replyId, mEditText.getText().toString(), plId, replyUser, replyUserName);
            }

        });
    }


    /**
     * Fetches 90 expression entries and builds pages 1 through 5 from that one list, one grid view
     * per page.
     */
    public void initEmoji() {
        List<String> allSmiles = EmojiUtils.getExpressionRes(90);
        List<View> views = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            views.add(EmojiUtils.getGridChildView(mContext, i, allSmiles, mEditText));
        }

        EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(views);
        vp_emoji.setAdapter(emojiPagerAdapter);
    }


    private void showEmoji() {
        // Showing closes the keyboard and reveals the pager 200 ms later, and hiding removes the
        // pager at once and reopens the keyboard 200 ms later, so the two panels never appear
        // together. Each Handler uses the calling thread's looper.
        if (showEmoji) {
            KeyBoardManager.closeKeyboard(mEditText, mContext);
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    vp_emoji.setVisibility(View.VISIBLE);
                }
            }.sendEmptyMessageDelayed(1, 200);
        } else {
            vp_emoji.setVisibility(View.GONE);
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    KeyBoardManager.openKeyboard(mEditText, mContext);
                }
            }.sendEmptyMessageDelayed(1, 200);
        }
    }


    @Override
    protected void showStart() {
        super.showStart();
        // The Timer fires once after 200 ms, cancels itself, then asks the input method service to
        // show the keyboard for the text field. run executes on the Timer's own thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputMethodManager = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mEditText, 0);
            }
        }, 200);
    }


    @Override
    protected void cancel() {
    }

    @Override
    public int injectParamsHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    protected abstract void commit(int typeId, int status, int replyId, String content, int plId, int replyUser, String replyUserName);

    protected abstract void refresh();

    protected abstract void showDialog(boolean showDialog);
}
