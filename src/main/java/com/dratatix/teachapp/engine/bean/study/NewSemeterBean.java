/*
 * Pairs a PlanBean reference with a String flag, ishas; both start null, and the setters store
 * values as given.
 */
package com.dratatix.teachapp.engine.bean.study;

public class NewSemeterBean {

    private PlanBean planBean;
    private String ishas;

    public PlanBean getPlanBean() {
        return planBean;
    }

    public void setPlanBean(PlanBean planBean) {
        this.planBean = planBean;
    }

    public String getIshas() {
        return ishas;
    }

    public void setIshas(String ishas) {
        this.ishas = ishas;
    }

}
