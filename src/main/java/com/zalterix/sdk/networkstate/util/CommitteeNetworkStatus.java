package com.zalterix.sdk.networkstate.util;

/**
 * The device's network: none, a network that does not carry traffic, Wi-Fi or mobile data.
 */
public enum CommitteeNetworkStatus {
    NO_NETWORK,
    OUTAGE,
    WIFI,
    MOBILE
}
