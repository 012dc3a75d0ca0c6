/*
 * Marker interface: a ValueMatcher that adds no members of its own.
 */
package app.logic.compare;

import app.filter.ValueMatcher;

public interface ComparisonFunction extends ValueMatcher {
}
