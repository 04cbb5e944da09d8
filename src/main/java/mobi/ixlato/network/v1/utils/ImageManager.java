/*
 * Single shared loader that hands a URL and request options to Glide, which loads the image into
 * the given view.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads remote images into image views through Glide.
 */
public class ImageManager {

    private static final ImageManager instance = new ImageManager();

    private ImageManager() {
    }

    public static ImageManager getInstance() {
        return instance;
    }

    public void loadImageFromURL(Context context, RequestOptions options, String url, ImageView imageView) {
        // Glide ties the request to the lifecycle of the given context and replaces any earlier
        // load into the same view.
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
