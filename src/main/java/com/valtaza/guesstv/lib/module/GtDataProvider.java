/*
 * Supplies the level lists of both games, and their pictures, from the app's assets. Each list is
 * parsed on its first request and then cached in a static field. The getters are synchronized, so
 * two first calls cannot parse the same file twice, and every later call returns the same list
 * object. load reads the whole asset as UTF-8 JSON and builds one bean per object. Pictures are
 * decoded anew on each call.
 */
package com.valtaza.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Level data of both games from assets/guesstv, read once and then shared: callers find the
 * current level in the list again with indexOf.
 */
public final class GtDataProvider {
    private static final String DIR = "guesstv/";
    /**
     * Null until the first getTvData call.
     */
    private static List<TvActorBean> sTvData;
    private static List<TvActorBean> sActorData;

    private GtDataProvider() {
    }

    public static synchronized List<TvActorBean> getTvData() {
        if (sTvData == null) sTvData = load(DIR + "tv.json");
        return sTvData;
    }

    public static synchronized List<TvActorBean> getActorData() {
        if (sActorData == null) sActorData = load(DIR + "actor.json");
        return sActorData;
    }

    /**
     * The level picture, or null if there is none.
     */
    public static Bitmap getGuessImgBitmap(String imgName) {
        if (imgName == null) return null;
        // Pictures live under guesstv/img/. A missing file raises IOException and so gives null.
        try (InputStream in = Utils.getApp().getAssets().open(DIR + "img/" + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static List<TvActorBean> load(String asset) {
        try (InputStream in = Utils.getApp().getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // The loop ends when read returns -1 at the end of the asset.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<TvActorBean> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                TvActorBean bean = new TvActorBean();
                // A missing key makes getInt or getString throw JSONException, which is caught
                // below.
                bean.id = o.getInt("id");
                bean.name = o.getString("name");
                bean.imgName = o.getString("imgName");
                list.add(bean);
            }
            // Sorted ascending by id, so ids read in the order 3, 1, 2 come out as 1, 2, 3.
            Collections.sort(list, (a, b) -> Integer.compare(a.id, b.id));
            return list;
        } catch (IOException | JSONException e) {
            // An unreadable file or bad JSON becomes an unchecked exception. The getter then
            // throws, and its cache stays null, so the next call tries again.
            throw new IllegalStateException("bad level data " + asset, e);
        }
    }
}
