/*
 * Shows eight selectable site rows and returns the tapped one to the screen that started it for a
 * result. Butter Knife's generated binding routes each row's click to onViewClicked, which packs a
 * numeric site code and a display title into the result intent and closes the screen. The header's
 * left button closes the screen without setting a result. Callers read the two extras through the
 * TAG and TAG_TITLE keys.
 */
package com.dratatix.teachapp.ui.acitivity.shequ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.ui.view.HeaderBarView;

public class ChooseXueyuanActivity extends BaseActivity {

    /**
     * Result extra key holding the site code as a String, not an int, so readers must use
     * getString.
     */
    public static final String TAG="site_tag";
    /**
     * Result extra key holding the title string for the chosen site.
     */
    public static final String TAG_TITLE="site_title";
    @BindView(R.id.hv_choose)
    HeaderBarView hvChoose;
    @BindView(R.id.site_zhuanben)
    LinearLayout siteZhuanben;
    @BindView(R.id.site_kaoyan)
    LinearLayout siteKaoyan;
    @BindView(R.id.site_jinrong)
    LinearLayout siteJinrong;
    @BindView(R.id.site_jiaoshi)
    LinearLayout siteJiaoshi;
    @BindView(R.id.site_jianzhu)
    LinearLayout siteJianzhu;
    @BindView(R.id.site_yiyao)
    LinearLayout siteYiyao;
    @BindView(R.id.site_caikuai)
    LinearLayout siteCaikuai;
    @BindView(R.id.site_zhiye)
    LinearLayout siteZhiye;




    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_xueyuan;
    }

    /**
     * The left header button only calls finish(), so the caller receives RESULT_CANCELED and no
     * extras. The right button does nothing.
     */
    @Override
    public void initView() {
        hvChoose.setOnViewClick(new HeaderBarView.onViewClick() {
            @Override
            public void leftClick(View v) {
                finish();
            }

            @Override
            public void rightClick(View v) {

            }
        });
    }

    /**
     * Each row maps to a fixed code that does not follow row order. Tapping site_jinrong, the
     * third row, puts "7" under TAG with its title, while site_jiaoshi, the fourth, gives "3". The
     * default branch leaves the bundle empty, and only these eight ids are wired to this method.
     */
    @OnClick({R.id.site_zhuanben, R.id.site_kaoyan, R.id.site_jinrong, R.id.site_jiaoshi, R.id.site_jianzhu,
            R.id.site_yiyao, R.id.site_caikuai, R.id.site_zhiye})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.site_zhuanben:
                bundle.putString(TAG,"1");
                bundle.putString(TAG_TITLE,"专本科学院");
                break;
            case R.id.site_kaoyan:
                bundle.putString(TAG,"2");
                bundle.putString(TAG_TITLE,"考研学院");
                break;
            case R.id.site_jinrong:
                bundle.putString(TAG,"7");
                bundle.putString(TAG_TITLE,"金融理财学院");
                break;
            case R.id.site_jiaoshi:
                bundle.putString(TAG,"3");
                bundle.putString(TAG_TITLE,"教师学院");
                break;
            case R.id.site_jianzhu:
                bundle.putString(TAG,"4");
                bundle.putString(TAG_TITLE,"建筑工程学院");
                break;
            case R.id.site_yiyao:
                bundle.putString(TAG,"5");
                bundle.putString(TAG_TITLE,"医药卫生学院");
                break;
            case R.id.site_caikuai:
                bundle.putString(TAG,"6");
                bundle.putString(TAG_TITLE,"财会经济学院");
                break;
            case R.id.site_zhiye:
                bundle.putString(TAG,"8");
                bundle.putString(TAG_TITLE,"职业培训学院");
                break;
            default:
                break;
        }
        // Always returns result code 100, whichever row was tapped. The caller must therefore tell
        // rows apart by the TAG extra, not by the result code.
        setResult(100,new Intent().putExtras(bundle));
        finish();
    }
}
