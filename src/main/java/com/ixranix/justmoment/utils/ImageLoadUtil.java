package com.ixranix.justmoment.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ixranix.justmoment.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Loads the moments' images through Universal Image Loader (set up at app start), with
 * img_moment_default while loading, for an empty URL and on failure.
 */
public class ImageLoadUtil {
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true)
            .showImageOnLoading(R.drawable.img_moment_default)
            .showImageForEmptyUri(R.drawable.img_moment_default)
            .showImageOnFail(R.drawable.img_moment_default).build();

    public ImageLoadUtil(Context context) {
    }

    public void LoadImg(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, OPTIONS);
    }
}
