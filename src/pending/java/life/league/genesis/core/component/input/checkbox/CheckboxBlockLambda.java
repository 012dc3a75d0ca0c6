/*
 * Packs seven values into a Function2 so a composable body can be run later with only a Composer
 * and an int. invoke unpacks the stored fields and forwards them, with the two call arguments, to
 * either GenesisCheckboxKt.rowLayoutContent or BannerKt.updateBannerContent. Which constructor is
 * used decides the target: both take the same types, and only where the Modifier sits among the
 * Function2 arguments tells them apart. All fields are final, so one instance always calls the
 * same target with the same values.
 */
package life.league.genesis.core.component.input.checkbox;

import life.league.healthjourney.challenges.components.BannerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable lambda shared by two call sites; mode picks the function that invoke calls.
public final class CheckboxBlockLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke sends any value other than 0 to the banner
     * branch.
     */
    public final int mode;
    public final Function2 first;
    public final Function2 second;
    public final Function2 third;
    public final Modifier text;
    /**
     * changed and defaultsChanged are never read here; they pass unchanged to the target after the
     * Modifier.
     */
    public final int changed;
    public final int defaultsChanged;

    // mode 0: GenesisCheckboxKt.rowLayoutContent
    public CheckboxBlockLambda(Function2 first, Function2 second, Modifier text, Function2 third, int changed, int defaultsChanged) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    // mode 1: BannerKt.updateBannerContent
    public CheckboxBlockLambda(Function2 first, Function2 second, Function2 third, Modifier text, int changed, int defaultsChanged) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public Object invoke(Object arg, Object arg2) {
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                // Unboxing throws if the second argument is null or not an Integer, and the cast
                // above throws if the first is not a Composer.
                int i = (Integer) arg2;
                return GenesisCheckboxKt.rowLayoutContent(
                    this.first,
                    this.second,
                    this.third,
                    this.text,
                    this.changed,
                    this.defaultsChanged,
                    composer,
                    i
                );
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return BannerKt.updateBannerContent(
                    this.first,
                    this.second,
                    this.third,
                    this.text,
                    this.changed,
                    this.defaultsChanged,
                    composer,
                    i
                );
            }
        }
    }
}
