/*
 * String keys for entries in SRPreferences, shared across the app so readers and writers use the
 * same names. UserInfoUtil, for one, reads SRP_USER_INFO as a JSON string.
 */
package com.dratatix.teachapp.utils.project;

/**
 * Entries are looked up by value, so two constants with the same string would share one stored
 * entry.
 */
public class SRPTags {
    //token
    public static final String SRP_TOKEN = "srp_token";
    //用户信息
    public static final String SRP_USER_INFO = "srp_user_info";
    //会员资格
    public static final String SRP_USER_TYPE = "srp_user_type";
    //登录账号密码
    public static final String SRP_USER_PWD = "srp_user_pwd";
    //学员专业和年份
    public static final String SRP_SET_XUEYUAN = "srp_set_xueyuan";
    //设置设备类型
    public static final String SRP_SMAET_FLAG = "srp_smart_flag";
    //社区转让dialog
    public static final String SRP_SHEQU_DIALOG = "srp_shequ_dialog";
    //app更新版本号
    public static final String SRP_UPDATE_VERSION = "srp_update_version";
    //app更新id
    public static final String SRP_UPDATE_ID = "srp_update_id";
    //网页链接title
    public static final String SRP_TITLE = "srp_title";
    //是否选择班级（学情报告）
    public static final String SRP_SEL_CLASS = "srp_sel_class";
    //IM登录token
    public static final String SRP_IM_TOKEN = "srp_im_token";
    //查看公共号键盘历史
    public static final String SRP_PUBLIC_HISTORY = "srp_public_history";
}
