/*
 * Finds child views by id; hold keeps each found view in a SparseArray stored as the parent's tag,
 * so later calls for the same id skip the tree search.
 */
package com.dratatix.teachapp.ui.acitivity;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    public static <T extends View> T hold(View view, int id){
        // Any tag of another type already set on the view makes this cast throw.
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        if (viewSparseArray == null){
            viewSparseArray = new SparseArray();
            view.setTag(viewSparseArray);
        }
        boolean flag = (viewSparseArray.get(id) != null);
        View viewById = flag ? viewSparseArray.get(id) : view.findViewById(id);
        if (!flag)
            viewSparseArray.put(id, viewById);
        return (T) viewById;
    }

    public static <T extends View>T find(View view, int id){
        return (T)view.findViewById(id);
    }
}
