/*
 * Models a nested tree of plain public-field records and lets every level be flattened into and
 * rebuilt from an Android Parcel. PdHomeBean holds two lists: UI, whose DataBeanX entries each
 * pair a type_name and one header ParamsDictBean with a list of DataBean items, and bbs_section, a
 * flat list of BbsSectionBean. DataBean in turn nests user, comment, short-list, params, event,
 * auth, flow and tag records. Each writeToParcel writes its fields in a fixed order, and the
 * matching protected Parcel constructor reads them back in that same order. Nested objects are
 * handed to their own CREATOR or class loader, so parceling the root recurses through the whole
 * tree. Instances share no state; the one rule that binds all the methods is that every write
 * sequence and its read sequence stay in lockstep.
 */
package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Both lists are written with writeTypedList, which stores each element's fields but not its class
 * name. The reading constructor must therefore name DataBeanX.CREATOR and BbsSectionBean.CREATOR
 * explicitly instead of relying on a class loader.
 */
public class PdHomeBean implements Parcelable {

    /**
     * A null list is written as a null marker by writeTypedList, and createTypedArrayList then
     * restores null rather than an empty list. Callers must still null-check UI and bbs_section
     * after a round trip.
     */
    public List<DataBeanX> UI;
    public List<BbsSectionBean> bbs_section;

    /**
     * Leaves both lists null; whatever builds the object this way has to assign the public fields
     * itself before the instance is parceled or read.
     */
    public PdHomeBean() {
    }

    /**
     * One group of items. The wire layout is type_name as a string, then params_dict as a
     * class-tagged Parcelable, then data as a typed list of DataBean.
     */
    public static class DataBeanX implements Parcelable {

        public String type_name;
        public ParamsDictBean params_dict;
        public List<DataBean> data;

        /**
         * This header ParamsDictBean is a different type from DataBean.ParamsDictBean further
         * down, and the two have unrelated fields. Inside DataBeanX the simple name resolves to
         * this one, while inside DataBean it resolves to DataBean's own nested class.
         */
        public static class ParamsDictBean implements Parcelable {

            public int up;
            public double hw;
            public String icon;
            public String desc;
            public String section_title;
            public EventActionBean event_action;

            /**
             * Leaves the strings and event_action null and the numbers at zero.
             */
            public ParamsDictBean() {
            }

            /**
             * Returns 0 because none of the fields is a file descriptor, which is the only content
             * kind this flag can report. Every class in this tree does the same.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the two numbers with fixed-width writeInt and writeDouble, then three
             * strings, then event_action. writeParcelable prefixes event_action with its class
             * name, or writes a null marker when it is null, so the reader can recreate the right
             * type or get null back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.up);
                dest.writeDouble(this.hw);
                dest.writeString(this.icon);
                dest.writeString(this.desc);

                dest.writeString(this.section_title);
                dest.writeParcelable(this.event_action, flags);
            }

            /**
             * Must read exactly what writeToParcel wrote, in the same order and with the same
             * widths. For example, swapping the readInt and readDouble calls would consume 8 bytes
             * where 4 were written and shift every later field.
             */
            protected ParamsDictBean(Parcel in) {
                this.up = in.readInt();
                this.hw = in.readDouble();
                this.icon = in.readString();
                this.desc = in.readString();

                this.section_title = in.readString();
                // The class loader lets Parcel resolve the class name that writeParcelable stored
                // in front of the object. If the written value was null, event_action is set to
                // null here.
                this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
            }

            /**
             * Parcel finds this by the field name CREATOR when readParcelable meets a
             * ParamsDictBean. newArray serves reads that need a typed array of this class.
             */
            public static final Parcelable.Creator<ParamsDictBean> CREATOR = new Parcelable.Creator<ParamsDictBean>() {
                @Override
                public ParamsDictBean createFromParcel(Parcel source) {
                    return new ParamsDictBean(source);
                }

                @Override
                public ParamsDictBean[] newArray(int size) {
                    return new ParamsDictBean[size];
                }
            };
        }

        /**
         * Holds every field that any item may carry. Unset strings and objects stay null, numbers
         * stay 0 and booleans false, and all of them are still written, so every item takes the
         * full layout on the wire whatever it uses.
         */
        public static class DataBean implements Parcelable {

            public String card_grade_name;
            public String card_grade_color;
            public String detail;
            public String name;
            public String body;
            public int pv;
            public String created;
            public int section;
            public String _id;
            public int status;
            //用户
            public UserBean user;
            //标签列表
            public List<String> tags;
            public List<String> pics;
            //评论
            public List<CommentsBean> comments;
            public String stat_id;
            public String stat_type;
            //图片
            public String pic;
            //链接
            public String link;
            public boolean is_hot;
            public boolean is_new;
            public String card_company;
            public String card_grade;
            public String card_image;
            public boolean link_detail;

            public String logo;
            public String desc;
            public String sub_name;
            public String id;
            /**
             * The fully qualified type is just DataBean's own nested ShortListBean; the long form
             * changes nothing about which class is meant.
             */
            public List<com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.ShortListBean> short_list;
            public String short_desc;
            public String icon_left;
            /**
             * This is DataBean.ParamsDictBean, with pd_type and four ints, not the DataBeanX
             * header class of the same simple name.
             */
            public com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.ParamsDictBean params_dict;
            public int period_gap;
            /**
             * Unlike the String lists, period_list and amount_list hold boxed Integers and go
             * through the generic writeList and readList. Those calls tag each element with its
             * value type rather than writing bare strings.
             */
            public List<Integer> period_list;
            public List<Integer> amount_list;
            public String loan_time;
            public String repay_method;
            public String review_method;
            public int period_max;
            public int period_min;
            public int period_increase;
            /**
             * The four rate fields are doubles written with writeDouble, so they come back
             * bit-for-bit as written.
             */
            public double interest_rate_max_month;
            public double interest_rate_min_month;
            public double interest_rate_max_day;
            public double interest_rate_min_day;
            public int avg_pass;
            public int avg_amount;
            public int amount_max;
            public int amount_min;
            public int amount_gap;
            public List<String> condition_list;
            public String tag;
            public String icon_up;
            public com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.EventDictBean event_dict;
            public String image;
            /**
             * Typed as EventActionBean, not the nested event_action class declared at the bottom
             * of PdHomeBean.
             */
            public EventActionBean event_action;
            /**
             * Parceled as one byte, independently of before_auth and after_auth. All three
             * round-trip as set, so both auth beans may be present at once.
             */
            public boolean is_auth;
            public com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.BeforeAuthBean before_auth;
            public com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.AfterAuthBean after_auth;
            public String applied_rate;
            public String applied_num;
            public String time_loan;
            public List<com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.FlowBean> flow_list;
            /**
             * Declared last, but writeToParcel writes it first and the Parcel constructor reads it
             * first. The order that matters on the wire is the call order in those two methods,
             * not the declaration order.
             */
            public List<TagListBean> tag_list;

            /**
             * Leaves all lists null, including period_list and amount_list, which only the Parcel
             * constructor pre-creates.
             */
            public DataBean() {
            }

            //用户详情
            public static class UserBean implements Parcelable {
                //头像
                public String avatar_url;
                //用户id
                public int user_id;
                //用户名字
                public String nickname;

                public UserBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.avatar_url);
                    dest.writeInt(this.user_id);
                    dest.writeString(this.nickname);
                }

                /**
                 * Reads avatar_url, user_id and nickname in the order writeToParcel wrote them.
                 * Null strings come back as null.
                 */
                protected UserBean(Parcel in) {
                    this.avatar_url = in.readString();
                    this.user_id = in.readInt();
                    this.nickname = in.readString();
                }

                public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
                    @Override
                    public UserBean createFromParcel(Parcel source) {
                        return new UserBean(source);
                    }

                    @Override
                    public UserBean[] newArray(int size) {
                        return new UserBean[size];
                    }
                };
            }

            //评论
            public static class CommentsBean implements Parcelable {
                // 内容
                public String body;
                //创建时间
                public String created;
                //状态
                public int status;
                public UserBeanX user;
                public List<String> pics;

                public CommentsBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.body);
                    dest.writeString(this.created);
                    dest.writeInt(this.status);
                    // writeParcelable records UserBeanX's class name before its fields, which is
                    // why the constructor passes UserBeanX's class loader.
                    dest.writeParcelable(this.user, flags);
                    // A null pics list is written as a null marker, and createStringArrayList then
                    // returns null, so null and empty stay distinguishable.
                    dest.writeStringList(this.pics);
                }

                protected CommentsBean(Parcel in) {
                    this.body = in.readString();
                    this.created = in.readString();
                    this.status = in.readInt();
                    // Must match the class written by writeParcelable above. A different type
                    // assigned here would fail the cast to UserBeanX.
                    this.user = in.readParcelable(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.CommentsBean.UserBeanX.class.getClassLoader());
                    this.pics = in.createStringArrayList();
                }

                public static final Parcelable.Creator<CommentsBean> CREATOR = new Parcelable.Creator<CommentsBean>() {
                    @Override
                    public CommentsBean createFromParcel(Parcel source) {
                        return new CommentsBean(source);
                    }

                    @Override
                    public CommentsBean[] newArray(int size) {
                        return new CommentsBean[size];
                    }
                };

                /**
                 * Same layout as DataBean.UserBean: avatar_url, user_id, nickname, with the same
                 * write and read order.
                 */
                public static class UserBeanX implements Parcelable {

                    public String avatar_url;
                    public int user_id;
                    public String nickname;

                    public UserBeanX() {
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.avatar_url);
                        dest.writeInt(this.user_id);
                        dest.writeString(this.nickname);
                    }

                    protected UserBeanX(Parcel in) {
                        this.avatar_url = in.readString();
                        this.user_id = in.readInt();
                        this.nickname = in.readString();
                    }

                    /**
                     * The unqualified name Creator resolves because member types of the Parcelable
                     * interface are inherited by implementing classes. It is the same interface
                     * the sibling classes spell as Parcelable.Creator.
                     */
                    public static final Creator<UserBeanX> CREATOR = new Creator<UserBeanX>() {
                        @Override
                        public UserBeanX createFromParcel(Parcel source) {
                            return new UserBeanX(source);
                        }

                        @Override
                        public UserBeanX[] newArray(int size) {
                            return new UserBeanX[size];
                        }
                    };
                }
            }

            /**
             * One short entry: color and desc as strings, plus an EventActionBean that is written
             * with its class name so it can be null.
             */
            public static class ShortListBean implements Parcelable {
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
                    dest.writeParcelable(this.event_action, flags);
                }

                /**
                 * Reads color, desc and event_action in write order. event_action comes back null
                 * when it was written null.
                 */
                protected ShortListBean(Parcel in) {
                    this.color = in.readString();
                    this.desc = in.readString();
                    this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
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

            /**
             * Four int fields follow pd_type. Here is_new is an int, while DataBean.is_new is a
             * boolean byte, so the two fields share a name but not a type.
             */
            public static class ParamsDictBean implements Parcelable {
                public String pd_type;
                public int amount_lessThanMin;
                public int avg_pass;
                public int amount_bigThanMax;

                public int is_new;

                public ParamsDictBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // pd_type is written first and the ints in declaration order. The constructor
                    // below reads the string, then four ints, in that same sequence.
                    dest.writeString(this.pd_type);
                    dest.writeInt(this.amount_lessThanMin);
                    dest.writeInt(this.avg_pass);
                    dest.writeInt(this.amount_bigThanMax);
                    dest.writeInt(this.is_new);
                }

                protected ParamsDictBean(Parcel in) {
                    this.pd_type = in.readString();
                    this.amount_lessThanMin = in.readInt();
                    this.avg_pass = in.readInt();
                    this.amount_bigThanMax = in.readInt();
                    this.is_new = in.readInt();
                }

                public static final Parcelable.Creator<ParamsDictBean> CREATOR = new Parcelable.Creator<ParamsDictBean>() {
                    @Override
                    public ParamsDictBean createFromParcel(Parcel source) {
                        return new ParamsDictBean(source);
                    }

                    @Override
                    public ParamsDictBean[] newArray(int size) {
                        return new ParamsDictBean[size];
                    }
                };
            }

            /**
             * A single string; an instance written with a null event_page reads back with null.
             */
            public static class EventDictBean implements Parcelable {

                public String event_page;

                public EventDictBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.event_page);
                }

                protected EventDictBean(Parcel in) {
                    this.event_page = in.readString();
                }

                public static final Parcelable.Creator<EventDictBean> CREATOR = new Parcelable.Creator<EventDictBean>() {
                    @Override
                    public EventDictBean createFromParcel(Parcel source) {
                        return new EventDictBean(source);
                    }

                    @Override
                    public EventDictBean[] newArray(int size) {
                        return new EventDictBean[size];
                    }
                };
            }


            /**
             * Seven strings followed by event_action. The order title, desc, icon1, icon2, txt1,
             * txt2, btn_txt must match the constructor exactly; all are strings, so a swap there
             * would silently exchange values instead of failing.
             */
            public static class BeforeAuthBean implements Parcelable {
                //标题
                public String title;
                //描述
                public String desc;
                public String icon1;
                public String icon2;
                public String txt1;
                public String txt2;
                //按钮文字
                public String btn_txt;
                public EventActionBean event_action;

                public BeforeAuthBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.title);
                    dest.writeString(this.desc);
                    dest.writeString(this.icon1);
                    dest.writeString(this.icon2);
                    dest.writeString(this.txt1);
                    dest.writeString(this.txt2);
                    dest.writeString(this.btn_txt);
                    dest.writeParcelable(this.event_action, flags);
                }

                /**
                 * Because all seven leading fields are strings, a misordered read here raises no
                 * error; it just puts, say, txt1's text into icon2.
                 */
                protected BeforeAuthBean(Parcel in) {
                    this.title = in.readString();
                    this.desc = in.readString();
                    this.icon1 = in.readString();
                    this.icon2 = in.readString();
                    this.txt1 = in.readString();
                    this.txt2 = in.readString();
                    this.btn_txt = in.readString();
                    this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
                }

                public static final Parcelable.Creator<BeforeAuthBean> CREATOR = new Parcelable.Creator<BeforeAuthBean>() {
                    @Override
                    public BeforeAuthBean createFromParcel(Parcel source) {
                        return new BeforeAuthBean(source);
                    }

                    @Override
                    public BeforeAuthBean[] newArray(int size) {
                        return new BeforeAuthBean[size];
                    }
                };
            }

            /**
             * Written as a string, one int, a string, then event_action. estimated_quota is the
             * only fixed-width value in the record.
             */
            public static class AfterAuthBean implements Parcelable {
                public String pass_vote;
                public int estimated_quota;
                //按钮文字描述
                public String btn_txt;
                public EventActionBean event_action;

                public AfterAuthBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.pass_vote);
                    dest.writeInt(this.estimated_quota);
                    dest.writeString(this.btn_txt);
                    dest.writeParcelable(this.event_action, flags);
                }

                /**
                 * Reads pass_vote, estimated_quota, btn_txt and event_action in write order;
                 * event_action uses EventActionBean's class loader.
                 */
                protected AfterAuthBean(Parcel in) {
                    this.pass_vote = in.readString();
                    this.estimated_quota = in.readInt();
                    this.btn_txt = in.readString();
                    this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
                }

                public static final Parcelable.Creator<AfterAuthBean> CREATOR = new Parcelable.Creator<AfterAuthBean>() {
                    @Override
                    public AfterAuthBean createFromParcel(Parcel source) {
                        return new AfterAuthBean(source);
                    }

                    @Override
                    public AfterAuthBean[] newArray(int size) {
                        return new AfterAuthBean[size];
                    }
                };
            }

            /**
             * Declares only the Parcel constructor, so Java supplies no no-arg constructor for
             * this class. Instances are made through CREATOR or the protected constructor.
             */
            public static class FlowBean implements Parcelable {
                //图标
                public String logo;
                //名字
                public String name;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Writes logo then name. A null name round-trips as null.
                    dest.writeString(this.logo);
                    dest.writeString(this.name);
                }

                protected FlowBean(Parcel in) {
                    this.logo = in.readString();
                    this.name = in.readString();
                }

                public static final Parcelable.Creator<FlowBean> CREATOR = new Parcelable.Creator<FlowBean>() {
                    @Override
                    public FlowBean createFromParcel(Parcel source) {
                        return new FlowBean(source);
                    }

                    @Override
                    public FlowBean[] newArray(int size) {
                        return new FlowBean[size];
                    }
                };
            }

            /**
             * Returns 0: none of the nested fields carries a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Each nested object goes to writeParcelable with its class name, or to writeTypedList
             * for lists of a known type. Each boolean becomes one byte, and the constructor below
             * must consume these in exactly this order. Adding a field means inserting one write
             * here and one read at the matching position there; otherwise every later field is
             * misread.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // tag_list leads the layout. Its elements carry no class names, so the reader must
                // supply TagListBean.CREATOR.
                dest.writeTypedList(this.tag_list);
                dest.writeString(this.card_grade_name);
                dest.writeString(this.card_grade_color);
                dest.writeString(this.detail);
                dest.writeString(this.name);
                dest.writeString(this.body);
                dest.writeInt(this.pv);
                dest.writeString(this.created);
                dest.writeInt(this.section);
                dest.writeString(this._id);
                dest.writeInt(this.status);
                // user may be null; writeParcelable then writes only a null marker and
                // readParcelable returns null.
                dest.writeParcelable(this.user, flags);
                dest.writeStringList(this.tags);
                dest.writeStringList(this.pics);
                // comments is a typed list of CommentsBean. Each element recursively writes its
                // own fields, including its nested UserBeanX.
                dest.writeTypedList(this.comments);
                dest.writeString(this.stat_id);
                dest.writeString(this.stat_type);
                dest.writeString(this.pic);
                dest.writeString(this.link);
                // Booleans go out as byte 1 or 0. The reader treats any non-zero byte as true.
                dest.writeByte(this.is_hot ? (byte) 1 : (byte) 0);
                dest.writeByte(this.is_new ? (byte) 1 : (byte) 0);
                dest.writeString(this.card_company);
                dest.writeString(this.card_grade);
                dest.writeString(this.card_image);
                dest.writeByte(this.link_detail ? (byte) 1 : (byte) 0);
                dest.writeString(this.logo);
                dest.writeString(this.desc);
                dest.writeString(this.sub_name);
                dest.writeString(this.id);
                // short_list elements are written without class names, matching
                // createTypedArrayList with ShortListBean.CREATOR on read.
                dest.writeTypedList(this.short_list);
                dest.writeString(this.short_desc);
                dest.writeString(this.icon_left);
                // DataBean.ParamsDictBean, written with its class name so the reader can resolve
                // it through that class's loader.
                dest.writeParcelable(this.params_dict, flags);
                dest.writeInt(this.period_gap);
                // writeList tags each Integer with its value type. A null list here is written as
                // a null marker, which readList then leaves as an empty list.
                dest.writeList(this.period_list);
                dest.writeList(this.amount_list);
                dest.writeString(this.loan_time);
                dest.writeString(this.repay_method);
                dest.writeString(this.review_method);
                dest.writeInt(this.period_max);
                dest.writeInt(this.period_min);
                dest.writeInt(this.period_increase);
                // Max before min for both the month and the day pairs; the constructor reads them
                // in the same max-then-min order.
                dest.writeDouble(this.interest_rate_max_month);
                dest.writeDouble(this.interest_rate_min_month);
                dest.writeDouble(this.interest_rate_max_day);
                dest.writeDouble(this.interest_rate_min_day);
                dest.writeInt(this.avg_pass);
                dest.writeInt(this.avg_amount);
                dest.writeInt(this.amount_max);
                dest.writeInt(this.amount_min);
                dest.writeInt(this.amount_gap);
                dest.writeStringList(this.condition_list);
                dest.writeString(this.tag);
                dest.writeString(this.icon_up);
                dest.writeParcelable(this.event_dict, flags);
                dest.writeString(this.image);
                dest.writeParcelable(this.event_action, flags);
                // is_auth sits between event_action and before_auth in the stream. Moving it on
                // only one side would shift both auth beans.
                dest.writeByte(this.is_auth ? (byte) 1 : (byte) 0);
                dest.writeParcelable(this.before_auth, flags);
                dest.writeParcelable(this.after_auth, flags);
                dest.writeString(this.applied_rate);
                dest.writeString(this.applied_num);
                dest.writeString(this.time_loan);
                // flow_list is the last value written for a DataBean. Anything read after it
                // belongs to the next item in the enclosing list.
                dest.writeTypedList(this.flow_list);
            }

            /**
             * Mirrors writeToParcel line for line. Typed lists are rebuilt through each element
             * class's CREATOR, and single nested objects through readParcelable with that class's
             * loader.
             */
            protected DataBean(Parcel in) {
                // createTypedArrayList returns null if tag_list was written null, and a new
                // ArrayList otherwise, even for zero elements.
                this.tag_list = in.createTypedArrayList(TagListBean.CREATOR);
                this.card_grade_name = in.readString();
                this.card_grade_color = in.readString();
                this.detail = in.readString();
                this.name = in.readString();
                this.body = in.readString();
                this.pv = in.readInt();
                this.created = in.readString();
                this.section = in.readInt();
                this._id = in.readString();
                this.status = in.readInt();
                this.user = in.readParcelable(UserBean.class.getClassLoader());
                this.tags = in.createStringArrayList();
                this.pics = in.createStringArrayList();
                this.comments = in.createTypedArrayList(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.CommentsBean.CREATOR);
                this.stat_id = in.readString();
                this.stat_type = in.readString();
                this.pic = in.readString();
                this.link = in.readString();
                // readByte() != 0 turns the stored 1 or 0 back into a boolean; a stored 1 yields
                // true.
                this.is_hot = in.readByte() != 0;
                this.is_new = in.readByte() != 0;
                this.card_company = in.readString();
                this.card_grade = in.readString();
                this.card_image = in.readString();
                this.link_detail = in.readByte() != 0;
                this.logo = in.readString();
                this.desc = in.readString();
                this.sub_name = in.readString();
                this.id = in.readString();
                this.short_list = in.createTypedArrayList(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.ShortListBean.CREATOR);
                this.short_desc = in.readString();
                this.icon_left = in.readString();
                // Naming DataBean.ParamsDictBean's loader matches what writeParcelable wrote for
                // params_dict here. The DataBeanX header class of the same simple name is a
                // different type.
                this.params_dict = in.readParcelable(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.ParamsDictBean.class.getClassLoader());
                this.period_gap = in.readInt();
                // The list is created before readList fills it, so period_list is never null after
                // this constructor, even when zero elements were read.
                this.period_list = new ArrayList<Integer>();
                in.readList(this.period_list, Integer.class.getClassLoader());
                // Same pattern as period_list: amount_list ends up as a non-null ArrayList of the
                // Integers that were written.
                this.amount_list = new ArrayList<Integer>();
                in.readList(this.amount_list, Integer.class.getClassLoader());
                this.loan_time = in.readString();
                this.repay_method = in.readString();
                this.review_method = in.readString();
                this.period_max = in.readInt();
                this.period_min = in.readInt();
                this.period_increase = in.readInt();
                this.interest_rate_max_month = in.readDouble();
                this.interest_rate_min_month = in.readDouble();
                this.interest_rate_max_day = in.readDouble();
                this.interest_rate_min_day = in.readDouble();
                this.avg_pass = in.readInt();
                this.avg_amount = in.readInt();
                this.amount_max = in.readInt();
                this.amount_min = in.readInt();
                this.amount_gap = in.readInt();
                this.condition_list = in.createStringArrayList();
                this.tag = in.readString();
                this.icon_up = in.readString();
                this.event_dict = in.readParcelable(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.EventDictBean.class.getClassLoader());
                this.image = in.readString();
                this.event_action = in.readParcelable(EventActionBean.class.getClassLoader());
                this.is_auth = in.readByte() != 0;
                // before_auth and after_auth are read one after the other, each resolving its own
                // class. A null written for either comes back as null independently.
                this.before_auth = in.readParcelable(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.BeforeAuthBean.class.getClassLoader());
                this.after_auth = in.readParcelable(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.AfterAuthBean.class.getClassLoader());
                this.applied_rate = in.readString();
                this.applied_num = in.readString();
                this.time_loan = in.readString();
                this.flow_list = in.createTypedArrayList(com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean.FlowBean.CREATOR);
            }

            /**
             * Used by DataBeanX's constructor through createTypedArrayList to rebuild each item.
             * The fully qualified name refers to this same DataBean class.
             */
            public static final Creator<com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean> CREATOR = new Creator<com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean>() {
                @Override
                public com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean createFromParcel(Parcel source) {
                    return new com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean(source);
                }

                @Override
                public com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean[] newArray(int size) {
                    return new com.velrirex.daidai.bean.PdHomeBean.DataBeanX.DataBean[size];
                }
            };
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Wire layout for a group: type_name, then the header params as a class-tagged Parcelable,
         * then the item list without class names.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.type_name);
            dest.writeParcelable(this.params_dict, flags);
            dest.writeTypedList(this.data);
        }

        /**
         * Reads in write order. Each DataBean in data is rebuilt through DataBean.CREATOR, so its
         * whole nested layout is consumed before the next item starts.
         */
        protected DataBeanX(Parcel in) {
            this.type_name = in.readString();
            // Here the simple name ParamsDictBean resolves to DataBeanX.ParamsDictBean, matching
            // the header type that writeToParcel stored.
            this.params_dict = in.readParcelable(ParamsDictBean.class.getClassLoader());
            this.data = in.createTypedArrayList(DataBean.CREATOR);
        }

        /**
         * Called for each element when PdHomeBean's constructor rebuilds the UI list.
         */
        public static final Parcelable.Creator<DataBeanX> CREATOR = new Parcelable.Creator<DataBeanX>() {
            @Override
            public DataBeanX createFromParcel(Parcel source) {
                return new DataBeanX(source);
            }

            @Override
            public DataBeanX[] newArray(int size) {
                return new DataBeanX[size];
            }
        };
    }

    /**
     * A flat record of five strings and one int, with no nested objects, so it parcels without any
     * class loader.
     */
    public static class BbsSectionBean implements Parcelable {

        public String color;
        public String section_icon;
        public String home_icon;
        public int id;
        public String name;
        public String url;

        public BbsSectionBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The int id sits fourth, between home_icon and name; the constructor must read it at that
         * same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.color);
            dest.writeString(this.section_icon);
            dest.writeString(this.home_icon);
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.url);
        }

        /**
         * Reads color, section_icon, home_icon, id, name and url in write order.
         */
        protected BbsSectionBean(Parcel in) {
            this.color = in.readString();
            this.section_icon = in.readString();
            this.home_icon = in.readString();
            this.id = in.readInt();
            this.name = in.readString();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<BbsSectionBean> CREATOR = new Parcelable.Creator<BbsSectionBean>() {
            @Override
            public BbsSectionBean createFromParcel(Parcel source) {
                return new BbsSectionBean(source);
            }

            @Override
            public BbsSectionBean[] newArray(int size) {
                return new BbsSectionBean[size];
            }
        };
    }

    /**
     * Holds one private link string exposed through a getter and setter, unlike the other records,
     * which use public fields. The fields named event_action elsewhere in this tree are typed
     * EventActionBean, not this class.
     */
    public static class event_action implements Parcelable {

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only link; a null link reads back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.link);
        }

        public event_action() {
        }

        /**
         * Restores link from the single string that writeToParcel wrote.
         */
        protected event_action(Parcel in) {
            this.link = in.readString();
        }

        /**
         * Rebuilds event_action instances when Parcel resolves this class by name.
         */
        public static final Parcelable.Creator<event_action> CREATOR = new Parcelable.Creator<event_action>() {
            @Override
            public event_action createFromParcel(Parcel source) {
                return new event_action(source);
            }

            @Override
            public event_action[] newArray(int size) {
                return new event_action[size];
            }
        };
    }

    /**
     * Returns 0: the root and everything under it holds only strings, numbers, booleans and nested
     * Parcelables.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * UI is written before bbs_section, and each UI element expands into its full DataBeanX, then
     * DataBean, layout before bbs_section begins.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.UI);
        dest.writeTypedList(this.bbs_section);
    }

    /**
     * Reads UI first, so every nested DataBeanX and DataBean is fully consumed before the
     * bbs_section list's length is read.
     */
    protected PdHomeBean(Parcel in) {
        this.UI = in.createTypedArrayList(DataBeanX.CREATOR);
        this.bbs_section = in.createTypedArrayList(BbsSectionBean.CREATOR);
    }

    /**
     * Rebuilding the root through this CREATOR recursively pulls in the creators of DataBeanX,
     * DataBean and BbsSectionBean and the class loaders of the nested beans, reconstructing the
     * whole tree from one Parcel.
     */
    public static final Parcelable.Creator<com.velrirex.daidai.bean.PdHomeBean> CREATOR = new Parcelable.Creator<com.velrirex.daidai.bean.PdHomeBean>() {
        @Override
        public com.velrirex.daidai.bean.PdHomeBean createFromParcel(Parcel source) {
            return new com.velrirex.daidai.bean.PdHomeBean(source);
        }

        @Override
        public com.velrirex.daidai.bean.PdHomeBean[] newArray(int size) {
            return new com.velrirex.daidai.bean.PdHomeBean[size];
        }
    };
}
