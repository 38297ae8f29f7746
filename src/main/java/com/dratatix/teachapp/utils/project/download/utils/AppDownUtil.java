package com.dratatix.teachapp.utils.project.download.utils;

import com.arialyy.aria.core.common.AbsEntity;

/**
 * Checks on Aria download entities.
 */
public class AppDownUtil {

    /**
     * True when the entity is a stored task (it has a record id), so it can be stopped or resumed.
     */
    public static boolean chekEntityValid(AbsEntity entity) {
        return entity != null && entity.getId() != -1;
    }
}
