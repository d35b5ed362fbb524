// Stand-in for the stark framework's permission helper: checks and requests through the Android framework.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5714;
    /** The resumed stark activity (set by BaseNoModelActivity); requests go through it. */
    public static Activity sResumed;
    /** The resumed stark fragment (set by BaseNoModelFragment): asks first, so any host activity works. */
    public static Fragment sFragment;
    private static StkPermissionHelper sPending;
    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper h = new StkPermissionHelper();
        for (String p : permissions) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(p)) {
                h.mPermissions.add(p);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                h.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                h.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                h.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return h;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        boolean granted = true;
        for (String p : mPermissions) {
            granted &= Utils.getApp().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (Looper.myLooper() == Looper.getMainLooper()) mCallback.onGranted();
            else new Handler(Looper.getMainLooper()).post(mCallback::onGranted);
            return;
        }
        if (mDesc != null) ToastUtils.showShort(mDesc);
        if (sResumed == null && sFragment == null) {
            mCallback.onDenied();
            return;
        }
        sPending = this;
        String[] ps = mPermissions.toArray(new String[0]);
        if (sFragment != null) sFragment.requestPermissions(ps, REQUEST_CODE);
        else sResumed.requestPermissions(ps, REQUEST_CODE);
    }

    /** Called by the base activity or fragment with the framework's answer. */
    public static void onResult(int requestCode, int[] grantResults) {
        StkPermissionHelper h = sPending;
        if (requestCode != REQUEST_CODE || h == null) return;
        sPending = null;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (granted) h.mCallback.onGranted();
        else h.mCallback.onDenied();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}
