package com.dratatix.teachapp.engine;

/**
 * 在OptionsView 中，如果传入的是自定义 model，model要实现此接口
 */

public interface IPickerViewData {
    /**
     * 返回数据对应的显示字符串
     */
    String getPickerViewText();
}
