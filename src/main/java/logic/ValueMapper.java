/*
 * Pair of value conversions a ValueMatcher applies on input and output.
 */
package logic;

import app.filter.ValueMatcher;

public interface ValueMapper extends ValueMatcher {

    Object mapIn(Object value);

    Object mapOut(Object value);

}
