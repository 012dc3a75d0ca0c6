package logic;

import comparisons.ColumnScopeInterface;

import filters.ComparableMatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * POSITIVE has kind 0 and NEGATIVE has kind 1; any kind other than 0 behaves like NEGATIVE.
 */
public final class LogicOperator implements ComparableMatcher, ValueMapper {
    public static final LogicOperator POSITIVE = new LogicOperator(0);
    public static final LogicOperator NEGATIVE = new LogicOperator(1);
    public final int kind;

    public LogicOperator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object mapIn(final Object value) {
        // Both branches make the same call, so kind has no effect on the mapping.
        switch (kind) {
            case 0:
                return io.sentry.config.a_2.l0(value);
            default:
                return io.sentry.config.a_2.l0(value);
        }
    }

    @Override
    public final boolean matches(final Function2 comparator, final List options) {
        switch (kind) {
            case 0:
                // options is cast to ArrayList, so passing any other List implementation throws
                // ClassCastException.
                return ColumnScopeInterface.matches(this, (ArrayList) options, comparator);
            default:
                return ColumnScopeInterface.matches(this, (ArrayList) options, comparator);
        }
    }

    @Override
    public final List findAll(final Comparable haystack, final Comparable needle) {
        switch (kind) {
            case 0:
                return ColumnScopeInterface.findAll(this, haystack, needle);
            default:
                return ColumnScopeInterface.findAll(this, haystack, needle);
        }
    }

    @Override
    public final Boolean toBoolean(final Comparable value) {
        switch (kind) {
            case 0:
                return ColumnScopeInterface.toBoolean(value);
            default:
                return ColumnScopeInterface.toBoolean(value);
        }
    }

    @Override
    public final Object mapOut(final Object value) {
        switch (kind) {
            case 0:
                return io.sentry.config.a_2.m0(this, value);
            default:
                return io.sentry.config.a_2.m0(this, value);
        }
    }

    @Override
    public final List findMatching(final Comparable other, final Comparable filter) {
        switch (kind) {
            case 0:
                return ColumnScopeInterface.findMatching(other, filter);
            default:
                return ColumnScopeInterface.findMatching(other, filter);
        }
    }

    @Override
    public final Object evaluateLogic(final Object condition, final Object value) {
        // Only this method's branches differ: kind 0 returns the MATCH result, and every other
        // kind returns the negated NO_MATCH result.
        switch (kind) {
            case 0:
                return io.sentry.config.a_2.v(this, condition, MatchMode.MATCH);
            default:
                return !io.sentry.config.a_2.v(this, condition, MatchMode.NO_MATCH);
        }
    }
}
