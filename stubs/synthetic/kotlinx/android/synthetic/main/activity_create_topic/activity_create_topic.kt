// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout activity_create_topic.

package kotlinx.android.synthetic.main.activity_create_topic

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dratatix.teachapp.R

/**
 * Each access calls findViewById anew; the plugin's generated code caches views per activity.
 */
val Activity.tv_confirm: TextView get() = findViewById<TextView>(R.id.tv_confirm)!!
val Activity.et_name: EditText get() = findViewById<EditText>(R.id.et_name)!!
val Activity.layout_image: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_image)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
val Activity.iv_img: ImageView get() = findViewById<ImageView>(R.id.iv_img)!!
val Activity.tv_edit: TextView get() = findViewById<TextView>(R.id.tv_edit)!!
