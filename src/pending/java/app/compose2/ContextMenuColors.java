/*
 * Holds five packed color values for a context menu and compares, hashes and prints them field by
 * field. equals tests each color through Color.d instead of comparing the raw longs. hashCode
 * folds the colors together with multiplier 31 in the order background, text, icon, disabled text,
 * disabled icon.
 */
package app.compose2;

import cj.ToStringHelper;

import g2.Color;

import s8.HashCombiner;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameters run background, text, icon, disabled text, disabled icon, which is not the field
     * declaration order; positional callers must follow this constructor.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colors are tested in constructor order, returning false at the first that differs.
        if (!Color.d(this.backgroundColor, contextMenuColors.backgroundColor)) {
            return false;
        }
        if (!Color.d(this.textColor, contextMenuColors.textColor)) {
            return false;
        }
        if (!Color.d(this.iconColor, contextMenuColors.iconColor)) {
            return false;
        }
        if (!Color.d(this.disabledTextColor, contextMenuColors.disabledTextColor)) {
            return false;
        }
        return Color.d(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = Color.n;
        return Long.hashCode(this.disabledIconColor) + HashCombiner.g(this.disabledTextColor, HashCombiner.g(this.iconColor, HashCombiner.g(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // ColorAppender appends each color followed by the next label, and ToStringHelper appends
        // the last color and the closing parenthesis.
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        z8.ColorAppender.t(this.backgroundColor, ", textColor=", sb);
        z8.ColorAppender.t(this.textColor, ", iconColor=", sb);
        z8.ColorAppender.t(this.iconColor, ", disabledTextColor=", sb);
        z8.ColorAppender.t(this.disabledTextColor, ", disabledIconColor=", sb);
        return ToStringHelper.j(this.disabledIconColor, sb, ')');
    }
}
