/*
 * Holds nine untyped captured values and a kind, so one class can serve as the content lambda for
 * four composables: the metric empty and error state, the metric details screen, the configurable
 * headline card and the masonry linear flow. The field names only label slots; each branch of
 * invoke casts the slots to the types its target needs and passes them in that target's order. Two
 * constructors fix kinds 0 and 1 with typed parameters, while the general constructor leaves the
 * slot types to the caller, so kinds 2 and 3 depend on the caller filling each slot correctly.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import app.ui.compose.n3_2;

import e2.z_2;

import app.data.store.d1_2;
import app.data.store.z2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCardKt;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowActions;
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRenderer;

import kotlinx.coroutines.CoroutineScope;

import z1.e_2;

/** Composable content with nine captured values whose types depend on {@code kind}. */
public final class MetricDetailComposable implements Function2 {
    /**
     * Kinds 0 and 1 can also be set by the typed constructors; any value other than 0, 1 or 2
     * takes the masonry branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public MetricDetailComposable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                // The slots are read out of numeric order here, seventh before third and eighth
                // before sixth, to match the called function's parameters; the kind 0 constructor
                // stores each argument under the slot of the same name, so a value given as third
                // stays in third.
                return MetricDetailsEmptyAndErrorStateViewKt.metricsDetailEmptyAndErrorStateViewContent((String) first,
                        (String) second, (DashboardDrawables) seventh, (String) third, (String) fourth, (String) fifth,
                        (Function0) eighth, (String) sixth, (Function0) ninth, (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg);
            case 1:
                // Kind 1 starts with second and passes first, a String, in fifth position; its
                // typed constructor also stores each argument by slot name, so the reordering
                // happens only in this call.
                return MetricDetailsScreenKt.metricDetailsScreenContent((MetricDetailViewState) second, (Function1) third,
                        (d1_2) fourth, (d1_2) fifth, (String) first, (Function1) sixth, (CoroutineScope) eighth, (n3_2) ninth,
                        (DashboardDrawables) seventh, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            case 2:
                return ConfigurableHeadlineCardKt.configurableHeadlineCardContent((kotlin.jvm.functions.Function3) first, (kotlin.jvm.functions.Function3) second,
                        (kotlin.jvm.functions.Function3) third, (e_2) fourth, (z1.f_2) fifth, (kotlin.jvm.functions.Function3) sixth, (kotlin.jvm.functions.Function3) seventh,
                        (kotlin.jvm.functions.Function3) eighth, (kotlin.jvm.functions.Function3) ninth, (androidx.compose.runtime.Composer) composerArg, (Integer) changedArg);
            default:
                // For this branch the general constructor must be given the renderer, a d1_2, a
                // z_2, a node, the controller, another node, the actions, a scope and a z2_2 in
                // that slot order, or a cast here fails.
                return MasonryLinearFlowRenderer.renderLinearFlowContent((MasonryLinearFlowRenderer) first, (d1_2) second,
                        (z_2) third, (MasonryNode) fourth, (MasonryController) fifth, (MasonryNode) sixth,
                        (MasonryLinearFlowActions) seventh, (CoroutineScope) eighth, (z2_2) ninth, (androidx.compose.runtime.Composer) composerArg,
                        (Integer) changedArg);
        }
    }

    public MetricDetailComposable(String first, String second, DashboardDrawables seventh, String third, String fourth,
            String fifth, Function0 eighth, String sixth, Function0 ninth) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.ninth = ninth;
    }

    public MetricDetailComposable(MetricDetailViewState second, Function1 third, d1_2 fourth, d1_2 fifth, String first,
            Function1 sixth, CoroutineScope eighth, n3_2 ninth, DashboardDrawables seventh) {
        kind = 1;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.seventh = seventh;
    }
}
