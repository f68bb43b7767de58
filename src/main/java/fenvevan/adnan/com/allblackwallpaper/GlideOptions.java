package fenvevan.adnan.com.allblackwallpaper;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that {@link GlideRequests} keeps as its default request options.
 */
public final class GlideOptions extends RequestOptions {
}
