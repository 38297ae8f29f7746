/*
 * Holds one previewable image (its url, bounds and an optional video url) for the image preview
 * library, and makes it Parcelable so it can travel in a Bundle or Intent. writeToParcel and the
 * Parcel constructor are mirror images of each other, and CREATOR connects them when Android
 * rebuilds an instance.
 */
package com.dratatix.teachapp.ui.fragment.shequ;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.previewlibrary.enitity.IThumbViewInfo;

class ImageInfoBean implements IThumbViewInfo {
    private String url;
    private Rect mBounds; // 这是事先已知或加载得到的图片的尺寸(不受预览时的缩放影响)
    private String user;
    private String videoUrl;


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

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Only the url is set here; bounds and videoUrl stay null until setmBounds is called or the
     * object is rebuilt from a Parcel.
     */
    public ImageInfoBean(String url) {
        this.url = url;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (url, bounds, user, videoUrl);
     * changing either order alone shifts every later field.
     */
    protected ImageInfoBean(Parcel in) {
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
        // writeParcelable accepts a null Rect, and readParcelable then returns null, so bounds may
        // be left unset before parceling.
        parcel.writeParcelable(mBounds, i);
        parcel.writeString(user);
        parcel.writeString(videoUrl);
    }


    /**
     * Android looks up this static CREATOR field by reflection when unparceling, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<ImageInfoBean> CREATOR = new Creator<ImageInfoBean>() {
        @Override
        public ImageInfoBean createFromParcel(Parcel in) {
            return new ImageInfoBean(in);
        }

        @Override
        public ImageInfoBean[] newArray(int size) {
            return new ImageInfoBean[size];
        }
    };
}
