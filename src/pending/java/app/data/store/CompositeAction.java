/*
 * Packs ten single-argument callbacks into one Function1 class. The kind field, fixed at
 * construction, picks the branch of invoke, and the three object slots plus one int carry that
 * branch's captured values. Most branches cast those values, pass them with the call's argument to
 * a static helper, and return its result. Kind 0 instead records at which nesting level a derived
 * state calculation read each state object. The default branch scrolls a text field so its cursor
 * stays in view and then places the content. Every field is final, so an instance runs the same
 * branch on every call.
 */
package app.data.store;

import androidx.collection.g0_2;
import androidx.lifecycle.v_2;
import app.animation.AnimatedValue;
import app.animation.SlideTransition;
import androidx.compose.foundation.gestures.Orientation;
import core.UnitValue;
import direction.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.RectFloat;
import graphics.LayerScope;
import input.MappedText;
import java.util.List;
import layout.DirectionProvider;
import layout.MeasureContext;
import layout.PlacedItem;
import layout.Placement;
import life.league.core.model.user.User;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.commons.compose.component.text.ExpandableTextKt;
import life.league.genesis.commons.widget.text.RichText;
import life.league.health.profile.assessment.ui.views.CrossSlideKt;
import life.league.health.profile.assessment.ui.views.Option;
import life.league.health.profile.assessment.ui.views.StackSelectionViewKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.MultiStepHealthJourneyItemCompletionScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramRichTextSectionKt;
import life.league.masonry.legacy.usecases.data.MasonryConfigFetchUseCaseImpl;
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCaseImpl;
import life.league.masonry.network.parameters.MasonryRemoteParameters;
import lists.LazyListScope2;
import snapshot.StateRecordOwner;
import support.IntHolder;
import textfield.LayoutHolder;
import textfield.ScrollableField;
import textfield.ScrollerPosition;
import textfield.TextMeasureUtils;
import textlayout.TextLayoutHolder;
import androidx.compose.ui.Modifier;

public final class CompositeAction implements Function1 {
    /**
     * Selects the branch of invoke; 0 to 8 have their own case and any other value runs the
     * scrolling branch, so the captured objects must match the casts of the chosen branch or
     * invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    /**
     * Passed to every helper as its int argument; kind 0 subtracts it from the holder's level, and
     * the scrolling branch hands it to the scroller update.
     */
    public final int index;
    public final Object second;
    public final Object third;

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        switch (this.kind) {
            case 0:
                // Keeps, for each state object read, the smallest nesting level it was read at.
                DerivedValue derivedValue = (DerivedValue) this.first;
                IntHolder intHolder = (IntHolder) this.second;
                g0_2 levels = (g0_2) this.third;
                // Guards against a calculation that reads its own result, which would otherwise
                // recurse; the check runs before any level is recorded.
                if (obj == derivedValue) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                if (obj instanceof StateRecordOwner) {
                    // Only StateRecordOwner reads are recorded and anything else is ignored; i2 is
                    // the holder's value minus the captured index, so a value of 5 with index 2
                    // gives 3.
                    int i2 = intHolder.value - i;
                    int found = levels.d(obj);
                    // A negative found is treated as no earlier entry, so Integer.MAX_VALUE makes
                    // min keep i2; otherwise the lower of i2 and the levels.c entry at found is
                    // stored, so a stored 1 against an i2 of 3 keeps 1.
                    levels.h(Math.min(i2, found >= 0 ? levels.c[found] : Integer.MAX_VALUE), obj);
                }
                return UnitValue.INSTANCE;
            case 1:
                return GenesisSectionedDropdownKt.applyItemSelection((DropdownItem) this.first, (DropdownItem) this.second, (Function2) this.third, i, (Modifier) obj);
            case 2:
                return CrossSlideKt.applySlideOffset((SlideTransition) this.first, this.second, i, (FloatStateHolder) this.third, (LayerScope) obj);
            case 3:
                return StackSelectionViewKt.onTextEntryChanged((List) this.first, i, (Option) this.second, (Function1) this.third, (String) obj);
            case 4:
                return MultiStepHealthJourneyItemCompletionScreenKt.stepItemsContent((StateValue) this.first, (v_2) this.second, (List) this.third, i, (LazyListScope2) obj);
            case 5:
                return RewardsProgramRichTextSectionKt.configureCompactRichText((String) this.first, i, (Integer) this.second, (Function0) this.third, (RichText) obj);
            case 6:
                return MasonryConfigFetchUseCaseImpl.fetchConfigForUser((MasonryConfigFetchUseCaseImpl) this.first, i, (String) this.second, (MasonryRemoteParameters) this.third, (User) obj);
            case 7:
                return MasonryWidgetDataFetchUseCaseImpl.fetchWidgetDataForUser((MasonryWidgetDataFetchUseCaseImpl) this.first, i, (String) this.second, (String) this.third, (User) obj);
            case 8:
                return ExpandableTextKt.onTextLayout(i, (StateValue) this.first, (StateValue) this.second, (StateValue) this.third, (TextLayoutHolder) obj);
            default:
                // Scrolls horizontally so the cursor stays visible, then places the content at the scroll offset.
                ScrollableField field = (ScrollableField) this.first;
                DirectionProvider directionProvider = (MeasureContext) this.second;
                PlacedItem placedItem = (PlacedItem) this.third;
                Placement placement = (Placement) obj;
                int cursorOffset = field.cursorOffset;
                ScrollerPosition scroller = field.scroller;
                MappedText mappedText = field.mappedText;
                // The provider may return null, and then cursorRect receives null instead of a
                // layout value.
                LayoutHolder layoutHolder = (LayoutHolder) field.layoutProvider.invoke();
                RectFloat cursorRect = TextMeasureUtils.cursorRect(placement, cursorOffset, mappedText, layoutHolder != null ? layoutHolder.value : null, directionProvider.getLayoutDirection() == LayoutDirection.Rtl, placedItem.width);
                Orientation orientation = Orientation.Horizontal;
                int width = placedItem.width;
                scroller.update(orientation, cursorRect, i, width);
                // The content moves left by the rounded scroll offset and stays at y 0; an offset
                // of 12.6 rounds -12.6 to -13, shifting the content 13 pixels.
                Placement.place(Math.round(-scroller.offset.getFloatValue()), placedItem, 0, placement);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Always builds the kind 8 text-layout callback, storing the three states in order.
     */
    public CompositeAction(int i, StateValue stateValue, StateValue stateValue2, StateValue stateValue3) {
        this.kind = 8;
        this.index = i;
        this.first = stateValue;
        this.second = stateValue2;
        this.third = stateValue3;
    }

    /**
     * Takes the index second and the kind last; the next constructor takes the same values with
     * the index fourth, so argument order must match the chosen constructor.
     */
    public CompositeAction(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.index = i;
        this.second = obj2;
        this.third = obj3;
    }

    public CompositeAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.index = i;
    }

    /**
     * Always builds the kind 2 slide callback, with the index third and the animated value in the
     * third slot.
     */
    public CompositeAction(SlideTransition slideTransition, Object obj, int i, AnimatedValue animatedValue) {
        this.kind = 2;
        this.first = slideTransition;
        this.second = obj;
        this.index = i;
        this.third = animatedValue;
    }
}
