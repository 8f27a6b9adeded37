/*
 * Empty Glide app module, annotated so Glide's annotation processor generates its API.
 */
package com.SyneDor.SyneDor.moduls;

import com.bumptech.glide.module.AppGlideModule;

@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {

}
