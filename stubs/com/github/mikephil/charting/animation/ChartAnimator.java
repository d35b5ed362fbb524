// Stand-in for MPAndroidChart (ChartAnimator): charts here draw without animation, so it holds nothing.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
