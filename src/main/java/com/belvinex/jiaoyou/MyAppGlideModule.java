package com.belvinex.jiaoyou;

import glideannotation.GlideModule;

import glidemodule.AppGlideModule;

/**
 * Marks this class for Glide's annotation processing; it adds no options of its own.
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {
}
