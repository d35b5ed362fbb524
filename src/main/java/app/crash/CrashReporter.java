/*
 * A lazily created singleton posts a crash JSON object to a remote collection endpoint. The
 * payload is first written to a file under the app's root directory, and that file is deleted only
 * when the post returns code 0, so a failed upload leaves it on disk. getInstance copies
 * AppState.appContext, so that field must be set before the first call.
 */
package app.crash;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

import app.init.AppState;
import app.init.Logger;

import app.db.DateUtil;

public final class CrashReporter {

    public volatile static CrashReporter instance;

    public volatile Context context;

    public static CrashReporter getInstance() {
        if (instance == null) {
            Context context = AppState.appContext;
            CrashReporter reporter = new CrashReporter();
            reporter.context = context;
            instance = reporter;
        }
        return instance;
    }

    public void uploadCrash(JSONObject json) {
        // A null or empty object is ignored.
        if (json != null && json.length() > 0) {
            // Every throwable in this block is swallowed, so the caller gets no sign of failure; a
            // null AppState.config, for instance, skips the whole upload.
            try {
                AppState.config.b();
                File crashEntityFile = new File(DateUtil.getRootDir(context), "CrashLogJava");
                String jsonPath = Logger.writeJson(crashEntityFile, "anr_" + System.nanoTime() + ".npth", json);
                // upload_scene is added after the file is written, so the saved copy does not
                // contain it.
                json.put("upload_scene", "direct");
                boolean success = DateUtil.post("https://apmplus.volces.com/apm/collect/crash", json.toString(), true).code == 0;
                if (success && !TextUtils.isEmpty(jsonPath)) {
                    File jsonFile = new File(jsonPath);
                    if (jsonFile.exists()) {
                        jsonFile.delete();
                    }
                }
            } catch (Throwable e) {
            }
        }
    }
}
