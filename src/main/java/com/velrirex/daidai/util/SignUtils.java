/*
 * Builds a request signature string from a parameter map. buildSign sorts the keys, joins each key
 * with its value, appends the app signature from DeviceUtils, and hashes the result with md5. It
 * returns the package name, channel and hash joined by colons. It also stores that string and the
 * unhashed joined text in the static cachedParams map, which each call replaces.
 */
package com.velrirex.daidai.util;

import android.text.TextUtils;

import com.velrirex.daidai.MyApp;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 签名生成
 */
public class SignUtils {
    public static Map<String, String> cachedParams;

    public String buildSign(HashMap paramsMap){
        Set<String> keySet = paramsMap.keySet();
        ArrayList<String> parmsList = new ArrayList<>(keySet.size());
        // The keys are copied into a list and then sorted in natural String order, so the result
        // does not depend on the map's iteration order. Keys must be Strings, or the cast throws.
        for (int i = 0; i < keySet.size(); i++) {
            parmsList.add(i, (String) keySet.toArray()[i]);
        }
        Collections.sort(parmsList);
        StringBuffer buffer = new StringBuffer();
        for(int i=0;i<paramsMap.size();i++){
            // Keys and values are concatenated with no separator, and a null value appends the
            // text null. For example, {b=2, a=1} yields a1b2 before the app signature is added.
            buffer.append(parmsList.get(i)).append(paramsMap.get(parmsList.get(i)));
        }
        buffer.append(DeviceUtils.getAppSignature());
        String channel;
        // The channel segment is the string returned by com.b.a.a.a_2.a for the application
        // instance, or android when that string is null or empty.
        if(TextUtils.isEmpty(com.b.a.a.a_2.a(MyApp.getInstance()))){
            channel = "android";
        }else {
            channel = com.b.a.a.a_2.a(MyApp.getInstance());
        }
        LogUtils.logError("xxxxxx     "+DeviceUtils.getPackageName()+":"+channel+":"+md5(buffer.toString()));
        // A new map replaces the previous one on every call; it holds the full signature under md5
        // and the pre-hash text under a_to.
        cachedParams = new HashMap<>();
        cachedParams.put("md5",DeviceUtils.getPackageName()+":"+channel+":"+md5(buffer.toString()));
        cachedParams.put("a_to",buffer.toString());
        return DeviceUtils.getPackageName()+":"+channel+":"+md5(buffer.toString());
    }

    /**
     * Hashes the string's bytes in the platform default charset and renders the 16-byte digest as
     * 32 lowercase hex characters; returns null if MessageDigest throws.
     */
    public String md5(String string) {
        byte[] hash;
        String str = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.update(string.getBytes());
            hash = messageDigest.digest();

            StringBuffer hex = new StringBuffer("");
            int b;
            for (int i = 0; i < hash.length; i++) {
                b = hash[i];
                // Moving a negative byte into the range 0-255 and padding values below 16 keeps
                // every byte at two hex digits: byte -1 becomes 255, written ff, and 10 becomes
                // 0a.
                if (b < 0)
                    b += 256;
                if (b < 16)
                    hex.append("0");
                hex.append(Integer.toHexString(b));
            }
            str = hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

}
