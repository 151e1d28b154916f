package com.b.a.a;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

/**
 * Stand-in for the APK channel reader that the app calls by its shrunk name com.b.a.a.a_2 (the
 * library itself could not be identified, and none of the candidates is served by Maven
 * Central). a(context) returns the channel written into the app's own APK, here taken as the
 * ZIP archive comment, or "" when the APK has none or cannot be read.
 */
public class a_2 {
    /** End of central directory record: signature, then 18 bytes, then the comment length. */
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_SIZE = 22;
    private static final int MAX_COMMENT = 0xffff;

    private static String channel;

    public static synchronized String a(Context context) {
        if (channel == null) {
            channel = readChannel(context);
        }
        return channel;
    }

    private static String readChannel(Context context) {
        String apkPath = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apkPath == null || !new File(apkPath).isFile()) {
            return "";
        }
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(apkPath, "r");
            long length = file.length();
            if (length < EOCD_SIZE) {
                return "";
            }
            int tail = (int) Math.min(length, EOCD_SIZE + MAX_COMMENT);
            byte[] buffer = new byte[tail];
            file.seek(length - tail);
            file.readFully(buffer);
            // Search backwards for the record whose comment runs exactly to the end of the file.
            for (int i = tail - EOCD_SIZE; i >= 0; i--) {
                if (readInt(buffer, i) == EOCD_SIGNATURE) {
                    int commentLength = readShort(buffer, i + 20);
                    if (i + EOCD_SIZE + commentLength == tail) {
                        return new String(buffer, i + EOCD_SIZE, commentLength, Charset.forName("UTF-8")).trim();
                    }
                }
            }
            return "";
        } catch (Exception e) {
            return "";
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static int readInt(byte[] buffer, int offset) {
        return (buffer[offset] & 0xff) | (buffer[offset + 1] & 0xff) << 8
                | (buffer[offset + 2] & 0xff) << 16 | (buffer[offset + 3] & 0xff) << 24;
    }

    private static int readShort(byte[] buffer, int offset) {
        return (buffer[offset] & 0xff) | (buffer[offset + 1] & 0xff) << 8;
    }
}
