package com.dratatix.teachapp.engine.bean.mine;

/**
 * A user's public data (Users/{id}); the saved user record is read through it too.
 */
public class UserInfoBean {

    private int id;
    private String userName;
    private String nickName;
    private String uPic;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUPic() {
        return uPic;
    }
}
