/*
 * Binds an AliPlayNewActivity to four required views: the play list, the player view, the tab bar
 * and the empty-state layout. It stores each view in an activity field and nulls them all on
 * unbind. No click handlers are attached, so unbind only clears fields.
 */
package com.dratatix.teachapp.ui.acitivity.study;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.dratatix.teachapp.R;
import com.dratatix.teachapp.ui.view.tablayout.CommonTabLayout;
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView;

public class AliPlayNewActivity_ViewBinding implements Unbinder {
    private AliPlayNewActivity target;

    public AliPlayNewActivity_ViewBinding(AliPlayNewActivity target) {
        // With the decor view as root, these lookups succeed only once the activity's layout is in
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    public AliPlayNewActivity_ViewBinding(AliPlayNewActivity target, View source) {
        this.target = target;

        target.rvPlayList = Utils.findRequiredViewAsType(source, R.id.rv_play_list, "field 'rvPlayList'", XRecyclerView.class);
        // Like every lookup here, this throws if video_view is missing or is not an
        // AliyunVodPlayerView.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", AliyunVodPlayerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", CommonTabLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AliPlayNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call hit the exception above.
        this.target = null;

        target.rvPlayList = null;
        target.videoView = null;
        target.tabLayout = null;
        target.layoutEmpty = null;
    }
}
