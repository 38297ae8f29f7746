// Stand-in for the NetEase IM SDK's Team: a group as the IM keeps it.
package com.netease.nimlib.sdk.team.model;

public class Team {
    private final String id;
    private final String name;
    private final String icon;
    private final String introduce;
    private final String extServer;
    private final String creator;
    private boolean allMute;

    /** extServer: the JSON the app's backend attaches to the team */
    public Team(String id, String name, String icon, String introduce, String extServer, String creator) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.introduce = introduce;
        this.extServer = extServer;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getExtServer() {
        return extServer;
    }

    public String getCreator() {
        return creator;
    }

    public boolean isAllMute() {
        return allMute;
    }

    public void setAllMute(boolean allMute) {
        this.allMute = allMute;
    }
}
