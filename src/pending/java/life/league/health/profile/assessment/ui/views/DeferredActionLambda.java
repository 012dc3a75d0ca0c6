/*
 * Runs one of three deferred actions: confirming a value-question answer, launching a masonry
 * action-processing callback, or handling the linear-flow trailing-button click. Up to seven
 * captured objects and a selector are stored at construction and cast back only when invoke is
 * called with no arguments, so a value of the wrong type surfaces as a ClassCastException at that
 * point. The target's result is returned unchanged.
 */
package life.league.health.profile.assessment.ui.views;

import app.data.store.d1_2;

import java.util.Map;

import life.league.masonry.engine.core.action.MasonryActionController;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryActionDescriptor;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowActions;
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * No-argument callback that runs one of several actions with its captured
 * arguments; {@code kind} selects the action.
 */
public final class DeferredActionLambda implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    /**
     * Values 0 and 1 choose their own cases, and every other value runs the trailing-button click.
     */
    public final int kind;

    /**
     * The caller must order the seven objects the way the chosen case reads them; no check happens
     * here.
     */
    public DeferredActionLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
                         Object fifthArg, Object sixthArg, Object seventhArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.seventhArg = seventhArg;
    }

    /**
     * Fixes kind at 2 and stores the renderer in secondArg and the state value in firstArg, the
     * reverse of the parameter order. The default case reads them that way and passes secondArg as
     * the target's first argument.
     */
    public DeferredActionLambda(MasonryLinearFlowRenderer renderer, d1_2 stateValue,
                         MasonryNode parentNode, MasonryController controller,
                         MasonryNode node, MasonryLinearFlowActions actions,
                         CoroutineScope scope) {
        this.kind = 2;
        this.secondArg = renderer;
        this.firstArg = stateValue;
        this.thirdArg = parentNode;
        this.fourthArg = controller;
        this.fifthArg = node;
        this.sixthArg = actions;
        this.seventhArg = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Five d1_2 values come from firstArg to fifthArg, followed by the question model
                // in sixthArg and a two-argument callback in seventhArg.
                return ValueQuestionViewKt.onValueConfirmed(
                        (d1_2) firstArg,
                        (d1_2) secondArg,
                        (d1_2) thirdArg,
                        (d1_2) fourthArg,
                        (d1_2) fifthArg,
                        (ValueQuestionDataModel) sixthArg,
                        (Function2) seventhArg);
            case 1:
                // The slots pass straight through in order, with the two Map arguments taken from
                // sixthArg and seventhArg.
                return MasonryActionController.launchProcessActionCallback(
                        (CoroutineScope) firstArg,
                        (Function1) secondArg,
                        (MasonryActionController) thirdArg,
                        (MasonryActionDescriptor) fourthArg,
                        (MasonryNode) fifthArg,
                        (Map) sixthArg,
                        (Map) seventhArg);
            default:
                return MasonryLinearFlowRenderer.invokeTrailingButtonClick(
                        (MasonryLinearFlowRenderer) secondArg,
                        (d1_2) firstArg,
                        (MasonryNode) thirdArg,
                        (MasonryController) fourthArg,
                        (MasonryNode) fifthArg,
                        (MasonryLinearFlowActions) sixthArg,
                        (CoroutineScope) seventhArg);
        }
    }
}
