/*
 * Shared motion constants: one spring spec from the defaulting spring factory, and the standard
 * easing curve.
 */
package motion;

import app.animation.AnimationSpecKt;
import app.animation.SpringSpec;

public abstract class MotionDefaults {
    public static final SpringSpec defaultSpring = AnimationSpecKt.spring$default(0.0f, 400.0f, null, 5);
    public static final Easing defaultEasing = Easing.STANDARD;
}
