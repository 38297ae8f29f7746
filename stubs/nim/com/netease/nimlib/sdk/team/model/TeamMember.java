// Stand-in for the NetEase IM SDK's TeamMember: an account's place in a team.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public class TeamMember {
    private final TeamMemberType type;

    public TeamMember(TeamMemberType type) {
        this.type = type;
    }

    public TeamMemberType getType() {
        return type;
    }
}
