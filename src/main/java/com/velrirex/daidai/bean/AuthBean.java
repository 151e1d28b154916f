/*
 * Holds eight int fields and three string fields for one record and flattens them into a Parcel so
 * the object can be passed between Android components. writeToParcel and the Parcel constructor
 * walk the same eleven fields in the same sequence.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthBean implements Parcelable {

    public int bank;
    public String _id;
    public int number;
    public int profile;
    public int live;
    public String name;
    public int identification;
    public String id_image;
    public int zhima;
    public int id_image_in_hand;
    public int lock;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints and strings share one untagged stream, so a field added here needs a matching
        // read at the same position in the Parcel constructor, or every later value shifts.
        dest.writeInt(this.bank);
        dest.writeString(this._id);
        dest.writeInt(this.number);
        dest.writeInt(this.profile);
        dest.writeInt(this.live);
        dest.writeString(this.name);
        dest.writeInt(this.identification);
        dest.writeString(this.id_image);
        dest.writeInt(this.zhima);
        dest.writeInt(this.id_image_in_hand);
        dest.writeInt(this.lock);
    }

    public AuthBean() {
    }

    protected AuthBean(Parcel in) {
        // Each read mirrors the write at the same position; for example, the fourth value read is
        // profile because it was the fourth one written.
        this.bank = in.readInt();
        this._id = in.readString();
        this.number = in.readInt();
        this.profile = in.readInt();
        this.live = in.readInt();
        this.name = in.readString();
        this.identification = in.readInt();
        this.id_image = in.readString();
        this.zhima = in.readInt();
        this.id_image_in_hand = in.readInt();
        this.lock = in.readInt();
    }

    public static final Creator<AuthBean> CREATOR = new Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel source) {
            return new AuthBean(source);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };
}
