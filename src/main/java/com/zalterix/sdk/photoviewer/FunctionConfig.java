/*
 * Holds the photo picker's options as set through its Builder; the built object is what
 * GalleryFinal.init takes. Any option never set keeps the Java default of false or 0.
 */
package com.zalterix.sdk.photoviewer;

/**
 * What the photo picker offers: camera, edit, crop, rotate, preview, compression and how many.
 */
public class FunctionConfig {
    private boolean enableCamera;
    private boolean enableEdit;
    private boolean enableCrop;
    private boolean enableRotate;
    private boolean cropSquare;
    private int compressKb;
    private boolean enablePreview;
    private int mutiSelectMaxSize;

    public static class Builder {
        /**
         * The Builder writes straight into this single instance and build hands out that same
         * object. Setter calls made after build still change the returned config, and two builds
         * return the same config.
         */
        private final FunctionConfig config = new FunctionConfig();

        public Builder setEnableCamera(boolean enable) {
            config.enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            config.enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            config.enableRotate = enable;
            return this;
        }

        public Builder setCropSquare(boolean square) {
            config.cropSquare = square;
            return this;
        }

        public Builder setCompress_kb(int kb) {
            config.compressKb = kb;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            config.enablePreview = enable;
            return this;
        }

        /**
         * Stored as given; nothing here checks its range.
         */
        public Builder setMutiSelectMaxSize(int size) {
            config.mutiSelectMaxSize = size;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
