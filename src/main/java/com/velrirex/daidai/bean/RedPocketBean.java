/*
 * Wraps a list of RetBean entries so they can go through an Android Parcel. Each RetBean carries
 * eight strings and two lists of single-string entries, DetailBean and UsageBean. Writing descends
 * from the outer list into each RetBean and then into its two lists. Each protected Parcel
 * constructor reads back in the same order its writeToParcel wrote.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedPocketBean implements Parcelable{

    /**
     * ret is written and read as a typed list through RetBean.CREATOR, and a null list reads back
     * as null.
     */
    public List<RetBean> ret;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.ret);
    }

    public RedPocketBean() {
    }

    protected RedPocketBean(Parcel in) {
        this.ret = in.createTypedArrayList(RetBean.CREATOR);
    }

    public static final Parcelable.Creator<RedPocketBean> CREATOR = new Parcelable.Creator<RedPocketBean>() {
        @Override
        public RedPocketBean createFromParcel(Parcel source) {
            return new RedPocketBean(source);
        }

        @Override
        public RedPocketBean[] newArray(int size) {
            return new RedPocketBean[size];
        }
    };

    /**
     * The element type of ret. Each entry parcels its strings first and its two lists last.
     */
    public static class RetBean implements Parcelable {

        public String id;
        public String name;
        public String sub_name;
        /**
         * level_min and credit_coin are kept as strings, so they are parcelled with writeString
         * like the other text fields.
         */
        public String level_min;
        public String credit_coin;
        public String redbag_type;
        public String icon;
        public String link;
        public List<DetailBean> detail;
        public List<UsageBean> usage;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order differs from the declaration order: redbag_type is written after
            // icon and link, not before them. Only the match between this method and the
            // constructor matters.
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeString(this.sub_name);
            dest.writeString(this.level_min);
            dest.writeString(this.credit_coin);
            dest.writeString(this.icon);
            dest.writeString(this.link);
            dest.writeString(this.redbag_type);
            // detail is written before usage, and the constructor must read them in that order.
            // Both element types hold one content string, so a swapped order would not fail; it
            // would quietly exchange the two lists.
            dest.writeTypedList(this.detail);
            dest.writeTypedList(this.usage);
        }

        public RetBean() {
        }

        protected RetBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.sub_name = in.readString();
            this.level_min = in.readString();
            this.credit_coin = in.readString();
            this.icon = in.readString();
            this.link = in.readString();
            // redbag_type is read eighth to match its place in writeToParcel.
            this.redbag_type = in.readString();
            this.detail = in.createTypedArrayList(DetailBean.CREATOR);
            this.usage = in.createTypedArrayList(UsageBean.CREATOR);
        }

        public static final Parcelable.Creator<RetBean> CREATOR = new Parcelable.Creator<RetBean>() {
            @Override
            public RetBean createFromParcel(Parcel source) {
                return new RetBean(source);
            }

            @Override
            public RetBean[] newArray(int size) {
                return new RetBean[size];
            }
        };

        /**
         * Parcels its single content string.
         */
        public static class DetailBean implements Parcelable {

            public String content;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
            }

            public DetailBean() {
            }

            protected DetailBean(Parcel in) {
                this.content = in.readString();
            }

            /**
             * Creator here is the nested Parcelable.Creator interface, inherited as a member type
             * through implements Parcelable. It is the same type the other beans spell out in
             * full.
             */
            public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
                @Override
                public DetailBean createFromParcel(Parcel source) {
                    return new DetailBean(source);
                }

                @Override
                public DetailBean[] newArray(int size) {
                    return new DetailBean[size];
                }
            };
        }

        /**
         * Same single-string layout as DetailBean, with its own CREATOR so usage lists rebuild as
         * UsageBean.
         */
        public static class UsageBean implements Parcelable {

            public String content;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.content);
            }

            public UsageBean() {
            }

            protected UsageBean(Parcel in) {
                this.content = in.readString();
            }

            public static final Parcelable.Creator<UsageBean> CREATOR = new Parcelable.Creator<UsageBean>() {
                @Override
                public UsageBean createFromParcel(Parcel source) {
                    return new UsageBean(source);
                }

                @Override
                public UsageBean[] newArray(int size) {
                    return new UsageBean[size];
                }
            };
        }
    }
}
