// Stand-in for Glide (entry point): loads an image into an ImageView.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    /**
     * The context is ignored; Glide ties requests to its lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
