package com.dratatix.teachapp.engine.bean.study;

/**
 * Mock-exam rooms of a class.
 */
public class MokaoRoomBean {
}
