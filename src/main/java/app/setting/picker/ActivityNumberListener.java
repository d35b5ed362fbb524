/*
 * Lets a period-setting activity receive wheel number picks and can also supply an audio source,
 * all through one class. kind decides which activity type target is cast to on a pick, and
 * onLoadSource instead needs target to be a String.
 */
package app.setting.picker;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

import android.media.MediaPlayer;

import flc.ast.activity.PeriodSetting2Activity;
import flc.ast.activity.PeriodSettingActivity;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class ActivityNumberListener implements OnNumberPickedListener, AudioPlayerImpl.ISourceLoader {
    // 0: target is a PeriodSetting2Activity, otherwise a PeriodSettingActivity
    public final int kind;
    public final Object target;

    @Override
    public void onLoadSource(MediaPlayer mediaPlayer) {
        // Works only when the object was built with a String target; any other target throws
        // ClassCastException.
        AudioPlayerImpl.c((String) target, mediaPlayer);
    }

    @Override
    public void onNumberPicked(int position, Number number) {
        // The position and number are passed on unchanged to the activity's duration handler.
        switch (kind) {
            case 0:
                ((PeriodSetting2Activity) target).onNumberPickedDuration(position, number);
                return;
            default:
                ((PeriodSettingActivity) target).onNumberPickedDuration(position, number);
                return;
        }
    }

    /**
     * Nothing checks that target matches kind; a mismatch shows up as a ClassCastException on the
     * first pick.
     */
    public ActivityNumberListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
