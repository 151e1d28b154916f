/*
 * Wraps one advertised product so it can be passed between Android components inside a Parcel. The
 * outer bean writes its nested product, and the product writes its image string and then its
 * action object. At each level the Parcel constructor reads fields back in the same order they
 * were written. Each level also has a CREATOR that rebuilds it through that protected constructor.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdBean implements Parcelable {


    public AdProductBean ad_product;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class name before its fields, and a null
        // product is written as a null marker that reads back as null.
        dest.writeParcelable(this.ad_product, flags);
    }

    public AdBean() {
    }

    protected AdBean(Parcel in) {
        // The nested type's class loader is passed so the class name stored by writeParcelable can
        // be resolved when reading.
        this.ad_product = in.readParcelable(AdProductBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild an AdBean from a Parcel.
     */
    public static final Parcelable.Creator<AdBean> CREATOR = new Parcelable.Creator<AdBean>() {
        @Override
        public AdBean createFromParcel(Parcel source) {
            return new AdBean(source);
        }

        @Override
        public AdBean[] newArray(int size) {
            return new AdBean[size];
        }
    };

    public static class AdProductBean implements Parcelable {
        public String image;

        public EventActionBean event_action;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeParcelable(this.event_action, flags);
        }

        public AdProductBean() {
        }

        /**
         * Reads must follow the write order, string first and then the action object; swapping
         * them would misread the parcel.
         */
        protected AdProductBean(Parcel in) {
            this.image = in.readString();
            this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<AdProductBean> CREATOR = new Parcelable.Creator<AdProductBean>() {
            @Override
            public AdProductBean createFromParcel(Parcel source) {
                return new AdProductBean(source);
            }

            @Override
            public AdProductBean[] newArray(int size) {
                return new AdProductBean[size];
            }
        };
    }
}
