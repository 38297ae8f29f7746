/*
 * Holds the signed-in user's record, as it comes in SignBean's data. All fields are read-only
 * here, so a changed profile means a new object from a new answer.
 */
package com.dratatix.teachapp.engine.bean.login;

/**
 * The signed-in user, saved as JSON under "srp_user_info" (see UserInfoUtil).
 */
public class UserinfoConfig {

    private int id;
    private String tel;
    private String userName;
    private String nickName;
    private String uPic;
    private String sex;
    /**
     * birthday is kept as text in whatever form the answer gives; it is never parsed here.
     */
    private String birthday;
    private String city;
    private String address;

    public int getId() {
        return id;
    }

    public String getTel() {
        return tel;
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

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
