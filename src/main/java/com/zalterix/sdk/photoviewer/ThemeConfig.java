/*
 * Holds the photo viewer's theme values as set through its Builder. Five setters take colour ints,
 * and by their parameter names the last three take resource ids. Any value never set stays 0.
 */
package com.zalterix.sdk.photoviewer;

/**
 * The photo viewer's colours, title bar button background and texts.
 */
public class ThemeConfig {
    private int titleBarBgColor;
    private int titleBarTextColor;
    private int titleBarIconColor;
    private int cropControlColor;
    private int titleBarIconConfirmTextColor;
    private int titleBarIconConfirmBg;
    private int titleBarRightPhotoSelectText;
    private int titleBarRightPhotoEditeText;

    public static class Builder {
        /**
         * The Builder writes into this one instance and build returns it. Setter calls made after
         * build still change the config already handed out.
         */
        private final ThemeConfig config = new ThemeConfig();

        public Builder setTitleBarBgColor(int color) {
            config.titleBarBgColor = color;
            return this;
        }

        public Builder setTitleBarTextColor(int color) {
            config.titleBarTextColor = color;
            return this;
        }

        public Builder setTitleBarIconColor(int color) {
            config.titleBarIconColor = color;
            return this;
        }

        public Builder setCropControlColor(int color) {
            config.cropControlColor = color;
            return this;
        }

        /**
         * Despite its doubled name, this sets titleBarIconConfirmTextColor.
         */
        public Builder setTitleBarTitleBarIconConfirmTextColor(int color) {
            config.titleBarIconConfirmTextColor = color;
            return this;
        }

        /**
         * By its parameter name this takes a drawable resource id, not a colour. Ids and colours
         * are both int, so nothing here tells them apart.
         */
        public Builder setTitleBarIconConfirmBg(int drawableRes) {
            config.titleBarIconConfirmBg = drawableRes;
            return this;
        }

        public Builder setTitleBarRightPhotoSelectText(int stringRes) {
            config.titleBarRightPhotoSelectText = stringRes;
            return this;
        }

        public Builder setTitleBarRightPhotoEditeText(int stringRes) {
            config.titleBarRightPhotoEditeText = stringRes;
            return this;
        }

        public ThemeConfig build() {
            return config;
        }
    }
}
