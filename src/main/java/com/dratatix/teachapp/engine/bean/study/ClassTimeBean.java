/*
 * Declares an empty class: instances hold no state and have no methods of their own.
 */
package com.dratatix.teachapp.engine.bean.study;

public class ClassTimeBean {
}
