/*
 * Shared tween specs. FAST and FAST_EASED both use 120 and differ only in easing, linear versus
 * the cubic curve, while MEDIUM uses 150 with that same cubic curve.
 */
package ui;

import app.animation.CubicEasing;
import app.animation.LinearEasing;
import app.animation.TweenSpec;

public abstract class AnimationSpecs {
    public static final TweenSpec MEDIUM_SPEC;
    public static final TweenSpec FAST_EASED_SPEC;
    public static final TweenSpec FAST_SPEC;


    static  {
        final CubicEasing easing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
        FAST_SPEC = new TweenSpec(120, LinearEasing.INSTANCE, 2);
        MEDIUM_SPEC = new TweenSpec(150, easing, 2);
        FAST_EASED_SPEC = new TweenSpec(120, easing, 2);
    }

}
