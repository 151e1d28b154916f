/*
 * Holds one tag as a name string and a color string and parcels them in that order, name then
 * color. Product uses its CREATOR to rebuild tag_list.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TagListBean implements Parcelable {

    public String name;
    public String color;

    public TagListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.color);
    }

    /**
     * Reads name before color to match writeToParcel.
     */
    protected TagListBean(Parcel in) {
        this.name = in.readString();
        this.color = in.readString();
    }

    public static final Parcelable.Creator<TagListBean> CREATOR = new Parcelable.Creator<TagListBean>() {
        @Override
        public TagListBean createFromParcel(Parcel source) {
            return new TagListBean(source);
        }

        @Override
        public TagListBean[] newArray(int size) {
            return new TagListBean[size];
        }
    };
}
