/*
 * Packs many composable content bodies into one Function2: a constructor stores four untyped
 * captures and an integer selector, and invoke switches on the selector, casts the captures to the
 * types that case expects and calls the matching content function with them and the two invoke
 * arguments. Cases 2 to 25 and the default forward both arguments and return the callee's result.
 * Cases 0 and 1 replace the incoming flags with a fixed J(3073). Case 26 emits a layout node
 * inline and reads two remembered composer slots in a fixed order around the content call. One
 * constructor fixes case 26, and the other two take the selector as their last argument.
 */
package app.ui.compose;

import android.widget.DatePicker;

import androidx.compose.ui.platform.ComposeView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.StateUpdateLambda;
import life.league.albertahealth.application.masonry.renderers.CareServicesCTACardOverrideRenderer;
import life.league.albertahealth.application.masonry.renderers.TelusHeroBannerRenderer;
import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.features.profile.profile.ProfileState;
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffoldKt;
import life.league.core.internal.featureflags.FeatureFlagsFragmentKt;
import life.league.core.observable.Loaded;
import life.league.dashboard.masonry2.metricdetails.FullMasonryMetricDetailsScreenKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.fhirquestionnaireflow.presentation.QuestionnairePageViewKt;
import life.league.fhirquestionnaireflow.presentation.model.QuestionnairePageState;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionViewKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControlKt;
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior;
import life.league.genesis.core.component.card.flat.GenesisFlatCardKt;
import life.league.genesis.core.component.commons.GenesisImageProperties;
import life.league.genesis.core.component.modal.params.BottomSheetDefaults;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.tooltip.GenesisTooltipKt;
import life.league.genesis.core.theme.GDSTheme;
import life.league.genesis.recipes.masonry.component.MasonryCTACardKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxLinkOutComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.common.GenesisSegmentedButtonKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.IndexedThunk;
import life.league.healthjourney.activities.legacy.domain.models.CTA;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemFragment;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;
import life.league.healthjourney.challenges.challenge.usecase.models.PodiumRank;
import life.league.healthjourney.programs.HealthProgramsCarouselKt;
import life.league.healthjourney.programs.models.HealthProgram;
import life.league.healthjourney.programs.models.HealthProgramsCarousel;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.debug.MasonryDebugManager;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;
import life.league.masonry.engine.core.driver.MasonryDriver;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.state.MasonryNodeParentController;
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupRendererKt;
import life.league.observability.tracer.ObservabilityTracer;
import life.league.sentry.compose.ComposeViewTracingExtensionKt;

/**
 * Dispatches on $arity to one of many content bodies. The four captured fields are untyped and
 * each case casts them, so the argument order used to build an instance must match the casts in
 * its case.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Read on every invoke and never checked, so one instance always runs the same case. A value
     * with no matching case runs the default branch instead of failing at construction.
     */
    public final int $arity;
    /**
     * The four captures mean different things per case: first is a TextFieldColors in case 0, a
     * ProfileState in case 3 and the renderer itself in cases 23 and 24. Swapped constructor
     * arguments can surface only later, as a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Plain form: $arity picks the case in invoke, and first to fourth are stored in argument
     * order.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, int arity) {
        this.$arity = arity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds case 26. content goes into fourth and bringIntoViewEffect into third, which is
     * the order case 26 reads them back in.
     */
    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, j1.d1_2 isActive, r1.d_2 content, y0.c_2 bringIntoViewEffect) {
        this.$arity = 26;
        this.first = modifier;
        this.second = isActive;
        this.fourth = content;
        this.third = bringIntoViewEffect;
    }

    /**
     * $arity comes from the last argument, value2, and the captured values keep argument order.
     */
    public ScreenContentLambda(Object first, Object second, Object third, r1.d_2 composableLambdaImpl, int value, int value2) {
        this.$arity = value2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        // Most cases expect a composer in obj and an Integer in arg. Cases 9, 16 and 19 take other
        // pairs: DropdownItem and Integer, HealthJourneyItemDetail and CTA, Integer and
        // HealthProgram. A mismatched type fails with ClassCastException.
        switch ($arity) {
            case 0:
                {
                    // These casts are the only type check on the captures, and case 0 hands all
                    // four to the theme provider in capture order.
                    TextFieldColors colors = (TextFieldColors) first;
                    Typography typography = (Typography) second;
                    ShapeProvider shapeProvider = (ShapeProvider) third;
                    r1.d_2 content = (r1.d_2) fourth;
                    androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) arg).intValue();
                    // arg was unboxed above only to check its type, so a null arg throws
                    // NullPointerException there. The provider always gets J(3073), never the
                    // caller's flags.
                    ThemeProviderKt.provideTheme(colors, typography, shapeProvider, content, $composer, j1.t_2.J(3073));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 has the same layout as case 0 for another theme builder: three style
                    // objects, then the content lambda, then the same fixed J(3073).
                    g1.g_2 colorScheme = (g1.g_2) first;
                    g1.r0_2 shapes = (g1.r0_2) second;
                    g1.b2_2 spacing = (g1.b2_2) third;
                    r1.d_2 content = (r1.d_2) fourth;
                    androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) arg).intValue();
                    g1.u_2.b(colorScheme, shapes, spacing, content, $composer2, j1.t_2.J(3073));
                    return Unit.INSTANCE;
                }
            // From here through case 25, each case passes obj and arg unchanged as the last two
            // arguments and returns the callee's value as is, so the result need not be Unit.
            case 2:
                GenesisImageProperties emptyImage = (GenesisImageProperties) first;
                GenesisImageProperties errorImage = (GenesisImageProperties) second;
                i0.a2_2 contentPadding = (i0.a2_2) third;
                Function2 cardContent = (Function2) fourth;
                return GenesisFlatCardKt.flatCardImagesContent(emptyImage, errorImage, contentPadding, cardContent,
                        (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 3:
                // The captures go into the call in order: a ProfileState, a Function1, a Function0
                // and a j1.d1_2.
                return ProfileScreenKt.profileScreenContent((ProfileState) first, (Function1) second, (kotlin.jvm.functions.Function0) third,
                        (j1.d1_2) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 4:
                return AlbertaHealthScaffoldKt.scaffoldContent((androidx.compose.ui.Modifier) first, (Function2) second, (kotlin.jvm.functions.Function3) third,
                        (String) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 5:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) first;
                List list = (List) second;
                Function1 function1 = (Function1) third;
                kotlin.jvm.functions.Function0 closeScreen = (kotlin.jvm.functions.Function0) fourth;
                return FeatureFlagsFragmentKt.featureFlagsContent(function0, list, function1, closeScreen, (androidx.compose.runtime.Composer) obj,
                        (Integer) arg);
            case 6:
                return FullMasonryMetricDetailsScreenKt.metricDetailsContent((androidx.compose.ui.Modifier) first, (j1.d1_2) second,
                        (e.z_2) third, (MasonryDriver) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 7:
                return DateAndTimePickerViewKt.datePickerContent((DatePicker) first, (Calendar) second, (kotlin.jvm.functions.Function0) third,
                        (kotlin.jvm.functions.Function3) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 8:
                return QuestionnairePageViewKt.questionnairePageContent((QuestionnairePageState) first,
                        (Function1) second, (String) third, (s8.v_2) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 9:
                // Here obj is cast to DropdownItem rather than a composer, so the caller of this
                // instance must pass the item as the first argument.
                return GenesisSectionedDropdownKt.dropdownItemContent((Function1) first, (e2.z_2) second,
                        (j1.b1_2) third, (j1.d1_2) fourth, (DropdownItem) obj, (Integer) arg);
            case 10:
                // The three String captures share a type, so the casts cannot catch them in the
                // wrong order. The Function0 comes last.
                return GenesisEmptySectionViewKt.emptySectionContent((String) first, (String) second, (String) third,
                        (kotlin.jvm.functions.Function0) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 11:
                // The three scroll behaviours are passed in capture order. Mixing them up at
                // construction passes every cast, because all three share one type.
                j1.d1_2 enterExitState = (j1.d1_2) first;
                GenesisTopAppBarScrollBehavior rememberSplitTopAppBarScrollBehavior = (GenesisTopAppBarScrollBehavior) second;
                GenesisTopAppBarScrollBehavior rememberEnterAlwaysScrollBehavior = (GenesisTopAppBarScrollBehavior) third;
                GenesisTopAppBarScrollBehavior rememberExitUntilCollapsedScrollBehavior = (GenesisTopAppBarScrollBehavior) fourth;
                return GenesisTopAppBarKt.topAppBarContent(enterExitState, rememberSplitTopAppBarScrollBehavior,
                        rememberEnterAlwaysScrollBehavior, rememberExitUntilCollapsedScrollBehavior, (androidx.compose.runtime.Composer) obj,
                        (Integer) arg);
            case 12:
                // The SheetState is cast from third, so the sheet state must be the third
                // constructor argument.
                return BottomSheetDefaults.bottomSheetContent((String) first, (oo.y_2) second, (SheetState) third,
                        (kotlin.jvm.functions.Function0) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 13:
                return GenesisTooltipKt.tooltipContent((i0.a2_2) first, (j1.d1_2) second, (Function2) third,
                        (kotlin.jvm.functions.Function0) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 14:
                // As in case 10, the three String captures after the Function1 are not checked for
                // order by their casts.
                return MasonryCTACardKt.ctaCardContent((Function1) first, (String) second, (String) third,
                        (String) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 15:
                return ActivityToolboxLinkOutComponentKt.linkOutContent((String) first, (String) second,
                        (String) third, (j1.d1_2) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 16:
                // Neither argument is a composer here. The view and fragment are captured, and
                // each invoke supplies an item detail and a CTA.
                return HealthJourneyItemFragment.bindComposeView((ComposeView) first, (HealthJourneyItemFragment) second,
                        (j1.d1_2) third, (j1.d1_2) fourth, (HealthJourneyItemDetail) obj, (CTA) arg);
            case 17:
                HighlightCardUiModel highlightCardUiModel = (HighlightCardUiModel) first;
                Function2 onSwipeProvider = (Function2) second;
                Function2 onShareCtaClickProvider = (Function2) third;
                Function2 onCommentsClickProvider = (Function2) fourth;
                return HighlightCardKt.highlightCardContent(highlightCardUiModel, onSwipeProvider,
                        onShareCtaClickProvider, onCommentsClickProvider, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 18:
                // podiumRank, podiumRank2 and podiumRank3 share one type, so, as in case 11, the
                // casts do not check their order. label is the second capture and sits between
                // them.
                PodiumRank podiumRank = (PodiumRank) first;
                String label = (String) second;
                PodiumRank podiumRank2 = (PodiumRank) third;
                PodiumRank podiumRank3 = (PodiumRank) fourth;
                return PodiumKt.podiumContent(podiumRank, label, podiumRank2, podiumRank3, (androidx.compose.runtime.Composer) obj,
                        (Integer) arg);
            case 19:
                Loaded loaded = (Loaded) first;
                Function1 onCarouselItemClick = (Function1) second;
                kotlin.jvm.functions.Function3 carouselItem = (kotlin.jvm.functions.Function3) third;
                HealthProgramsCarousel carousel = (HealthProgramsCarousel) fourth;
                // The Integer comes first and the HealthProgram second, the reverse of the
                // composer-then-flags order that most cases use.
                return HealthProgramsCarouselKt.carouselItemContent(loaded, onCarouselItemClick, carouselItem, carousel,
                        (Integer) obj, (HealthProgram) arg);
            case 20:
                return MasonryNodeTreeGraphKt.nodeTreeGraphContent((String) first, (MasonryNodeParentController) second,
                        (MasonryDebugManager.MasonryVisualizer) third, (kotlin.jvm.functions.Function0) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 21:
                return MasonryRadioGroupRendererKt.radioGroupContent((Map) first, (String) second, (e2.z_2) third,
                        (Function1) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            // The two Function2 captures, third and fourth, are forwarded in that order. Because
            // they share a type, swapping them at construction passes every cast.
            case 22:
                return ComposeViewTracingExtensionKt.tracedContent((ObservabilityTracer) first, (GDSTheme) second,
                        (Function2) third, (Function2) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 23:
                // first is cast inside the call below, because the renderer is passed as the
                // receiver argument.
                MasonryNode node = (MasonryNode) second;
                MasonryController controller = (MasonryController) third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourth;
                return CareServicesCTACardOverrideRenderer.renderDefaultContent(
                        (CareServicesCTACardOverrideRenderer) first, node, controller, modifier, (androidx.compose.runtime.Composer) obj,
                        (Integer) arg);
            // Cases 23 and 24 share one layout: the renderer in first, then node, controller and
            // modifier. Only the renderer class differs.
            case 24:
                return TelusHeroBannerRenderer.renderMasonryContent((TelusHeroBannerRenderer) first,
                        (MasonryNode) second, (MasonryController) third, (androidx.compose.ui.Modifier) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            case 25:
                // first and second become the item list and its Function1, and both go into
                // segmentedControlContent ahead of the colors.
                List list2 = (List) first;
                Function1 function12 = (Function1) second;
                return GenesisSegmentedControlKt.segmentedControlContent(list2, function12,
                        (GenesisSegmentedControlItemColors) third, (j1.b1_2) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
            // Builds the node inline instead of delegating. The steps below run in a fixed order:
            // remembered callback, modifier, node setup, content, remembered thunk,
            // bringIntoViewEffect, then p(true).
            case 26:
                {
                    androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) first;
                    j1.d1_2 isActive2 = (j1.d1_2) second;
                    r1.d_2 content2 = (r1.d_2) fourth;
                    y0.c_2 bringIntoViewEffect = (y0.c_2) third;
                    // arg is unboxed into changed, so case 26 also needs a non-null Integer.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) arg;
                    // shouldRender is false only when the low two bits equal 2. Example: changed 2
                    // gives false, while 0, 1 and 3 give true. Bit 0 is passed on separately.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    j1.s composerImpl = (j1.s) composer;
                    if (composerImpl.Q(forceFlag, shouldRender)) {
                        // Reuses the stored callback unless the slot still holds the empty marker.
                        // In that case it is built once around isActive2 and stored with k0, so
                        // later passes keep the same instance.
                        Object rememberedCallback = composerImpl.N();
                        j1.f_2 empty = j1.m_2.a;
                        if (rememberedCallback == empty) {
                            // The callback captures isActive2. Because it is built only when the
                            // slot holds the empty marker, it keeps the isActive2 it was first
                            // built with.
                            rememberedCallback = new StateUpdateLambda(14, isActive2);
                            composerImpl.k0(rememberedCallback);
                        }
                        // The remembered callback is added to modifier2 through x2.a0_2.o before
                        // the node step, so modifier3 is the value that gets materialized below.
                        androidx.compose.ui.Modifier modifier3 = x2.a0_2.o(modifier2, (Function1) rememberedCallback);
                        x2.t0_2 measurePolicy2 = i0.r_2.d(z1.d_2.d, true);
                        // The 64-bit field T is folded to an int hash before it is stored with the
                        // node.
                        int compositeKeyHash$iv = Long.hashCode(composerImpl.T);
                        j1.r1_2 localMap$iv = composerImpl.l();
                        // The materialized modifier comes from modifier3, not modifier2, and is
                        // the last of the values written after the node step.
                        androidx.compose.ui.Modifier modifierMaterialized$iv = z1.a_2.c(composerImpl, modifier3);
                        z2.h_2.x0.getClass();
                        z2.f_2 factory$iv = z2.g_2.b;
                        composerImpl.d0();
                        // With S set, a new node is made through factory$iv; otherwise n0 runs
                        // instead. Both paths then apply the same four properties.
                        if (composerImpl.S) {
                            composerImpl.k(factory$iv);
                        } else {
                            composerImpl.n0();
                        }
                        // Measure policy, local map, key hash and modifier are written only after
                        // the node step above, and before content runs.
                        j1.t_2.G(composerImpl, measurePolicy2, z2.g_2.g);
                        j1.t_2.G(composerImpl, localMap$iv, z2.g_2.f);
                        j1.t_2.y(composerImpl, compositeKeyHash$iv, z2.g_2.i);
                        j1.t_2.C(composerImpl, z2.g_2.j);
                        j1.t_2.G(composerImpl, modifierMaterialized$iv, z2.g_2.d);
                        // content receives 0 as its flags whatever was passed in.
                        content2.invoke(composerImpl, Integer.valueOf(0));
                        // This second slot read follows the node and the content. Its position
                        // relative to the first read must stay the same for the stored thunk to be
                        // found again.
                        Object rememberedValue = composerImpl.N();
                        if (rememberedValue == empty) {
                            // Like the callback, the thunk captures isActive2 and is made only
                            // when the slot holds the empty marker, so it also keeps the isActive2
                            // from the pass that created it.
                            rememberedValue = new IndexedThunk(20, isActive2);
                            composerImpl.k0(rememberedValue);
                        }
                        // bringIntoViewEffect gets the thunk after content has run, with a fixed 6
                        // as its flags, before p(true) ends this pass.
                        bringIntoViewEffect.b((kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 6);
                        // p(true) runs only on the render branch. The skip branch calls T alone,
                        // so neither slot is read there.
                        composerImpl.p(true);
                    } else {
                        // On this branch content and bringIntoViewEffect are not invoked, and Unit
                        // is still returned.
                        composerImpl.T();
                    }
                    return Unit.INSTANCE;
                }
            // Any $arity outside 0 to 26, including negative values, lands here.
            default:
                // The default case forwards to the segmented button content. An unexpected $arity
                // therefore fails only if its captures do not cast to Modifier, List, j1.b1_2 and
                // Function1.
                return GenesisSegmentedButtonKt.segmentedButtonContent((androidx.compose.ui.Modifier) first, (List) second, (j1.b1_2) third,
                        (Function1) fourth, (androidx.compose.runtime.Composer) obj, (Integer) arg);
        }
    }
}
