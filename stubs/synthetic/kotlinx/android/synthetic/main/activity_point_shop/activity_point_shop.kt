// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout activity_point_shop.

package kotlinx.android.synthetic.main.activity_point_shop

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.teachapp.R

val Activity.rv_shop: RecyclerView get() = findViewById<RecyclerView>(R.id.rv_shop)!!
val Activity.iv_back_shop: ImageView get() = findViewById<ImageView>(R.id.iv_back_shop)!!
val Activity.layout_empty_shop: LinearLayout get() = findViewById<LinearLayout>(R.id.layout_empty_shop)!!
