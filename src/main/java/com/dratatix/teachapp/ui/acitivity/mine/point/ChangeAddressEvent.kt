/*
 * Declares an empty class with no fields or methods, so an instance carries no data beyond its
 * type.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

class  ChangeAddressEvent {
}
