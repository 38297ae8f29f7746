/*
 * Carries an image URL and its on-screen bounds through the preview library's IThumbViewInfo. All
 * four fields are written to and read from a Parcel.
 */
package com.dratatix.teachapp.adapter;

import android.graphics.Rect;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image of a post's nine-grid, handed to the image preview; it goes through a Parcel.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds; // 图片在屏幕上的位置，预览的起止动画用
    /**
     * user and videoUrl have no setters: they are null for an instance built from a URL, and
     * filled only when read from a Parcel.
     */
    private String user;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUser() {
        return user;
    }

    /**
     * Reads in the order writeToParcel writes: url, bounds, user, videoUrl. Changing one order
     * without the other shifts every field.
     */
    protected UserViewInfo(Parcel in) {
        url = in.readString();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        user = in.readString();
        videoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(url);
        // A null Rect is written as null and is read back as null.
        parcel.writeParcelable(mBounds, i);
        parcel.writeString(user);
        parcel.writeString(videoUrl);
    }

    /**
     * The creator Parcelable requires; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel in) {
            return new UserViewInfo(in);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
