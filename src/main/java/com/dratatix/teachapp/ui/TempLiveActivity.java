package com.dratatix.teachapp.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.base.BaseActivity;
import com.dratatix.teachapp.engine.ModelFactory;
import com.dratatix.teachapp.engine.bean.CommonTModel;
import com.dratatix.teachapp.engine.bean.main.LiveShowBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live room a DWLive login entered: the lesson's title, its start, the viewer and an area for
 * the video (the live player draws nothing here). Extras: CourseId and ShowId ("no" when the live
 * is not a course lesson), starttime.
 */
public class TempLiveActivity extends BaseActivity {

    private TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_live;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String startTime = getIntent().getStringExtra("starttime");
        ((TextView) findViewById(R.id.tv_time)).setText(TextUtils.isEmpty(startTime) ? "" : "开始时间 " + startTime);
        Viewer viewer = DWLive.getInstance().getViewer();
        ((TextView) findViewById(R.id.tv_viewer)).setText("观看者：" + (viewer == null ? "" : viewer.getName()));
    }

    /**
     * A course lesson takes its title from the course's live list; other lives keep the default.
     */
    @Override
    public void initData() {
        String courseId = getIntent().getStringExtra("CourseId");
        String showId = getIntent().getStringExtra("ShowId");
        if (courseId == null || !courseId.matches("\\d+")) {
            return;
        }
        ModelFactory.getMainModel().getLiveShow(Integer.parseInt(courseId), new Callback<CommonTModel<LiveShowBean>>() {
            @Override
            public void onResponse(Call<CommonTModel<LiveShowBean>> call, Response<CommonTModel<LiveShowBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                LiveShowBean liveShow = response.body().getData();
                String title = liveShow.getTitle();
                if (liveShow.getPlaybacks() != null) {
                    for (LiveShowBean.PlaybacksBean playback : liveShow.getPlaybacks()) {
                        if ((playback.getId() + "").equals(showId)) {
                            title = playback.getTitle();
                        }
                    }
                }
                tvTitle.setText(title);
            }

            @Override
            public void onFailure(Call<CommonTModel<LiveShowBean>> call, Throwable t) {
            }
        });
    }
}
