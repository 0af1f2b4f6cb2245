package com.zalterix.sdk.photoviewer;

/**
 * Told of a photo load by the viewer's image loader.
 */
public interface PhotoLoadingListener {
}
