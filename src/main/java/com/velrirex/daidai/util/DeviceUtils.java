/*
 * Static helpers for an Android app. They read device identifiers (utdid, a library device id,
 * IMEI, Wi-Fi MAC) and app package facts (name, version, signing certificate), and cover dp
 * conversion, phone masking, version-string comparison and network checks. handleEventAction turns
 * a server-sent EventActionBean into an activity launch. Package lookups go through the MyApp
 * singleton instead of a passed Context. The MAC lookup is a chain: getMacAddress asks WifiInfo
 * first, then falls back to readMacFromNetworkInterface and then readMacFromSysFile, which reads
 * through readStream.
 */
package com.velrirex.daidai.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.deviceinfo.id.core.DeviceIdReader;
import com.velrirex.daidai.MyApp;
import com.velrirex.daidai.bean.EventActionBean;
import com.velrirex.daidai.bean.PdHomeBean;
import com.velrirex.daidai.mvp.ui.activity.WebViewActivity;
import com.ta.utdid2.device.UTDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

public class DeviceUtils {
    /**
     * Intent and Bundle extra names. handleEventAction writes KEY_JUMP_PARAMS, KEY_PRODUCT_BEAN
     * and KEY_JUMP_TITLE for internal screens, and the KEY_PRODUCT_ ID, NAME, URL and STAT_TYPE
     * keys for WebViewActivity.
     */
    public final static String KEY_PRODUCT_ID = "productid";
    public final static String KEY_PRODUCT_NAME = "productname";
    public final static String KEY_PRODUCT_URL = "producturl";
    public final static String KEY_PRODUCT_STAT_TYPE = "productstattype";
    public final static String KEY_PRODUCT_BEAN = "product_bean";
    public final static String KEY_AREA = "area";
    public final static String KEY_LOCAL_CITY = "localcity";
    public final static String KEY_NATIVE_CONFIG = "nativeconfig";
    public final static String KEY_PRODUCT_CATEGORY_BEAN = "product_categorybean";
    public final static String KEY_NEW_REGISTER = "new_register";
    public final static String KEY_NEW_IN = "new_in";
    public final static String KEY_IS_FIRST_IN = "is_first_in";
    public final static String KEY_IS_INIT = "is_init";
    public final static String KEY_JUMP_PARAMS = "jump_params";
    public final static String KEY_JUMP_TITLE = "jump_title";
    public final static String KEY_DOWNLOAD_HISTORY = "download_history";
    public final static String KEY_LONGITUDE = "longitude";
    public final static String KEY_LATITUDE = "latitude";
    public final static String KEY_IS_FIRST = "isFirst";
    public final static String KEY_INIT_SUCCESS = "initsuccess";

    /**
     * Process-wide static lists that any caller can reach; they are plain ArrayLists, so
     * concurrent use needs outside locking.
     */
    public static ArrayList<Activity> activities = new ArrayList<>();
    public static ArrayList<Activity> activitiesBackup = new ArrayList<>();
    public static ArrayList<Activity> activitiesPending = new ArrayList<>();

    /**
     * 获取唯一设备标识(utdid)
     */
    public static String getUtdid(Context context) {
        // The identifier comes from the UTDevice library and is also written to the debug log
        // before it is returned.
        String utdid = UTDevice.getUtdid(context);
        LogUtils.logDebug("utdid is:" + utdid);
        return utdid;
    }

    public static final String getDeviceIdentifier(Context context) {
        return DeviceIdReader.getId(context);
    }

    /**
     * 获取设备imei号
     */
    public static final String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null IMEI becomes an empty string so callers need no null check; a SecurityException
        // from this call, such as one raised without phone-state permission, is not caught here.
        String str = tm.getDeviceId();
        return str == null ? "" : str;
    }

    public static String getPackageName() {
        // Logs on every call, then reads the name from the MyApp instance, so no Context is needed
        // but MyApp must already exist.
        LogUtils.logDebug("x-x-x-x-x-x-x-x" + MyApp.getInstance().getPackageName());
        return MyApp.getInstance().getPackageName();

    }

    public static String getVersionName() {
        PackageManager packageManager = MyApp.getInstance().getPackageManager();
        String version = "";
        try {
            // Flag 0 asks for no extra package data; on NameNotFoundException the empty string is
            // returned.
            PackageInfo packInfo = packageManager.getPackageInfo(MyApp.getInstance().getPackageName(), 0);
            version = version + packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return version;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Get device or wifi mac address.
     */
    public static String getMacAddress(final Context context) {
        String mac = "";
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Newer Android releases report the placeholder 02:00:00:00:00:00 from WifiInfo instead of
        // the real address, and the fallbacks are tried only in that case.
        if (info != null && DEFAULT_MAC_ADDRESS.equals(info.getMacAddress())) {
            try {
                mac = readMacFromNetworkInterface();
                // Null means no wlan0 interface was found or enumeration failed. An empty string
                // (wlan0 without a hardware address) is returned as is and skips the file
                // fallback.
                if (mac != null) return mac;
                mac = readMacFromSysFile(wifiManager);
            } catch (IOException e) {
                // Any failure, including one from the Wi-Fi toggling in readMacFromSysFile, yields
                // the placeholder address rather than an empty string.
                Log.e("MobileAccess", "Erreur lecture propriete Adresse MAC");
                mac = DEFAULT_MAC_ADDRESS;
            } catch (Exception e) {
                Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
                mac = DEFAULT_MAC_ADDRESS;
            }
        } else {
            // With no connection info or a null address the result is empty, not the placeholder.
            if (info != null && info.getMacAddress() != null) {
                mac = info.getMacAddress();
            } else {
                mac = "";
            }
        }
        return mac;
    }

    private static String readMacFromNetworkInterface() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 counts, and the first match decides the result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Formatter treats a Byte as unsigned for %X, so a negative byte such as -1
                    // still gives two digits, FF.
                    res1.append(String.format("%02X:", b));
                }
                if (res1.length() > 0) {
                    // Drops the trailing colon, so six bytes give 17 characters such as
                    // 0A:1B:2C:3D:4E:5F.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ");
            return null;
        }
        return null;
    }

    private static String readMacFromSysFile(WifiManager wifiManager) throws Exception {
        int wifiState = wifiManager.getWifiState();
        // Wi-Fi is turned on before the address file is read. The finally block turns it back on
        // only if the saved state was WIFI_STATE_ENABLED; any other saved state, including
        // enabling, leaves it off.
        wifiManager.setWifiEnabled(true);
        try {
            File fl = new File(WLAN0_ADDRESS_PATH);
            FileInputStream fin = new FileInputStream(fl);
            // The file content is returned untrimmed, so any trailing newline in it is kept.
            String ret = readStream(fin);
            fin.close();
            return ret;
        } finally {
            boolean enabled = WifiManager.WIFI_STATE_ENABLED == wifiState;
            wifiManager.setWifiEnabled(enabled);
        }
    }

    private static String readStream(InputStream is) throws IOException {
        // This text is returned only when the stream is null.
        String result = "No Contents";
        if (is != null) {
            Writer writer = new StringWriter();
            try {
                // The stream is decoded as UTF-8 in 2048-char chunks and closed in the finally
                // block even when reading fails.
                char[] buffer = new char[2048];
                Reader reader = new BufferedReader(
                        new InputStreamReader(is, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } finally {
                is.close();
            }
            result = writer.toString();
        }
        return result;
    }

    public static String getAppSignature() {
        String gsign = null;
        try {
            Signature[] sign = MyApp.getInstance().getPackageManager().getPackageInfo(MyApp.getInstance().getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
            gsign = Base64.encodeToString(sign[0].toByteArray(), Base64.DEFAULT);
            // Base64.DEFAULT wraps long output across lines, so the line-break characters are
            // stripped to give one line.
            gsign = gsign.replace("\n", "").replace("\t", "").replace("\\s", "").replace("\r", "");
        } catch (Exception e) {
        }
        return gsign;
    }


    /**
     * 隐私处理手机号码中的部分号码
     */
    public static String maskPhoneNumber(String phoneNum) {
        // Only 11-character input is masked, at positions 3 to 6: 13812345678 becomes 138****5678.
        // Null or any other length gives "?".
        if (phoneNum != null && phoneNum.length() == 11) {
            char[] phoneNumArray = phoneNum.toCharArray();
            phoneNumArray[3] = '*';
            phoneNumArray[4] = '*';
            phoneNumArray[5] = '*';
            phoneNumArray[6] = '*';
            phoneNum = String.valueOf(phoneNumArray);
        } else {
            phoneNum = "?";
        }
        return phoneNum;
    }

    /**
     * 跳转链接地址
     */
    public static void handleEventAction(Context context, EventActionBean eventActionBean, PdHomeBean.DataBeanX.DataBean dataBean) {
        if (eventActionBean == null) {
            return;
        }
        // The internal-screen path runs when link_detail is true, and again in the final branch
        // when link_detail is false and link is empty; a non-empty link alone opens
        // WebViewActivity.
        if (eventActionBean.link_detail) {//跳转内部地址
            try {
                String productActivityClass = eventActionBean.android.class_name;
                // The package prefix in the class name is rewritten to this app's package, and the
                // result is stored back into the caller's bean.
                productActivityClass = productActivityClass.replace("com.daidai.yn", "com.velrirex.daidai");
                eventActionBean.android.class_name = productActivityClass;
                Class productClass = Class.forName(productActivityClass);
                // Params, the product bean and the title are attached only when params is
                // non-empty; otherwise the activity starts with no extras.
                if (eventActionBean.android.params != null && eventActionBean.android.params.size() > 0) {
                    Intent mProductIntent = new Intent(context, productClass);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(DeviceUtils.KEY_JUMP_PARAMS, eventActionBean.android.params);
                    bundle.putParcelable(DeviceUtils.KEY_PRODUCT_BEAN, dataBean);
                    bundle.putString(DeviceUtils.KEY_JUMP_TITLE, eventActionBean.android.name);
                    mProductIntent.putExtras(bundle);
                    context.startActivity(mProductIntent);

                } else {
                    Intent mProductIntent = new Intent(context, productClass);
                    context.startActivity(mProductIntent);
                }
            } catch (Exception e) {
                // Any failure, such as an unknown class name or a null android field, is shown to
                // the user as a toast with the exception text and nothing is launched.
                ToastUtils.show(e.toString());
            }
        } else if (!TextUtils.isEmpty(eventActionBean.link)) {//跳转外部地址
            // The stat id, name, link and stat type go to WebViewActivity as separate string
            // extras.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(DeviceUtils.KEY_PRODUCT_ID, eventActionBean.stat_id);
            intent.putExtra(DeviceUtils.KEY_PRODUCT_NAME, eventActionBean.name);
            intent.putExtra(DeviceUtils.KEY_PRODUCT_URL, eventActionBean.link);
            intent.putExtra(DeviceUtils.KEY_PRODUCT_STAT_TYPE, eventActionBean.stat_type);
            context.startActivity(intent);
        } else {
            // Same internal launch as the link_detail branch, reached when there is no external
            // link.
            try {
                String productActivityClass = eventActionBean.android.class_name;
                productActivityClass = productActivityClass.replace("com.daidai.yn", "com.velrirex.daidai");
                eventActionBean.android.class_name = productActivityClass;
                Class productClass = Class.forName(productActivityClass);
                if (eventActionBean.android.params != null && eventActionBean.android.params.size() > 0) {
                    Intent mProductIntent = new Intent(context, productClass);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(DeviceUtils.KEY_JUMP_PARAMS, eventActionBean.android.params);
                    bundle.putParcelable(DeviceUtils.KEY_PRODUCT_BEAN, dataBean);
                    bundle.putString(DeviceUtils.KEY_JUMP_TITLE, eventActionBean.android.name);
                    mProductIntent.putExtras(bundle);
                    context.startActivity(mProductIntent);

                } else {
                    Intent mProductIntent = new Intent(context, productClass);
                    context.startActivity(mProductIntent);
                }
            } catch (Exception e) {
                ToastUtils.show(e.toString());
            }
        }
    }


    /**
     * Compare two version numbers
     *
     * @param version1 the first version
     * @param version2 the second version
     * @return -1 if v1 < v2, 0 if v1 == v2, 1 if v1 > v2
     */
    public static int compareVersion(String version1, String version2) {
        // Both arguments must be non-null and made of dot-separated integers, because a
        // non-numeric part throws NumberFormatException; identical strings return 0 without
        // parsing.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;

        // Walks the shared leading parts until one differs. For 1.10 against 1.9 the loop stops at
        // index 1 with diff 10 - 9 = 1.
        while (index < minLen && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // When all shared parts match, the longer version is larger only if a leftover part is
        // above zero: 1.2.0 equals 1.2, but 1.2.1 is greater.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            // Only the sign of the first differing part matters, so results are always -1, 0 or 1.
            return diff > 0 ? 1 : -1;
        }
    }


    /**
     * The placeholder MAC that WifiInfo reports when the real address is withheld.
     */
    private static final String DEFAULT_MAC_ADDRESS = "02:00:00:00:00:00";

    private static final String WLAN0_ADDRESS_PATH = "/sys/class/net/wlan0/address";

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager
                .getActiveNetworkInfo();
        // With no active network this returns false; otherwise it reports NetworkInfo
        // availability, which is not the same as being connected.
        if (mNetworkInfo != null)
        {
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

}
