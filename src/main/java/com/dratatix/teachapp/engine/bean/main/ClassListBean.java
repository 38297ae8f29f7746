/*
 * Maps one course in a course list: id, title, price, clicks and cover image, the same fields as
 * the top level of ClassDetailBean's course.
 */
package com.dratatix.teachapp.engine.bean.main;

/**
 * A course in a list of courses.
 */
public class ClassListBean {

    private int id;
    private String title;
    private int price;
    private int clicks;
    private String img;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }

    public int getClicks() {
        return clicks;
    }

    public String getImg() {
        return img;
    }
}
