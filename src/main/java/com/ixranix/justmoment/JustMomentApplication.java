/*
 * Sets up process-wide services when the app starts: it gives the app context to AppManager,
 * installs a log adapter, configures the shared Universal Image Loader singleton, then initialises
 * the GalleryFinal photo picker. The picker draws every image through the inner UILImageLoader,
 * which hands requests to the same ImageLoader singleton configured here. That singleton has to be
 * initialised before the picker shows any image, so the order inside initImageLoader matters. The
 * `options` field gives picker images a fallback drawable; the defaults from getDisplayOptions
 * apply to all other loads.
 */
package com.ixranix.justmoment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.multidex.MultiDexApplication;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.zalterix.goldteam.util.AppManager;
import com.zalterix.sdk.logger.AndroidLogAdapter;
import com.zalterix.sdk.logger.FormatStrategy;
import com.zalterix.sdk.logger.Log;
import com.zalterix.sdk.logger.PrettyFormatStrategy;
import com.zalterix.sdk.photoviewer.FunctionConfig;
import com.zalterix.sdk.photoviewer.GalleryFinal;
import com.zalterix.sdk.photoviewer.PhotoLoadingListener;
import com.zalterix.sdk.photoviewer.ThemeConfig;

import java.io.File;

public class JustMomentApplication extends MultiDexApplication {

    /**
     * Display options used only by UILImageLoader. Images are cached in memory and on disk, EXIF
     * orientation is applied, and RGB_565 decoding uses 2 bytes per pixel instead of 4.
     * IN_SAMPLE_INT downsamples by a whole-number factor, and an empty URI or a failed load shows
     * the default moment drawable.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageForEmptyUri(R.drawable.img_moment_default)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .showImageOnFail(R.drawable.img_moment_default).build();

    @Override
    public void onCreate() {
        // The app context is set first so the steps after it, and any code they reach, can get it
        // from AppManager.
        super.onCreate();
        AppManager.getAppManager().setAppContext(getApplicationContext());
        initLog();
        initImageLoader();
    }

    /**
     * Default options for every ImageLoader call that passes no options of its own; unlike the
     * `options` field, they set no placeholder for an empty URI or a failed load.
     */
    private static DisplayImageOptions getDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    }

    private void initLog() {
        // Log output uses a fixed tag, shows no thread info, and prints three stack frames after
        // skipping the first seven, which keeps the logger's own frames out.
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(3)
                .methodOffset(7)
                .tag("IxraNix")
                .build();
        Log.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning true for every priority and tag means this adapter prints all log
                // calls, including verbose and debug.
                return true;
            }
        });
    }

    private void initImageLoader() {
        // Cached image files go under the app's internal files directory in "imageloader/Cache",
        // named by MD5 hashes of their URIs.
        File cacheDir = new File(this.getFilesDir().getAbsolutePath() + "/imageloader" + "/Cache");

        // Three worker threads at priority 3 (NORM_PRIORITY 5 minus 2) take tasks in arrival
        // order. Only one decoded size per URI is kept in memory, and the weak-reference cache
        // lets the system reclaim bitmaps under memory pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                this).threadPoolSize(3).threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024).memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheSize(20 * 1024 * 1024).diskCacheFileCount(100)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .defaultDisplayImageOptions(getDisplayOptions())
                .writeDebugLogs() // Remove for release app
                .build();
        // The singleton must be initialised before GalleryFinal below, because UILImageLoader
        // calls ImageLoader.getInstance().displayImage, which fails on an uninitialised loader.
        ImageLoader.getInstance().init(config);
        ThemeConfig themeConfig = new ThemeConfig.Builder()
                .setTitleBarBgColor(Color.parseColor("#393A3F"))
                .setTitleBarTextColor(Color.WHITE)
                .setTitleBarIconColor(Color.WHITE)
                .setCropControlColor(Color.parseColor("#1a81da"))
                .setTitleBarTitleBarIconConfirmTextColor(Color.parseColor("#ffffff"))
                .setTitleBarIconConfirmBg(com.zalterix.sdk.photoviewer.R.drawable.photo_btn_green_selector_rectangle)
                .setTitleBarRightPhotoSelectText(R.string.common_string_complete)
                .setTitleBarRightPhotoEditeText(R.string.common_string_complete)
                .build();
        // Picker features: camera, editing, square crop and rotation are on, results are
        // compressed to a 400 KB target, and at most 9 photos can be selected.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setCompress_kb(400)
                .setEnablePreview(true)
                .setMutiSelectMaxSize(9)
                .build();
        //设置imageloader 无论用什么都要设置..
        GalleryFinal.getInstance().init(this, themeConfig, functionConfig, new UILImageLoader());
    }

    /**
     * Adapter that GalleryFinal calls to draw thumbnails and previews; each call becomes a URI
     * passed to the shared ImageLoader.
     */
    class UILImageLoader implements com.zalterix.sdk.photoviewer.ImageLoader {

        @Override
        public void displayImage(Activity activity, String path, final ImageView imageView, Drawable defaultDrawable, int width, int height, PhotoLoadingListener photoLoadingListener) {
            // The requested width and height become the target decode size, so smaller views get
            // more strongly downsampled bitmaps.
            ImageSize imageSize = new ImageSize(width, height);
            String uriStr = "";
            if (!path.startsWith("http://") && !path.startsWith("https://") && path.indexOf("file:") < 0) {
                uriStr = "file:///" + path;
            } else {
                uriStr = path;
            }
            // Wrapping the view in ImageViewAware lets the loader cancel an earlier pending load
            // for a recycled ImageView.
            ImageLoader.getInstance().displayImage(uriStr, new ImageViewAware(imageView), options, imageSize, null, null);
        }

        @Override
        public void displayImageNet(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height, PhotoLoadingListener photoLoadingListener) {
            // Same URI conversion and display call as displayImage, so network and local paths are
            // handled identically.
            ImageSize imageSize = new ImageSize(width, height);
            String uriStr = "";
            if (!path.startsWith("http://") && !path.startsWith("https://") && path.indexOf("file:") < 0) {
                uriStr = "file:///" + path;
            } else {
                uriStr = path;
            }
            ImageLoader.getInstance().displayImage(uriStr, new ImageViewAware(imageView), options, imageSize, null, null);
        }

        @Override
        public void clearMemoryCache() {

        }
    }
}
