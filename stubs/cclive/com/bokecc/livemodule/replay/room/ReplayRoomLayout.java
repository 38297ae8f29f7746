// Stand-in for the CC live module's ReplayRoomLayout; the project only uses its SeekListener.
package com.bokecc.livemodule.replay.room;

public class ReplayRoomLayout {
    public interface SeekListener {
        void onBackSeek(long time);
    }
}
