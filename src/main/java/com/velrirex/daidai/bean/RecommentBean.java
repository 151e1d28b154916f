/*
 * Carries a recommendation block and a list of Product entries through an Android Parcel. The
 * outer bean writes its nested AccurateRecommendBean with writeParcelable and the products with
 * writeTypedList through Product.CREATOR. AccurateRecommendBean in turn writes a JobBean, a list
 * of AmountBean ranges and a list of ChoiceListBean groups. Every class follows one rule: its
 * protected Parcel constructor reads fields in exactly the order writeToParcel wrote them.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommentBean implements Parcelable {

    public AccurateRecommendBean accurate_recommend;
    public List<Product> data;


    public RecommentBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // accurate_recommend goes first and data second, and the constructor reads them back in
        // that order. A null accurate_recommend reads back as null.
        dest.writeParcelable(this.accurate_recommend, flags);
        dest.writeTypedList(this.data);
    }

    protected RecommentBean(Parcel in) {
        this.accurate_recommend = in.readParcelable(AccurateRecommendBean.class.getClassLoader());
        // Products are rebuilt through Product.CREATOR, so this list depends on Product's own
        // write and read order staying in step.
        this.data = in.createTypedArrayList(Product.CREATOR);
    }

    public static final Parcelable.Creator<RecommentBean> CREATOR = new Parcelable.Creator<RecommentBean>() {
        @Override
        public RecommentBean createFromParcel(Parcel source) {
            return new RecommentBean(source);
        }

        @Override
        public RecommentBean[] newArray(int size) {
            return new RecommentBean[size];
        }
    };

    /**
     * Written and read in the order job, amount, choice_list.
     */
    public static class AccurateRecommendBean implements Parcelable {

        public JobBean job;
        public List<AmountBean> amount;
        public List<ChoiceListBean> choice_list;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // job is a single Parcelable written with its class name, so it may be null. The two
            // lists follow, amount before choice_list, which is the reverse of their order in
            // ProductsBean.AccurateRecommentBean.
            dest.writeParcelable(this.job, flags);
            dest.writeTypedList(this.amount);
            dest.writeTypedList(this.choice_list);
        }

        public AccurateRecommendBean() {
        }

        protected AccurateRecommendBean(Parcel in) {
            // JobBean's class loader resolves the class name stored by writeParcelable.
            this.job = in.readParcelable(JobBean.class.getClassLoader());
            this.amount = in.createTypedArrayList(AmountBean.CREATOR);
            this.choice_list = in.createTypedArrayList(ChoiceListBean.CREATOR);
        }

        public static final Parcelable.Creator<AccurateRecommendBean> CREATOR = new Parcelable.Creator<AccurateRecommendBean>() {
            @Override
            public AccurateRecommendBean createFromParcel(Parcel source) {
                return new AccurateRecommendBean(source);
            }

            @Override
            public AccurateRecommendBean[] newArray(int size) {
                return new AccurateRecommendBean[size];
            }
        };

        /**
         * Holds a range as two ints, and amount_max goes into the parcel before amount_min. The
         * constructor reads in the same max-then-min order. Changing only one side would exchange
         * the values: a range written as max 5000, min 500 would read back as max 500, min 5000.
         */
        public static class AmountBean implements Parcelable {

            public int amount_max;
            public int amount_min;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.amount_max);
                dest.writeInt(this.amount_min);
            }

            public AmountBean() {
            }

            protected AmountBean(Parcel in) {
                this.amount_max = in.readInt();
                this.amount_min = in.readInt();
            }

            public static final Parcelable.Creator<AmountBean> CREATOR = new Parcelable.Creator<AmountBean>() {
                @Override
                public AmountBean createFromParcel(Parcel source) {
                    return new AmountBean(source);
                }

                @Override
                public AmountBean[] newArray(int size) {
                    return new AmountBean[size];
                }
            };
        }

        /**
         * Pairs a param string with its choice strings, written param first and then the list.
         */
        public static class JobBean implements Parcelable {

            public String param;
            public List<String> choice;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.param);
                dest.writeStringList(this.choice);
            }

            public JobBean() {
            }

            protected JobBean(Parcel in) {
                this.param = in.readString();
                this.choice = in.createStringArrayList();
            }

            public static final Parcelable.Creator<JobBean> CREATOR = new Parcelable.Creator<JobBean>() {
                @Override
                public JobBean createFromParcel(Parcel source) {
                    return new JobBean(source);
                }

                @Override
                public JobBean[] newArray(int size) {
                    return new JobBean[size];
                }
            };
        }

        /**
         * Like JobBean with a name added in front, in the order name, param, choice list.
         * ProductsBean.AccurateRecommentBean.ChoiceListBean has no param, so the two classes'
         * parcels are not interchangeable.
         */
        public static class ChoiceListBean  implements Parcelable{

            public String name;
            public String param;
            public List<String> choice;


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.param);
                dest.writeStringList(this.choice);
            }

            public ChoiceListBean() {
            }

            protected ChoiceListBean(Parcel in) {
                this.name = in.readString();
                this.param = in.readString();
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
    }
}
