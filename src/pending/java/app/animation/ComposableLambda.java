/*
 * Packs up to five captured values, a changed-bits integer and a case index into one Function2, so
 * a single class can stand for many different composable calls. The constructors only store
 * fields. Later, invoke(composer, changed) switches on index, casts each stored Object back to the
 * type its case expects, and forwards them with changedBits and the Composer to one rendering
 * function. The index and the stored types must agree: a mismatch shows up only at invoke time, as
 * a ClassCastException. Cases 0 to 11 are named, and every other index, 12 included, takes the
 * default branch.
 */
package app.animation;

import java.util.List;

import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.core.internal.environment.EnvironmentSwitcherFragmentKt;
import life.league.core.internal.util.ImmutableList;
import life.league.core.model.Environment;
import life.league.core.observable.State;
import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.genesis.core.component.image.GenesisImageMessageKt;
import life.league.health.profile.assessment.ui.AssessmentOnboardingViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ActivityStackWidgetKt;
import life.league.masonry.engine.core.state.MasonryFormFieldState;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.masonry.engine.node.textinput.MasonryTextInputRendererProperties;

import org.joda.time.LocalDate;

public final class ComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Cases 0 to 2 set the lowest bit of these flags before passing them to j1.t_2.J. The default
     * branch sets that bit on J's result instead, and cases 3 to 11 hand the flags over as stored.
     */
    public final int changedBits;
    public final Object first;
    public final Object fifth;
    /**
     * Chooses the branch in invoke. It is fixed at construction, so each instance always makes the
     * same call.
     */
    public final int index;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes index to 6, whose branch casts the fields back to exactly these parameter types, so
     * instances from this constructor always pass their casts.
     */
    public ComposableLambda(int changedBits, x3.h_2 first, String second, z1.g_2 third, x2.i_2 fourth, g2.v_2 fifth) {
        this.index = 6;
        this.changedBits = changedBits;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * General form: the caller picks index and must store values whose runtime types match the
     * casts in that index's branch. Nothing is checked here.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changedBits, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    /**
     * Fixes index to 4, whose branch casts to these parameter types and forwards them to
     * updateEnvironmentSwitcherBody.
     */
    public ComposableLambda(ImmutableList first, kotlin.jvm.functions.Function1 second, int changedBits, Environment third, kotlin.jvm.functions.Function2 fourth, kotlin.jvm.functions.Function1 fifth) {
        this.index = 4;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes index to 12, which no case names, so invoke takes the default branch. Parameters
     * arrive in the order first, third, fourth, second, fifth, and the default branch calls g with
     * third, fourth, second, fifth, so g receives them in the order this constructor took them.
     */
    public ComposableLambda(r1.d_2 first, Object third, Object fourth, Object second, Object fifth, int changedBits) {
        this.index = 12;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch applies the Integer cast to changedArg and calls a method on it, so a null
        // or non-Integer value fails before any rendering call, even in branches that discard the
        // number.
        switch(this.index) {
            case 0: {
                final ScopeHolder setter = (ScopeHolder)this.first;
                final ScopeConfig getter = (ScopeConfig)this.second;
                final ScopeSpec scopeSpec = (ScopeSpec)this.fifth;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Only the captured changedBits feed this call; the caller's changed value is
                // unboxed above and dropped.
                final int changed = j1.t_2.J(this.changedBits | 1);
                // third and fourth are passed on without a cast, so their types are checked only
                // inside ScopeLayout.render.
                ScopeLayout.render(setter, getter, this.third, this.fourth, scopeSpec, composer, changed);
                return zk.b0_2.a;
            }
            case 1: {
                final g1.g_2 colorScheme = (g1.g_2)this.first;
                final g1.y_2 typography = (g1.y_2)this.second;
                final g1.r0_2 shapes = (g1.r0_2)this.third;
                final g1.b2_2 style = (g1.b2_2)this.fourth;
                final r1.d_2 content = (r1.d_2)this.fifth;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Integer)changedArg).getClass();
                g1.u_2.a(colorScheme, typography, shapes, style, content, composer, j1.t_2.J(this.changedBits | 1));
                return zk.b0_2.a;
            }
            case 2: {
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.first;
                final i0.h_2 gridState = (i0.h_2)this.second;
                final i0.j_2 padding = (i0.j_2)this.third;
                final i0.u0_2 content2 = (i0.u0_2)this.fourth;
                final r1.d_2 scopeSpec2 = (r1.d_2)this.fifth;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Integer)changedArg).getClass();
                i0.e_2.b(modifier, gridState, padding, content2, scopeSpec2, composer, j1.t_2.J(this.changedBits | 1));
                return zk.b0_2.a;
            }
            case 3:
                // Cases 3 to 11 return whatever the delegated function returns. They pass both the
                // captured changedBits and the caller's changed value, leaving any flag adjustment
                // to that function.
                return ChatProvidersScreenKt.updateChatProvidersScreen((State)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function0)this.third, (kotlin.jvm.functions.Function1)this.fourth, (kotlin.jvm.functions.Function0)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 4:
                return EnvironmentSwitcherFragmentKt.updateEnvironmentSwitcherBody((ImmutableList)this.first, (kotlin.jvm.functions.Function1)this.second, this.changedBits, (Environment)this.third, (kotlin.jvm.functions.Function2)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 5:
                return MetricDetailsScreenKt.metricDetailsScreenDelegate((MetricDetailViewState)this.first, (String)this.second, (DashboardDrawables)this.third, (kotlin.jvm.functions.Function1)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 6:
                return GenesisImageMessageKt.invokeGenesisImageMessageImg(this.changedBits, (x3.h_2)this.first, (String)this.second, (z1.g_2)this.third, (x2.i_2)this.fourth, (g2.v_2)this.fifth, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 7:
                return AssessmentOnboardingViewKt.recomposeAssessmentOnboardingView((List)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function1)this.third, (kotlin.jvm.functions.Function1)this.fourth, (kotlin.jvm.functions.Function0)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 8:
                return ActivityToolboxInputDateComponentKt.renderMonthYearPickerDialog((kotlin.jvm.functions.Function0)this.first, (LocalDate)this.second, (LocalDate)this.third, (LocalDate)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 9:
                return HealthJourneyItemScreenKt.showMultiStepUi((HealthJourneyItemDetail)this.first, (Float)this.second, (String)this.third, (kotlin.jvm.functions.Function4)this.fourth, (MultiStepProgressPlusMinusListener)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 10:
                return ActivityStackWidgetKt.renderHeader((String)this.first, (String)this.second, (kotlin.jvm.functions.Function0)this.third, (String)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            case 11:
                return MasonryFormTextInputRendererKt.recomposeShowTime((MasonryTextInputRendererProperties)this.first, (MasonryFormFieldState)this.second, (java.time.LocalDate)this.third, (kotlin.jvm.functions.Function0)this.fourth, (kotlin.jvm.functions.Function1)this.fifth, this.changedBits, (androidx.compose.runtime.Composer)composerArg, ((Integer)changedArg).intValue());
            // Reached by index 12 and by any index outside 0 to 11. first must be an r1.d_2, and
            // its g receives the other four fields plus the composer.
            default: {
                final r1.d_2 composableLambdaImpl = (r1.d_2)this.first;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                ((Integer)changedArg).intValue();
                composableLambdaImpl.g(this.third, this.fourth, this.second, this.fifth, composer, j1.t_2.J(this.changedBits) | 1);
                return zk.b0_2.a;
            }
        }
    }
}
