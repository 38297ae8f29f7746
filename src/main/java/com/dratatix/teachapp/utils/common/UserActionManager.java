/*
 * Records user actions. The three-argument createAction wraps type, page name and attribute in a
 * Behaviors object, passes it to the Behaviors overload, then logs "pageName:type" after the
 * LogUtil tag.
 */
package com.dratatix.teachapp.utils.common;

import com.dratatix.teachapp.engine.bean.Behaviors;

/** 创建采集数据 */
public class UserActionManager {

    /**
     *
     * @param pageName 页面名
     * @param type 动作类型
     * @param attr1 动作属性1
     */
    public static void createAction(String pageName, String type, String attr1) {
        createAction(new Behaviors(type, pageName, attr1));
        LogUtil.e(LogUtil.getLogTag() + pageName + ":" + type);
    }

    public static void createAction(Behaviors behaviors) {
    }

    public static void createAction(String pageName, Object object) {
    }


}
