package com.velrirex.daidai.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of the device init (api/conf/init), also kept as JSON in the "area" preference. Field
 * names are the JSON keys. Every nested object may be missing (null).
 */
public class Config implements Parcelable {

    /**
     * The logged-in user when the device is known to the server.
     */
    public User user;
    public boolean new_in;
    public boolean new_register;
    public UpdateBean update;
    public NativeConfigBean native_conf;
    public ShareUrlBean share_url;
    public BatchDownloadBean batch_download;
    public ConfBean conf;

    public Config() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeParcelable(this.user, flags);
        dest.writeByte(this.new_in ? (byte) 1 : (byte) 0);
        dest.writeByte(this.new_register ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.update, flags);
        dest.writeParcelable(this.native_conf, flags);
        dest.writeParcelable(this.share_url, flags);
        dest.writeParcelable(this.batch_download, flags);
        dest.writeParcelable(this.conf, flags);
    }

    protected Config(Parcel in) {
        this.user = in.readParcelable(User.class.getClassLoader());
        this.new_in = in.readByte() != 0;
        this.new_register = in.readByte() != 0;
        this.update = in.readParcelable(UpdateBean.class.getClassLoader());
        this.native_conf = in.readParcelable(NativeConfigBean.class.getClassLoader());
        this.share_url = in.readParcelable(ShareUrlBean.class.getClassLoader());
        this.batch_download = in.readParcelable(BatchDownloadBean.class.getClassLoader());
        this.conf = in.readParcelable(ConfBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<Config> CREATOR = new Parcelable.Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    /**
     * A newer app version: version is dotted numbers compared with the installed one, link the
     * file to download, info the text of the update dialog; force leaves no choice.
     */
    public static class UpdateBean implements Parcelable {
        public String version;
        public boolean force;
        public String info;
        public String link;

        public UpdateBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.version);
            dest.writeByte(this.force ? (byte) 1 : (byte) 0);
            dest.writeString(this.info);
            dest.writeString(this.link);
        }

        protected UpdateBean(Parcel in) {
            this.version = in.readString();
            this.force = in.readByte() != 0;
            this.info = in.readString();
            this.link = in.readString();
        }

        public static final Parcelable.Creator<UpdateBean> CREATOR = new Parcelable.Creator<UpdateBean>() {
            @Override
            public UpdateBean createFromParcel(Parcel source) {
                return new UpdateBean(source);
            }

            @Override
            public UpdateBean[] newArray(int size) {
                return new UpdateBean[size];
            }
        };
    }

    /**
     * How the home tab looks: with conf set it shows the web page at link instead of the native
     * sections.
     */
    public static class NativeConfigBean implements Parcelable {
        public boolean conf;
        public String link;

        public NativeConfigBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.conf ? (byte) 1 : (byte) 0);
            dest.writeString(this.link);
        }

        protected NativeConfigBean(Parcel in) {
            this.conf = in.readByte() != 0;
            this.link = in.readString();
        }

        public static final Parcelable.Creator<NativeConfigBean> CREATOR = new Parcelable.Creator<NativeConfigBean>() {
            @Override
            public NativeConfigBean createFromParcel(Parcel source) {
                return new NativeConfigBean(source);
            }

            @Override
            public NativeConfigBean[] newArray(int size) {
                return new NativeConfigBean[size];
            }
        };
    }

    /**
     * Invitation: show turns on the invite-code field at registration; link, image and content
     * are what gets shared.
     */
    public static class ShareUrlBean implements Parcelable {
        public boolean show;
        public String link;
        public String image;
        public String content;

        public ShareUrlBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.show ? (byte) 1 : (byte) 0);
            dest.writeString(this.link);
            dest.writeString(this.image);
            dest.writeString(this.content);
        }

        protected ShareUrlBean(Parcel in) {
            this.show = in.readByte() != 0;
            this.link = in.readString();
            this.image = in.readString();
            this.content = in.readString();
        }

        public static final Parcelable.Creator<ShareUrlBean> CREATOR = new Parcelable.Creator<ShareUrlBean>() {
            @Override
            public ShareUrlBean createFromParcel(Parcel source) {
                return new ShareUrlBean(source);
            }

            @Override
            public ShareUrlBean[] newArray(int size) {
                return new ShareUrlBean[size];
            }
        };
    }

    /**
     * Batch download button of the filtered loan list; show may be missing (null).
     */
    public static class BatchDownloadBean implements Parcelable {
        public Boolean show;

        public BatchDownloadBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps a null show apart from false.
            dest.writeValue(this.show);
        }

        protected BatchDownloadBean(Parcel in) {
            this.show = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Parcelable.Creator<BatchDownloadBean> CREATOR = new Parcelable.Creator<BatchDownloadBean>() {
            @Override
            public BatchDownloadBean createFromParcel(Parcel source) {
                return new BatchDownloadBean(source);
            }

            @Override
            public BatchDownloadBean[] newArray(int size) {
                return new BatchDownloadBean[size];
            }
        };
    }
}
