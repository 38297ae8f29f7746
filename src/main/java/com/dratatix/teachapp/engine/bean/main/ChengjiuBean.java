/*
 * Stores a uId together with three double values, keshi, zuoti and ceshifen, whose accessors carry
 * names different from the fields; nothing is checked or derived.
 */
package com.dratatix.teachapp.engine.bean.main;

public class ChengjiuBean {

    private int uId;
    private double keshi;
    private double zuoti;
    private double ceshifen;

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public double getLearnCourseMinutes() {
        return keshi;
    }

    public void setLearnCourseMinutes(double keshi) {
        this.keshi = keshi;
    }

    /**
     * zuoti is a double, so a stored 3 reads back as 3.0.
     */
    public double getTestCount() {
        return zuoti;
    }

    public void setTestCount(double zuoti) {
        this.zuoti = zuoti;
    }

    public double getTestScore() {
        return ceshifen;
    }

    public void setTestScore(double ceshifen) {
        this.ceshifen = ceshifen;
    }
}
