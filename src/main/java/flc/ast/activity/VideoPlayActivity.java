/*
 * Plays one video whose location callers place in the static videoPlayUrl before starting this
 * screen, using the player view bound from the layout. When isRecord is false, initData copies
 * that video into a play_history path with an .mp4 suffix. initView sets up the title, back and
 * fullscreen controls, starts playback and registers this activity as the player's callback. Of
 * the callbacks, only onPlayError acts: it shows a centered toast and closes the screen. Pause,
 * resume and destroy are passed on to the player, and destroy also frees the orientation listener.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.kwad.sdk.R;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import util.FileUtil2;

import flc.ast.databinding.ActivityVideoPlayBinding;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StatusBarUtils;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements VideoAllCallBack {

    /**
     * Static, so it is shared by every instance and must be set before the activity starts; both
     * initData and initView read it.
     */
    public static String videoPlayUrl;

    /**
     * False makes initData copy the video into play history; true skips that copy.
     */
    public static boolean isRecord;

    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Created only in initView; the fullscreen button and onDestroy both use it, so onDestroy
     * depends on initView having run.
     */
    public OrientationUtils orientationUtils;

    @Override
    public void onPlayError(String url, Object... objects) {
        // This changes the fields of ToastUtils.DEFAULT_MAKER itself, not a copy, so any later use
        // of that same object also gets the centered gravity and zero offsets.
        ToastUtils toastStyle = ToastUtils.DEFAULT_MAKER;
        toastStyle.mGravity = Gravity.CENTER;
        toastStyle.mXOffset = 0;
        toastStyle.mYOffset = 0;
        ToastUtils.show("视频出现问题，请更换下一个查看", Toast.LENGTH_SHORT, toastStyle);

        // After an error the screen closes instead of retrying; the user picks another video.
        finish();
    }

    @Override
    public void initData() {
        if (!isRecord) {
            // The source is videoPlayUrl as a path; the destination comes from
            // FileUtil.generateFilePath with the play_history folder and the .mp4 extension.
            FileUtil2.copyFile(videoPlayUrl, FileUtil.generateFilePath("/play_history", ".mp4"));
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        // The title shown on the player is derived from the same path by FileUtil2.getTitle.
        videoPlayer.setUp(videoPlayUrl, true, FileUtil2.getTitle(videoPlayUrl));
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Fullscreen toggling goes through orientationUtils rather than the player's default
        // handler.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        videoPlayer.setIsTouchWiget(true);
        // The back button goes through onBackPressed, so the callback is detached before the
        // screen closes.
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Playback starts before this activity is registered as the callback, so events fired
        // inside startPlayLogic itself do not reach it.
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public int onCreate() {
        // Returns the layout resource for this screen; it holds the videoPlayer view used in
        // initView.
        return hfel.jqys.moxk.R.layout.activity_video_play;
    }

    /**
     * The shared player and the orientation listener are released after the activity is
     * destroyed, so no decoder or listener stays alive once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also relies on initView having created orientationUtils.
        orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Detached first so player events during exit, such as onPlayError's finish, no longer
        // reach this activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the player paused while the activity is not in the foreground.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues the paused video when the activity comes back.
        videoPlayer.onVideoResume();
    }

    /**
     * This and the callbacks after it do nothing; onPlayError is the only one that reacts.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }
}
