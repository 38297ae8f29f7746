/*
 * Carries a post id plus optional details about that post. Each of the three constructors fills a
 * different subset of fields and leaves the rest at Java defaults. isFollow is the only field that
 * has a setter.
 */
package com.dratatix.teachapp.ui;

public class PostRefreshEvent {
    private int isFollow;
    private String postID;
    private String className;
    private boolean thumb;
    private boolean notice;
    private int pinglunNum;

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public boolean isThumb() {
        return thumb;
    }

    public String getClassName() {
        return className;
    }

    public boolean isNotice() {
        return notice;
    }

    public int getPinglunNum() {

        return pinglunNum;
    }

    /**
     * Only this constructor sets thumb, notice and pinglunNum; the others leave them false and 0.
     */
    public PostRefreshEvent(String postID, boolean thumb, boolean notice, int pinglunNum) {
        this.postID = postID;
        this.thumb = thumb;
        this.notice = notice;
        this.pinglunNum = pinglunNum;
    }

    public String getPostID() {
        return postID;
    }

    public PostRefreshEvent(String postID) {
        this.postID = postID;
    }

    /**
     * className is set only here; the other constructors leave it null.
     */
    public PostRefreshEvent(String postID, String className) {
        this.postID = postID;
        this.className = className;
    }
}
