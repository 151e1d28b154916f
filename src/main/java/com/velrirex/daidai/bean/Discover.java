package com.velrirex.daidai.bean;

/**
 * Payload of DiscoverView.showDiscover. No field of it is read yet.
 */
public class Discover {
}
