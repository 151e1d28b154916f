/*
 * Holds a user's profile, identity, bank and credit-level data as plain public fields, and lets it
 * pass between Android components through a Parcel. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two lists must
 * always change together. A nested CreditLevelDataBean and an AuthBean travel inside the same
 * stream as Parcelables. CREATOR is the hook the framework calls to rebuild a User.
 * CreditLevelDataBean repeats the same write, read and CREATOR pattern for its own four fields.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class User implements Parcelable {
    public String id;
    public String number;
    public String nickname;
    public String avatar_url;
    public String province;
    public String city;
    public String express_address;
    public String address;
    public String name;
    public String identification;
    public String birthday;
    public String gender;
    public String qq;
    public String job;
    public String credit_card;
    public String id_image;//身份证正面
    public String id_image_back;//身份证反面
    public String number_service_password;
    public String bank_card;//银行卡号
    public String bank_name;//银行名字
    public boolean new_in;//是不是新用户
    public boolean new_register;//是否新注册

    public CreditLevelDataBean credit_level_data;
    public AuthBean auth;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so after a round trip
     * this is an ArrayList, or null if it was null when written.
     */
    public List<String> registered_list;

    /**
     * Leaves every field null or false; the fields are filled by direct assignment or by the
     * Parcel constructor below.
     */
    public User() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: twenty strings, two flag bytes, two nested Parcelables,
        // then the string list. The Parcel constructor must read in exactly this order, or every
        // later field shifts.
        dest.writeString(this.id);
        dest.writeString(this.number);
        dest.writeString(this.nickname);
        dest.writeString(this.avatar_url);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.express_address);
        dest.writeString(this.address);
        dest.writeString(this.name);
        dest.writeString(this.identification);
        dest.writeString(this.birthday);
        dest.writeString(this.gender);
        dest.writeString(this.qq);
        dest.writeString(this.job);
        dest.writeString(this.credit_card);
        dest.writeString(this.id_image);
        dest.writeString(this.id_image_back);
        dest.writeString(this.number_service_password);
        dest.writeString(this.bank_card);
        dest.writeString(this.bank_name);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.new_in ? (byte) 1 : (byte) 0);
        dest.writeByte(this.new_register ? (byte) 1 : (byte) 0);
        // writeParcelable also records the class name, so a null nested object is written as a
        // null marker and reads back as null.
        dest.writeParcelable(this.credit_level_data, flags);
        dest.writeParcelable(this.auth, flags);
        dest.writeStringList(this.registered_list);
    }

    protected User(Parcel in) {
        this.id = in.readString();
        this.number = in.readString();
        this.nickname = in.readString();
        this.avatar_url = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.express_address = in.readString();
        this.address = in.readString();
        this.name = in.readString();
        this.identification = in.readString();
        this.birthday = in.readString();
        this.gender = in.readString();
        this.qq = in.readString();
        this.job = in.readString();
        this.credit_card = in.readString();
        this.id_image = in.readString();
        this.id_image_back = in.readString();
        this.number_service_password = in.readString();
        this.bank_card = in.readString();
        this.bank_name = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written in writeToParcel.
        this.new_in = in.readByte() != 0;
        this.new_register = in.readByte() != 0;
        // The nested type's class loader is passed so that readParcelable can load the class named
        // in the stream.
        this.credit_level_data = in.readParcelable(CreditLevelDataBean.class.getClassLoader());
        this.auth = in.readParcelable(AuthBean.class.getClassLoader());
        this.registered_list = in.createStringArrayList();
    }

    /**
     * The framework finds this object by its name to rebuild a User from a Parcel and to size User
     * arrays, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Credit-level block nested in User; rank is its only int field, and the other three are kept
     * as strings.
     */
    public static class CreditLevelDataBean implements Parcelable {

        public String desc;
        public String limit;
        public int rank;
        public String level;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order desc, limit, rank, level must match the reads in the Parcel constructor
            // below.
            dest.writeString(this.desc);
            dest.writeString(this.limit);
            dest.writeInt(this.rank);
            dest.writeString(this.level);
        }

        public CreditLevelDataBean() {
        }

        protected CreditLevelDataBean(Parcel in) {
            this.desc = in.readString();
            this.limit = in.readString();
            this.rank = in.readInt();
            this.level = in.readString();
        }

        public static final Parcelable.Creator<CreditLevelDataBean> CREATOR = new Parcelable.Creator<CreditLevelDataBean>() {
            @Override
            public CreditLevelDataBean createFromParcel(Parcel source) {
                return new CreditLevelDataBean(source);
            }

            @Override
            public CreditLevelDataBean[] newArray(int size) {
                return new CreditLevelDataBean[size];
            }
        };
    }
}
