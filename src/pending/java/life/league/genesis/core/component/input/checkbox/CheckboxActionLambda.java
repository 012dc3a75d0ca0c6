/*
 * Turns a single call argument into a write on a captured state holder by routing it to one of
 * many update functions in the checkbox, select, text, tooltip, campaign, care library and Masonry
 * renderer code. A caller builds the lambda once with an id and the holder, and each later invoke
 * passes a new value. invoke casts that value to the type the chosen target expects and returns
 * the target's result unchanged. Nothing in the lambda changes after construction, so repeated
 * calls on one instance always reach the same target with the same holder.
 */
package life.league.genesis.core.component.input.checkbox;

import app.data.store.d1_2;

import k3.n0_2;

import life.league.genesis.core.component.input.choice.ComposableSingletons$GenesisChoiceButtonKt;
import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputKt;
import life.league.genesis.core.component.input.text.GenesisTextInputKt;
import life.league.genesis.core.component.tooltip.GenesisTooltipKt;
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.campaignoverview.presentation.history.CampaignOverviewActivitiesHistoryFragment;
import life.league.healthjourney.campaignoverview.presentation.landing.CampaignOverviewLandingFragment;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list.JourneyActivitiesListScreenKt;
import life.league.masonry.engine.action.MasonrySetTitleAction;
import life.league.masonry.engine.node.composablecard.MasonryComposableCardRendererKt;
import life.league.masonry.engine.node.renderer.MasonryCTACardRenderer;
import life.league.masonry.engine.node.renderer.MasonryCarouselRenderer;
import life.league.masonry.engine.node.renderer.MasonryHeroBannerRenderer;
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer;
import life.league.masonry.engine.node.renderer.MasonrySectionHeaderRenderer;
import life.league.masonry.engine.node.renderer.MasonryStatusBannerRenderer;
import life.league.masonry.engine.node.renderer.MasonryTextActionRenderer;

import kotlin.jvm.functions.Function1;

import p3.w_2;

/**
 * One-argument lambda shared by thirty state updaters. Every case gets the same captured state;
 * only the target function and the cast applied to p0 differ.
 */
public final class CheckboxActionLambda implements Function1 {
    // Selects which state-updating function this lambda invokes
    public final int classId;
    /**
     * Passed unchanged as the first argument to whichever target runs; because it is final, every
     * call on one instance acts on the same holder.
     */
    public final d1_2 state;

    /**
     * classId values 0 to 28 each reach their own case. Any other value, including 29, negatives
     * or larger numbers, runs updateChoiceEnabled, so a mistyped id fails silently rather than
     * throwing. Case numbers are fixed at every construction site, so renumbering or inserting a
     * case means updating all of them.
     */
    public CheckboxActionLambda(int classId, d1_2 state) {
        this.classId = classId;
        // No null check is made here, so a null holder is only passed on, unchecked, when invoke
        // runs.
        this.state = state;
    }

    /**
     * Worked examples: classId 7 with "abc" returns assignTextValue(state, "abc"); classId 29 with
     * Boolean.TRUE returns updateChoiceEnabled(state, true); classId 7 with Boolean.TRUE throws a
     * ClassCastException before any target runs.
     */
    @Override
    public final Object invoke(Object p0) {
        // The expected argument type depends on the case. Cases 2 and 3 take n0_2, 4 takes
        // GenesisInputStatus, 5 to 9 and 16 take String, 10 takes GenesisArrowPosition, 12 takes
        // w_2, and 13 to 15 take MasonrySetTitleAction.Payload. All other cases unbox a Boolean,
        // where a null p0 throws a NullPointerException. Any mismatched type throws a
        // ClassCastException.
        switch (this.classId) {
            // Cases 0 and 1 take the same unboxed Boolean and differ only in the target, so
            // swapping their ids swaps behaviour with no cast failure to reveal it.
            case 0:
                return ComposableSingletons$GenesisCheckboxKt.updateCheckedState(this.state, ((Boolean) p0).booleanValue());
            case 1:
                return ComposableSingletons$GenesisCheckboxKt.updateCheckedStateAlt(this.state, ((Boolean) p0).booleanValue());
            // Cases 2 and 3 take the same n0_2 argument but go to the checkbox and radio files
            // respectively.
            case 2:
                return GenesisCheckboxKt.updateMultiLineState(this.state, (n0_2) p0);
            case 3:
                return GenesisRadioButtonKt.updateRadioTextLayout(this.state, (n0_2) p0);
            case 4:
                return ComposableSingletons$GenesisSelectInputKt.onStatusSelected(this.state, (GenesisInputStatus) p0);
            // Case 4 takes the status, while cases 5 and 6 both take a String for different
            // select-input callbacks.
            case 5:
                return ComposableSingletons$GenesisSelectInputKt.onPlaceholderValueSelected(this.state, (String) p0);
            case 6:
                return ComposableSingletons$GenesisSelectInputKt.onGroupValueSelected(this.state, (String) p0);
            // Cases 7, 8 and 9 all cast to String, so a wrong id among them calls a different text
            // setter without any exception.
            case 7:
                return GenesisTextInputKt.assignTextValue(this.state, (String) p0);
            case 8:
                return GenesisTextInputKt.assignTextValueOnChange(this.state, (String) p0);
            case 9:
                return GenesisTextInputKt.setTextValue(this.state, (String) p0);
            case 10:
                return GenesisTooltipKt.setArrowPosition(this.state, (GenesisArrowPosition) p0);
            case 11:
                return ActivityToolboxDetailsRouterKt.setWaitingForDelightDialog(this.state, ((Boolean) p0).booleanValue());
            case 12:
                return GoalProgressKt.onNumberTextChanged(this.state, (w_2) p0);
            // Cases 13 and 14 call methods with the same name on two different fragment classes;
            // together with 15 they share the payload type, so the cast cannot tell them apart.
            case 13:
                return CampaignOverviewActivitiesHistoryFragment.setTitle(this.state, (MasonrySetTitleAction.Payload) p0);
            case 14:
                return CampaignOverviewLandingFragment.setTitle(this.state, (MasonrySetTitleAction.Payload) p0);
            case 15:
                return CareLibraryHomeScreenKt.setTitleFromPayload(this.state, (MasonrySetTitleAction.Payload) p0);
            // Case 16 is the only String case outside the input components.
            case 16:
                return JourneyActivitiesListScreenKt.setAvailableTitle(this.state, (String) p0);
            // Cases 17 and 18 write to separate first and second CTA flags in the same renderer
            // file.
            case 17:
                return MasonryComposableCardRendererKt.setFirstCtaEnabled(this.state, ((Boolean) p0).booleanValue());
            case 18:
                return MasonryComposableCardRendererKt.setSecondCtaEnabled(this.state, ((Boolean) p0).booleanValue());
            case 19:
                return MasonryCTACardRenderer.writeStateValue(this.state, ((Boolean) p0).booleanValue());
            case 20:
                // Cases 20 and 21 both set flags on the carousel renderer through two distinct
                // functions.
                return MasonryCarouselRenderer.setFlag(this.state, ((Boolean) p0).booleanValue());
            case 21:
                return MasonryCarouselRenderer.setFlagAlt(this.state, ((Boolean) p0).booleanValue());
            case 22:
                return MasonryHeroBannerRenderer.setBooleanState(this.state, ((Boolean) p0).booleanValue());
            case 23:
                return MasonryLargeCardRenderer.setBooleanState(this.state, ((Boolean) p0).booleanValue());
            case 24:
                return MasonrySectionHeaderRenderer.setBooleanState(this.state, ((Boolean) p0).booleanValue());
            // Cases 25 and 26 split the status banner's loading state into a heading and a body
            // flag, so each needs its own id.
            case 25:
                return MasonryStatusBannerRenderer.setHeadingLoadingState(this.state, ((Boolean) p0).booleanValue());
            case 26:
                return MasonryStatusBannerRenderer.setBodyLoadingState(this.state, ((Boolean) p0).booleanValue());
            case 27:
                return MasonryTextActionRenderer.setStateValue(this.state, ((Boolean) p0).booleanValue());
            // Case 28 and the default both reach the choice-button singletons; only 28 selects
            // updateChoiceChecked, and every other unmatched id selects updateChoiceEnabled.
            case 28:
                return ComposableSingletons$GenesisChoiceButtonKt.updateChoiceChecked(this.state, ((Boolean) p0).booleanValue());
            default:
                return ComposableSingletons$GenesisChoiceButtonKt.updateChoiceEnabled(this.state, ((Boolean) p0).booleanValue());
        }
    }
}
