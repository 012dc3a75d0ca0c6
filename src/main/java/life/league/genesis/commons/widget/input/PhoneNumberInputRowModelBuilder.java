/*
 * Declares the chained setters for a phone-number input row model, each returning the builder so
 * calls can be strung together, and PhoneNumberInputRowModel_ implements them all. Ids, lifecycle
 * listeners and span size come first. Then come the row's country code and four text attributes,
 * each settable as plain text, a string resource, a formatted string resource or a plural resource
 * with a quantity.
 */
package life.league.genesis.commons.widget.input;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * All overloads for one text attribute write the same stored value, so the last call made for an
 * attribute decides what the row shows.
 */
public interface PhoneNumberInputRowModelBuilder {

    /**
     * Id overloads combine longs, keys or numbers into one identity for the row and hand it to
     * EpoxyModel's id methods.
     */
    PhoneNumberInputRowModelBuilder id(long id);

    PhoneNumberInputRowModelBuilder id(long id, long id2);

    PhoneNumberInputRowModelBuilder id(CharSequence key);

    PhoneNumberInputRowModelBuilder id(CharSequence key, long id);

    PhoneNumberInputRowModelBuilder id(CharSequence key, CharSequence... keys);

    PhoneNumberInputRowModelBuilder id(Number... ids);

    PhoneNumberInputRowModelBuilder onBind(OnModelBoundListener<PhoneNumberInputRowModel_, life.league.genesis.commons.widget.input.PhoneNumberInputRow> nullOnBind);

    /**
     * Either click overload replaces the listener set by the other one, and passing null to either
     * clears it.
     */
    PhoneNumberInputRowModelBuilder onClickListener(OnModelClickListener<PhoneNumberInputRowModel_, life.league.genesis.commons.widget.input.PhoneNumberInputRow> onClickListener);

    PhoneNumberInputRowModelBuilder onClickListener(View.OnClickListener onClickListener);

    PhoneNumberInputRowModelBuilder onUnbind(OnModelUnboundListener<PhoneNumberInputRowModel_, life.league.genesis.commons.widget.input.PhoneNumberInputRow> nullOnUnbind);

    PhoneNumberInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, life.league.genesis.commons.widget.input.PhoneNumberInputRow> nullOnVisibilityChanged);

    PhoneNumberInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, life.league.genesis.commons.widget.input.PhoneNumberInputRow> nullOnVisibilityStateChanged);

    PhoneNumberInputRowModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The country code is bound on every bind and stays 0 when never set.
     */
    PhoneNumberInputRowModelBuilder countryCode(int countryCode);

    /**
     * A null CharSequence makes the implementation throw IllegalArgumentException, while the int
     * overload takes a string resource id.
     */
    PhoneNumberInputRowModelBuilder captionText(CharSequence captionText);

    PhoneNumberInputRowModelBuilder captionText(int captionTextStringRes);

    PhoneNumberInputRowModelBuilder captionText(int captionTextStringRes, Object... captionTextFormatArgs);

    /**
     * Quantity picks the plural form of the resource, and the format args fill its placeholders.
     */
    PhoneNumberInputRowModelBuilder captionTextQuantityRes(int captionTextPluralRes, int quantity, Object... captionTextFormatArgs);

    PhoneNumberInputRowModelBuilder helpText(CharSequence helpText);

    PhoneNumberInputRowModelBuilder helpText(int helpTextStringRes);

    PhoneNumberInputRowModelBuilder helpText(int helpTextStringRes, Object... helpTextFormatArgs);

    PhoneNumberInputRowModelBuilder helpTextQuantityRes(int helpTextPluralRes, int quantity, Object... helpTextFormatArgs);

    PhoneNumberInputRowModelBuilder placeholderText(CharSequence placeholderText);

    PhoneNumberInputRowModelBuilder placeholderText(int placeholderTextStringRes);

    PhoneNumberInputRowModelBuilder placeholderText(int placeholderTextStringRes, Object... placeholderTextFormatArgs);

    PhoneNumberInputRowModelBuilder placeholderTextQuantityRes(int placeholderTextPluralRes, int quantity, Object... placeholderTextFormatArgs);

    /**
     * Leaving any of the four texts unset makes bind call the row's no-argument setter for it
     * instead.
     */
    PhoneNumberInputRowModelBuilder phoneNumber(CharSequence phoneNumber);

    PhoneNumberInputRowModelBuilder phoneNumber(int phoneNumberStringRes);

    PhoneNumberInputRowModelBuilder phoneNumber(int phoneNumberStringRes, Object... phoneNumberFormatArgs);

    PhoneNumberInputRowModelBuilder phoneNumberQuantityRes(int phoneNumberPluralRes, int quantity, Object... phoneNumberFormatArgs);

}
