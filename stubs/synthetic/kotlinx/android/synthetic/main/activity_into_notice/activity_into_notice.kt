// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout activity_into_notice.

package kotlinx.android.synthetic.main.activity_into_notice

import android.app.Activity
import com.dratatix.teachapp.R
import com.dratatix.teachapp.ui.view.xrecyclerview.XRecyclerView

val Activity.recyclerview: XRecyclerView get() = findViewById<XRecyclerView>(R.id.recyclerview)!!
