package com.zenletix.bean.event;

/**
 * Posted on EventBus with the text of a scanned QR code.
 */
public class EventScan {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
