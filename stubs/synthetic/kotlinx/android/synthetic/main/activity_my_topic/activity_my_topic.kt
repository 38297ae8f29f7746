// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout activity_my_topic.

package kotlinx.android.synthetic.main.activity_my_topic

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dratatix.teachapp.R
import com.dratatix.teachapp.ui.view.tablayout.SegmentTabLayout

val Activity.tablayout: SegmentTabLayout get() = findViewById<SegmentTabLayout>(R.id.tablayout)!!
val Activity.viewpager: ViewPager get() = findViewById<ViewPager>(R.id.viewpager)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
