/*
 * Reads the signed-in user's profile from SRPreferences and maps numeric site and college codes to
 * display names. getUserinfo decodes the JSON stored under SRPTags.SRP_USER_INFO, and each field
 * getter calls it afresh. Nothing is cached, so every getter sees the latest stored value. The two
 * name lookups are pure switches with no stored state.
 */
package com.dratatix.teachapp.utils.project;

import com.dratatix.teachapp.engine.bean.login.UserinfoConfig;
import com.dratatix.teachapp.utils.common.GsonInstance;
import com.dratatix.teachapp.utils.common.SRPreferences;

public class UserInfoUtil {
    ///////////////////////////////////用户信息/////////////////////////////////
    public static UserinfoConfig getUserinfo() {
        UserinfoConfig userinfo;
        // An empty default marks a missing entry, which takes the else branch to an empty
        // UserinfoConfig rather than a parse.
        String userinfoStr = SRPreferences.getInstance().getString(SRPTags.SRP_USER_INFO, "");
        if (!userinfoStr.equals("")) {
            try {
                userinfo = GsonInstance.getGson().fromJson(userinfoStr, UserinfoConfig.class);
            } catch (Exception e) {
                userinfo = new UserinfoConfig();
            }
        } else {
            userinfo = new UserinfoConfig();
        }
        return userinfo;
    }

    ///////////////////////////////////用户名称/////////////////////////////////
    public static String getNickName() {
        // Each field getter re-reads and re-parses the stored JSON, so calling several in a row
        // parses it several times.
        return getUserinfo().getNickName();
    }

    ///////////////////////////////////用户Id//////////////////////////////////
    public static int getUserid() {
        return getUserinfo().getId();
    }

    ///////////////////////////////////用户头像/////////////////////////////////
    public static String getUserImg() {
        return getUserinfo().getUPic();
    }

    ///////////////////////////////////用户手机/////////////////////////////////

    public static String getMobile() {
        return getUserinfo().getTel();
    }

    public static String getSite(String site) {
        String siteName = "";
        // Adds a separator only when the code is known. For example, "2" gives "考研学院 | " and an
        // unknown code gives "". The lookup runs twice.
        if (getSiteName(site).length() > 0) {
            siteName = getSiteName(site) + " | ";
        }
        return siteName;
    }

    public static String getSiteName(String site) {
        String siteName = "";
        // A switch on a String throws NullPointerException for null. Site codes run from "1" to
        // "8" and differ from the college codes below; any other value returns "".
        switch (site) {
            case "1":
                siteName = "专本科学院";
                break;
            case "2":
                siteName = "考研学院";
                break;
            case "3":
                siteName = "教师学院";
                break;
            case "4":
                siteName = "建筑工程学院";
                break;
            case "5":
                siteName = "医药卫生学院";
                break;
            case "6":
                siteName = "财会经济学院";
                break;
            case "7":
                siteName = "金融理财学院";
                break;
            case "8":
                siteName = "职业培训学院";
                break;
        }
        return siteName;
    }

    public static String getXueyuanName(String xueyuan) {
        String xueyuanName = "";
        // These codes match TabConfig.kindTabsNum, so "55" gives 考研学院. Unknown codes give "".
        switch (xueyuan) {
            case "4":
                xueyuanName = "专本科学院";
                break;
            case "55":
                xueyuanName = "考研学院";
                break;
            case "64":
                xueyuanName = "教师学院";
                break;
            case "15":
                xueyuanName = "语培学院";
                break;
            case "13":
                xueyuanName = "医药卫生学院";
                break;
            case "16":
                xueyuanName = "建筑工程学院";
                break;
            case "17":
                xueyuanName = "财会经济学院";
                break;
            case "18":
                xueyuanName = "职业培训学院";
                break;
        }
        return xueyuanName;
    }
}
