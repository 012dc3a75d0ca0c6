/*
 * Declares matching operations: a predicate test against a pattern list, a Boolean conversion, and
 * two searches that return lists.
 */
package app.filter;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ValueMatcher {
    boolean matches(Function2 value, List pattern);

    Boolean toBoolean(Comparable text);

    List findAll(Comparable pattern, Comparable text);

    List findMatching(Comparable pattern, Comparable text);
}
