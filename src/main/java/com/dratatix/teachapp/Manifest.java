/*
 * Holds the string names of the app's two custom permissions for use in code.
 */
package com.dratatix.teachapp;

/** Permission information */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dratatix.teachapp.permission.JPUSH_MESSAGE";

    public static final String RECEIVE_MSG = "com.dratatix.teachapp.permission.RECEIVE_MSG";
  }
}
