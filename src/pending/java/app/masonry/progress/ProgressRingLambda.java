/*
 * Captures five strings and a flag. When invoked with a Composer and an Integer of flags, it
 * passes them in field order to one of two text-field renderers on the ring card.
 */
package app.masonry.progress;

import life.league.masonry.legacy.ui.widget.ProgressRingCardKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProgressRingLambda implements Function2 {
    // Selects which composable this lambda calls again.
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean flag;
    public final String fourthText;
    public final String fifthText;

    public ProgressRingLambda(String firstText, String secondText, String thirdText, boolean flag, String fourthText, String fifthText, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flag = flag;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override // ol.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Variant 0 calls the Alt renderer and any other value calls renderTextFields; both get
        // the same arguments in the same order.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // flagsArg must be a non-null Integer: a null fails on unboxing with
                // NullPointerException, and another type throws ClassCastException.
                return ProgressRingCardKt.renderTextFieldsAlt(this.firstText, this.secondText, this.thirdText, this.flag, this.fourthText, this.fifthText, composer, ((Integer) flagsArg).intValue());
            }
            default: {
                Composer composer = (Composer) composerArg;
                return ProgressRingCardKt.renderTextFields(this.firstText, this.secondText, this.thirdText, this.flag, this.fourthText, this.fifthText, composer, ((Integer) flagsArg).intValue());
            }
        }
    }
}
