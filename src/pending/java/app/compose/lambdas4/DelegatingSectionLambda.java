/*
 * Wraps one of six composable calls, each needing only an int and one other object, in a Function3
 * that receives a scope or value, a Composer and a changed-flags Integer. The caller picks the
 * branch by passing dispatchKind to either constructor. invoke() casts target to the type that
 * branch expects and forwards value with the call's other arguments. Most branches delegate
 * directly, but kind 1 works out its own changed flags and can skip its content.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;

import row.RowScopeInterface;

import graphics.Color;

import androidx.compose.foundation.layout.BoxScope;
import layout.BoxWithConstraintsScope;

import lazy.LazyItemScope;

import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors;
import life.league.genesis.core.component.tabs.GenesisTabRowKt;
import life.league.genesis.core.component.tabs.params.GenesisTabColors;
import life.league.genesis.core.component.typography.preview.TypographyPreviewHelperKt;
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityViewKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;

import kotlin.jvm.functions.Function3;

import runtime.ComposableLambdaImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Any dispatchKind other than 0 to 4 goes to the default branch, so the caller must pass a kind
 * that matches what target holds.
 */
public final class DelegatingSectionLambda implements Function3 {
    // Selects which composable invoke() forwards the captured arguments to.
    public final int dispatchKind;
    public final int value;
    /**
     * Cast per branch to tab colors, a ComposableLambdaImpl, skeleton colors, an activity item, a
     * Modifier or a Color.
     */
    public final Object target;

    public DelegatingSectionLambda(int value, Object target, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.value = value;
        this.target = target;
    }

    /**
     * Differs from the other constructor only in parameter order; both store the same three fields
     * and can build any kind.
     */
    public DelegatingSectionLambda(Object target, int value, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument, Object composerArgument, Object changedArgument) {
        switch (dispatchKind) {
            case 0:
                // Kind 0: value is passed before the colors, and the row scope arrives as the
                // invoke argument.
                return GenesisTabRowKt.genesisTabRowIndicator(value, (GenesisTabColors) target, (RowScopeInterface) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) argument;
                Composer composer = (Composer) composerArgument;
                int intValue = ((Integer) changedArgument).intValue();
                // If bits 2 and 4 are both clear, the composer is asked whether the scope changed,
                // and the result sets bit 4 (changed) or bit 2 (unchanged). The second
                // shouldExecute argument is false only when bits 16 and 2 are set and bit 1 is
                // clear: 18 & 19 and 22 & 19 both give 18, but 20 & 19 gives 16. Only bits 2, 4
                // and 8 (intValue & 14) go on to the target lambda, with value boxed as the item
                // index.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
                }
                // Runs the item content unless its inputs are unchanged and it may be skipped.
                if (!((ComposerImpl) composer).shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    ((ComposableLambdaImpl) target).invoke(lazyItemScope, Integer.valueOf(value), composer, Integer.valueOf(intValue & 14));
                }
                // Returns Unit whether the content ran or was skipped.
                return Unit.INSTANCE;
            case 2:
                // Kind 2: value comes first, then the skeleton colors, inside the constraints
                // scope given to invoke.
                return GenesisSkeletonKt.invokeBaseGenesisSkeletonBox(value, (GenesisSkeletonColors) target, (BoxWithConstraintsScope) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 3:
                // Kind 3: the activity item in target comes before value, the reverse of kinds 0
                // and 2.
                return ChallengeActivityViewKt.completedIconContent((ActivitiesSectionItem.ActivityItem) target, value, (BoxScope) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 4:
                // Kind 4: the invoke argument is a List, and value goes after the Composer, just
                // before the changed int.
                return ViewAllChallengesScreenKt.tabIndicator((List) argument, (Modifier) target, (Composer) composerArgument, value, ((Integer) changedArgument).intValue());
            default:
                // Kinds 5 and above: the invoke argument is cast to String and target to Color.
                return TypographyPreviewHelperKt.invokeInlineTextContentLambda((Color) target, value, (String) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
        }
    }
}
