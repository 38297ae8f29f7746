/*
 * Static entry point for the IM UI code. It holds the options set by init, starts login through
 * the SDK's auth service, reports the current account and hands out one shared team-member lookup.
 * Nothing here needs init to run first, since getOptions falls back to defaults.
 */
package com.dratatix.teachapp.utils.project.im.impl;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

/**
 * 云信界面模块：配置、登录和当前帐号
 */
public class NimUIKitImpl {
    /**
     * Stays null until init or the first getOptions call.
     */
    private static UIKitOptions options;
    private static final TeamProvider teamProvider = new TeamProvider();

    public static void init(UIKitOptions uiKitOptions) {
        options = uiKitOptions;
    }

    /**
     * Without init the defaults apply.
     */
    public static UIKitOptions getOptions() {
        if (options == null) {
            options = new UIKitOptions();
        }
        return options;
    }

    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        // Returns at once; the result reaches the callback later.
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    public static String getAccount() {
        return NIMClient.getCurrentAccount();
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    /**
     * 群成员
     */
    public static class TeamProvider {
        public TeamMember getTeamMember(String teamId, String account) {
            // A synchronous query, so the calling thread waits for the result.
            return NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
        }
    }
}
