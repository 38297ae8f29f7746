/*
 * Carries no data; posting it only tells the order lists to reload.
 */
package com.dratatix.teachapp.ui.acitivity.mine.point

class PointRefreshEvent {
}
