/*
 * Holds no state, so a receiver can tell it apart only by its type.
 */
package com.dratatix.teachapp.engine.bean.eventbus;

public class DegreeEvent {
}
