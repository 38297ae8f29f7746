/*
 * A fragment that inflates a practice layout, keeps references to its bottom bar and text views,
 * and sets up a vertical list backed by a PraticeAdapter. All setup happens in initView, called
 * once from onCreateView. The host activity must be a PracticeActivity, since the adapter is built
 * from the context cast to that type.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.PraticeAdapter;
import com.dratatix.teachapp.ui.acitivity.study.PracticeActivity;

import java.util.ArrayList;
import java.util.List;

public class PraticeFragment extends Fragment {
    RecyclerView recyclerView;
    PraticeAdapter adapter;
    LinearLayout layout;
    TextView tvNext;
    TextView tvBit;
    TextView tvTop;
    TextView tvTitle;
    List<String> mlist = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root view's layout parameters from the XML are not applied at
        // inflation, and the view is not attached here.
        View view = inflater.inflate(R.layout.frag_layout_pra, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        layout = (LinearLayout) view.findViewById(R.id.llay_bottom);
        tvNext = (TextView) view.findViewById(R.id.tv_next);
        tvBit = (TextView) view.findViewById(R.id.tv_sub);
        tvTop = (TextView) view.findViewById(R.id.tv_top);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        // Tells the RecyclerView its own size does not depend on adapter content changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Throws ClassCastException if the fragment is attached to any other activity type.
        adapter = new PraticeAdapter((PracticeActivity) getContext());
        recyclerView.setAdapter(adapter);
        // Appends four entries to mlist, one for each index from 0 to 3, each prefixed with its
        // index.
        for (int i = 0; i < 4; i++) {
            mlist.add(i + "edssds");
        }
        adapter.notifyDataSetChanged();
    }

}
