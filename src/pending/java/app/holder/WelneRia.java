/*
 * One Function3 whose kind picks the behaviour. Kind 0 handles accessibility selection requests
 * for a TextEditor, and kinds 1 to 4 are composable modifier builders that keep values in
 * remembered slots across recompositions. Kind 6 forwards a drag position, and every other kind
 * passes the captured value and the three arguments to a static function elsewhere and returns its
 * result. Each composer-based case opens a group with a fixed key, reads or fills its remembered
 * slots in the same order on every call, and closes the group before returning, so the slot layout
 * matches between compositions.
 */
package app.holder;

import app.animation.AnimateAsStateKt;
import app.animation.AnimationSpecKt;
import app.animation.Easing;
import app.animation.Easings;
import app.animation.PositionLambda;
import app.animation.SpecValue;

import app.compose.ElementFactory;
import app.compose.EmptyElement;
import app.compose.LocalKeys;

import app.core.Unit;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerEmpty;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.EmptyMarker;
import app.data.store.State2;
import app.data.store.StateValue;

import app.dispatch.DefaultSpecs;
import app.dispatch.DragHandler;
import app.dispatch.PopupState;
import app.dispatch.SelectionMode;
import app.dispatch.SizeUpdateLambda;
import app.dispatch.TextFieldState;
import app.dispatch.TrackingElement;

import app.flows.CompositionLocals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.geometry.PointOffset;

import app.input.TextValue;

import app.interaction.InteractionHandle;

import app.layout.BoxScope;
import app.layout.ColumnScope;
import app.layout.LayoutScope;
import app.layout.PaddingKt;
import app.layout.RowScope;

import app.lazy.LazyItemScope;

import app.painter.Painter;

import app.pointer.PointerChange;

import app.text.LineSearch;
import app.text.TextRange;

import app.textfield.SelectionRange;

import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierChain;

import app.ui.compose.AnimatedValueLambda;
import app.ui.compose.IndicatorState;

import app.unit.Density;
import app.unit.DpValue;
import app.unit.SizeValue;

import life.league.aboutme.model.AboutMeDrawables;
import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenHeaderKt;
import life.league.carecollections.presentation.detail.CareCollectionFragment;
import life.league.carecollections.presentation.detail.model.SolutionUiModel;
import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.carehome.presentation.masonry.customrenderers.ChevronCardRendererKt;
import life.league.carehome.presentation.masonry.customrenderers.MasonryVerticalLayoutWithDividersRendererKt;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.core.state.Store;
import life.league.dashboard.domain.model.Program;
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartRenderer;
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragment;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.datasources.component.DataSourcesViewKt;
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.widget.EditDate;
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.health.model.profile.Modal;
import life.league.health.profile.HealthProfileFragment;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.CompleteBannerKt;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardUiModel;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardViewKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingViewModel;
import life.league.healthjourney.challenges.challenge.landing.HighlightUiCallbacks;
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityEmptyStateViewKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightUiCallbacks;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction;
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType;
import life.league.masonry.engine.core.node.MasonryNodeSection;
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties;

/** Three-argument callback whose behaviour is selected by {@code kind}. */
public final class WelneRia implements Function3 {
    /**
     * Values 0 to 28 have their own case; any other value reaches the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, and a value of the wrong type makes invoke throw
     * ClassCastException.
     */
    public final Object value;

    public WelneRia(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyMarker empty = ComposerEmpty.EMPTY;
        // Only kind 0 uses this; it stays false unless a new, in-range selection is actually
        // applied.
        boolean handled = false;
        switch (this.kind) {
            case 0:
                {
                    // Applies a selection request given in transformed or original offsets.
                    TextEditor textEditor = (TextEditor) this.value;
                    int start = (Integer) obj;
                    int end = (Integer) obj2;
                    boolean relativeToOriginal = (Boolean) obj3;
                    // When the flag is false, the incoming offsets count positions in the
                    // transformed text and are mapped to original-text offsets before any check.
                    if (!relativeToOriginal) {
                        start = textEditor.transformation.transformedToOriginal(start);
                    }
                    if (!relativeToOriginal) {
                        end = textEditor.transformation.transformedToOriginal(end);
                    }
                    // An unfocused editor returns false and changes nothing.
                    if (textEditor.focused) {
                        long selection = textEditor.text.selection;
                        int none = TextRange.NONE;
                        // Compares with the current packed selection, start in the high 32 bits
                        // and end in the low 32 bits. A request equal to the current selection
                        // returns false and leaves the toolbar and handles alone.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            // Both ends must lie in 0 to the text length inclusive, and reversed
                            // pairs pass because min and max are used. For length 5, a request of
                            // (4, 2) is accepted, while (2, 6) fails and hides the toolbar and
                            // handles.
                            if (Math.min(start, end) >= 0 && Math.max(start, end) <= textEditor.text.annotated.content.length()) {
                                // A non-collapsed range given in transformed offsets enters
                                // selection mode; a collapsed range, or one already in original
                                // offsets, hides the toolbar and handle instead.
                                if (!relativeToOriginal && start != end) {
                                    textEditor.selectionState.enterSelectionMode(true);
                                } else {
                                    TextFieldState textFieldState = textEditor.selectionState;
                                    textFieldState.setShowToolbar(false);
                                    textFieldState.setHandleState(SelectionRange.None);
                                }
                                // The new value keeps the current annotated text and packs start
                                // and end as its selection, so a reversed request stays reversed.
                                textEditor.layoutState.onValueChange.invoke(new TextValue(textEditor.text.annotated, LineSearch.pack(start, end), null));
                                handled = true;
                            } else {
                                TextFieldState textFieldState = textEditor.selectionState;
                                textFieldState.setShowToolbar(false);
                                textFieldState.setHandleState(SelectionRange.None);
                            }
                        }
                    }
                    return handled;
                }
            case 1:
                {
                    ElementFactory factory = (ElementFactory) this.value;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Opens an outer group and an empty inner group; both keys are fixed so the
                    // slot positions stay stable between compositions.
                    composerImpl.startGroup(-353972293);
                    composerImpl.startGroup(1257603829);
                    composerImpl.endGroup(false);
                    // A new EmptyElement is created only on first use or when LocalKeys.CURRENT
                    // reports a change; otherwise the remembered instance is returned.
                    boolean changed = composerImpl.changed(LocalKeys.CURRENT);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new EmptyElement();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    EmptyElement element = (EmptyElement) remembered;
                    composerImpl.endGroup(false);
                    return element;
                }
            case 2:
                {
                    // Remembers the measured size and attaches position tracking to the modifier.
                    PopupState popupState = (PopupState) this.value;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startGroup(-1914520728);
                    // Density is read from the composition and used below as the key that decides
                    // when the size lambda is rebuilt.
                    Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
                    Object sizeState = composerImpl.rememberedValue();
                    // The size state is created once with a zero size and kept in this slot; both
                    // lambdas below receive this same state object.
                    if (sizeState == empty) {
                        sizeState = ComposerUpdater.createState(new SizeValue(0L));
                        composerImpl.updateRememberedValue(sizeState);
                    }
                    StateValue stateValue = (StateValue) sizeState;
                    boolean ownerChanged = composerImpl.changedInstance(popupState);
                    Object positionLambda = composerImpl.rememberedValue();
                    // The position lambda is rebuilt when a different PopupState instance arrives,
                    // otherwise the remembered one is reused.
                    if (ownerChanged || positionLambda == empty) {
                        positionLambda = new PositionLambda(4, popupState, stateValue);
                        composerImpl.updateRememberedValue(positionLambda);
                    }
                    Function0 function0 = (Function0) positionLambda;
                    boolean densityChanged = composerImpl.changed(density);
                    Object sizeLambda = composerImpl.rememberedValue();
                    // The size lambda is rebuilt only when density changes, or on first use.
                    if (densityChanged || sizeLambda == empty) {
                        sizeLambda = new SizeUpdateLambda(density, stateValue, 0);
                        composerImpl.updateRememberedValue(sizeLambda);
                    }
                    Function1 function1 = (Function1) sizeLambda;
                    SpecValue spec = DefaultSpecs.SPEC;
                    // The position supplier and size consumer go into one TrackingElement attached
                    // to the incoming modifier; the result is what this case returns.
                    Modifier result = ModifierChain.attach(modifier, new TrackingElement(0, function0, function1));
                    composerImpl.endGroup(false);
                    return result;
                }
            case 3:
                {
                    // Has the same remembered-slot layout as kind 2. It is keyed on a
                    // TextFieldState and uses PositionLambda variant 6 and SizeUpdateLambda
                    // variant 2.
                    TextFieldState textFieldState = (TextFieldState) this.value;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startGroup(1980580247);
                    Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
                    Object sizeState = composerImpl.rememberedValue();
                    if (sizeState == empty) {
                        sizeState = ComposerUpdater.createState(new SizeValue(0L));
                        composerImpl.updateRememberedValue(sizeState);
                    }
                    StateValue stateValue = (StateValue) sizeState;
                    boolean ownerChanged = composerImpl.changedInstance(textFieldState);
                    Object positionLambda = composerImpl.rememberedValue();
                    if (ownerChanged || positionLambda == empty) {
                        positionLambda = new PositionLambda(6, textFieldState, stateValue);
                        composerImpl.updateRememberedValue(positionLambda);
                    }
                    Function0 function0 = (Function0) positionLambda;
                    boolean densityChanged = composerImpl.changed(density);
                    Object sizeLambda = composerImpl.rememberedValue();
                    if (densityChanged || sizeLambda == empty) {
                        sizeLambda = new SizeUpdateLambda(density, stateValue, 2);
                        composerImpl.updateRememberedValue(sizeLambda);
                    }
                    Function1 function1 = (Function1) sizeLambda;
                    SpecValue spec = DefaultSpecs.SPEC;
                    Modifier result = ModifierChain.attach(modifier, new TrackingElement(0, function0, function1));
                    composerImpl.endGroup(false);
                    return result;
                }
            case 4:
                {
                    // Animates the indicator's height and offset.
                    IndicatorState indicator = (IndicatorState) this.value;
                    Modifier modifier = (Modifier) obj;
                    Composer composer = (Composer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startGroup(-398757863);
                    // Each composition animates toward the indicator's current height and offset
                    // as targets.
                    float height = indicator.height;
                    Easing easing = Easings.DEFAULT;
                    // Height and offset animate separately with identical tween settings (250, 0,
                    // default easing), and each call keeps its own animation state in this group.
                    State2 heightState = AnimateAsStateKt.animate(height, AnimationSpecKt.tween(250, 0, easing, 2), composerImpl, 0, 12);
                    State2 offsetState = AnimateAsStateKt.animate(indicator.offset, AnimationSpecKt.tween(250, 0, easing, 2), composerImpl, 0, 12);
                    Modifier aligned = androidx.compose.foundation.layout.b.s(androidx.compose.foundation.layout.b.d(1.0F, modifier),
                            Alignment.DEFAULT_VERTICAL, 2);
                    // The offset lambda is keyed on the animated State object itself rather than
                    // its current value, so it is rebuilt only when a different State instance is
                    // returned.
                    boolean changed = composerImpl.changed(offsetState);
                    Object offsetLambda = composerImpl.rememberedValue();
                    if (changed || offsetLambda == empty) {
                        offsetLambda = new AnimatedValueLambda(offsetState, 0);
                        composerImpl.updateRememberedValue(offsetLambda);
                    }
                    Modifier offsetModifier = PaddingKt.offset(aligned, (Function1) offsetLambda);
                    // The animated height read from heightState's current value is applied last,
                    // on top of the aligned and offset modifier.
                    Modifier result = androidx.compose.foundation.layout.b.o(((DpValue) heightState.getValue()).value, offsetModifier);
                    composerImpl.endGroup(false);
                    return result;
                }
            // Kinds 5 and 7 to 29 forward the captured value and the three arguments unchanged to
            // a static function and return its result. Content kinds take a scope, a Composer and
            // an Integer, while callback kinds take model objects or strings.
            case 5:
                return AssetBannerKt.invokePainterImageContent((Painter) this.value, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                {
                    DragHandler dragHandler = (DragHandler) this.value;
                    // Only the current change's position is passed on, paired with the DEFAULT
                    // selection mode; the result is always Unit.
                    PointerChange down = (PointerChange) obj;
                    PointerChange change = (PointerChange) obj2;
                    PointOffset offset = (PointOffset) obj3;
                    long position = change.position;
                    dragHandler.listener.onPosition(position, SelectionMode.DEFAULT);
                    return Unit.INSTANCE;
                }
            case 7:
                return AboutMeHomeScreenHeaderKt.headerContent((AboutMeDrawables) this.value, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                // Passes the selected model and two strings through to the fragment's handler.
                return CareCollectionFragment.onSolutionSelected((CareCollectionFragment) this.value, (SolutionUiModel) obj, (String) obj2,
                        (String) obj3);
            case 9:
                return CareHomePageFragment.pageContent((CareHomePageFragment) this.value, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ChevronCardRendererKt.chevronContent((GenesisTextActionIndicator) this.value, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return MasonryVerticalLayoutWithDividersRendererKt.dividerContent((MasonryVerticalLayoutRendererProperties) this.value,
                        (LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return FeatureFlagsFragmentKt.flagItemContent((LayoutScope) this.value, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return MasonryPaginatedChartRenderer.chartContent((MasonryNodeSection) this.value, (LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return AboutDataTypeFragment.onProgramSelected((AboutDataTypeFragment) this.value, (Program) obj, (String) obj2, (Integer) obj3);
            case 15:
                return AllRecordedDataViewKt.onProgramSelected((Store) this.value, (Program) obj, (String) obj2, (Integer) obj3);
            case 16:
                return DataSourcesViewKt.sourceRowContent((HealthSourceUiModel) this.value, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return MetricDetailsTabViewKt.tabContent((MetricDetailsViewMode) this.value, (Boolean) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                // All three arguments are cast to Integer and handed to the date handler in the
                // order received.
                return EditDate.onDateSet((EditDate) this.value, (Integer) obj, (Integer) obj2, (Integer) obj3);
            case 19:
                return GenesisTopAppBarKt.scrollModifier((GenesisTopAppBarScrollBehavior) this.value, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return HealthProfileFragment.profileContent((HealthProfileFragment) this.value, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return HealthProfileComposeComponentsKt.modalContent((Modal) this.value, (LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return HealthJourneyItemFragment.onItemAction((HealthJourneyItemFragment) this.value, (String) obj, (String) obj2,
                        (HealthJourneyItemDetail) obj3);
            case 23:
                return HealthJourneyItemScreenKt.helpfulTipContent((HelpfulTip) this.value, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return CompleteBannerKt.bannerText((HealthJourneyItemCompletionScreen) this.value, (String) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return RecommendedContentCardViewKt.cardContent((RecommendedContentCardUiModel) this.value, (ColumnScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 26:
                return ChallengeHighlightTabContentKt.highlightItem((HighlightUiCallbacks) this.value, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                // Passes an identifier string, the reaction type and the reaction object to the
                // view model.
                return ChallengeLandingViewModel.onReaction((ChallengeLandingViewModel) this.value, (String) obj, (ReactionType) obj2,
                        (HighlightReaction) obj3);
            case 28:
                return ChallengeActivityEmptyStateViewKt.emptyStateContent((ActivitiesSectionItem.EmptyStateItem) this.value, (LayoutScope) obj,
                        (Composer) obj2, (Integer) obj3);
            // Catches every kind not matched above, so any unexpected kind still casts value to
            // TeamHighlightUiCallbacks.
            default:
                return TeamHighlightTabContentKt.teamHighlightItem((TeamHighlightUiCallbacks) this.value, (LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    /**
     * Always sets kind 1 with the factory as value; the interaction handle is not stored.
     */
    public WelneRia(ElementFactory value, InteractionHandle interaction) {
        this.kind = 1;
        this.value = value;
    }
}
