// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout activity_point_order.

package kotlinx.android.synthetic.main.activity_point_order

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.dratatix.teachapp.R
import com.google.android.material.tabs.TabLayout

val Activity.viewpager: ViewPager get() = findViewById<ViewPager>(R.id.viewpager)!!
val Activity.tablayout: TabLayout get() = findViewById<TabLayout>(R.id.tablayout)!!
