/*
 * Reports, as a boxed Boolean, whether the offset from an OffsetProvider is specified, reading the
 * provider again on each call.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class IsSizeSpecifiedCheck implements Function0 {
    /**
     * Both switch branches evaluate the same test, so any variant gives the same answer.
     */
    public final int variant;
    public final OffsetProvider provider;

    public IsSizeSpecifiedCheck(OffsetProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    // true unless the provided packed offset is the unspecified value
    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                // The mask clears bit 31 and bit 63, the top bit of each 32-bit half, before the
                // comparison, so those two bits of provide()'s value never affect the result.
                return Boolean.valueOf((this.provider.provide() & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L);
            }
            default: {
                return Boolean.valueOf((this.provider.provide() & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L);
            }
        }
    }
}
