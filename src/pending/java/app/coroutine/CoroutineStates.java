/*
 * Declares five shared Marker sentinels, each built with a distinct label and the same second
 * argument 5, for registration, completion, cancellation, absent-result and first-clause-parameter
 * states.
 */
package app.coroutine;

import app.marker.Marker;

public abstract class CoroutineStates {
    public static final Marker stateRegistered = new Marker("STATE_REG", 5);
    public static final Marker stateCompleted = new Marker("STATE_COMPLETED", 5);
    public static final Marker stateCancelled = new Marker("STATE_CANCELLED", 5);
    public static final Marker noResult = new Marker("NO_RESULT", 5);
    public static final Marker paramClause0 = new Marker("PARAM_CLAUSE_0", 5);
}
