/*
 * Empty AppGlideModule, so Glide's annotation processor generates the app's default API.
 */
package com.user.telocure.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class GalleryModule extends AppGlideModule {
}
