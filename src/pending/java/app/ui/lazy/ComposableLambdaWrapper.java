/*
 * Function2 that replays one of six composable calls with captured arguments, selected by kind: 0
 * ItemsSection, 1 GridItemsWithSpans, 2 GenesisEmptySectionView, 3 ActivityToolboxDetails, 4
 * ExitActivityDialog, and any other value MultiStepHealthJourneyItemCompletionScreen. The Object
 * fields act as generic slots whose meaning depends on kind, and invoke casts each slot back to
 * the type its target expects. Each typed constructor fixes its kind and fills the slots in the
 * order invoke reads them. The general constructor accepts any kind and is the only way to build
 * kinds 0 and 4.
 */
package app.ui.lazy;

import androidx.lifecycle.LifecycleOwner;

import app.common.AppHelpers;
import app.compose.ScrollState;
import app.compose.TierBase;
import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import app.gesture.state.DrawerState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import layout.GridSizer;
import layout.ItemSpacing;
import androidx.compose.foundation.layout.PaddingValues;

import life.league.core.state.Store;
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionViewKt;
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics;
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails;
import life.league.healthjourney.activities.activityToolbox.domain.models.Page;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ExitActivityDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ComponentError;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.MultiStepHealthJourneyItemCompletionScreenKt;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.ui.Modifier;

import unit.Dp;

import utils.ArrayUtils;

/**
 * Restarts one of several composables; the fields hold the captured arguments of the
 * composable selected by {@code kind} and are named after their role for kind 0.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object modifier;
    public final Object state;
    public final Object contentPadding;
    public final Object drawerState;
    public final Object tierBase;
    public final Object itemSpacing;
    public final Object gridSizer;
    public final Object content;
    /**
     * For kinds 0 and 1, changed has its lowest bit set and then goes through
     * ComposerUpdater.updateFlags. For the other kinds it is passed unchanged, next to the invoke
     * flags.
     */
    public final int changed;
    /**
     * Passed unchanged to every target.
     */
    public final int defaults;
    public final Object cells;
    public final boolean enabled;

    /**
     * The argument order differs from the field order; for example, drawerState comes after
     * gridSizer, and enabled comes after drawerState. Nothing checks that the slot contents match
     * kind, so a mismatch shows up only as a ClassCastException when invoke runs.
     */
    public ComposableLambdaWrapper(Object cells, Object modifier, Object state, Object contentPadding, Object itemSpacing, Object gridSizer, Object drawerState, boolean enabled, Object tierBase, Object content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.cells = cells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.itemSpacing = itemSpacing;
        this.gridSizer = gridSizer;
        this.drawerState = drawerState;
        this.enabled = enabled;
        this.tierBase = tierBase;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the invoke flags are unboxed but their value is discarded, and
                // only the captured changed reaches the target. For example, changed 6 becomes 7
                // before updateFlags.
                int i = this.changed;
                ((Integer) flags).intValue();
                // For kind 0 each slot carries the type its field name suggests: cells is
                // GridCells, state is LazyListMeasureState, and so on.
                AppHelpers.ItemsSection((GridCells) this.cells, (Modifier) this.modifier, (LazyListMeasureState) this.state, (PaddingValues) this.contentPadding, (ItemSpacing) this.itemSpacing, (GridSizer) this.gridSizer, (DrawerState) this.drawerState, this.enabled, (TierBase) this.tierBase, (Function1) this.content, (Composer) composer, ComposerUpdater.updateFlags(i | 1), this.defaults);
                // The call's result is not passed on; Unit is returned after it completes.
                return Unit.INSTANCE;
            case 1:
                // Same flag handling as kind 0; only the slot holding the item state differs.
                int i2 = this.changed;
                ((Integer) flags).intValue();
                // Here cells holds a ListItemState, not GridCells.
                ArrayUtils.GridItemsWithSpans((Modifier) this.modifier, (LazyListMeasureState) this.state, (ListItemState) this.cells, (PaddingValues) this.contentPadding, (DrawerState) this.drawerState, this.enabled, (TierBase) this.tierBase, (ItemSpacing) this.itemSpacing, (GridSizer) this.gridSizer, (Function1) this.content, (Composer) composer, ComposerUpdater.updateFlags(i2 | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 passes changed, defaults and the raw invoke flags, and returns the
                // target's result directly. Following its constructor, cells is the title,
                // gridSizer and tierBase are the two click callbacks, and content is the dismiss
                // callback.
                return GenesisEmptySectionViewKt.GenesisEmptySectionView((Modifier) this.modifier, (String) this.cells, (String) this.state, (String) this.contentPadding, (String) this.itemSpacing, (Function0) this.gridSizer, (String) this.drawerState, (Function0) this.tierBase, this.enabled, (Function0) this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // Following the kind-3 constructor, cells holds the Page, modifier holds the
                // ComponentError and content holds the ScrollState.
                return ActivityToolboxDetailsScreenKt.ActivityToolboxDetails((Page) this.cells, (ComponentError) this.modifier, this.enabled, (Function0) this.state, (Function0) this.contentPadding, (Function2) this.itemSpacing, (GenesisVideoAnalytics) this.gridSizer, (Store) this.drawerState, (ActivityToolboxDetails.Status) this.tierBase, (ScrollState) this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                // Kind 4 has no typed constructor. The general one must put Function0s in cells
                // and modifier, a TextFieldValue in contentPadding, an Integer in tierBase and a
                // Dp in content.
                return ExitActivityDialogKt.ExitActivityDialog((Function0) this.cells, (Function0) this.modifier, (String) this.state, (TextFieldValue) this.contentPadding, (String) this.itemSpacing, (String) this.gridSizer, (String) this.drawerState, this.enabled, (Integer) this.tierBase, (Dp) this.content, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Every kind other than 0 to 4 lands here, including kind 5 from its typed
                // constructor. In this branch drawerState, tierBase and content all hold Function1
                // callbacks.
                return MultiStepHealthJourneyItemCompletionScreenKt.MultiStepHealthJourneyItemCompletionScreen((Modifier) this.modifier, (Function0) this.cells, (Function0) this.state, (String) this.contentPadding, (List) this.itemSpacing, (LifecycleOwner) this.gridSizer, (Function1) this.content, (Function1) this.drawerState, (Function1) this.tierBase, this.enabled, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Fixes kind 3. The Page goes in cells and the ComponentError in modifier, matching the casts
     * in invoke's kind-3 branch.
     */
    public ComposableLambdaWrapper(Page page, ComponentError error, boolean enabled, Function0 firstCallback, Function0 secondCallback, Function2 eventCallback, GenesisVideoAnalytics videoAnalytics, Store store, ActivityToolboxDetails.Status status, ScrollState scrollState, int changed, int defaults) {
        this.kind = 3;
        this.cells = page;
        this.modifier = error;
        this.enabled = enabled;
        this.state = firstCallback;
        this.contentPadding = secondCallback;
        this.itemSpacing = eventCallback;
        this.gridSizer = videoAnalytics;
        this.drawerState = store;
        this.tierBase = status;
        this.content = scrollState;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 2. The title is stored in cells, and the remaining strings and callbacks go in
     * the slots that invoke's kind-2 branch reads.
     */
    public ComposableLambdaWrapper(Modifier modifier, String title, String message, String detail, String label, Function0 onClick, String secondaryLabel, Function0 onSecondaryClick, boolean enabled, Function0 onDismiss, int changed, int defaults) {
        this.kind = 2;
        this.modifier = modifier;
        this.cells = title;
        this.state = message;
        this.contentPadding = detail;
        this.itemSpacing = label;
        this.gridSizer = onClick;
        this.drawerState = secondaryLabel;
        this.tierBase = onSecondaryClick;
        this.enabled = enabled;
        this.content = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 1. The ListItemState is stored in cells, which invoke's kind-1 branch casts back
     * to ListItemState.
     */
    public ComposableLambdaWrapper(Modifier modifier, LazyListMeasureState state, ListItemState itemState, PaddingValues contentPadding, DrawerState drawerState, boolean enabled, TierBase tierBase, ItemSpacing itemSpacing, GridSizer gridSizer, Function1 content, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.cells = itemState;
        this.contentPadding = contentPadding;
        this.drawerState = drawerState;
        this.enabled = enabled;
        this.tierBase = tierBase;
        this.itemSpacing = itemSpacing;
        this.gridSizer = gridSizer;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind 5, which invoke handles in its default branch. onBack goes to cells, onDone to
     * state, and the three Function1s to content, drawerState and tierBase.
     */
    public ComposableLambdaWrapper(Modifier modifier, Function0 onBack, Function0 onDone, String title, List steps, LifecycleOwner lifecycleOwner, Function1 onStepAction, Function1 onSelect, Function1 onSubmit, boolean enabled, int changed, int defaults) {
        this.kind = 5;
        this.modifier = modifier;
        this.cells = onBack;
        this.state = onDone;
        this.contentPadding = title;
        this.itemSpacing = steps;
        this.gridSizer = lifecycleOwner;
        this.content = onStepAction;
        this.drawerState = onSelect;
        this.tierBase = onSubmit;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
