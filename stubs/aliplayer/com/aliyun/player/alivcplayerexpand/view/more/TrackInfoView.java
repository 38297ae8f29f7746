// Stand-in for the Aliyun player demo's TrackInfoView: lists a stream's tracks of one kind, the current one checked;
// picking one is reported to the listener for its kind.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aliyun.player.nativeclass.TrackInfo;

import java.util.ArrayList;
import java.util.List;

public class TrackInfoView extends RadioGroup {
    private List<TrackInfo> tracks = new ArrayList<>();
    private OnSubtitleChangedListener subtitleListener;
    private OnAudioChangedListener audioListener;
    private OnBitrateChangedListener bitrateListener;
    private OnDefinitionChangedListrener definitionListener;

    public TrackInfoView(Context context) {
        super(context);
    }

    public void setTrackInfoLists(List<TrackInfo> trackInfoList) {
        tracks = trackInfoList;
        removeAllViews();
        for (int i = 0; i < tracks.size(); i++) {
            final int position = i;
            RadioButton button = new RadioButton(getContext());
            button.setText(tracks.get(i).getDescription());
            button.setOnClickListener(v -> onPicked(position));
            addView(button);
        }
    }

    public void setCurrentTrackInfo(TrackInfo trackInfo) {
        int position = tracks.indexOf(trackInfo);
        if (position >= 0) {
            check(getChildAt(position).getId());
        }
    }

    private void onPicked(int position) {
        TrackInfo track = tracks.get(position);
        if (track.getType() == TrackInfo.Type.TYPE_SUBTITLE && subtitleListener != null) {
            subtitleListener.onSubtitleChanged(track);
        } else if (track.getType() == TrackInfo.Type.TYPE_AUDIO && audioListener != null) {
            audioListener.onAudioChanged(track);
        } else if (track.getType() == TrackInfo.Type.TYPE_VIDEO && bitrateListener != null) {
            bitrateListener.onBitrateChanged(track, position);
        } else if (track.getType() == TrackInfo.Type.TYPE_VOD && definitionListener != null) {
            definitionListener.onDefinitionChanged(track);
        }
    }

    public void setOnSubtitleChangedListener(OnSubtitleChangedListener listener) {
        subtitleListener = listener;
    }

    public void setOnAudioChangedListener(OnAudioChangedListener listener) {
        audioListener = listener;
    }

    public void setOnBitrateChangedListener(OnBitrateChangedListener listener) {
        bitrateListener = listener;
    }

    public void setOnDefinitionChangedListener(OnDefinitionChangedListrener listener) {
        definitionListener = listener;
    }

    public interface OnSubtitleChangedListener {
        void onSubtitleChanged(TrackInfo track);

        void onSubtitleCancel();
    }

    public interface OnAudioChangedListener {
        void onAudioChanged(TrackInfo track);
    }

    public interface OnBitrateChangedListener {
        void onBitrateChanged(TrackInfo track, int position);
    }

    public interface OnDefinitionChangedListrener {
        void onDefinitionChanged(TrackInfo track);
    }
}
