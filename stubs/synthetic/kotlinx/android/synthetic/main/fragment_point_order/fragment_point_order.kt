// Stands in for the Kotlin Android Extensions plugin's synthetic properties of layout fragment_point_order.

package kotlinx.android.synthetic.main.fragment_point_order

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.teachapp.R

val Fragment.recyclerview: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
