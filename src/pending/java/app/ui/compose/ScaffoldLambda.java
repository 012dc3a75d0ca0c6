/*
 * Wraps ScaffoldLayout.layout as a function of a Composer and an Integer of change flags, in two
 * modes chosen by which constructor is used. Both modes lay out the same header, model, scroll
 * state, modifier and content. Kind 0 checks the incoming flags and may skip; kind 1 always lays
 * out, using flags it computes itself.
 */
package app.ui.compose;

import app.animation.ScaffoldHeader;
import app.compose.ScrollState;
import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.StateValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScaffoldLambda implements Function2 {

    public final ScaffoldHeader header;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final StateValue model;

    public final ScrollState state;

    // 0 is the content lambda, anything else restarts the scaffold.
    public final int kind;

    public ScaffoldLambda(ScaffoldHeader scaffoldHeader, StateValue stateValue, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl) {
        this.kind = 0;
        this.header = scaffoldHeader;
        this.model = stateValue;
        this.state = scrollState;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    /**
     * Differs from the other constructor only by the changed argument, which is ignored and serves
     * to select kind 1.
     */
    public ScaffoldLambda(ScaffoldHeader scaffoldHeader, StateValue stateValue, ScrollState scrollState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.kind = 1;
        this.header = scaffoldHeader;
        this.model = stateValue;
        this.state = scrollState;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 make the pass skippable: flags 2 give shouldRun false
                // and forceFlag 0, while flags 3 give shouldRun true and forceFlag 1.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ScaffoldLayout.layout(header, model, state, modifier, content, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are discarded; layout always receives updateChangedFlags(49).
                int flags = ComposerUpdater.updateChangedFlags(49);
                ScaffoldLayout.layout(header, model, state, modifier, content, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
