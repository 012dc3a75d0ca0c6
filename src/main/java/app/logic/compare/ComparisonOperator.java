package app.logic.compare;

import java.util.Arrays;
import java.util.List;
import app.filter.ValueMatcher;
import kotlin.jvm.functions.Function2;
import operation.LogicValues;
import operation.Operation;

/**
 * Four shared instances that differ only in kind, as the engine registers them: 0 is ">", 1 is ">=",
 * 2 is "<" and 3 is "<=". The last two also take three arguments (between: a < b < c). Two strings
 * compare as text, anything else as numbers.
 */
public final class ComparisonOperator implements Operation, ValueMatcher, ComparisonFunction {
    public static final ComparisonOperator EQUALS;
    public static final ComparisonOperator GREATER_THAN;
    public static final ComparisonOperator LESS_THAN;
    public static final ComparisonOperator NOT_EQUALS;

    public final int kind;

    static {
        // These kind numbers must stay in step with the cases in evaluateLogic, which choose the
        // comparison for each instance.
        int i = 0;
        EQUALS = new ComparisonOperator(i);
        NOT_EQUALS = new ComparisonOperator(1);
        GREATER_THAN = new ComparisonOperator(2);
        LESS_THAN = new ComparisonOperator(3);
    }

    /**
     * The constructor is public, so other kinds can be built. Any kind above 2 takes the default
     * branches and acts as "<=" in evaluateLogic.
     */
    public ComparisonOperator(int kind) {
        this.kind = kind;
    }

    @Override // app.filter.ValueMatcher
    public Boolean toBoolean(Comparable x) {
        return LogicValues.isTruthy(x);
    }

    @Override // app.filter.ValueMatcher
    public List findMatching(Comparable a, Comparable b) {
        return Arrays.asList(a, b);
    }

    @Override // app.filter.ValueMatcher
    public boolean matches(Function2 comparison, List values) {
        // comparison tests the order of two values (negative, zero, positive). ">" and ">=" read
        // the first two values, "<" and "<=" also a third (between).
        final List compared = (this.kind == 0 || this.kind == 1) && values.size() > 2 ? values.subList(0, 2) : values;
        return LogicValues.compareOrBetween(compared, order -> (Boolean) comparison.invoke(order, null));
    }

    @Override // app.filter.ValueMatcher
    public List findAll(Comparable a, Comparable b) {
        return Arrays.asList(a, b);
    }

    @Override // operation.Operation
    public Object evaluateLogic(Object obj, Object obj2) {
        // Only the first argument (the evaluated argument list) is read.
        final List values = LogicValues.asLogicList(obj);
        switch (this.kind) {
            case 0:
                return matches((Function2<Integer, Object, Boolean>) (order, unused) -> order > 0, values);
            case 1:
                return matches((Function2<Integer, Object, Boolean>) (order, unused) -> order >= 0, values);
            case 2:
                return matches((Function2<Integer, Object, Boolean>) (order, unused) -> order < 0, values);
            default:
                return matches((Function2<Integer, Object, Boolean>) (order, unused) -> order <= 0, values);
        }
    }
}
