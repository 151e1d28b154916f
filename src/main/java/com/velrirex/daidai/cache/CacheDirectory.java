/*
 * Resolves and creates directories on external storage, in the app's external cache or files area,
 * and in internal storage. getDirectory maps a DirType to a subfolder of the root from
 * getRootDirectory. That root is a "JQKS" folder on mounted external storage, or the cache dir of
 * the MyApp instance when storage is unmounted or the folder can't be made. The Context-based
 * helpers build per-app paths and call mkdirs on demand. A failed mkdirs is only logged, so
 * callers may get a File that does not exist yet.
 */
package com.velrirex.daidai.cache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.velrirex.daidai.MyApp;

import java.io.File;

/**
 * cache path 缓存路径工具类~ <br/>
 * {@link #getDirectory(DirType)} 获取缓存路径, <br/>
 * 如果参数为{@link DirType#ROOT}, 为app主目录, 默认目录为{@value #ROOT_DIR_NAME},手机根路径加上JQKS <br/>
 * 如果参数为其他有效值{@link DirType}, 默认值为主目录路径下对应的子目录, <br/>
 * 如果准备创建主目录下对应参数{@link DirType}类型的子路径失败, 则返回主目录路径, 因此有可能会跟主目录路径返回值相同. <br/>
 * 如果手机不存在sdcard或者sdcard状态不可用, 或者创建主目录失败, 则使用手机内部缓存路径作为主目录. <br/>
 * 不会返回null的 <br/>
 * <br/>
 */
public class CacheDirectory {

    /**
     * cache path type枚举类型
     */
    public enum DirType {
        ROOT, AVATAR, IMAGE, LOG, DOWNLOAD, CAMERA, ACCOUNTAVATAR, APPCENTER
    }

    private static final String ROOT_DIR_NAME = "JQKS"; // 本地存储根目录名
    private static final String AVATAR_DIR_NAME = "avatar"; // 头像目录名
    private static final String IMAGE_DIR_NAME = "image"; // 图片目录名
    private static final String LOG_DIR_NAME = "log"; // 日志目录名
    private static final String DOWNLOAD_DIR_NAME = "download"; // 下载目录名
    private static final String CAMERA_DIR_NAME = "camera"; // 拍照目录名
    /**
     * Same name as AVATAR_DIR_NAME, so AVATAR and ACCOUNTAVATAR resolve to the same folder.
     */
    private static final String ACCOUNT_AVATAR_DIR_NAME = "avatar"; // 账号头像目录名
    private static final String APPCENTER_DIR_NAME = "appcenter"; // 应用中心目录名

    /**
     * 获取缓存路径
     *
     * @param dirType 目录类型, 为{@link DirType#ROOT}时返回主目录
     */
    public static File getDirectory(DirType dirType) {
        String dirName = "";
        File dir = null;

        // Enum compareTo throws on a null argument, so a null dirType fails here before the switch
        // is reached.
        if (CacheDirectory.DirType.ROOT.compareTo(dirType) == 0) {
            dir = getRootDirectory();
        } else {
            switch (dirType) {
                case AVATAR:
                    dirName = AVATAR_DIR_NAME;
                    break;

                case IMAGE:
                    dirName = IMAGE_DIR_NAME;
                    break;

                case LOG:
                    dirName = LOG_DIR_NAME;
                    break;

                case DOWNLOAD:
                    dirName = DOWNLOAD_DIR_NAME;
                    break;
                case CAMERA:
                    dirName = CAMERA_DIR_NAME;
                    break;
                case ACCOUNTAVATAR:
                    dirName = ACCOUNT_AVATAR_DIR_NAME;
                    break;
                case APPCENTER:
                    dirName = APPCENTER_DIR_NAME;
                    break;
                // ROOT is handled by the branch above; here it and default leave dirName empty, so
                // the root itself is returned.
                case ROOT:
                default:

                    break;

            }

            dir = getRootDirectory();
            if (!TextUtils.isEmpty(dirName)) {
                File subDir = new File(dir, dirName);
                // mkdir creates only one level, which works because getRootDirectory has already
                // made or found the root. If creation fails, the root is returned instead; for
                // example, LOG gives <root>/log, or just <root> when "log" can't be made.
                dir = subDir.exists() ? subDir : (subDir.mkdir() ? subDir : dir);
            }


        }
        return dir;
    }

    /**
     * 获取app主目录, 外存不可用时返回内部缓存目录.
     *
     * @see #createRootDirectory()
     */
    public static File getRootDirectory() {
        File dir = null;

        // Any state other than MEDIA_MOUNTED, such as read-only, skips the JQKS folder, and the
        // app cache dir becomes the root.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 外存可用
            dir = createRootDirectory();
        }

        // 如果外存不可用,建议直接使用内存,而非/system/root/!!!
        return null != dir ? dir : MyApp.getInstance().getCacheDir();
    }

    /**
     * Synchronized so concurrent callers don't interleave the exists/mkdirs check. A null return
     * signals that mkdirs failed, and getRootDirectory then falls back to internal cache.
     */
    private synchronized static File createRootDirectory() {
        File jqksDir = new File(Environment.getExternalStorageDirectory(),
                ROOT_DIR_NAME);
        return (jqksDir.exists() ? jqksDir : (jqksDir.mkdirs() ? jqksDir
                : null));
    }

    /**
     * 获取缓存根路径. <br>
     * 外存可用或不可移除, 且外部缓存目录可得时返回外部缓存路径, 否则返回内部缓存路径.
     *
     * @return 缓存路径
     */
    public static String getCacheRootPath(Context context) {
        // Only a path string is produced; unlike the other helpers, nothing is created on disk
        // here.
        String cachePath;
        // Non-removable external storage is used even if it is not reported as mounted, as long
        // as it gives a cache directory.
        if ((Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * 获取数据缓存目录.
     * <br>提供内部路径下的缓存目录, 目录不存在时尝试创建.
     *
     * @param context 上下文.
     * @param dirName 是否需要在内部路径下创建子目录, 子目录名称.
     * @return 内部路径下的目录, 见 {@link #getInternalDirectory(Context, String)}.
     **/
    public static File getCacheDirectory(Context context, String dirName) {
        // Delegates to getInternalDirectory. A directory still missing afterwards gets one more
        // mkdirs attempt, and failure is only logged, so the returned File may not exist.
        File dir = getInternalDirectory(context, dirName);
        if (null == dir) {
            Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !");
        } else {
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !");
                }
            }
        }
        return dir;
    }

    /**
     * 获取外部路径下的缓存目录.
     *
     * @param context 上下文.
     * @param dirName 是否需要在外部路径下创建子目录, 子目录名称.
     * @return 外部缓存目录, 子目录名称不为空时为外部文件目录下的子目录; sdcard不可用时返回null.
     */
    public static File getExternalDirectory(Context context, String dirName) {
        // Returns null only when storage is not mounted. An empty dirName selects the external
        // cache dir; otherwise getExternalFilesDir(dirName) is used, which lives under files, not
        // cache.
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            if (TextUtils.isEmpty(dirName)) {
                dir = context.getExternalCacheDir();
            } else {
                dir = context.getExternalFilesDir(dirName);
            }
            if (null == dir) {
                //   /sdcard/Android/data/<application package>/cache/test/
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/cache/" + dirName);
            }
            if (null == dir) {
                Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard unknown exception !");
            } else {
                // A failed mkdirs is logged, but the non-existent File is still returned.
                if (!dir.exists()) {
                    if (!dir.mkdirs()) {
                        Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
                    }
                }
            }
        } else {
            Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }
        return dir;
    }

    /**
     * 获取内部路径下的缓存目录.
     *
     * @param context 上下文.
     * @param dirName 是否需要在内部路径下创建子目录, 子目录名称.
     * @return 子目录名称为空时为 {@code /data/data/<application package>/cache/},
     * 否则为 {@code /data/data/<application package>/files/<dirName>/}.
     **/
    public static File getInternalDirectory(Context context, String dirName) {
        // Always returns a non-null File. For example, dirName "img" gives <filesDir>/img, while
        // null or "" gives the cache dir itself.
        File dir;
        if (TextUtils.isEmpty(dirName)) {
            dir = context.getCacheDir();
        } else {
            dir = new File(context.getFilesDir(), dirName);
        }
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                Log.e("getInternalDirectory", "getInternalDirectory fail ,the reason is make directory fail !");
            }
        }
        return dir;
    }

}
