/*
 * Each getter reads LocalDataTool anew, with nothing cached, so a new login is seen at once. A key
 * that was never stored comes back as "" rather than null.
 */
package com.zalterix.base.frame.utils;

/**
 * The signed-in user's session as the login stores it in LocalDataTool.
 */
public class ZenletixDbUtils {
    /**
     * These key strings have to match the ones the login writes into LocalDataTool.
     */
    public static final String KEY_TOKEN = "token";
    public static final String KEY_ORG_CODE = "orgCode";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_ORG_ID = "orgId";
    private static final ZenletixDbUtils INSTANCE = new ZenletixDbUtils();

    public static ZenletixDbUtils getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return LocalDataTool.getInstance().getString(KEY_TOKEN);
    }

    public String getOrgCode() {
        return LocalDataTool.getInstance().getString(KEY_ORG_CODE);
    }

    public String getUserId() {
        return LocalDataTool.getInstance().getString(KEY_USER_ID);
    }

    public String getOrgId() {
        return LocalDataTool.getInstance().getString(KEY_ORG_ID);
    }
}
