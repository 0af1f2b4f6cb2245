package com.zalterix.http.log;

/**
 * The user actions sent to the server's action log.
 */
public enum LogEnum {
    COMMUNITY_ASK_RECORD_UPLOAD,
    KNOWLEDGE_SEARCH_INDEX,
    KNOWLEDGE_SEARCH_ACTION,
    KNOWLEDGE_SEARCH_HISTORY_DELETE,
    ACCESS_SCAN
}
