// Stand-in for the Aliyun player demo's OnTipsViewBackClickListener: the back button on a tip.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
