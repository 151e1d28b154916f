/*
 * Bundles several configuration sections into one parcelable object: a city list, loan amount and
 * period choices, product segments with filter choices and ranking keys, tab bar entries and
 * credit card segments. Each section is its own nested Parcelable, and the outer writeToParcel
 * writes them in a fixed order that the Parcel constructor repeats. Most lists use writeTypedList
 * with the element's CREATOR, while LoanChoice uses the untyped writeList with class loaders.
 * Choice parameters are HashMaps carried by Java serialization.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfBean implements Parcelable {

    public List<CitiesBean> cities;
    public LoanChoice loan_choice;
    public ProductSegment product_segment;
    public TabbarBean tabbar;
    public CreditCardSegmentBean creditCard_segment;


    public ConfBean() {
    }

    /**
     * Returns 0 because none of the nested sections write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five sections are read back in this same order. writeTypedList stores only each
        // element's fields, not its class name, so reading needs CitiesBean.CREATOR rather than a
        // class loader.
        dest.writeTypedList(this.cities);
        dest.writeParcelable(this.loan_choice, flags);
        dest.writeParcelable(this.product_segment, flags);
        dest.writeParcelable(this.tabbar, flags);
        dest.writeParcelable(this.creditCard_segment, flags);
    }


    protected ConfBean(Parcel in) {
        // createTypedArrayList builds a new list and uses the given CREATOR for each element;
        // unlike readList, it returns null when null was written.
        this.cities = in.createTypedArrayList(CitiesBean.CREATOR);
        // Sections written with writeParcelable carry their class name, so each read passes that
        // class's loader to locate its CREATOR.
        this.loan_choice = in.readParcelable(LoanChoice.class.getClassLoader());
        this.product_segment = in.readParcelable(ProductSegment.class.getClassLoader());
        this.tabbar = in.readParcelable(TabbarBean.class.getClassLoader());
        this.creditCard_segment=in.readParcelable(CreditCardSegmentBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild a ConfBean; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<ConfBean> CREATOR = new Parcelable.Creator<ConfBean>() {
        @Override
        public ConfBean createFromParcel(Parcel source) {
            return new ConfBean(source);
        }

        @Override
        public ConfBean[] newArray(int size) {
            return new ConfBean[size];
        }
    };


    /**
     * One city entry: a pinyin string, an int id, a city name and a province name, written and
     * read in that order.
     */
    public static class CitiesBean implements Parcelable {
        /**
         * pinyin : CHC
         * id : 330008
         * city : 晨城
         * province : 四川
         */

        public String pinyin;
        public int id;
        public String city;
        public String province;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pinyin);
            dest.writeInt(this.id);
            dest.writeString(this.city);
            dest.writeString(this.province);
        }

        public CitiesBean() {
        }

        protected CitiesBean(Parcel in) {
            this.pinyin = in.readString();
            this.id = in.readInt();
            this.city = in.readString();
            this.province = in.readString();
        }

        public static final Parcelable.Creator<CitiesBean> CREATOR = new Parcelable.Creator<CitiesBean>() {
            @Override
            public CitiesBean createFromParcel(Parcel source) {
                return new CitiesBean(source);
            }

            @Override
            public CitiesBean[] newArray(int size) {
                return new CitiesBean[size];
            }
        };
    }

    /**
     * Holds the loan amount and period options; unlike the other list holders it uses writeList,
     * so each element carries its own class name in the parcel.
     */
    public static class LoanChoice implements Parcelable {
        public List<AmountBean> amount;
        public List<PeriodBean> period;

        public LoanChoice() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // amount is written before period and must be read first; each list written as null
            // comes back empty, because the constructor allocates both lists before readList fills
            // them.
            dest.writeList(this.amount);
            dest.writeList(this.period);
        }

        protected LoanChoice(Parcel in) {
            // The lists must exist before readList runs, since readList adds into a
            // caller-supplied list and does not create one.
            this.amount = new ArrayList<AmountBean>();
            in.readList(this.amount, AmountBean.class.getClassLoader());
            this.period = new ArrayList<PeriodBean>();
            in.readList(this.period, PeriodBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<LoanChoice> CREATOR = new Parcelable.Creator<LoanChoice>() {
            @Override
            public LoanChoice createFromParcel(Parcel source) {
                return new LoanChoice(source);
            }

            @Override
            public LoanChoice[] newArray(int size) {
                return new LoanChoice[size];
            }
        };

        /**
         * One period option that pairs a display text with a parameter map; the sample's map has a
         * single key with a decimal value.
         */
        public static class PeriodBean implements Parcelable {
            /**
             * show : 7天
             * param : {"month":0.23}
             */

            public String show;
            public HashMap param;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.show);
                // writeSerializable serializes the whole HashMap with its keys and values, so
                // every entry must be Serializable or writing fails with an exception.
                dest.writeSerializable(this.param);
            }

            public PeriodBean() {
            }

            protected PeriodBean(Parcel in) {
                this.show = in.readString();
                // readSerializable returns a plain object, so a cast to the raw HashMap is needed;
                // a null map written above comes back null.
                this.param = (HashMap) in.readSerializable();
            }

            public static final Parcelable.Creator<PeriodBean> CREATOR = new Parcelable.Creator<PeriodBean>() {
                @Override
                public PeriodBean createFromParcel(Parcel source) {
                    return new PeriodBean(source);
                }

                @Override
                public PeriodBean[] newArray(int size) {
                    return new PeriodBean[size];
                }
            };
        }

        /**
         * Same layout as PeriodBean, used for the amount options; the sample pairs a display text
         * with a map holding one numeric amount.
         */
        public static class AmountBean implements Parcelable {
            /**
             * show : 150元
             * param : {"amount":150}
             */

            public String show;
            public HashMap param;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.show);
                dest.writeSerializable(this.param);
            }

            public AmountBean() {
            }

            protected AmountBean(Parcel in) {
                this.show = in.readString();
                // show is read before param, matching writeToParcel.
                this.param = (HashMap) in.readSerializable();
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
    }

    /**
     * Holds a segment's product list, written as a typed list through ProductBean.CREATOR.
     */
    public static class ProductSegment implements Parcelable {

        public List<ProductBean> product;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.product);
        }

        public ProductSegment() {
        }

        protected ProductSegment(Parcel in) {
            // A product list written as null comes back null, because createTypedArrayList returns
            // null for the negative length that writeTypedList wrote.
            this.product = in.createTypedArrayList(ProductBean.CREATOR);
        }

        public static final Parcelable.Creator<ProductSegment> CREATOR = new Parcelable.Creator<ProductSegment>() {
            @Override
            public ProductSegment createFromParcel(Parcel source) {
                return new ProductSegment(source);
            }

            @Override
            public ProductSegment[] newArray(int size) {
                return new ProductSegment[size];
            }
        };

        /**
         * One product entry: a nested ProductDataBean followed by a name and a type name. Its only
         * constructor takes a Parcel, and CREATOR calls it.
         */
        public static class ProductBean implements Parcelable {
            public ProductDataBean data;
            public String name;
            public String type_name;

            protected ProductBean(Parcel in) {
                // data is read first because writeToParcel writes it before the two strings.
                this.data = in.readParcelable(ProductDataBean.class.getClassLoader());
                this.name = in.readString();
                this.type_name = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.data, flags);
                dest.writeString(this.name);
                dest.writeString(this.type_name);
            }

            @Override
            public int describeContents() {
                return 0;
            }


            public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
                @Override
                public ProductBean createFromParcel(Parcel source) {
                    return new ProductBean(source);
                }

                @Override
                public ProductBean[] newArray(int size) {
                    return new ProductBean[size];
                }
            };

            /**
             * Groups a product's filter choices and ranking keys as two typed lists, written
             * choice first and then rank.
             */
            public static class ProductDataBean implements Parcelable {
                public List<ChoiceBean> choice;
                public List<RankBean> rank;

                protected ProductDataBean(Parcel in) {
                    // Each list is read with its own CREATOR, and either list comes back null if
                    // it was written as null.
                    this.choice = in.createTypedArrayList(ChoiceBean.CREATOR);
                    this.rank = in.createTypedArrayList(RankBean.CREATOR);
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedList(this.choice);
                    dest.writeTypedList(this.rank);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Parcelable.Creator<ProductDataBean> CREATOR = new Parcelable.Creator<ProductDataBean>() {
                    @Override
                    public ProductDataBean createFromParcel(Parcel source) {
                        return new ProductDataBean(source);
                    }

                    @Override
                    public ProductDataBean[] newArray(int size) {
                        return new ProductDataBean[size];
                    }
                };
            }

            /**
             * A ranking entry with an int up, a key string and a display name, parcelled in that
             * order.
             */
            public static class RankBean implements Parcelable {
                /**
                 * up : 0
                 * key : card_grade
                 * name : 卡片等级
                 */

                public int up;
                public String key;
                public String name;

                protected RankBean(Parcel in) {
                    // The int is read before the two strings, matching the write order; reading
                    // key and name in the wrong order would swap them silently, since both are
                    // strings.
                    this.up = in.readInt();
                    this.key = in.readString();
                    this.name = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.up);
                    dest.writeString(this.key);
                    dest.writeString(this.name);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Parcelable.Creator<RankBean> CREATOR = new Parcelable.Creator<RankBean>() {
                    @Override
                    public RankBean createFromParcel(Parcel source) {
                        return new RankBean(source);
                    }

                    @Override
                    public RankBean[] newArray(int size) {
                        return new RankBean[size];
                    }
                };
            }

            /**
             * A nested choice with a raw HashMap param. It shares its name with the top-level
             * ConfBean.ChoiceBean but is a separate class. ProductDataBean refers to this one
             * because, inside ProductBean, the nearer member name takes precedence.
             */
            public static class ChoiceBean implements Parcelable {
                /**
                 * show : 贷款等级：A
                 * param : {"card_grade":"A"}
                 */

                public String show;
                public HashMap param;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.show);
                    // The map goes through Java serialization, so, as in the sample above, a map
                    // holding one card_grade string entry is restored with that same entry.
                    dest.writeSerializable(this.param);
                }

                public ChoiceBean() {
                }

                protected ChoiceBean(Parcel in) {
                    this.show = in.readString();
                    this.param = (HashMap) in.readSerializable();
                }

                public static final Parcelable.Creator<ChoiceBean> CREATOR = new Parcelable.Creator<ChoiceBean>() {
                    @Override
                    public ChoiceBean createFromParcel(Parcel source) {
                        return new ChoiceBean(source);
                    }

                    @Override
                    public ChoiceBean[] newArray(int size) {
                        return new ChoiceBean[size];
                    }
                };
            }
        }
    }

    /**
     * Tab bar configuration that holds a typed list of AndroidBean entries in the Android field.
     */
    public static class TabbarBean implements Parcelable {

        public List<AndroidBean> Android;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.Android);
        }

        public TabbarBean() {
        }

        protected TabbarBean(Parcel in) {
            // Uses AndroidBean.CREATOR for each element; a list written as null stays null.
            this.Android = in.createTypedArrayList(AndroidBean.CREATOR);
        }

        public static final Parcelable.Creator<TabbarBean> CREATOR = new Parcelable.Creator<TabbarBean>() {
            @Override
            public TabbarBean createFromParcel(Parcel source) {
                return new TabbarBean(source);
            }

            @Override
            public TabbarBean[] newArray(int size) {
                return new TabbarBean[size];
            }
        };

        /**
         * One tab bar entry with a key, selected and unselected icon strings, a display name and a
         * url, parcelled as five strings in that order.
         */
        public static class AndroidBean implements Parcelable {
            /**
             * key : home
             * name : 首页
             * url : homeUrl
             */

            public String key;
            public String icon_select;
            public String icon_unselect;
            public String name;
            public String url;

            public AndroidBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.key);
                dest.writeString(this.icon_select);
                dest.writeString(this.icon_unselect);
                dest.writeString(this.name);
                dest.writeString(this.url);
            }

            protected AndroidBean(Parcel in) {
                // Reads follow the write order exactly; swapping icon_select and icon_unselect
                // here would silently exchange the two icons, because both are strings.
                this.key = in.readString();
                this.icon_select = in.readString();
                this.icon_unselect = in.readString();
                this.name = in.readString();
                this.url = in.readString();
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

    /**
     * Holds four string parameters for a card choice, written and read in the order card_grade,
     * card_organization, card_charge, card_coin. Numeric-looking values such as the sample's 0 for
     * card_charge are still stored as strings.
     */
    public static class ChoiceParamBean implements Parcelable {
        /**
         * card_grade : A
         * card_organization : 银联
         * card_charge : 0
         * card_coin : 0
         */

        public String card_grade;
        public String card_organization;
        public String card_charge;
        public String card_coin;

        protected ChoiceParamBean(Parcel in) {
            this.card_grade = in.readString();
            this.card_organization = in.readString();
            this.card_charge = in.readString();
            this.card_coin = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.card_grade);
            dest.writeString(this.card_organization);
            dest.writeString(this.card_charge);
            dest.writeString(this.card_coin);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ChoiceParamBean> CREATOR = new Parcelable.Creator<ChoiceParamBean>() {
            @Override
            public ChoiceParamBean createFromParcel(Parcel source) {
                return new ChoiceParamBean(source);
            }

            @Override
            public ChoiceParamBean[] newArray(int size) {
                return new ChoiceParamBean[size];
            }
        };
    }

    /**
     * A top-level choice entry whose param map is typed as String to String; the choice list in
     * CreditCardDataBean uses this class.
     */
    public static class ChoiceBean implements Parcelable {
        /**
         * show : 贷款等级：A
         * param : {"card_grade":"A"}
         */

        public String show;
        public HashMap<String,String> param;

        protected ChoiceBean(Parcel in) {
            this.show = in.readString();
            // The generic cast is not checked at runtime, so the restored map's entries keep
            // whatever types they had when they were serialized.
            this.param = (HashMap<String,String>) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.show);
            dest.writeSerializable(this.param);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<ChoiceBean> CREATOR = new Parcelable.Creator<ChoiceBean>() {
            @Override
            public ChoiceBean createFromParcel(Parcel source) {
                return new ChoiceBean(source);
            }

            @Override
            public ChoiceBean[] newArray(int size) {
                return new ChoiceBean[size];
            }
        };
    }

    /**
     * Holds the credit card segment list, written as a typed list through CreditCardBean.CREATOR.
     */
    public static class CreditCardSegmentBean implements Parcelable {

        public List<CreditCardBean> creditCard;

        protected CreditCardSegmentBean(Parcel in) {
            // A creditCard list written as null reads back as null, and an empty list reads back
            // as a new empty list.
            this.creditCard = in.createTypedArrayList(CreditCardBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.creditCard);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CreditCardSegmentBean> CREATOR = new Creator<CreditCardSegmentBean>() {
            @Override
            public CreditCardSegmentBean createFromParcel(Parcel source) {
                return new CreditCardSegmentBean(source);
            }

            @Override
            public CreditCardSegmentBean[] newArray(int size) {
                return new CreditCardSegmentBean[size];
            }
        };
    }

    /**
     * One credit card entry with a type name, a nested choice set, a display name and an int
     * max_num.
     */
    public static class CreditCardBean implements Parcelable {
        /**
         * type_name : credit_card
         * data : {"choice":[{"show":"贷款等级：强A","param":{"card_grade":"A"}},{"show":"贷款等级：弱A","param":{"card_grade":"B"}}]}
         * name : 信用卡定制
         * max_num : 3
         */

        public String type_name;
        public CreditCardDataBean data;
        public String name;
        public int max_num;

        protected CreditCardBean(Parcel in) {
            // Unlike ProductBean, this class puts the type name first and data second, so the two
            // classes have different parcel layouts even though they hold similar fields.
            this.type_name = in.readString();
            this.data = in.readParcelable(CreditCardDataBean.class.getClassLoader());
            this.name = in.readString();
            // max_num is the final int in the layout, so any new field must be written and read
            // after it at matching positions.
            this.max_num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type_name);
            dest.writeParcelable(this.data, flags);
            dest.writeString(this.name);
            dest.writeInt(this.max_num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CreditCardBean> CREATOR = new Creator<CreditCardBean>() {
            @Override
            public CreditCardBean createFromParcel(Parcel source) {
                return new CreditCardBean(source);
            }

            @Override
            public CreditCardBean[] newArray(int size) {
                return new CreditCardBean[size];
            }
        };
    }

    /**
     * Wraps the list of top-level ChoiceBean options for one credit card entry.
     */
    public static class CreditCardDataBean implements Parcelable {
        public List<ChoiceBean> choice;

        protected CreditCardDataBean(Parcel in) {
            // Uses ConfBean.ChoiceBean.CREATOR, so each element's param is the String-to-String
            // map variant.
            this.choice = in.createTypedArrayList(ChoiceBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.choice);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CreditCardDataBean> CREATOR = new Creator<CreditCardDataBean>() {
            @Override
            public CreditCardDataBean createFromParcel(Parcel source) {
                return new CreditCardDataBean(source);
            }

            @Override
            public CreditCardDataBean[] newArray(int size) {
                return new CreditCardDataBean[size];
            }
        };
    }


}
