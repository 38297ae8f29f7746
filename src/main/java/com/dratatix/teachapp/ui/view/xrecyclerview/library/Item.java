package com.dratatix.teachapp.ui.view.xrecyclerview.library;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an ExpandableItemAdapter: a group holding sub-items, or one of those sub-items.
 * getType is the row's view type.
 */
public abstract class Item {
    public int id;
    public int position;
    public String title;
    public boolean isExpand;
    private final List<Item> subItems = new ArrayList<>();

    public abstract int getType();

    public void addSubItem(Item item) {
        subItems.add(item);
    }

    public List<Item> getSubItems() {
        return subItems;
    }
}
