/*
 * Packs the captured arguments of one of two composable bodies into an object that can be called
 * as a two-argument function of a Composer and an int. The constructor used fixes the variant. The
 * one taking the int first sets variant 1, which routes invoke to the carousel arrow button body.
 * The one taking the boolean first sets variant 0, which routes to the text input body. Every
 * field is final and set once, so an instance always calls the same target with the same captured
 * values.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.livechat.presentation.component.LiveChatCarouselKt;

import androidx.compose.runtime.Composer;

public final class TextInputAdapter implements Function2 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final int number;
    public final String text;
    public final boolean flag;
    public final Function0 callback;
    public final int changedFlags;

    public TextInputAdapter(int number, String text, boolean flag, Function0 callback, int changedFlags) {
        this.variant = 1;
        this.number = number;
        this.text = text;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed from Integer, so a null or non-Integer second argument throws before
        // either target runs.
        switch (this.variant) {
            case 0:
                return GenesisTextInputKt.textInput$lambda$8(this.number, this.text, this.flag, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LiveChatCarouselKt.CarouselArrowButtonContent$lambda$11(this.number, this.text, this.flag, this.callback, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Both constructors take the same five values; putting the boolean first and the int fourth is
     * what selects variant 0 here rather than variant 1.
     */
    public TextInputAdapter(boolean flag, String text, Function0 callback, int number, int changedFlags) {
        this.variant = 0;
        this.flag = flag;
        this.text = text;
        this.callback = callback;
        this.number = number;
        this.changedFlags = changedFlags;
    }
}
