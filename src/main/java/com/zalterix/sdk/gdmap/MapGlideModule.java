/*
 * Subclasses Glide's library module base class without overriding any of its methods.
 */
package com.zalterix.sdk.gdmap;

import com.bumptech.glide.module.LibraryGlideModule;

public class MapGlideModule extends LibraryGlideModule {
}
