/*
 * Three-argument function object whose kind selects what it does. Kind 0 is a measure step: it
 * reads a Dp from the captured argument, turns it into a width, measures the single child with
 * constraints built from it, and lays the child out at its own size. Every other kind forwards the
 * captured argument, a layout or item scope, a Composer and an int to one screen content function;
 * the default case covers kind 8 and any other value.
 */
package ui;

import app.collections.EmptyMap;
import androidx.compose.runtime.Composer;
import ui.selection.PlacementBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxScope;
import layout.LayoutScope;

import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.health.profile.HealthProfileViewKt;
import life.league.health.profile.HealthProfileViewWithMyMetricsScreenSkippedKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ActivityDeletedDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.MoreBottomSheetKt;

import lists.ItemScope;

import measure.Measurable;
import measure.MeasureScope;
import measure.Placeable;

import units.Constraints;
import units.Dp;
import units.DpConstraints;

public final class ScreenLambda implements Function3 {
    public final int kind;
    public final Function0 argument;

    public ScreenLambda(final Function0 argument, final int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object receiver, final Object measurable, final Object box) {
        switch (kind) {
            case 0: {
                final MeasureScope measureScope = (MeasureScope)receiver;
                final Measurable measurable2 = (Measurable)measurable;
                final Constraints constraints = (Constraints)box;
                // The argument is read on every measure pass, so a changed Dp takes effect on the
                // next measurement.
                final float max = ((Dp)argument.invoke()).value;

                final long maxWidth = constraints.value;
                // A NaN width (unspecified) contributes no minimum.
                final int maxwidth = DpConstraints.constrainWidth(!Dp.equalsRaw(max, Float.NaN) ? measureScope.roundToPx(max) : 0, maxWidth);
                // For example, 48 dp at density 2.0 gives 96 px to constrainWidth, while a NaN Dp
                // gives 0. The child is then measured with a copy of the incoming constraints that
                // includes the resulting maxwidth.
                final Placeable menuPlaceable = measurable2.measure(Constraints.copy(constraints.value, 0, 0, maxwidth, 0, 11));
                // The layout takes the child's measured width and height, passes an empty map, and
                // places the child through PlacementBlock kind 2.
                return measureScope.layout(menuPlaceable.width, menuPlaceable.height, EmptyMap.INSTANCE, new PlacementBlock(menuPlaceable, 2));
            }
            case 1: {
                // Kinds 1, 2 and 6 receive a BoxScope, kinds 3 to 5 an ItemScope, and kind 7 and
                // the default a LayoutScope. The Composer and the unboxed int are passed through
                // unchanged.
                final BoxScope boxScope = (BoxScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return SettingsScreenKt.settingsContent(argument, boxScope, composer, number);
            }
            case 2: {
                final BoxScope boxScope = (BoxScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return ChatProvidersScreenKt.chatProvidersContent(argument, boxScope, composer, number);
            }
            case 3: {
                final ItemScope itemScope = (ItemScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return FeatureFlagsFragmentKt.featureFlagsContent(argument, itemScope, composer, number);
            }
            case 4: {
                final ItemScope itemScope = (ItemScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return HealthProfileViewKt.healthProfileContent(argument, itemScope, composer, number);
            }
            case 5: {
                final ItemScope itemScope = (ItemScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return HealthProfileViewWithMyMetricsScreenSkippedKt.healthProfileContent(argument, itemScope, composer, number);
            }
            case 6: {
                final BoxScope boxScope = (BoxScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return ActivityToolboxDetailsScreenKt.detailsContent(argument, boxScope, composer, number);
            }
            case 7: {
                final LayoutScope layoutScope = (LayoutScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return ActivityDeletedDialogKt.dialogContent(argument, layoutScope, composer, number);
            }
            default: {
                // Any kind not listed above, including negative values, lands here and shows the
                // sheet content.
                final LayoutScope layoutScope = (LayoutScope)receiver;
                final Composer composer = (Composer)measurable;
                final int number = (Integer)box;
                return MoreBottomSheetKt.sheetContent(argument, layoutScope, composer, number);
            }
        }
    }
}
