/*
 * Defers a StringSearch.search call until invoke runs. The call takes the three values held in a
 * CallArgs and always passes false as its last argument.
 */
package app.functions;

import hex.StringSearch;

public final class ConstructorCall extends BaseLazyCall {

    public final CallArgs args;

    public ConstructorCall(CallArgs args) {
        this.args = args;
    }

    @Override
    public final Object invoke() {
        return StringSearch.search(this.args.first, this.args.second, this.args.third, false);
    }
}
