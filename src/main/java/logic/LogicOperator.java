package logic;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import operation.LogicValues;
import operation.Operation;

/**
 * Loose equality of the first two arguments: POSITIVE (kind 0) is "==", NEGATIVE (kind 1) is "!=";
 * any kind other than 0 behaves like NEGATIVE.
 */
public final class LogicOperator implements Operation, ValueMapper {
    public static final LogicOperator POSITIVE = new LogicOperator(0);
    public static final LogicOperator NEGATIVE = new LogicOperator(1);

    public final int kind;

    public LogicOperator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object mapIn(final Object value) {
        // Both kinds read a single-element list as its element before comparing.
        if (value instanceof List && ((List) value).size() == 1) {
            return ((List) value).get(0);
        }
        return value;
    }

    @Override
    public final boolean matches(final Function2 comparator, final List options) {
        // Only the first two options are compared; fewer than two never match.
        if (options.size() < 2) {
            return false;
        }
        return Boolean.TRUE.equals(comparator.invoke(mapIn(options.get(0)), mapIn(options.get(1))));
    }

    @Override
    public final List findAll(final Comparable haystack, final Comparable needle) {
        return Arrays.asList(haystack, needle);
    }

    @Override
    public final Boolean toBoolean(final Comparable value) {
        return LogicValues.isTruthy(value);
    }

    @Override
    public final Object mapOut(final Object value) {
        return value;
    }

    @Override
    public final List findMatching(final Comparable other, final Comparable filter) {
        return Arrays.asList(other, filter);
    }

    @Override
    public final Object evaluateLogic(final Object condition, final Object value) {
        // The arguments arrive evaluated; kind 0 returns the equality, every other kind its negation.
        final boolean equal = matches((a, b) -> LogicValues.looseEquals(a, b), LogicValues.asLogicList(condition));
        switch (kind) {
            case 0:
                return equal;
            default:
                return !equal;
        }
    }
}
