/*
 * Holds the server paths that requests use, written with no leading slash because
 * HttpUtil.getBaseUrl always ends in one; a "%s" is filled with String.format before sending.
 */
package com.zalterix.http;

/**
 * Paths of the app's server, relative to HttpUtil.getBaseUrl(); "%s" takes an id.
 */
public class ApiSuffix {
    public static final String SEARCH_KNOWLEDGE = "knowledge/search";
    public static final String SEARCH_ENTITY = "knowledge/entity";
    public static final String MYCATALOGS_DEFAULT = "knowledge/catalogs";
    /**
     * This is the same path as MYCATALOGS_DEFAULT but with a trailing slash, so text appended to
     * it forms one more path segment.
     */
    public static final String MYSUBCATALOGS_DEFAULT = "knowledge/catalogs/";
    public static final String MORE_KNOWLEDGES = "knowledge/columns/%s/knowledges";
    public static final String MYCOLLECTION = "mycollections";
    public static final String MYCOLLECTION_DEL = "mycollections/%s";
    public static final String SUPPORTHISTORY = "supporthistory";
    public static final String CHECKMARK = "knowledge/%s/mark";
    public static final String NEWCOMMENTS = "comments";
    public static final String CONTRIBUTOR = "knowledge/%s/contributors";
    public static final String COMMON_UPLOAD_IMAGE = "upload";
    public static final String SUBMIT_RECORD_TO_JAVA = "community/answers/%s/record";
    public static final String ACTION_LOG = "actionlog";
}
