/*
 * Compose lambda that holds one target object and a boolean. On invoke it casts target to the type
 * its branch expects and passes both on with the Composer and changed flags. Branches 0, 1 and 2
 * call CareServicesFragment.screenContent, recommendedSolutionContent and
 * CareHomePageFragment.pageContent. Branch 3 leaves the switch and calls m0_2.k with target as a
 * k2_2, and every other value passes target as a String to formFieldContent. The caller must pair
 * target with branch, because a mismatch throws ClassCastException on the first invoke.
 */
package life.league.albertahealth.features.careservices;

import app.dispatch.k2_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import life.league.carecollections.presentation.detail.component.CareCollectionRecommendedSolutionKt;
import life.league.carecollections.presentation.detail.model.RecommendedSolutionUiModel;
import life.league.carehome.presentation.carehome.CareHomePageFragment;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;

import kotlin.jvm.functions.Function2;

import r0.m0_2;

import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    // Selects which call invoke makes and how target is cast.
    public final int branch;
    public final Object target;
    /**
     * A boolean that is passed unchanged as the second argument of every branch's call.
     */
    public final boolean count;

    // Always selects branch 3; the int argument is not used.
    public ComposeContentLambda(k2_2 target, boolean count, int ignored) {
        this.branch = 3;
        this.target = target;
        this.count = count;
    }

    /**
     * Stores branch as given; for example, branch 7 with a String target reaches the default case
     * and calls formFieldContent.
     */
    public ComposeContentLambda(Object target, boolean count, int branch) {
        this.branch = branch;
        this.target = target;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            // Reached by any branch outside 0 to 3, including negative values.
            default: {
                String text = (String)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                int changed = (Integer)changedArg;
                return GenesisFormFieldKt.formFieldContent(text, this.count, composer, changed);
            }
            case 0: {
                // CareServicesFragment.screenContent is static here, so the fragment is passed in
                // explicitly.
                CareServicesFragment careServicesFragment = (CareServicesFragment)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                int changed = (Integer)changedArg;
                return CareServicesFragment.screenContent(careServicesFragment, this.count, composer, changed);
            }
            case 1: {
                RecommendedSolutionUiModel recommendedSolutionUiModel = (RecommendedSolutionUiModel)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                int changed = (Integer)changedArg;
                return CareCollectionRecommendedSolutionKt.recommendedSolutionContent(recommendedSolutionUiModel, this.count, composer, changed);
            }
            case 2: {
                CareHomePageFragment careHomePageFragment = (CareHomePageFragment)this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                int changed = (Integer)changedArg;
                return CareHomePageFragment.pageContent(careHomePageFragment, this.count, composer, changed);
            }
            // Case 3 has no body, so control leaves the switch and runs the code after it.
            case 3: 
        }
        k2_2 state = (k2_2)this.target;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int changed = (Integer)changedArg;
        // The value read from changedArg is not used; m0_2.k receives J(1)'s result instead,
        // although the cast above still fails on a null or non-Integer argument.
        changed = RecomposeScopeImplKt.J(1);
        m0_2.k(state, this.count, composer, changed);
        // The other branches return their callee's result, while this one returns the field Unit.a
        // after the call.
        return Unit.a;
    }
}
