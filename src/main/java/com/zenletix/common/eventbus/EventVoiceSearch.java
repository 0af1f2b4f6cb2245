package com.zenletix.common.eventbus;

/**
 * Posted on EventBus with the text heard by the voice popup.
 */
public class EventVoiceSearch {
    private final String key;

    public EventVoiceSearch(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
