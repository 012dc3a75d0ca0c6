/*
 * Wraps a Locale as a Kotlin Function1 whose behaviour depends on kind, passing the argument and
 * the locale to one of two StringExtensionKt helpers.
 */
package life.league.genesis.commons.extension;

import java.util.Locale;

import hex.h_2;

import kotlin.jvm.functions.Function1;

public final class LocalizedFunction implements Function1 {
	public final Locale locale;
	public final int kind;

	public LocalizedFunction(int i, Locale locale) {
		this.kind = i;
		this.locale = locale;
	}

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to h_2, and any other kind casts it to String. An argument of
        // the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return StringExtensionKt.capitalizeFirstLetterOfEveryWordCompactMatch$lambda$1(this.locale, (h_2) obj);
            default:
                return StringExtensionKt.capitalizeFirstLetterWord$lambda$0((String) obj, this.locale);
        }
    }
}
