/*
 * An immutable pair of an image address and a link, made parcelable so it can be passed between
 * Android components. Both strings are set once, either by the public constructor or when the bean
 * is rebuilt from a Parcel.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {
    private final String imgurl;
    private final String link;

    public BannerBean(String imgurl,String link){
        this.imgurl=imgurl;
        this.link=link;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgurl);
        dest.writeString(this.link);
    }

    /**
     * Reads imgurl before link to match writeToParcel; a null string makes the round trip as null.
     */
    protected BannerBean(Parcel in) {
        this.imgurl = in.readString();
        this.link = in.readString();
    }

    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel source) {
            return new BannerBean(source);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };
}
