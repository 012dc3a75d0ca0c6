/*
 * Packs up to four captured values and a boolean into one Function2 that later recomposes one of
 * five composables, chosen by classId. The three untyped fields are reused for different types per
 * id, and invoke casts them back before calling the target with the stored boolean and change int,
 * followed by the composer handle and the int passed in. Two constructors fix classId at 1 or 2.
 * The general constructor takes classId from the caller, so a wrong id or mismatched argument
 * types surface only as a ClassCastException when invoke runs.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import interaction.InteractionState;

import life.league.core.commonservices.LeagueUiServices;
import life.league.core.state.Store;
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState;
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties;
import life.league.masonry.engine.node.properties.MasonryTabLeadingIcon;
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer;
import life.league.masonry.engine.node.renderer.MasonryTabsRenderer;

import runtime.ComposerHandle;

/**
 * Recomposition lambda shared by several composables; {@link #classId} selects the target.
 */
public final class AllDataComposableLambda implements Function2 {
    // Selects which composable this lambda recomposes
    public final int classId;
    /**
     * Untyped slots. For example, under classId 1 viewState holds a String and state holds a Cm,
     * while under classId 3 they hold a large-card renderer and its properties.
     */
    public final Object viewState;
    public final Object state;
    /**
     * Passed to every target, in a different argument position depending on the id.
     */
    public final boolean value;
    public final Object viewModel;
    /**
     * Forwarded unchanged to every target, just before the composer handle.
     */
    public final int changed;

    /**
     * Takes classId as given and stores it without checking the range. Any value other than 0 to 3
     * reaches the tab-leading-icon branch in invoke.
     */
    public AllDataComposableLambda(Object viewState, Object state, boolean value, Object viewModel, int changed,
            int classId) {
        this.classId = classId;
        this.viewState = viewState;
        this.state = state;
        this.value = value;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * Both arguments are cast without checks. changedArg must be a non-null Integer, because it is
     * unboxed to int.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    // classId 0: the title String from viewState, the item model from state and a
                    // Function1 from viewModel, with value passed third.
                    String title = (String) viewState;
                    AllRecordedDataItemUIModel item = (AllRecordedDataItemUIModel) state;
                    Function1 onAction = (Function1) viewModel;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return AllRecordedDataItemViewKt.recomposeAllRecordedDataItem(title, item, value, onAction,
                            changed, composer, intValue);
                }
            case 1:
                {
                    // classId 1 reads the Cm from state and the text from viewState, the reverse
                    // of how case 0 uses those slots. This matches the constructor at 353.
                    InputHeightComponent.InputData.Cm cm = (InputHeightComponent.InputData.Cm) state;
                    String text = (String) viewState;
                    Function1 onValueChange = (Function1) viewModel;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return ActivityToolboxInputHeightComponentKt.recomposeInputHeightCm(cm, value, text,
                            onValueChange, changed, composer, intValue);
                }
            case 2:
                {
                    // classId 2: the error, the store and the UI services come from viewState,
                    // state and viewModel, and value is passed after them.
                    ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed error = (ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed) viewState;
                    Store store = (Store) state;
                    LeagueUiServices uiServices = (LeagueUiServices) viewModel;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return ActivityToolboxDetailsRouterKt.recomposePersistAnswersFailed(error, store, uiServices,
                            value, changed, composer, intValue);
                }
            case 3:
                {
                    // classId 3 calls the renderer's own recompose function, with the renderer
                    // passed as its first argument.
                    MasonryLargeCardRenderer renderer = (MasonryLargeCardRenderer) viewState;
                    MasonryLargeCardRendererProperties properties = (MasonryLargeCardRendererProperties) state;
                    Function0 onClick = (Function0) viewModel;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonryLargeCardRenderer.recomposeLargeCard(renderer, properties, value, onClick, changed,
                            composer, intValue);
                }
            default:
                {
                    // Default branch for the tab leading icon; any classId above 3 ends up here.
                    // viewModel holds an InteractionState in this branch.
                    MasonryTabsRenderer renderer = (MasonryTabsRenderer) viewState;
                    MasonryTabLeadingIcon leadingIcon = (MasonryTabLeadingIcon) state;
                    InteractionState interactionState = (InteractionState) viewModel;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return MasonryTabsRenderer.recomposeTabLeadingIcon(renderer, leadingIcon, value,
                            interactionState, changed, composer, intValue);
                }
        }
    }

    /**
     * Fixes classId at 1. cm goes into state and text into viewState.
     */
    public AllDataComposableLambda(InputHeightComponent.InputData.Cm cm, boolean value, String text,
            Function1 onValueChange, int changed) {
        classId = 1;
        this.state = cm;
        this.value = value;
        this.viewState = text;
        this.viewModel = onValueChange;
        this.changed = changed;
    }

    /**
     * Fixes classId at 2. The error, store and services fill viewState, state and viewModel in
     * that order.
     */
    public AllDataComposableLambda(ActivityToolboxDetailsState.ErrorType.PersistAnswersFailed error, Store store,
            LeagueUiServices uiServices, boolean value, int changed) {
        classId = 2;
        this.viewState = error;
        this.state = store;
        this.viewModel = uiServices;
        this.value = value;
        this.changed = changed;
    }
}
