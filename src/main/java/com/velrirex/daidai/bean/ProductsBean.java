/*
 * Groups several lists of entries (news, categories, banners, products, activity products and a
 * second Product list named credit_card) plus one recommendation block, and moves them all through
 * an Android Parcel as one object. Each nested static class is its own Parcelable with a write
 * method, a matching protected Parcel constructor and a CREATOR. The outer bean delegates to them
 * through writeTypedList and createTypedArrayList, so one outer call walks the whole tree depth
 * first. The two Product lists reuse Product.CREATOR, which ties this format to Product's. In
 * every class, the order of writes must equal the order of reads.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;

public class ProductsBean implements Parcelable {


    public List<NewsBean> news;
    public List<CategoryBean> category;
    public List<BannerBean> banner;
    /**
     * data and credit_card hold the same Product type and both go through Product.CREATOR.
     */
    public List<Product> data;
    public AccurateRecommentBean accurate_recomment;
    public List<ActivityProductBean> activity_product;
    public List<Product> credit_card;

    public ProductsBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field carries a file descriptor.
        return 0;
    }

    /**
     * news, category, banner, data, accurate_recomment, activity_product, credit_card: the
     * constructor reads in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.news);
        dest.writeTypedList(this.category);
        dest.writeTypedList(this.banner);
        dest.writeTypedList(this.data);
        // accurate_recomment is the only field written with writeParcelable, which records the
        // class name before the contents, so a null value reads back as null. The list fields use
        // writeTypedList instead, which writes a count and then each element's own fields.
        dest.writeParcelable(this.accurate_recomment, flags);
        dest.writeTypedList(this.activity_product);
        dest.writeTypedList(this.credit_card);
    }

    /**
     * Each list comes back through its element type's CREATOR. A list that was null when written
     * reads back as null, not as an empty list.
     */
    protected ProductsBean(Parcel in) {
        this.news = in.createTypedArrayList(NewsBean.CREATOR);
        this.category = in.createTypedArrayList(CategoryBean.CREATOR);
        this.banner = in.createTypedArrayList(BannerBean.CREATOR);
        this.data = in.createTypedArrayList(Product.CREATOR);
        // AccurateRecommentBean's class loader resolves the class name that writeParcelable stored
        // ahead of the contents.
        this.accurate_recomment = in.readParcelable(AccurateRecommentBean.class.getClassLoader());
        this.activity_product = in.createTypedArrayList(ActivityProductBean.CREATOR);
        this.credit_card = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Parcelable.Creator<ProductsBean> CREATOR = new Parcelable.Creator<ProductsBean>() {
        @Override
        public ProductsBean createFromParcel(Parcel source) {
            return new ProductsBean(source);
        }

        @Override
        public ProductsBean[] newArray(int size) {
            return new ProductsBean[size];
        }
    };

    /**
     * Four strings, written and read in the order name, detail, link, productID.
     */
    public static class NewsBean implements Parcelable {

        public String name;
        public String detail;
        public String link;
        public String productID;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.detail);
            dest.writeString(this.link);
            dest.writeString(this.productID);
        }

        public NewsBean() {
        }

        protected NewsBean(Parcel in) {
            this.name = in.readString();
            this.detail = in.readString();
            this.link = in.readString();
            this.productID = in.readString();
        }

        public static final Parcelable.Creator<NewsBean> CREATOR = new Parcelable.Creator<NewsBean>() {
            @Override
            public NewsBean createFromParcel(Parcel source) {
                return new NewsBean(source);
            }

            @Override
            public NewsBean[] newArray(int size) {
                return new NewsBean[size];
            }
        };
    }

    /**
     * condition_dict is a HashMap<String, String> with no typed Parcel writer here, so it travels
     * through Java serialization with writeSerializable.
     */
    public static class CategoryBean implements Parcelable {

        public String name;
        public String image;

        public HashMap<String, String> condition_dict;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.image);
            dest.writeSerializable(this.condition_dict);
        }

        public CategoryBean() {
        }

        protected CategoryBean(Parcel in) {
            this.name = in.readString();
            this.image = in.readString();
            // readSerializable returns Object, so this cast is unchecked. It holds only because
            // writeToParcel stores a HashMap of this type at this position.
            this.condition_dict = (HashMap<String, String>) in.readSerializable();
        }

        public static final Parcelable.Creator<CategoryBean> CREATOR = new Parcelable.Creator<CategoryBean>() {
            @Override
            public CategoryBean createFromParcel(Parcel source) {
                return new CategoryBean(source);
            }

            @Override
            public CategoryBean[] newArray(int size) {
                return new CategoryBean[size];
            }
        };
    }

    /**
     * Four strings in the order name, image, link, productID. This is the same layout as NewsBean,
     * except image sits where NewsBean has detail.
     */
    public static class BannerBean implements Parcelable {

        public String name;
        public String image;
        public String link;
        public String productID;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.image);
            dest.writeString(this.link);
            dest.writeString(this.productID);
        }

        public BannerBean() {
        }

        protected BannerBean(Parcel in) {
            this.name = in.readString();
            this.image = in.readString();
            this.link = in.readString();
            this.productID = in.readString();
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


    /**
     * Holds a string list, a list of named choice groups and a list of amount ranges, written in
     * the order job, choice_list, amount. RecommentBean.AccurateRecommendBean differs from it: its
     * job is an object and its lists come in another order, so neither class can read the other's
     * parcels.
     */
    public static class AccurateRecommentBean implements Parcelable {

        public List<String> job;
        public List<ChoiceListBean> choice_list;
        public List<AmoutListBean> amount;

        public AccurateRecommentBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.job);
            dest.writeTypedList(this.choice_list);
            dest.writeTypedList(this.amount);
        }

        protected AccurateRecommentBean(Parcel in) {
            this.job = in.createStringArrayList();
            this.choice_list = in.createTypedArrayList(ChoiceListBean.CREATOR);
            this.amount = in.createTypedArrayList(AmoutListBean.CREATOR);
        }

        public static final Parcelable.Creator<AccurateRecommentBean> CREATOR = new Parcelable.Creator<AccurateRecommentBean>() {
            @Override
            public AccurateRecommentBean createFromParcel(Parcel source) {
                return new AccurateRecommentBean(source);
            }

            @Override
            public AccurateRecommentBean[] newArray(int size) {
                return new AccurateRecommentBean[size];
            }
        };

        /**
         * Pairs a name string with a list of choice strings, written name first.
         */
        public static class ChoiceListBean implements Parcelable {

            public String name;
            public List<String> choice;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeStringList(this.choice);
            }

            public ChoiceListBean() {
            }

            protected ChoiceListBean(Parcel in) {
                this.name = in.readString();
                // createStringArrayList returns a new list of strings, or null if null was
                // written.
                this.choice = in.createStringArrayList();
            }

            public static final Parcelable.Creator<ChoiceListBean> CREATOR = new Parcelable.Creator<ChoiceListBean>() {
                @Override
                public ChoiceListBean createFromParcel(Parcel source) {
                    return new ChoiceListBean(source);
                }

                @Override
                public ChoiceListBean[] newArray(int size) {
                    return new ChoiceListBean[size];
                }
            };
        }

        /**
         * Holds a range as two ints, written min first and then max. RecommentBean's AmountBean
         * stores the same two fields in the opposite order, so copying code between the two would
         * swap the values.
         */
        public static class AmoutListBean implements Parcelable {

            public int amount_min;
            public int amount_max;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.amount_min);
                dest.writeInt(this.amount_max);
            }

            public AmoutListBean() {
            }

            protected AmoutListBean(Parcel in) {
                this.amount_min = in.readInt();
                this.amount_max = in.readInt();
            }

            public static final Parcelable.Creator<AmoutListBean> CREATOR = new Parcelable.Creator<AmoutListBean>() {
                @Override
                public AmoutListBean createFromParcel(Parcel source) {
                    return new AmoutListBean(source);
                }

                @Override
                public AmoutListBean[] newArray(int size) {
                    return new AmoutListBean[size];
                }
            };
        }
    }


    /**
     * Five strings in the order icon, activity_name, productID, name, link, and the constructor
     * reads them in the same order.
     */
    public static class ActivityProductBean implements Parcelable {

        public String icon;
        public String activity_name;
        public String productID;
        public String name;
        public String link;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.icon);
            dest.writeString(this.activity_name);
            dest.writeString(this.productID);
            dest.writeString(this.name);
            dest.writeString(this.link);
        }

        public ActivityProductBean() {
        }

        protected ActivityProductBean(Parcel in) {
            this.icon = in.readString();
            this.activity_name = in.readString();
            this.productID = in.readString();
            this.name = in.readString();
            this.link = in.readString();
        }

        public static final Parcelable.Creator<ActivityProductBean> CREATOR = new Parcelable.Creator<ActivityProductBean>() {
            @Override
            public ActivityProductBean createFromParcel(Parcel source) {
                return new ActivityProductBean(source);
            }

            @Override
            public ActivityProductBean[] newArray(int size) {
                return new ActivityProductBean[size];
            }
        };
    }
}
