/*
 * Stores every argument of one of three composables so they can be called later from a
 * two-argument invoke that supplies only a Composer and a change int. Each constructor sets its
 * own kind and puts values of its own types into the shared Object fields. invoke casts those
 * fields back according to kind. The casts line up only because the same constructor fixes both
 * kind and field contents. A new kind or a reordered constructor must keep the two in step, or
 * invoke throws ClassCastException.
 */
package compose.wrappers;

import scrolling.FlingControl;

import layout.ContentPadding;
import layout.GridSizer;
import layout.ItemSpacing;

import app.data.store.ComposerUpdater;

import java.util.List;

import lazy.IntPair;

import text.TextSpec;

import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.programs.library.component.HealthProgramCardKt;

import style.TextDecor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.joda.time.LocalDate;

import ui.ItemAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import tiers.TierBase;

import ui.CrossAlignment;

import lists.ColumnBox;

/** Holds the arguments of one of three composables; the Object fields carry different types per kind. */
public final class ProgramCardInvoker implements Function2 {

    /**
     * What a field holds depends on kind. For kind 0, date holds a String and callback a
     * TextDecor. For kind 1, title holds an IntPair and date a TierBase.
     */
    public final Object title;
    public final Object icon;
    public final Object content;
    public final Object options;
    public final Object subtitle;
    public final Object caption;
    public final Object date;
    public final Object method;
    public final Object callback;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Kinds 0 and 2 pass these three ints on unchanged. Kind 1 rewrites flags and width before
     * passing them on.
     */
    public final int flags;
    public final int width;
    public final int height;
    public final int kind;

    /**
     * Kind 0, the health program card content. options and method both hold TextSpec values.
     */
    public ProgramCardInvoker(String title, Function0 icon, Function3 content, Modifier modifier, boolean enabled, boolean readOnly, String subtitle, TextSpec options, TextDecor callback, String caption, String date, TextSpec method, int flags, int width, int height) {
        this.kind = 0;
        this.title = title;
        this.icon = icon;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.subtitle = subtitle;
        this.options = options;
        this.callback = callback;
        this.caption = caption;
        this.date = date;
        this.method = method;
        this.flags = flags;
        this.width = width;
        this.height = height;
    }

    /**
     * Kind 2, the activity toolbox date input. icon and content hold further LocalDate values and
     * options holds a List.
     */
    public ProgramCardInvoker(LocalDate date, String title, String subtitle, LocalDate icon, LocalDate content, List options, InputDateComponent.InputMethod method, Function1 callback, Modifier modifier, boolean enabled, boolean readOnly, String caption, int flags, int width, int height) {
        this.kind = 2;
        this.date = date;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.content = content;
        this.options = options;
        this.method = method;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.caption = caption;
        this.flags = flags;
        this.width = width;
        this.height = height;
    }

    /**
     * Sets kind 1 even though this constructor comes last. Its values feed
     * ColumnBox.renderCompound.
     */
    public ProgramCardInvoker(Modifier modifier, IntPair title, ContentPadding subtitle, boolean enabled, FlingControl caption, boolean readOnly, TierBase date, CrossAlignment icon, ItemSpacing content, ItemAlignment options, GridSizer method, Function1 callback, int flags, int width, int height) {
        this.kind = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.caption = caption;
        this.readOnly = readOnly;
        this.date = date;
        this.icon = icon;
        this.content = content;
        this.options = options;
        this.method = method;
        this.flags = flags;
        this.callback = callback;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer) obj;
                // Arguments go in constructor order, with the caller's Composer and the unboxed
                // change int added at the end.
                return HealthProgramCardKt.HealthProgramCardContent((String) title, (Function0) icon, (Function3) content, modifier, enabled, readOnly, (String) subtitle, (TextSpec) options, (TextDecor) callback, (String) caption, (String) date, (TextSpec) method, flags, width, height, composer, ((Integer) obj2).intValue());
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of flags is set before ComposerUpdater.updateChangedFlags sees
                // it: flags 4 becomes 5 and flags 5 stays 5. width goes through the same call
                // without that bit, and height is passed unchanged.
                var changedFlags = ComposerUpdater.updateChangedFlags(flags | 1);
                var changedWidth = ComposerUpdater.updateChangedFlags(width);
                ColumnBox.renderCompound(modifier, (IntPair) title, (ContentPadding) subtitle, enabled, (FlingControl) caption, readOnly, (TierBase) date, (CrossAlignment) icon, (ItemSpacing) content, (ItemAlignment) options, (GridSizer) method, (Function1) callback, composer, changedFlags, changedWidth, height);
                // This branch returns Unit whatever renderCompound produces, and the int from obj2
                // takes no part in the call.
                return Unit.INSTANCE;
            // Kind 2, and any value other than 0 or 1, lands here, so a stray kind would attempt
            // the date input casts.
            default:
                composer = (Composer) obj;
                var changed = ((Integer) obj2).intValue();
                return ActivityToolboxInputDateComponentKt.renderActivityToolboxInputDate((LocalDate) date, (String) title, (String) subtitle, (LocalDate) icon, (LocalDate) content, (List) options, (InputDateComponent.InputMethod) method, (Function1) callback, modifier, enabled, readOnly, (String) caption, flags, width, height, composer, changed);
        }
    }
}
