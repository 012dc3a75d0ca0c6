/*
 * Two static slot bindings, each wrapping its own PreviewProvider built with 24, created once when
 * the class initializes.
 */
package ui.state;

import app.data.store.SlotBinding;
import app.providers.PreviewProvider;

public abstract class ThemeDefaults {
    public static final SlotBinding smallStyle;
    public static final SlotBinding largeStyle;

    static {
        PreviewProvider smallProvider = new PreviewProvider(24);
        smallStyle = new SlotBinding(smallProvider);
        PreviewProvider largeProvider = new PreviewProvider(24);
        largeStyle = new SlotBinding(largeProvider);
    }
}
