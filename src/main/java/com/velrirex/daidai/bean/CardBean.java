/*
 * Models a list of card entries for transfer in a Parcel. The outer bean holds DataBean items, and
 * each item carries display strings, three boolean flags, a numeric id, an action object and a
 * list of ShortListBean lines. Writing descends through the nested types in field order, and
 * reading rebuilds them with matching calls. Every writeToParcel must therefore stay aligned with
 * its Parcel constructor.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CardBean implements Parcelable {


    public List<DataBean> data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with a type marker and, for Parcelable items, its class
        // name; a null list is written as a negative length.
        dest.writeList(this.data);
    }

    public CardBean() {
    }

    protected CardBean(Parcel in) {
        this.data = new ArrayList<DataBean>();
        // The list is created first because readList only adds into the list it is given; a data
        // list that was null when written comes back empty, not null.
        in.readList(this.data, DataBean.class.getClassLoader());
    }

    /**
     * Android looks up this field by name; createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array.
     */
    public static final Parcelable.Creator<CardBean> CREATOR = new Parcelable.Creator<CardBean>() {
        @Override
        public CardBean createFromParcel(Parcel source) {
            return new CardBean(source);
        }

        @Override
        public CardBean[] newArray(int size) {
            return new CardBean[size];
        }
    };

    /**
     * One card entry; its boolean fields are stored as single bytes, and its action object and
     * short_list are nested inside the same Parcel.
     */
    public static class DataBean implements Parcelable {
        /**
         * is_hot : true
         * is_new : false
         * card_grade_name : 美元卡
         * card_grade_color : #fabf2b
         * link_detail : false
         * link : null
         * desc : 中信银行万能信用额度卡
         * sub_name : 中信银行万能信用额度卡
         * name : 中信银行信用卡
         * short_list : [{"color":"#FF5B5D","desc":"最高50日免息期","event_action":null},{"color":"#FF9F1A","desc":"最高50日免息期","event_action":null}]
         */

        public boolean is_hot;
        public boolean is_new;
        public String card_grade_name;
        public String card_grade_color;
        public String card_image;
        public boolean link_detail;
        public String link;
        public String logo;
        public String desc;
        public String sub_name;
        public String name;
        public EventActionBean event_action;
        public int id;
        public List<ShortListBean> short_list;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // true is written as byte 1 and false as byte 0, and the reader treats any non-zero
            // byte as true, so a 1 becomes true again.
            dest.writeByte(this.is_hot ? (byte) 1 : (byte) 0);
            dest.writeByte(this.is_new ? (byte) 1 : (byte) 0);
            dest.writeString(this.card_grade_name);
            dest.writeString(this.card_grade_color);
            dest.writeString(this.card_image);
            dest.writeByte(this.link_detail ? (byte) 1 : (byte) 0);
            dest.writeString(this.link);
            dest.writeString(this.logo);
            dest.writeString(this.desc);
            dest.writeString(this.sub_name);
            dest.writeString(this.name);
            // Written after the seven strings and before id, so the constructor must read it at
            // that same point.
            dest.writeParcelable(this.event_action, flags);
            dest.writeInt(this.id);
            dest.writeList(this.short_list);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Each read matches the write at the same position; for example, link_detail is the
            // third byte, read after two bytes and three strings.
            this.is_hot = in.readByte() != 0;
            this.is_new = in.readByte() != 0;
            this.card_grade_name = in.readString();
            this.card_grade_color = in.readString();
            this.card_image = in.readString();
            this.link_detail = in.readByte() != 0;
            this.link = in.readString();
            this.logo = in.readString();
            this.desc = in.readString();
            this.sub_name = in.readString();
            this.name = in.readString();
            this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
            this.id = in.readInt();
            // As with data in the outer bean, short_list is allocated before readList fills it, so
            // a list written as null reads back empty.
            this.short_list = new ArrayList<ShortListBean>();
            in.readList(this.short_list, ShortListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * One short line of a card, holding a colour string, a text and an optional action object;
         * a null event_action, as in the sample above, is carried through writeParcelable and
         * readParcelable as null.
         */
        public static class ShortListBean implements Parcelable {
            /**
             * color : #FF5B5D
             * desc : 最高50日免息期
             * event_action : null
             */

            public String color;
            public String desc;
            public EventActionBean event_action;

            public ShortListBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.color);
                dest.writeString(this.desc);
                dest.writeParcelable(this.event_action,flags);
            }

            protected ShortListBean(Parcel in) {
                // Reads color, desc and then the action object, matching writeToParcel.
                this.color = in.readString();
                this.desc = in.readString();
                this.event_action=in.readParcelable(EventActionBean.class.getClassLoader());
            }

            public static final Parcelable.Creator<ShortListBean> CREATOR = new Parcelable.Creator<ShortListBean>() {
                @Override
                public ShortListBean createFromParcel(Parcel source) {
                    return new ShortListBean(source);
                }

                @Override
                public ShortListBean[] newArray(int size) {
                    return new ShortListBean[size];
                }
            };
        }
    }
}
