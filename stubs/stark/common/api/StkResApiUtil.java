// Stand-in for the stark resource API (StkResApiUtil): fetches a movie list over HTTP from the server set by stk.res.base.
package stark.common.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import callback.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public final class StkResApiUtil {
    /**
     * GET url + params on a background thread, with url's scheme and host replaced by the system
     * property stk.res.base (default http://127.0.0.1:8765). The answer {"code":0,"msg":..,"data":[..]}
     * arrives on the main thread as onResult(true, "success", List of StkResBeanExtraData of
     * StkResMovieExtra), or onResult(false, message, null); none if owner is finishing or destroyed.
     * cache is not used.
     */
    public static void getStkResMovieComment(Activity owner, String url, Map<String, Object> params, boolean cache, ResultCallback cb) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Runnable result;
            try {
                List<StkResBeanExtraData<StkResMovieExtra>> list = parse(get(url, params));
                result = () -> cb.onResult(true, "success", list);
            } catch (Exception e) {
                result = () -> cb.onResult(false, String.valueOf(e.getMessage()), null);
            }
            Runnable deliver = result;
            main.post(() -> {
                if (!owner.isFinishing() && !owner.isDestroyed()) deliver.run();
            });
        }).start();
    }

    private static String get(String url, Map<String, Object> params) throws IOException {
        URL u = new URL(url);
        StringBuilder sb = new StringBuilder(System.getProperty("stk.res.base", "http://127.0.0.1:8765")).append(u.getFile());
        char sep = u.getQuery() == null ? '?' : '&';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
            sep = '&';
        }
        HttpURLConnection c = (HttpURLConnection) new URL(sb.toString()).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        try {
            if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    private static List<StkResBeanExtraData<StkResMovieExtra>> parse(String body) throws Exception {
        JSONObject root = new JSONObject(body);
        if (root.optInt("code", -1) != 0) throw new IOException(root.optString("msg", "error"));
        JSONArray data = root.getJSONArray("data");
        List<StkResBeanExtraData<StkResMovieExtra>> list = new ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            list.add(new StkResBeanExtraData<>(o, new StkResMovieExtra(o.optJSONObject("extraData"))));
        }
        return list;
    }
}
