/*
 * Plain mutable settings for the IM UI code, read through NimUIKitImpl.getOptions; each field
 * starts with its default value.
 */
package com.dratatix.teachapp.utils.project.im.impl;

import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * 云信界面模块的配置
 */
public class UIKitOptions {
    /**
     * app 图片/音频/日志等缓存目录
     */
    public String appCacheDir;
    /**
     * The format used for recorded voice messages.
     */
    public RecordType audioRecordType = RecordType.WAV;
    /**
     * 录音最长时间，秒
     */
    public int audioRecordMaxTime = 60;
    /**
     * 群主和管理员可撤回他人的消息
     */
    public boolean enableTeamManagerRevokeMsg = true;
    /**
     * 每次加载的消息条数
     */
    public int messageCountLoadOnce = 20;
}
