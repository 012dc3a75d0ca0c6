/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate. test hands the delegate and the
 * argument to one of two static helpers, chosen by the case index, and that helper decides the
 * boolean.
 */
package life.league.masonry.engine.core.action;

import app.data.store.d_2;

import java.util.function.Predicate;

import life.league.masonry.engine.node.checkboxgroup.CaseDispatchFunction;
import life.league.networking.socket.cancellable.CancellableWebSocketRequest;

import kotlin.jvm.functions.Function1;

public final class ActionPredicate implements Predicate {
    public final int caseIndex;
    public final Function1 delegate;
    public ActionPredicate(Function1 delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object p1) {
        switch (this.caseIndex) {
            // Case 0 needs the delegate to be a d_2, and any other index needs a
            // CaseDispatchFunction. A delegate of the wrong type throws ClassCastException only
            // when test runs, not at construction.
            case 0: return MasonryActionMap.testPredicate((d_2) this.delegate, p1);
            default: return CancellableWebSocketRequest.invokePredicate((CaseDispatchFunction) delegate, p1);
        }
    }

}
