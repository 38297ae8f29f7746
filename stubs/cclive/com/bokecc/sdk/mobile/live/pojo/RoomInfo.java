// Stand-in for the CC live SDK's RoomInfo: the room a login entered.
package com.bokecc.sdk.mobile.live.pojo;

public class RoomInfo {
    private final String id;

    public RoomInfo(String id) {
        this.id = id;
    }
}
