// Stand-in for GSYVideoPlayer (StandardGSYVideoPlayer): a view that plays one video with android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static StandardGSYVideoPlayer sCurrent;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final TextView mTitle;
    private final ImageView mBack, mFullscreen;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    private VideoAllCallBack mCallback;
    private String mUrl;
    // mPaused: the host is paused; mResumePlay: playback to restart on resume.
    private boolean mTouchSeek, mPrepared, mPaused, mResumePlay;
    private float mDownX;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int bar = (int) (48 * getResources().getDisplayMetrics().density);
        TextureView texture = new TextureView(context);
        texture.setSurfaceTextureListener(this);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mBack = new ImageView(context);
        mBack.setImageResource(android.R.drawable.ic_menu_revert);
        mBack.setVisibility(GONE);
        addView(mBack, new LayoutParams(bar, bar, Gravity.TOP | Gravity.START));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setSingleLine();
        mTitle.setGravity(Gravity.CENTER_VERTICAL);
        mTitle.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.TOP);
        lp.setMarginStart(bar);
        addView(mTitle, lp);
        mFullscreen = new ImageView(context);
        mFullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(mFullscreen, new LayoutParams(bar, bar, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * cacheWithPlay is ignored here and the url is read directly, unlike GSYVideoPlayer, where
     * true plays the video through a local proxy that caches it while it streams.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle.setText(title);
        return url != null && !url.isEmpty();
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    /** Enables seeking by a horizontal swipe over the video. */
    public void setIsTouchWiget(boolean touch) {
        mTouchSeek = touch;
    }

    public void setVideoAllCallBack(VideoAllCallBack callback) {
        mCallback = callback;
    }

    /** Prepares the url and plays it when ready; an unreadable file or a player error gives onPlayError. */
    public void startPlayLogic() {
        releaseCurrent();
        sCurrent = this;
        fire(cb -> cb.onStartPrepared(mUrl));
        MediaPlayer mp = mPlayer = new MediaPlayer();
        mp.setOnPreparedListener(p -> {
            mPrepared = true;
            if (mPaused) mResumePlay = true;
            else p.start();
            fire(cb -> cb.onPrepared(mUrl));
        });
        mp.setOnCompletionListener(p -> fire(cb -> cb.onAutoComplete(mUrl)));
        mp.setOnErrorListener((p, what, extra) -> {
            error();
            return true;
        });
        try {
            // A local path is checked first, so a missing file fails the same way everywhere.
            if (mUrl == null || !mUrl.contains("://") && !new File(mUrl).canRead()) throw new IOException("can't read " + mUrl);
            mp.setDataSource(mUrl);
            if (mSurface != null) mp.setSurface(mSurface);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            error();
        }
    }

    public void onVideoPause() {
        mPaused = true;
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            mResumePlay = true;
        }
    }

    public void onVideoResume() {
        mPaused = false;
        if (mResumePlay && mPlayer != null) {
            mResumePlay = false;
            mPlayer.start();
        }
    }

    /** Stops and frees the MediaPlayer of the player that last started. */
    public static void releaseCurrent() {
        StandardGSYVideoPlayer p = sCurrent;
        sCurrent = null;
        if (p != null && p.mPlayer != null) {
            p.mPlayer.release();
            p.mPlayer = null;
            p.mPrepared = p.mResumePlay = false;
        }
    }

    private void error() {
        mPrepared = mResumePlay = false;
        fire(cb -> cb.onPlayError(mUrl));
    }

    /** Calls the listener set at delivery time, on the main thread: the host sets it after startPlayLogic. */
    private void fire(Consumer<VideoAllCallBack> call) {
        mMain.post(() -> {
            if (mCallback != null) call.accept(mCallback);
        });
    }

    /**
     * With touch enabled, GSYVideoPlayer also changes volume and brightness by vertical swipes.
     * This stub only seeks, by the horizontal distance from finger down to finger up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mTouchSeek || !mPrepared || getWidth() == 0) return super.onTouchEvent(e);
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
        } else if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - mDownX) > getWidth() / 20f) {
            int duration = mPlayer.getDuration();
            int to = mPlayer.getCurrentPosition() + (int) ((e.getX() - mDownX) / getWidth() * duration);
            mPlayer.seekTo(Math.max(0, Math.min(duration, to)));
            fire(cb -> cb.onTouchScreenSeekPosition(mUrl));
        }
        return true;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        mSurface = new Surface(texture);
        if (mPlayer != null) mPlayer.setSurface(mSurface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mPlayer != null) mPlayer.setSurface(null);
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
