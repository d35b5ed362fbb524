package task;

import flc.ast.activity.PeriodSetting2Activity;

/**
 * Delayed completion of a settings screen. The picks are already saved, so completing closes it.
 */
public final class CompleteTask implements Runnable {
    // 6: target is a PeriodSetting2Activity
    public final int kind;
    public final Object target;

    public CompleteTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not checked, so target must be a PeriodSetting2Activity or the cast throws.
     */
    @Override
    public void run() {
        ((PeriodSetting2Activity) target).finish();
    }
}
