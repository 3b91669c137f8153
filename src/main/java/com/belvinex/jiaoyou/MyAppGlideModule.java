/*
 * Declares the application's Glide module with default settings, so Glide's annotation processor
 * can generate the app-level API.
 */
package com.belvinex.jiaoyou;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
