/*
 * Screen that only inflates the activity_custom_replay_live layout when created; it has no state,
 * input handling or playback logic.
 */
package com.dratatix.teachapp.utils.project.ccvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dratatix.teachapp.R

class CustomReplayLiveActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_replay_live)
    }
}
