package com.dratatix.teachapp.engine.bean.study;

/**
 * One answer option as shown: its letter, text and whether it is chosen.
 */
public class OptionBean {
    private String option;
    private String content;
    private boolean choose;

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
