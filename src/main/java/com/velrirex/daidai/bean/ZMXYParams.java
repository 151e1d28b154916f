/*
 * Carries a pair of strings, params and sign, and can be passed either as a Parcelable between
 * Android components or as a Serializable. The Parcel form is the two strings in that order:
 * writeToParcel writes them, and the Parcel constructor reads them back when CREATOR is called.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ZMXYParams implements Parcelable, Serializable{
    public String params;
    public String sign;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.params);
        dest.writeString(this.sign);
    }

    public ZMXYParams() {
    }

    protected ZMXYParams(Parcel in) {
        this.params = in.readString();
        this.sign = in.readString();
    }

    public static final Parcelable.Creator<ZMXYParams> CREATOR = new Parcelable.Creator<ZMXYParams>() {
        @Override
        public ZMXYParams createFromParcel(Parcel source) {
            return new ZMXYParams(source);
        }

        @Override
        public ZMXYParams[] newArray(int size) {
            return new ZMXYParams[size];
        }
    };
}
