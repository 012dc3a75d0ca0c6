/*
 * Defers an AttrResolver.resolve call until invoke runs. The call receives the stored mode first
 * and then the three values from the CallArgs.
 */
package app.functions;

import app.attributes.AttrResolver;

public final class TokenizedCall extends BaseLazyCall {

    public final CallArgs args;
    public final int mode;

    public TokenizedCall(CallArgs args, int mode) {
        this.args = args;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return AttrResolver.resolve(this.mode, this.args.first, this.args.second, this.args.third);
    }
}
