package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * What a tap on a server-driven item does (see DeviceUtils.handleEventAction): with link_detail
 * the Activity named in android opens, else a non-empty link opens in the web view, else the
 * Activity again. stat_id and stat_type go with the link to the statistics.
 */
public class EventActionBean implements Parcelable {

    public String link;
    public boolean link_detail;
    public String name;
    /**
     * A String, because it travels as the "productid" String extra; Gson also reads a JSON number
     * into it.
     */
    public String stat_id;
    public String stat_type;
    public AndroidBean android;

    public EventActionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeString(this.link);
        dest.writeByte(this.link_detail ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.stat_id);
        dest.writeString(this.stat_type);
        dest.writeParcelable(this.android, flags);
    }

    protected EventActionBean(Parcel in) {
        this.link = in.readString();
        this.link_detail = in.readByte() != 0;
        this.name = in.readString();
        this.stat_id = in.readString();
        this.stat_type = in.readString();
        this.android = in.readParcelable(AndroidBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventActionBean> CREATOR = new Parcelable.Creator<EventActionBean>() {
        @Override
        public EventActionBean createFromParcel(Parcel source) {
            return new EventActionBean(source);
        }

        @Override
        public EventActionBean[] newArray(int size) {
            return new EventActionBean[size];
        }
    };

    /**
     * The Activity to open: its class name, the params it gets as "jump_params" (also sent as
     * request parameters, so values are Strings) and the title it gets as "jump_title".
     */
    public static class AndroidBean implements Parcelable {

        public String class_name;
        public HashMap<String, String> params;
        public String name;

        public AndroidBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.class_name);
            dest.writeSerializable(this.params);
            dest.writeString(this.name);
        }

        @SuppressWarnings("unchecked")
        protected AndroidBean(Parcel in) {
            this.class_name = in.readString();
            this.params = (HashMap<String, String>) in.readSerializable();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<AndroidBean> CREATOR = new Parcelable.Creator<AndroidBean>() {
            @Override
            public AndroidBean createFromParcel(Parcel source) {
                return new AndroidBean(source);
            }

            @Override
            public AndroidBean[] newArray(int size) {
                return new AndroidBean[size];
            }
        };
    }
}
