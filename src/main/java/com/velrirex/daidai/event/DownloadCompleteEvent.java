package com.velrirex.daidai.event;

/**
 * Posted by DownloadLauncher when a download has been written to disk.
 */
public class DownloadCompleteEvent {
}
