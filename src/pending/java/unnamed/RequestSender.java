/*
 * Another stateless tier subclass, whose shared INSTANCE is created at tier 1.
 */
package unnamed;

public final class RequestSender extends TierBase {

    public static final RequestSender INSTANCE = new RequestSender(1);

    public RequestSender(int tier) {
        super(tier);
    }
}
