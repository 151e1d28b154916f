package com.velrirex.daidai.event;

import java.util.HashMap;

/**
 * Posted after the face images were uploaded: the URL of each image by its name, and the bytes of
 * the best one.
 */
public class UploadLivenessEvent {

    private final HashMap<String, String> urlMap;
    private final byte[] bestImage;

    public UploadLivenessEvent(HashMap<String, String> urlMap, byte[] bestImage) {
        this.urlMap = urlMap;
        this.bestImage = bestImage;
    }
}
