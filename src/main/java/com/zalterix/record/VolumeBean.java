package com.zalterix.record;

/**
 * The recording's volume, 0 (silent) to 10, posted on EventBus while the record fragment listens.
 */
public class VolumeBean {
    private final int volume;

    public VolumeBean(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }
}
