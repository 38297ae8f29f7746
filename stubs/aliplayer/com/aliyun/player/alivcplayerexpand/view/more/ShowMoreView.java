// Stand-in for the Aliyun player demo's ShowMoreView: the player's options (cast, barrage, speed, scale, loop,
// brightness, volume), laid out plainly; each choice is reported to the listener set for it.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.R;

public class ShowMoreView extends LinearLayout {
    private final Button screenCastButton;
    private final Button barrageButton;
    private final RadioGroup speedGroup;
    private final RadioGroup scaleModeGroup;
    private final RadioGroup loopGroup;
    private final SeekBar brightnessBar;
    private final SeekBar volumeBar;

    public ShowMoreView(Context context, AliyunShowMoreValue value) {
        super(context);
        setOrientation(VERTICAL);
        setPadding(32, 32, 32, 32);
        LinearLayout buttons = new LinearLayout(context);
        screenCastButton = new Button(context);
        screenCastButton.setText("投屏");
        buttons.addView(screenCastButton);
        barrageButton = new Button(context);
        barrageButton.setText("弹幕");
        buttons.addView(barrageButton);
        addView(buttons);

        int speed = 0;
        for (SpeedValue speedValue : SpeedValue.values()) {
            if (speedValue.getValue() == value.getSpeed()) {
                speed = speedValue.ordinal();
            }
        }
        speedGroup = addChoices("倍速", new int[]{R.id.rb_speed_normal, R.id.rb_speed_onequartern,
                R.id.rb_speed_onehalf, R.id.rb_speed_twice}, new String[]{"正常", "1.25X", "1.5X", "2X"}, speed);
        IPlayer.ScaleMode scaleMode = value.getScaleMode();
        scaleModeGroup = addChoices("画面", new int[]{R.id.rb_scale_aspect_fit, R.id.rb_scale_aspect_fill,
                R.id.rb_scale_to_fill}, new String[]{"适应", "填充", "拉伸"}, scaleMode == null ? 0 : scaleMode.ordinal());
        // The "off" choice needs no fixed id: the group gives it one.
        loopGroup = addChoices("循环播放", new int[]{R.id.rb_loop_open, NO_ID}, new String[]{"开", "关"},
                value.isLoop() ? 0 : 1);
        brightnessBar = addSeekBar("亮度");
        volumeBar = addSeekBar("音量");
    }

    private RadioGroup addChoices(String title, int[] ids, String[] texts, int checked) {
        addTitle(title);
        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        for (int i = 0; i < ids.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(ids[i]);
            button.setText(texts[i]);
            group.addView(button);
        }
        group.check(group.getChildAt(checked).getId());
        addView(group);
        return group;
    }

    private SeekBar addSeekBar(String title) {
        addTitle(title);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(100);
        addView(bar);
        return bar;
    }

    private void addTitle(String title) {
        TextView view = new TextView(getContext());
        view.setText(title);
        addView(view);
    }

    public void setOnScreenCastButtonClickListener(final OnScreenCastButtonClickListener listener) {
        screenCastButton.setOnClickListener(v -> listener.onScreenCastClick());
    }

    public void setOnBarrageButtonClickListener(final OnBarrageButtonClickListener listener) {
        barrageButton.setOnClickListener(v -> listener.onBarrageClick());
    }

    public void setOnSpeedCheckedChangedListener(final OnSpeedCheckedChangedListener listener) {
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> listener.onSpeedChanged(group, checkedId));
    }

    public void setOnScaleModeCheckedChangedListener(final OnScaleModeCheckedChangedListener listener) {
        scaleModeGroup.setOnCheckedChangeListener((group, checkedId) -> listener.onScaleModeChanged(group, checkedId));
    }

    public void setOnLoopCheckedChangedListener(final OnLoopCheckedChangedListener listener) {
        loopGroup.setOnCheckedChangeListener((group, checkedId) -> listener.onLoopChanged(group, checkedId));
    }

    /** brightness: 0-100. */
    public void setBrightness(int brightness) {
        brightnessBar.setProgress(brightness);
    }

    /** volume: 0-1. */
    public void setVoiceVolume(float volume) {
        volumeBar.setProgress((int) (volume * 100));
    }

    public void setOnLightSeekChangeListener(final OnLightSeekChangeListener listener) {
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStop(seekBar);
            }
        });
    }

    public void setOnVoiceSeekChangeListener(final OnVoiceSeekChangeListener listener) {
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStop(seekBar);
            }
        });
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface OnSpeedCheckedChangedListener {
        void onSpeedChanged(RadioGroup group, int checkedId);
    }

    public interface OnScaleModeCheckedChangedListener {
        void onScaleModeChanged(RadioGroup group, int checkedId);
    }

    public interface OnLoopCheckedChangedListener {
        void onLoopChanged(RadioGroup group, int checkedId);
    }

    public interface OnLightSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnVoiceSeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }
}
