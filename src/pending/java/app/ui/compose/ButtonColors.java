/*
 * Holds the four colors a button uses, enabled and disabled for both background and content, and
 * hands the one matching the enabled flag to Compose as a State2 through
 * ToStringHelper.colorState. Equality and hashing use all four packed long values, so two
 * instances built from the same colors compare equal and hash alike. Each color getter opens a
 * replace group with its own fixed key on the given composer, which must be a ComposerImpl because
 * it is cast without a check.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.State2;
import graphics.Color2;
import hashing.HashCombiner;
import state.ToStringHelper;

public final class ButtonColors implements ButtonColorsSpec {
    /**
     * Colors are stored as packed long values, not Color2 objects, so equals compares them with
     * Color2.valueEquals rather than with plain ==.
     */
    public final long disabledBackground;
    public final long disabledContent;
    public final long enabledBackground;
    public final long enabledContent;

    /**
     * Parameter order is enabled background, enabled content, then the disabled pair, which
     * differs from the field declaration order, so callers must pass values in this order.
     */
    public ButtonColors(long enabledBackground, long enabledContent, long disabledBackground, long disabledContent) {
        this.enabledBackground = enabledBackground;
        this.enabledContent = enabledContent;
        this.disabledBackground = disabledBackground;
        this.disabledContent = disabledContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // An exact class match is required, and all four colors must be equal by
            // Color2.valueEquals.
            if (ButtonColors.class == otherClass) {
                ButtonColors colors = (ButtonColors) other;
                if (!Color2.valueEquals(enabledBackground, colors.enabledBackground)) {
                    return false;
                }
                if (!Color2.valueEquals(enabledContent, colors.enabledContent)) {
                    return false;
                }
                if (!Color2.valueEquals(this.disabledBackground, colors.disabledBackground)) {
                    return false;
                }
                if (!Color2.valueEquals(disabledContent, colors.disabledContent)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final State2 backgroundColor(boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group key differs from the one contentColor uses, so the two calls stay distinct
        // groups in the composition.
        composerImpl.startReplaceGroup(-655254499);
        // Chooses the enabled or disabled background depending on the flag. contentColor does the
        // same for content.
        return ToStringHelper.colorState(enabled ? this.enabledBackground : this.disabledBackground, composerImpl, false);
    }

    @Override
    public final State2 contentColor(boolean enabled, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-2133647540);
        return ToStringHelper.colorState(enabled ? this.enabledContent : this.disabledContent, composerImpl, false);
    }

    @Override
    public final int hashCode() {
        int stability = Color2.stability;
        // The hash is built in field order: enabledBackground, enabledContent, disabledBackground,
        // then disabledContent added last. It uses the same four fields as equals, so equal
        // instances hash alike.
        int hash = Long.hashCode(this.enabledBackground) * 31;
        int combined = HashCombiner.combine(this.enabledContent, hash, 31);
        int combined2 = HashCombiner.combine(this.disabledBackground, combined, 31);
        return Long.hashCode(this.disabledContent) + combined2;
    }
}
