package com.zalterix.webview.bean;

/**
 * The upload server's answer: where the file is (domain + key) and its id.
 */
public class UploadComponentBean {
    private String fileDomain;
    private String fileKey;
    private String fileId;

    public String getFileDomain() {
        return fileDomain;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFileId() {
        return fileId;
    }
}
