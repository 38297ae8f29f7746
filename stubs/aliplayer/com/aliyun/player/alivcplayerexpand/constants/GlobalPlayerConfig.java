// Stand-in for the Aliyun player demo's GlobalPlayerConfig: the player settings and credentials the screens share.
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {
    /** Appended to FileUtils.getDir for the player cache. */
    public static final String CACHE_DIR_PATH = "/player_cache/";

    public enum PLAYTYPE {
        STS, AUTH, MPS, URL, LIVE_STS, DEFAULT
    }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
    public static boolean mEnableHardDecodeType;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;
    public static int mPreviewTime;
    public static String mUrlPath;
    public static String mVid;
    public static String mRegion;
    public static String mPlayAuth;
    public static String mStsAccessKeyId;
    public static String mStsAccessKeySecret;
    public static String mStsSecurityToken;
    public static String mMpsRegion;
    public static String mMpsAccessKeyId;
    public static String mMpsAccessKeySecret;
    public static String mMpsSecurityToken;
    public static String mMpsAuthInfo;
    public static String mMpsHlsUriToken;
    public static String mLiveStsUrl;
    public static String mLiveStsAccessKeyId;
    public static String mLiveStsAccessKeySecret;
    public static String mLiveStsSecurityToken;
    public static String mLiveStsDomain;
    public static String mLiveStsApp;
    public static String mLiveStsStream;
    public static String mLiveExpiration;

    public static class PlayConfig {
        public static int mStartBufferDuration;
        public static int mHighBufferDuration;
        public static int mMaxBufferDuration;
        public static int mMaxDelayTime;
        public static int mNetworkTimeout;
        public static int mMaxProbeSize;
        public static String mReferrer;
        public static String mHttpProxy;
        public static int mNetworkRetryCount;
        public static boolean mEnableSei;
        public static boolean mEnableClearWhenStop;
        public static boolean mAutoSwitchOpen;
        public static boolean mEnableAccurateSeekModule;
        public static boolean mEnablePlayBackground;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache;
        public static String mDir;
        public static int mMaxDurationS;
        public static int mMaxSizeMB;
    }
}
