// Stand-in for Glide (RequestBuilder): decodes a local image, a video frame or an http(s) image off the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    /** The latest model asked for each view (main thread only), so a recycled row keeps its own image. */
    private static final Map<ImageView, String> LATEST = new WeakHashMap<>();
    private final String model;

    RequestBuilder(String model) {
        this.model = model;
    }

    /** Sets the image when decoded, if the view still wants this model; failures leave the view as it is. */
    public void into(ImageView view) {
        // The old image stays until the new one decodes; Glide clears the view when a load starts.
        LATEST.put(view, model);
        if (model == null || model.isEmpty()) return;
        int max = Math.max(512, Math.max(view.getWidth(), view.getHeight()));
        Handler main = new Handler(Looper.getMainLooper());
        // No caching; Glide caches in memory and on disk.
        POOL.execute(() -> {
            Bitmap bitmap = decode(max);
            if (bitmap != null) main.post(() -> {
                if (model.equals(LATEST.get(view))) view.setImageBitmap(bitmap);
            });
        });
    }

    private Bitmap decode(int max) {
        try {
            if (model.startsWith("http://") || model.startsWith("https://")) {
                HttpURLConnection c = (HttpURLConnection) new URL(model).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                try (InputStream in = c.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    c.disconnect();
                }
            }
            // Sample down by powers of two to about max pixels on the long side.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(model, o);
            o.inJustDecodeBounds = false;
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / (o.inSampleSize * 2) >= max) o.inSampleSize *= 2;
            Bitmap bitmap = BitmapFactory.decodeFile(model, o);
            if (bitmap != null) return bitmap;
            try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
                r.setDataSource(model);
                return r.getFrameAtTime();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
