package com.zalterix.sdk.photoviewer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * How the photo viewer loads its images; the app hands one to GalleryFinal.
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height, PhotoLoadingListener photoLoadingListener);

    void displayImageNet(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height, PhotoLoadingListener photoLoadingListener);

    void clearMemoryCache();
}
