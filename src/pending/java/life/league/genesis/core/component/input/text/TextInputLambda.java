/*
 * Bundles colors, an enabled flag, a text string and two int flags into a composable two-argument
 * function that renders either a placeholder or a label for a decorated text field.
 */
package life.league.genesis.core.component.input.text;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.input.text.params.GenesisTextInputColors;

import kotlin.jvm.functions.Function2;

public final class TextInputLambda implements Function2 {
    // Selects which decoration body is invoked.
    public final int variant;
    public final GenesisTextInputColors colors;
    public final boolean isEnabled;
    /**
     * The same string feeds both bodies. Variant 0 passes it to the placeholder renderer and any
     * other variant to the label renderer, so the field name matches only the first use.
     */
    public final String placeholder;
    public final int changed;
    public final int defaults;

    /**
     * changed and defaults are handed through untouched, ahead of the composer and its int.
     */
    public TextInputLambda(GenesisTextInputColors colors, boolean isEnabled, String placeholder, int changed,
            int defaults, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.isEnabled = isEnabled;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.placeholderForDecorated(colors, isEnabled, placeholder, changed,
                            defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.labelForDecorated(colors, isEnabled, placeholder, changed, defaults,
                            composer, intValue);
                }
        }
    }
}
