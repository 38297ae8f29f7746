/*
 * Shows a group's notice and lets a user with the right role edit it. start passes the group id,
 * the notice text, a phone number and a role type as extras, and initView reads them back.
 * initView then asks the chat model whether this phone number has a role in the group, and the
 * answer replaces the role type that was passed in. Role "0" shows the notice read-only, or an
 * empty placeholder. Role "1" shows an editor filled with the notice. The done button sends the
 * editor text through updateGroupNotice, and its style shows whether the text differs from the
 * original notice.
 */
package com.dratatix.teachapp.ui.acitivity.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.base.BaseApp;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.chat.ChatResultBean;
import com.dratatix.teachapp.ui.view.HeaderBarView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupNoticeActivity extends BaseActivity {

    @BindView(R.id.hv_notice)
    HeaderBarView hvNotice;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.layout_notice_empty)
    LinearLayout layoutNoticeEmpty;
    @BindView(R.id.et_notice_content)
    EditText etNoticeContent;
    @BindView(R.id.tv_notice_wancheng)
    TextView tvNoticeWancheng;
    /**
     * Filled from the start extras. roleType is overwritten by the role-check response, so the
     * value passed in only stands until that response arrives.
     */
    private String groupID = "";
    private String notice = "";
    private String roleType = "";
    private String tel = "";


    /**
     * All four values go in as String extras, under the same keys that initView reads.
     */
    public static void start(Context context,String groupID,String notice,String tel,String roleType){
        Intent intent = new Intent(context, GroupNoticeActivity.class);
        intent.putExtra("groupID",groupID);
        intent.putExtra("notice",notice);
        intent.putExtra("tel",tel);
        intent.putExtra("roleType",roleType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_notice;
    }

    @Override
    public void initView() {
        groupID = getIntent().getStringExtra("groupID");
        notice = getIntent().getStringExtra("notice");
        roleType = getIntent().getStringExtra("roleType");
        tel = getIntent().getStringExtra("tel");
        tvNoticeContent.setText(notice);
        hvNotice.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View view) {
                finish();
            }

            @Override
            public void rightClick(View view) {

            }
        });
        // The role check runs each time initView runs. Until it answers with HTTP 200, the views
        // keep their earlier visibility, and a failure leaves them unchanged.
        ModelFactory.getChatModel().checkGroupRole(groupID, tel, new Callback<ChatResultBean>() {
            @Override
            public void onResponse(Call<ChatResultBean> call, Response<ChatResultBean> response) {
            if(response.code()==200){
                // A true isIsSuccess maps to role "1" (editor) and a false one to role "0"
                // (read-only).
                if(response.body().isIsSuccess()){
                    roleType = "1";
                }else{
                    roleType = "0";
                }

                if(roleType.equals("0")){
                    tvNoticeWancheng.setVisibility(View.GONE);
                    etNoticeContent.setVisibility(View.GONE);
                    // An empty notice hides the text view and shows the empty placeholder instead.
                    if(notice.equals("")){
                        tvNoticeContent.setVisibility(View.GONE);
                        layoutNoticeEmpty.setVisibility(View.VISIBLE);
                    }else{
                        tvNoticeContent.setVisibility(View.VISIBLE);
                        layoutNoticeEmpty.setVisibility(View.GONE);
                    }
                }else{
                    // In editor mode both read-only views are hidden and the editor is seeded with
                    // the current notice. This branch does not change the done button's
                    // visibility.
                    tvNoticeContent.setVisibility(View.GONE);
                    layoutNoticeEmpty.setVisibility(View.GONE);
                    etNoticeContent.setVisibility(View.VISIBLE);
                    etNoticeContent.setText(notice);
                    etNoticeContent.setSelection(notice.length());//设置光标在文本末尾
                }
            }
            }

            @Override
            public void onFailure(Call<ChatResultBean> call, Throwable t) {

            }
        });
        // Tapping done sends the editor text whether or not it has changed, because the style
        // change below is only visual.
        tvNoticeWancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateGroupNotice();
            }
        });
        etNoticeContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Compares the edited text with the notice from the extras. Equal text gets the normal
            // grey style and any change gets the selected white-text style. The setText in the
            // editor branch also fires this, and with equal text it sets the normal style.
            @Override
            public void afterTextChanged(Editable s) {
                if(notice.equals(s.toString())){
                    tvNoticeWancheng.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.bg_notice_normal));
                    tvNoticeWancheng.setTextColor(Color.parseColor("#9b9b9b"));
                }else{
                    tvNoticeWancheng.setBackground(ContextCompat.getDrawable(BaseApp.gContext, R.drawable.bg_notice_sel));
                    tvNoticeWancheng.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

    }

    /**
     * Sends the group id, the edited text and the phone number. Only HTTP 200 with isIsSuccess
     * true counts as saved and closes the screen. A false flag shows the server's error text, and
     * any other code or a failure shows a plain failure toast.
     */
    private void updateGroupNotice(){
        ModelFactory.getChatModel().updateGroupNotice(groupID, etNoticeContent.getText().toString(), tel, new Callback<ChatResultBean>() {
            @Override
            public void onResponse(Call<ChatResultBean> call, Response<ChatResultBean> response) {
                if(response.code()==200){
                    if(response.body().isIsSuccess()){
                        Toast.makeText(mContext,"修改成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }else{
                        Toast.makeText(mContext,"修改失败，"+response.body().getError(),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(mContext,"修改失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChatResultBean> call, Throwable t) {
                Toast.makeText(mContext,"修改失败",Toast.LENGTH_SHORT).show();
            }
        });
    }


}
