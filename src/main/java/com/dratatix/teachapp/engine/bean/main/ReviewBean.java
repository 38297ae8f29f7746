/*
 * Empty package-private class with no fields or methods, usable only within this package.
 */
package com.dratatix.teachapp.engine.bean.main;

class ReviewBean {
}
