/*
 * Wraps a captured object as a Kotlin one-argument function. The kind field chooses which use case
 * helper invoke() calls with the captured value and the argument.
 */
package life.league.albertahealth.domain.usecases;

import life.league.core.model.user.User;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UseCaseInvokeAdapter implements Function1 {
    public final int kind;
    public final Object captured;

    public UseCaseInvokeAdapter(int kind, Object o) {
        this.kind = kind;
        this.captured = o;
    }

    // Dispatches to the use case callback selected by kind.
    @Override
    public final Object invoke(Object p) {
        // Any kind other than 0 or 1 takes the default branch. Each branch casts both captured and
        // p, so a kind that does not match their actual types ends in ClassCastException.
        switch (kind) {
            case 0:
                return DeleteAccountUseCase$invoke$2.applyResult((DeleteAccountUseCase) captured, (Unit) p);
            case 1:
                return UpdatePreferredNameUseCase.withPreferredName((String) captured, (User) p);
            default:
                return UpdateUserUseCase.toUiModel((UpdateUserUseCase) captured, (User) p);
        }
    }
}
