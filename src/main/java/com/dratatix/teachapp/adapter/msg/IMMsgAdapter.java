/*
 * Holds a context and a list of IMMessage items but shows nothing. getItemCount returns 0, so
 * RecyclerView never asks for or binds a holder, whatever the list holds.
 */
package com.dratatix.teachapp.adapter.msg;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class IMMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context mContext;
    /**
     * Stored as given, by reference, without a copy.
     */
    private List<IMMessage> items;

    public IMMsgAdapter(Context mContext, List<IMMessage> items) {
        this.mContext = mContext;
        this.items = items;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        
    }
    
    @Override
    public int getItemCount() {
        return 0;
    }
}
