/*
 * Decodes image files into Bitmaps, shrinks them by pixel sampling or by JPEG quality, and writes
 * them back to disk. decodeSampledFile, compressBitmapStream and decodeScaledFile share a two-pass
 * decode. The first pass reads only the image bounds, then an integer inSampleSize is chosen from
 * the longer side against a width or height limit, and the second pass decodes the pixels.
 * saveBitmapUnderSize and compressToLimit lower the JPEG quality in steps of 10 until the encoded
 * size fits a limit in KB. compressFile and compressFileScaled chain a decode with a save and can
 * then delete the source file.
 */
package com.velrirex.daidai.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 将制定路径的图片解码成bitmap
     */
    public Bitmap decodeFile(String imagePath) {
        // Decodes at full size (a sample size of 1) in RGB_565, which takes 2 bytes per pixel
        // instead of the 4 of ARGB_8888 but drops alpha.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;// 这里需要设置为false,表示声明将图片加载进内存

        // 让该图片的加载可以被系统回收
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;// 图片的缩放倍数,2表示缩放为原来的1/2
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // BitmapFactory returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * 将bitmap保存到指定路径
     *
     * @throws java.io.FileNotFoundException
     */
    public void saveBitmap(Bitmap b, String path) throws FileNotFoundException {
        // A FileNotFoundException from opening the path reaches the caller, while a failure on
        // close is only printed.
        FileOutputStream fos = new FileOutputStream(path);
        // 这里设置图片压缩的质量100
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析指定路径的图片文件
     *
     * @param imagePath     图片文件的路径
     * @param screenWidth   允许的屏幕宽度
     * @param screenHeight  允许的屏幕高度
     */
    public Bitmap decodeSampledFile(String imagePath,
                                    float screenWidth,
                                    float screenHeight) {
        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();

        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and returns no
        // pixels; the second decode replaces the result.
        opt.inJustDecodeBounds = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeFile(imagePath, opt);

        opt.inJustDecodeBounds = false;
        int w = opt.outWidth;
        int h = opt.outHeight;
        float set = 1;
        // Only the longer side is tested. A landscape image wider than screenWidth is divided by
        // width, and a portrait image taller than screenHeight is divided by height. A square
        // image keeps 1. Example: 4000x3000 with screenWidth 1000 gives set 4.0, so inSampleSize
        // is 4 and the result is about 1000x750.
        if (w > h && w > screenWidth) {
            set = opt.outWidth / screenWidth;
        } else if (w < h && h > screenHeight) {
            set = opt.outHeight / screenHeight;
        }
        // The cast truncates, so any ratio below 2 gives 1, and 2.9 gives 2. For example, an image
        // 2900 wide with a limit of 1000 decodes about 1450 wide. The decoder may also round the
        // sample size down to a power of two.
        opt.inSampleSize = (int) set > 0 ? (int) set : 1;

        bitmap = BitmapFactory.decodeFile(imagePath, opt);

        return bitmap;
    }

    /**
     * 按照一定的宽高比例来解析图片
     */
    public Bitmap compressBitmapStream(Bitmap origin,
                                       float screenWidth,
                                       float screenHeight) {
        Bitmap bitmap = null;

        // Encodes origin to JPEG at quality 100 in memory. If that is over 1024 KB, it is
        // re-encoded at quality 50. The sampling decode below then reads these JPEG bytes, not
        // origin's pixels.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        origin.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // Integer division by 1024: for example, 1048575 bytes counts as 1023 KB and keeps full
        // quality.
        int size = baos.toByteArray().length / 1024;
        // 大于1M的文件进行质量压缩
        if (size > 1024) {
            baos.reset();
            origin.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inJustDecodeBounds = true;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeStream(isBm, null, opt);

        opt.inJustDecodeBounds = false;
        int w = opt.outWidth;
        int h = opt.outHeight;
        float set = 1;
        if (w > h && w > screenWidth) {
            set = opt.outWidth / screenWidth;
        } else if (w < h && h > screenHeight) {
            set = opt.outHeight / screenHeight;
        }
        opt.inSampleSize = (int) set > 0 ? (int) set : 1;

        // A fresh stream is needed because the bounds pass has already read isBm to its end.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, opt);

        return bitmap;
    }

    /**
     * 将图片压缩至指定大小，质量也会按照比例压缩
     *
     * @param maxKb 最大大小（KB）
     * @throws java.io.IOException
     */
    public void saveBitmapUnderSize(Bitmap origin, String path, int maxKb) throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Starts at quality 100 and drops by 10 while the encoding is over maxKb, so there are at
        // most ten re-encodes, down to quality 0. Even if quality 0 is still too large, those
        // bytes are written. Example: 350 KB at 100 and 180 KB at 90 with maxKb 200 writes the
        // quality-90 bytes.
        int quality = 100;
        origin.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        int size = baos.toByteArray().length / 1024;

        while (size > maxKb && quality > 0) {
            baos.reset();
            quality -= 10;

            origin.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            size = baos.toByteArray().length / 1024;
        }

        // The file is opened and written only after the size loop has settled on a quality.
        FileOutputStream of = new FileOutputStream(path);
        of.write(baos.toByteArray());
        of.flush();
        of.close();
    }

    public void compressFile(String imagePath, String outputPath, int maxKb,
                             boolean deleteOrign) throws IOException {
        // decodeFile can return null for an unreadable file. The source file is deleted only after
        // saveBitmapUnderSize returns without throwing, and the result of delete is ignored.
        Bitmap bitmap = this.decodeFile(imagePath);

        this.saveBitmapUnderSize(bitmap, outputPath, maxKb);

        if (deleteOrign) {
            File image = new File(imagePath);
            if (image.exists()) {
                image.delete();
            }
        }
    }

    /**
     * 将指定的图片文件按照尺寸压缩并是存制定文件路径下
     *
     * @throws java.io.FileNotFoundException
     */
    public void saveScaledBitmap(Bitmap bitmap, String path, float screenWidth, float screenHeight) throws FileNotFoundException {
        // The bitmap is first re-encoded and resampled by compressBitmapStream, then saved by
        // saveBitmap at quality 100.
        bitmap = compressBitmapStream(bitmap, screenWidth, screenHeight);
        saveBitmap(bitmap, path);
    }

    /**
     * 按照宽高比例压缩图片
     *
     * @param imagePath     原图址
     * @param outputPath    输出图址
     * @param screenWidth   屏幕宽度
     * @param screenHeight  屏幕高度
     * @param deleteOrign   是否删除原图
     * @throws java.io.FileNotFoundException
     */

    public void compressFileScaled(String imagePath, String outputPath, float screenWidth, float screenHeight,
                                   boolean deleteOrign) throws FileNotFoundException {
        // Same order as compressFile: sampled decode, then save, then an optional delete of the
        // source, which is reached only if the save did not throw.
        Bitmap bitmap = this.decodeSampledFile(imagePath, screenWidth, screenHeight);

        this.saveBitmap(bitmap, outputPath);

        if (deleteOrign) {
            File image = new File(imagePath);
            if (image.exists()) {
                image.delete();
            }
        }
    }

    /**
     * Same two-pass sampling as decodeSampledFile, but with fixed limits of 500 wide and 800 high
     * and the default bitmap config, followed by compressToLimit.
     */
    public static Bitmap decodeScaledFile(String imagePath) {

        Bitmap bitmap = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();

        float screenWidth = 500f;
        float screenHeight = 800f;
        opt.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(imagePath, opt);

        opt.inJustDecodeBounds = false;
        int w = opt.outWidth;
        int h = opt.outHeight;
        float set = 1;
        if (w > h && w > screenWidth) {
            set = opt.outWidth / screenWidth;
        } else if (w < h && h > screenHeight) {
            set = opt.outHeight / screenHeight;
        }
        opt.inSampleSize = (int) set > 0 ? (int) set : 1;

        bitmap = BitmapFactory.decodeFile(imagePath, opt);

        bitmap = compressToLimit(bitmap);

        return bitmap;
    }

    /**
     * Measures the quality-100 encoding first, then re-encodes at 90, 80 and so on down to 0 while
     * the result exceeds 100 KB. It returns the last encoding decoded into a new Bitmap, so only
     * JPEG detail changes and the pixel size does not. Example: 150 KB at 100 and 120 KB at 90,
     * then 95 KB at 80, returns the quality-80 decode.
     */
    public static Bitmap compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int size = baos.toByteArray().length / 1024;

        while (size > 100 && quality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
            size = baos.toByteArray().length / 1024;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }
}
