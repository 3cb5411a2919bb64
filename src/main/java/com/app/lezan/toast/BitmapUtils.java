/*
 * Static bitmap helpers that do four separate jobs: encode to PNG bytes, copy a view's rendered
 * drawing cache, reset a BitmapFactory.Options for reuse, and write a JPEG into the app's external
 * "pic" directory. None of them share state.
 */
package com.app.lezan.toast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * The quality value of 100 has no effect for PNG, which is lossless. Recycling after compress
     * has returned leaves the output intact, because the encoded bytes are already in the stream.
     * When destroy is true, the caller must not use the bitmap again.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean destroy) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        if (destroy) {
            bitmap.recycle();
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    //截屏的方法,需要指定的view.
    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap cache = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cache != null && !cache.isRecycled()){
            // A copy is taken because destroyDrawingCache below releases the cache bitmap. Null is
            // returned when no usable cache was produced.
            bitmap = Bitmap.createBitmap(cache);
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
    public static BitmapFactory.Options newOptions() {
        return new BitmapFactory.Options();
    }

    /*
    * opt为BitmapFactory.Options的实例.
    * */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void resetOptions(BitmapFactory.Options opt) {
        // Puts decode inputs and outputs back to the values a fresh decode expects, so one Options
        // object can be reused. inMutable is set to true rather than left at its default.
        opt.inTempStorage = null;
        opt.inDither = false;
        opt.inScaled = false;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = null;
        opt.inJustDecodeBounds = false;
        opt.inDensity = 0;
        opt.inTargetDensity = 0;
        opt.outWidth = 0;
        opt.outHeight = 0;
        opt.outMimeType = null;
        // inBitmap and inMutable exist only from API 11, hence the runtime check alongside
        // @TargetApi.
        if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
            opt.inBitmap = null;
            opt.inMutable = true;
        }
    }

    /**
     * 保存方法
     */
    public static void saveJpeg(Context context, Bitmap bitmap) {
        Log.d("Save Bitmap", "Ready to save picture");
        Log.d("TAG", "bmp.size=" + bitmap.getByteCount());
        String path = context.getExternalFilesDir("pic").getPath();
        Log.d("Save Bitmap", "Save Path=" + path);

        File folder = new File(path);
        if (!folder.exists()) {
            Log.d("Save Bitmap", "TargetPath isn't exist");
            folder.mkdir();
        }
        long dateTaken = System.currentTimeMillis();
        // The file name is the current time in milliseconds.
        File jpegFile = new File(path, dateTaken +".jpg");
        Log.d("TAG", "saveFile=" + jpegFile.getAbsolutePath());
        try (FileOutputStream fout = new FileOutputStream(jpegFile)) {
            // The image is encoded as JPEG at quality 80, and the file is flushed and closed
            // before it is passed to FileUtils.scanFile.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fout);
            fout.flush();
            fout.close();
            FileUtils.scanFile(context, jpegFile);
            Log.d("Save Bitmap", "The picture is save to your phone!");
        } catch (IOException ex) {
            // A write failure is shown to the user as a centered toast carrying the exception
            // message, and is not rethrown.
            ToastUtils.showCenteredShort("IOException ex=" + ex.getMessage());
            ex.printStackTrace();
        }
    }

}
