package com.ixranix.justmoment.common;

import com.zalterix.http.HttpUtil;

/**
 * Addresses of the moment pages: on the app's server (the "zenletix.server" setting).
 */
public class MomentUrlManager {
    public static final String Base_Moment_H5_Url = HttpUtil.getBaseUrl();
}
