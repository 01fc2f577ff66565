/*
 * Holds shared mask colors and a helper that animates a view's background from one ARGB color to
 * another.
 */
package com.ixnenex.baxiang.external.view.select;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;

public class Tool {
    public static final int COLORA = Color.parseColor("#00000000"); //透明
    public static final int COLORB = Color.parseColor("#55000000"); //半透明

    /**
     * ObjectAnimator calls setBackgroundColor through the "backgroundColor" property, and
     * ArgbEvaluator blends each channel. From COLORA to COLORB only the alpha rises, toward 0x55.
     * Any exception is swallowed.
     */
    public static void setBackgroundColorAnimator(View view, int fromColor, int toColor) {
        try {
            ObjectAnimator colorAnim = ObjectAnimator.ofInt(view, "backgroundColor", new int[]{fromColor, toColor});
            colorAnim.setEvaluator(new ArgbEvaluator());
            if(colorAnim != null) {
                colorAnim.start();
            }
        } catch (Exception ex) {

        }
    }
}
