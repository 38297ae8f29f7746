// Stand-in for the Aliyun player demo's TipsView; the project only uses its OnTipClickListener.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public class TipsView {
    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onWait();

        void onExit();
    }
}
