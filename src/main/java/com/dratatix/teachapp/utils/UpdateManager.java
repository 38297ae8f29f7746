/*
 * Declares a class in the utils package with no members at all.
 */
package com.dratatix.teachapp.utils;

public class UpdateManager {
}
