/*
 * Composable content callback taking a Composer and an Integer, shared by three unrelated screens:
 * the tree graph header, the rewards program screen and the points celebration dialog. Each
 * constructor fixes the case index and stores one object receiver and three ints, so the index
 * always matches the receiver's type. invoke unboxes p2 and passes it as the last argument.
 */
package life.league.masonry.engine.core.debug.inspector;

import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.rewards.achievements.presentation.points.PointsViewKt;
import life.league.rewards.achievements.presentation.points.PointsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s8.v_2;

public final class InspectorLayoutLambda implements Function2 {
    public final int caseIndex;
    /**
     * Holds a Function0, a v_2 or a PointsViewModel, depending on which constructor ran, and is
     * cast back in invoke.
     */
    public final Object receiver;
    public final int left;
    public final int middle;
    public final int right;
    /**
     * Case 0 constructor: the ints go to left, middle and right in the order given, with the
     * receiver placed between middle and right.
     */
    public InspectorLayoutLambda(int left, int middle, Function0 receiver, int right) {
        this.caseIndex = 0;
        this.left = left;
        this.middle = middle;
        this.receiver = receiver;
        this.right = right;
    }

    @Override
    public final Object invoke(Object p1,
                               Object p2) {
        switch (this.caseIndex) {
            // p2 must be a non-null Integer, because a null fails with NullPointerException on
            // unboxing.
            case 0: return MasonryNodeTreeGraphKt.renderTreeGraphHeader(this.left, this.middle, (Function0) this.receiver, this.right, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1: return RewardsProgramScreenKt.recomposeRewardsProgramScreen((v_2) this.receiver, this.left, this.middle, this.right, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default: return PointsViewKt.invokeCelebrationDialogPoints(left, (PointsViewModel) this.receiver, this.middle, this.right, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Case 1 constructor: the receiver comes first, then the three ints in order.
     */
    public InspectorLayoutLambda(v_2 loop, int surfaceComposer, int maxLabelWidth, int isControlsVisible) {
        this.caseIndex = 1;
        this.receiver = loop;
        this.left = surfaceComposer;
        this.middle = maxLabelWidth;
        this.right = isControlsVisible;
    }

    /**
     * Case 2 constructor: the first int comes before the view model. Only this constructor reaches
     * the default branch.
     */
    public InspectorLayoutLambda(int xmlListEntry, PointsViewModel viewModel, int viewEntries, int pointsEarned) {
        this.caseIndex = 2;
        this.left = xmlListEntry;
        this.receiver = viewModel;
        this.middle = viewEntries;
        this.right = pointsEarned;
    }

}
