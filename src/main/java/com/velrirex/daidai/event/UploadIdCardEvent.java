package com.velrirex.daidai.event;

/**
 * Posted after an image was uploaded. getPath() gives the uploaded image's URL.
 * The optional extra is the local file the image came from, and the extra type (read through
 * getExtraType()) the number of images uploaded together in one batch.
 */
public class UploadIdCardEvent {

    private final String url;
    private final byte[] data;
    private final int type;
    private String extra;
    private int extraType;

    public UploadIdCardEvent(String url, byte[] data, int type) {
        this.url = url;
        this.data = data;
        this.type = type;
    }

    public String getPath() {
        return url;
    }

    public int getExtraType() {
        return extraType;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }
}
