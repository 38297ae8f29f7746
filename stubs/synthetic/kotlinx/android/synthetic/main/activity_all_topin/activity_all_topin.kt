// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout activity_all_topin.

package kotlinx.android.synthetic.main.activity_all_topin

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.teachapp.R

/**
 * Each access looks the view up anew and throws if it is absent, unlike the plugin, which caches
 * views and returns null.
 */
val Activity.rv_all_topic: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_all_topic)!!
val Activity.iv_create_topic: ImageView get() = findViewById<ImageView>(R.id.iv_create_topic)!!
val Activity.layout_my_topic: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_my_topic)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.layout_search: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_search)!!
