/*
 * Builds a Glide bitmap request step by step. with takes the RequestManager for the context,
 * asBitmap starts a Request, each later step keeps the builder that Glide returns, and into starts
 * the load into the view. The steps only add options to the held builder, so nothing is fetched
 * until into is called.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/** A fluent image request over Glide: with(context).asBitmap().load(url)...into(view). */
public final class ImageLoader {
    private final RequestManager requests;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public Request asBitmap() {
        return new Request(requests.asBitmap());
    }

    /** One bitmap request; each step hands on to Glide's builder. */
    public static final class Request {
        private RequestBuilder<Bitmap> builder;

        Request(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        public Request load(String url) {
            // The reassignment is needed because Glide's builder methods may return a different
            // builder rather than change this one.
            builder = builder.load(url);
            return this;
        }

        /** Applies the default options: keep the image's aspect ratio inside the view. */
        public Request apply() {
            builder = builder.centerInside();
            return this;
        }

        public Request diskCacheStrategy(DiskCacheStrategy strategy) {
            builder = builder.diskCacheStrategy(strategy);
            return this;
        }

        public Request options(BitmapTransitionOptions transition) {
            builder = builder.transition(transition);
            return this;
        }

        public Request fitCenter(boolean fit) {
            // false leaves the builder unchanged, keeping any earlier scaling such as the
            // centerInside set by apply.
            if (fit) {
                builder = builder.fitCenter();
            }
            return this;
        }

        public void into(ImageView view) {
            builder.into(view);
        }
    }
}
