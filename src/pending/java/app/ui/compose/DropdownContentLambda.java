/*
 * Captures the arguments of one of two dropdown composables so they can be replayed later as a
 * Function2 of composer and changed flags. The constructor chosen sets kind and fixes which
 * runtime types the shared Object fields hold. invoke casts them back, then forwards everything to
 * MutableStateHolder.renderPanel for kind 0 or to GenesisStaticDropdownKt.staticDropdown for kind
 * 1.
 */
package app.ui.compose;

import app.compose.BorderStroke;
import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import display.ContentDescription;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.TextStyle2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import painting.Painter;
import life.league.genesis.commons.compose.component.input.GenesisStaticDropdownKt;

public final class DropdownContentLambda implements Function2 {
    /**
     * 0 selects the panel form and 1 the static dropdown form. invoke treats any value other than
     * 0 as the static dropdown.
     */
    public final int kind;
    public final Function0 callback;
    public final Object leading;          // Function2 for kind 0, String for kind 1
    public final Modifier modifier;
    public final Object trailing;         // Function2 for kind 0, String for kind 1
    public final Object content;          // Function2 for kind 0, BorderStroke for kind 1
    public final TextStyle2 textStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final Object style;            // ContentDescription for kind 0, Painter for kind 1
    public final int flags;
    public final int changedBits;

    /**
     * Kind 0 form: leading, trailing and content are composable slots, and style is a
     * ContentDescription.
     */
    public DropdownContentLambda(Function0 callback, Function2 leading, Modifier modifier, Function2 trailing, Function2 content, TextStyle2 textStyle, long backgroundColor, long contentColor, ContentDescription style, int flags, int changedBits) {
        this.kind = 0;
        this.callback = callback;
        this.leading = leading;
        this.modifier = modifier;
        this.trailing = trailing;
        this.content = content;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.style = style;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1 form: leading and trailing are strings, content is a BorderStroke and style is a
     * Painter. The casts in invoke rely on this pairing.
     */
    public DropdownContentLambda(Modifier modifier, long backgroundColor, String leading, String trailing, TextStyle2 textStyle, BorderStroke content, long contentColor, Painter style, Function0 callback, int flags, int changedBits) {
        this.kind = 1;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.leading = leading;
        this.trailing = trailing;
        this.textStyle = textStyle;
        this.content = content;
        this.contentColor = contentColor;
        this.style = style;
        this.callback = callback;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Function2 leadingContent = (Function2)this.leading;
                Function2 trailingContent = (Function2)this.trailing;
                Function2 mainContent = (Function2)this.content;
                ContentDescription description = (ContentDescription)this.style;
                Composer composer = (Composer)p1;
                ((Number)p2).intValue();
                MutableStateHolder.renderPanel(
                        this.callback,
                        leadingContent,
                        this.modifier,
                        trailingContent,
                        mainContent,
                        this.textStyle,
                        this.backgroundColor,
                        this.contentColor,
                        description,
                        composer,
                        ComposerUpdater.updateChangedFlags(this.flags | 1),
                        this.changedBits
                );
                return Unit.INSTANCE;
            }
            default: {
                String leadingText = (String)this.leading;
                String trailingText = (String)this.trailing;
                BorderStroke border = (BorderStroke)this.content;
                Painter painter = (Painter)this.style;
                // Unlike kind 0, the stored flags and changedBits go through untouched, and the
                // caller's composer and changed value are passed on as they arrive.
                return GenesisStaticDropdownKt.staticDropdown(
                        this.modifier,
                        this.backgroundColor,
                        leadingText,
                        trailingText,
                        this.textStyle,
                        border,
                        this.contentColor,
                        painter,
                        this.callback,
                        this.flags,
                        this.changedBits,
                        (Composer)p1,
                        (Integer)p2
                );
            }
        }
    }
}
