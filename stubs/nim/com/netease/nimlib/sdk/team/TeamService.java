// Stand-in for the NetEase IM SDK's TeamService: the in-memory IM's teams, found and muted.
package com.netease.nimlib.sdk.team;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamService {
    private final Map<String, Team> teams = new HashMap<>();

    /**
     * Teams are made on the IM server by the school's backend, not by the app: the IM starts with those the backend's
     * stand-in made, its class groups ("imGroups" in stubs/server/chat.json; "${server}" is the backend's address).
     */
    public TeamService() {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/chat.json")), StandardCharsets.UTF_8)
                    .replace("${server}", System.getProperty("teachapp.server", ""));
            for (JsonElement e : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("imGroups")) {
                JsonObject g = e.getAsJsonObject();
                JsonObject ext = new JsonObject();
                ext.add("allKind", g.get("tCollege"));
                teams.put(g.get("tId").getAsString(), new Team(g.get("tId").getAsString(), g.get("tName").getAsString(),
                        g.get("tIcon").getAsString(), g.get("tIntro").getAsString(), ext.toString(), g.get("tOwner").getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public InvocationFuture<Team> searchTeam(String teamId) {
        Team team = teams.get(teamId);
        return new InvocationFuture<>(team == null ? ResponseCode.RES_ENONEXIST : ResponseCode.RES_SUCCESS, team);
    }

    /** The owner switches all-mute; the team hears it as a notification message. */
    public InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        Team team = teams.get(teamId);
        if (team == null) {
            return new InvocationFuture<>(ResponseCode.RES_ENONEXIST, null);
        }
        TeamMember member = queryTeamMemberBlock(teamId, NIMClient.getCurrentAccount());
        if (member == null || member.getType() == TeamMemberType.Normal) {
            return new InvocationFuture<>(ResponseCode.RES_FORBIDDEN, null);
        }
        team.setAllMute(mute);
        IMMessage notice = new IMMessage(teamId, SessionTypeEnum.Team, MsgTypeEnum.notification, null, new NotificationAttachment(mute));
        notice.setDirect(MsgDirectionEnum.In);
        notice.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(notice, true);
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, null);
    }

    /** The team's creator is its owner; any other account the app names in it is a normal member. */
    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        Team team = teams.get(teamId);
        if (team == null || account == null) {
            return null;
        }
        return new TeamMember(account.equals(team.getCreator()) ? TeamMemberType.Owner : TeamMemberType.Normal);
    }

    /** Read receipts of team messages: none come back in this IM. */
    public void refreshTeamMessageReceipt(List<IMMessage> messages) {
    }
}
