/*
 * Continuation object for the suspending createTokenService call on PartnerTokenClientFactory,
 * which keeps the resume value and a state label between suspensions.
 */
package app.http;

import gl.c_2;

public final class SuspendCallContinuation extends c_2 {
    public Object result;

    public int label;
    public final PartnerTokenClientFactory this$0;

    public SuspendCallContinuation(PartnerTokenClientFactory partnerTokenClientFactory, c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = partnerTokenClientFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that createTokenService can tell it is being
        // resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createTokenService(this);
    }
}
