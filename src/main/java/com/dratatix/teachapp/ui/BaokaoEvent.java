/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.dratatix.teachapp.ui;

public class BaokaoEvent {
}
