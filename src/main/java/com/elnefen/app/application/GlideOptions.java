package com.elnefen.app.application;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options kept by {@link GlideRequests}, in the form Glide's annotation processor
 * generates for the app module.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
