/*
 * Reports whether a collection is null or has no elements, treating both cases alike.
 */
package com.dratatix.teachapp.utils.common;

import java.util.Collection;

public class CommonUtil {

    public static boolean isEmpty(Collection collection){
        if(collection == null || collection.isEmpty()){
            return true;
        }
        return false;
    }

}
