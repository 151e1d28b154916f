/*
 * Models a structure made of banner entries, a list of segment strings and home items, all
 * parcelable so the whole tree can be passed between Android components in one Parcel. Each level
 * writes its fields in a fixed order and reads them back in the same order. The two typed lists go
 * through writeTypedList and createTypedArrayList, using the nested CREATOR objects. BannerBean
 * and HomeBean each carry an EventActionBean written as a nested Parcelable. HomeBean also
 * overrides equals, comparing two instances field by field through reflection.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.List;

public class ZiXun implements Parcelable {
    public List<BannerBean> banner;
    public List<String> segments;
    public List<HomeBean> home;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores only each element's fields and not its class name, so the reader
        // must pass the matching CREATOR, as the Parcel constructor does.
        dest.writeTypedList(this.banner);
        dest.writeStringList(this.segments);
        dest.writeTypedList(this.home);
    }

    public ZiXun() {
    }

    protected ZiXun(Parcel in) {
        // A list written as null comes back as null; otherwise a new ArrayList is built with
        // BannerBean.CREATOR or HomeBean.CREATOR.
        this.banner = in.createTypedArrayList(BannerBean.CREATOR);
        this.segments = in.createStringArrayList();
        this.home = in.createTypedArrayList(HomeBean.CREATOR);
    }

    public static final Parcelable.Creator<ZiXun> CREATOR = new Parcelable.Creator<ZiXun>() {
        @Override
        public ZiXun createFromParcel(Parcel source) {
            return new ZiXun(source);
        }

        @Override
        public ZiXun[] newArray(int size) {
            return new ZiXun[size];
        }
    };

    public static class BannerBean implements Parcelable {

        public int news_id;
        public String image;
        public EventActionBean event_action;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.news_id);
            dest.writeString(this.image);
            dest.writeParcelable(this.event_action, flags);
        }

        public BannerBean() {
        }

        protected BannerBean(Parcel in) {
            this.news_id = in.readInt();
            this.image = in.readString();
            this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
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

    public static class HomeBean implements Parcelable {

        public String created;
        public String image_right;
        public String name;
        public EventActionBean event_action;
        public int read_num;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.created);
            dest.writeString(this.image_right);
            dest.writeString(this.name);
            // read_num is written before event_action, unlike the order of the field declarations,
            // and the Parcel constructor reads them in this same order.
            dest.writeInt(this.read_num);
            dest.writeParcelable(this.event_action, flags);
        }

        public HomeBean() {
        }

        protected HomeBean(Parcel in) {
            this.created = in.readString();
            this.image_right = in.readString();
            this.name = in.readString();
            this.read_num = in.readInt();
            this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<HomeBean> CREATOR = new Parcelable.Creator<HomeBean>() {
            @Override
            public HomeBean createFromParcel(Parcel source) {
                return new HomeBean(source);
            }

            @Override
            public HomeBean[] newArray(int size) {
                return new HomeBean[size];
            }
        };

        // 通过反射逐个比较字段值
        @Override
        public boolean equals(Object obj) {
            // Starts as false, so any argument that is not a HomeBean, including null, gives
            // false.
            boolean isEqual=false;
            if (obj==this){
                isEqual=true;
            }else if (obj instanceof HomeBean){
                try {
                    isEqual=true;
                    // The declared fields of obj's runtime class are read from both obj and this,
                    // in the same array order, and the loop stops at the first pair that differs.
                    Field[] fields = obj.getClass().getDeclaredFields();
                    Field[] fields1 = obj.getClass().getDeclaredFields();
                    for (int i = 0, length = fields.length; i <length ; i++) {
                        Object value = fields[i].get(obj);
                        Object other = fields1[i].get(this);
                        // Null-aware comparison: two nulls match, and a null against a non-null
                        // differs. Otherwise the value's equals decides. The int read_num is boxed
                        // by Field.get, so it compares by value.
                        if (value == null ? other != null : !value.equals(other)){
                            isEqual=false;
                            break;
                        }
                    }
                } catch (final Exception e) {
                    //logging exception
                    e.printStackTrace();
                }
            }
            return isEqual;
        }
    }
}
