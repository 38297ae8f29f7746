/*
 * Shows a start screen with a toggle before practice. initView reads type, classId and kId from
 * the intent that start builds. Tapping layoutChoose flips the selected state of ivChoose. Tapping
 * tvPratice saves that state under srp_smart_flag, opens QubankExamActivity with code 13, classId
 * and kId, and closes this screen.
 */
package com.dratatix.teachapp.ui.acitivity.mine.questionbank;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aliyun.player.alivcplayerexpand.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.utils.common.SRPreferences;

public class SmartPracticeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * These ids use com.dratatix.teachapp.R, while iv_back uses the imported R class.
     */
    @BindView(com.dratatix.teachapp.R.id.tv_pratice)
    TextView tvPratice;
    @BindView(com.dratatix.teachapp.R.id.iv_choose)
    ImageView ivChoose;
    @BindView(com.dratatix.teachapp.R.id.layout_choose)
    LinearLayout layoutChoose;
    private int type=0;
    private int classId=0;
    private int kId=0;
    private boolean practiceMode=false;
    /**
     * The extra keys here must match the ones initView reads; any missing extra defaults to 0.
     */
    public static void start(Context context,int type,int classId,int kId){
        Intent intent=new Intent(context,SmartPracticeActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("classId",classId);
        intent.putExtra("kId",kId);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        this.type=getIntent().getIntExtra("type",0);
        this.classId=getIntent().getIntExtra("classId",0);
        this.kId=getIntent().getIntExtra("kId",0);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPratice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before the launch, and finish follows, so going back from the
                // next screen skips this one.
                if (ivChoose.isSelected()){
                    SRPreferences.getInstance().setBoolean("srp_smart_flag",true);
                }else{
                    SRPreferences.getInstance().setBoolean("srp_smart_flag",false);
                }
               QubankExamActivity.start(mContext,13,classId,kId,false);
               finish();

            }
        });
        layoutChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of ivChoose is the only record of the choice until tvPratice
                // is tapped and writes it to preferences.
                ivChoose.setSelected(!ivChoose.isSelected());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return com.dratatix.teachapp.R.layout.activity_smart_practice;
    }
}
