/*
 * Declares no members, so instances carry nothing beyond their type.
 */
package com.dratatix.teachapp.engine.bean.eventbus;

public class UserinfoBus {
}
