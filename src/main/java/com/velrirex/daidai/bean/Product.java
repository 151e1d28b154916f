/*
 * Carries one product record through an Android Parcel as a flat set of public fields, several
 * lists, nested tags and an event action. writeToParcel and the protected Parcel constructor form
 * a pair: each field is written and read with the same primitive type at the same position.
 * Adding, removing or reordering a field therefore has to be done in both methods at once. CREATOR
 * is what Android uses to rebuild instances, and the other beans also use it to restore lists of
 * Product.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Product implements Parcelable{

    public String id;
    public String name;
    public String sub_name;
    public String desc;
    public String logo;
    public String link;
    public boolean link_detail;
    public int amount_min;
    public int amount_max;
    public double interest_rate_min_day;
    public double interest_rate_max_day;
    public double interest_rate_min_month;
    public double interest_rate_max_month;
    public int period_increase;
    public int period_min;
    public int period_max;
    public String review_method;
    public String repay_method;
    public String loan_time;
    public boolean is_new;
    public boolean is_hot;
    public String product_type;
    public String credit_image;
    public List<Integer> amount_list;
    public int avg_amount;
    public int avg_pass;
    public List<Integer> period_list;
    public List<TagListBean> tag_list;
    public List<String> condition_list;
    /**
     * event_action is itself a Parcelable and is written with its class name, so a null value
     * reads back as null.
     */
    public EventActionBean event_action;


    public Product() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the parcel needs no special
        // handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format, and it is not the declaration order: product_type
        // and credit_image are written after the lists and averages. The constructor must read in
        // exactly this order, or every later value comes from the wrong offset.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.sub_name);
        dest.writeString(this.desc);
        dest.writeString(this.logo);
        dest.writeString(this.link);
        // Booleans are stored as one byte each, 1 for true and 0 for false.
        dest.writeByte(this.link_detail ? (byte) 1 : (byte) 0);
        dest.writeInt(this.amount_min);
        dest.writeInt(this.amount_max);
        dest.writeDouble(this.interest_rate_min_day);
        dest.writeDouble(this.interest_rate_max_day);
        dest.writeDouble(this.interest_rate_min_month);
        dest.writeDouble(this.interest_rate_max_month);
        dest.writeInt(this.period_increase);
        dest.writeInt(this.period_min);
        dest.writeInt(this.period_max);
        dest.writeString(this.review_method);
        dest.writeString(this.repay_method);
        dest.writeString(this.loan_time);
        dest.writeByte(this.is_new ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_hot ? (byte) 1 : (byte) 0);
        // The two integer lists use the generic writeList, which tags each element with its type.
        // tag_list uses TagListBean's own writer and condition_list uses the string-list form.
        // Each needs its matching reader in the constructor.
        dest.writeList(this.amount_list);
        dest.writeList(this.period_list);
        dest.writeTypedList(this.tag_list);
        dest.writeStringList(this.condition_list);
        dest.writeInt(this.avg_amount);
        dest.writeInt(this.avg_pass);
        dest.writeString(this.product_type);
        dest.writeString(this.credit_image);
        dest.writeParcelable(this.event_action, flags);
    }

    protected Product(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.sub_name = in.readString();
        this.desc = in.readString();
        this.logo = in.readString();
        this.link = in.readString();
        // Any nonzero byte becomes true, which matches the 1/0 encoding written above.
        this.link_detail = in.readByte() != 0;
        this.amount_min = in.readInt();
        this.amount_max = in.readInt();
        this.interest_rate_min_day = in.readDouble();
        this.interest_rate_max_day = in.readDouble();
        this.interest_rate_min_month = in.readDouble();
        this.interest_rate_max_month = in.readDouble();
        this.period_increase = in.readInt();
        this.period_min = in.readInt();
        this.period_max = in.readInt();
        this.review_method = in.readString();
        this.repay_method = in.readString();
        this.loan_time = in.readString();
        this.is_new = in.readByte() != 0;
        this.is_hot = in.readByte() != 0;
        // readList fills an existing list instead of returning one, so each integer list is
        // created empty first. Integer's class loader resolves the element type.
        this.amount_list = new ArrayList<Integer>();
        in.readList(this.amount_list, Integer.class.getClassLoader());
        this.period_list = new ArrayList<Integer>();
        in.readList(this.period_list, Integer.class.getClassLoader());
        // createTypedArrayList builds each element through TagListBean.CREATOR and returns null
        // when a null list was written.
        this.tag_list = in.createTypedArrayList(TagListBean.CREATOR);
        this.condition_list = in.createStringArrayList();
        this.avg_amount = in.readInt();
        this.avg_pass = in.readInt();
        this.product_type = in.readString();
        this.credit_image = in.readString();
        // EventActionBean's class loader resolves the class name that writeParcelable stored.
        this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
    }

    /**
     * Parcelable requires a static field named exactly CREATOR. Android and createTypedArrayList
     * calls in other beans look it up to build Product instances and arrays.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
