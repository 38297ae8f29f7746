package com.dratatix.teachapp.ui.view.xrecyclerview.library;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its groups in the order added, each followed by its sub-items while it is expanded.
 * toggle only flips a group; the caller redraws with notifyDataSetChanged.
 */
public abstract class ExpandableItemAdapter extends RecyclerView.Adapter<ItemVH> {

    private final List<Item> groups = new ArrayList<>();
    private ExpandableToggleListener toggleListener;

    public interface ExpandableToggleListener {
        void onExpand(Item item);

        void onCollapse(Item item);
    }

    public void setExpandableToggleListener(ExpandableToggleListener listener) {
        toggleListener = listener;
    }

    public void addItem(Item group) {
        groups.add(group);
        notifyDataSetChanged();
    }

    public void toggle(Item group) {
        group.isExpand = !group.isExpand;
        if (toggleListener != null) {
            if (group.isExpand) {
                toggleListener.onExpand(group);
            } else {
                toggleListener.onCollapse(group);
            }
        }
    }

    /**
     * The row shown at this position: a group or a sub-item of an expanded group.
     */
    public Item getItem(int position) {
        for (Item group : groups) {
            if (position == 0) {
                return group;
            }
            position--;
            if (group.isExpand) {
                if (position < group.getSubItems().size()) {
                    return group.getSubItems().get(position);
                }
                position -= group.getSubItems().size();
            }
        }
        throw new IndexOutOfBoundsException("no row at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Item group : groups) {
            count += 1 + (group.isExpand ? group.getSubItems().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }
}
