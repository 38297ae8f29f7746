/*
 * Shows a list of download entries. onCreateView inflates frag_layout_list, and initView wires the
 * RecyclerView with a vertical LinearLayoutManager and a ResouceDoloadAdapter. initView then fills
 * the field list with five identical strings, hands the list to the adapter and registers this
 * fragment as click listener for two text views. onClick distinguishes the clicks by view id.
 */
package com.dratatix.teachapp.ui.fragment.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratatix.teachapp.R;
import com.dratatix.teachapp.adapter.ResouceDoloadAdapter;

import java.util.ArrayList;
import java.util.List;

public class DownLoadListFragmet extends Fragment implements View.OnClickListener{
    private RecyclerView recyclerView;

    private ResouceDoloadAdapter doloadAdapter;
    /**
     * Created once per fragment instance, and the same object is passed to the adapter each time
     * the view is rebuilt.
     */
    private List<String>list=new ArrayList<>();
    private TextView textView,textView1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root does not attach the view, which is what onCreateView must
        // return. The layout_* attributes on the XML root are not resolved against container,
        // however.
        View view = inflater.inflate(R.layout.frag_layout_list, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        recyclerView = (RecyclerView)view. findViewById(R.id.recycleView);
        textView = (TextView) view.findViewById(R.id.tv_text);
        textView1 = (TextView)view. findViewById(R.id.tv_text2);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //实例化适配器 传入context
         doloadAdapter = new ResouceDoloadAdapter(getContext());

        //为RecyclerView绑定适配器
        recyclerView.setAdapter(doloadAdapter);
        // list is a field, so it outlives the view. When the view is recreated on the same
        // fragment instance, it is cleared before the five entries are added again.
        list.clear();
        for (int i=0 ; i<5 ; i++){
            list.add("sssss");
        }
        // notifyDataSetChanged makes the RecyclerView rebind its rows from whatever list the
        // adapter now holds.
        doloadAdapter.setStringList(list);
        doloadAdapter.notifyDataSetChanged();

        // Both text views share this fragment as listener. onClick tells them apart by id and
        // currently matches only tv_text.
        textView1.setOnClickListener(this);
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_text:
                break;
        }

    }
}
