/*
 * Holds one shared photo viewer configuration, created when the class loads. init must run before
 * getImageLoader returns anything but null.
 */
package com.zalterix.sdk.photoviewer;

import android.content.Context;

/**
 * The photo viewer's set-up: the app's theme, functions and image loader.
 */
public class GalleryFinal {
    private static final GalleryFinal INSTANCE = new GalleryFinal();
    private Context context;
    private ThemeConfig themeConfig;
    private FunctionConfig functionConfig;
    private ImageLoader imageLoader;

    public static GalleryFinal getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context rather than the one passed in, so this static instance does
     * not hold a screen alive. Calling init again replaces every setting.
     */
    public void init(Context context, ThemeConfig themeConfig, FunctionConfig functionConfig, ImageLoader imageLoader) {
        this.context = context.getApplicationContext();
        this.themeConfig = themeConfig;
        this.functionConfig = functionConfig;
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
