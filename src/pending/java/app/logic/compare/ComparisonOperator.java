package app.logic.compare;

import java.util.List;

import app.crop.util.ComparisonHelpers;
import app.filter.ValueMatcher;

import evaluation.LogicEvaluator;

import kotlin.jvm.functions.Function2;

import helpers.FragmentFactoryHelper;

/**
 * Four shared instances that differ only in kind: 0 equals, 1 not equals, 2 greater than, 3 less
 * than. Every method switches on kind.
 */
public final class ComparisonOperator implements LogicEvaluator, ValueMatcher, ComparisonFunction {
    public static final ComparisonOperator EQUALS;
    public static final ComparisonOperator GREATER_THAN;
    public static final ComparisonOperator LESS_THAN;
    public static final ComparisonOperator NOT_EQUALS;
    public final int kind;

    static {
        // These kind numbers must stay in step with the cases in evaluateLogic, which choose the
        // comparator for each instance.
        int i = 0;
        EQUALS = new ComparisonOperator(i);
        NOT_EQUALS = new ComparisonOperator(1);
        GREATER_THAN = new ComparisonOperator(2);
        LESS_THAN = new ComparisonOperator(3);
    }

    /**
     * The constructor is public, so other kinds can be built. Any kind above 2 takes the default
     * branches and acts as LESS_THAN in evaluateLogic.
     */
    public ComparisonOperator(int kind) {
        this.kind = kind;
    }

    @Override // app.filter.ValueMatcher
    public Boolean toBoolean(Comparable x) {
        // All branches here, in findMatching and in findAll are identical. Only matches and
        // evaluateLogic behave differently per kind.
        switch (this.kind) {
            case 0:
                return ComparisonHelpers.toBoolean(x);
            case 1:
                return ComparisonHelpers.toBoolean(x);
            case 2:
                return ComparisonHelpers.toBoolean(x);
            default:
                return ComparisonHelpers.toBoolean(x);
        }
    }

    @Override // app.filter.ValueMatcher
    public List findMatching(Comparable a, Comparable b) {
        switch (this.kind) {
            case 0:
                return ComparisonHelpers.findMatching(this, a, b);
            case 1:
                return ComparisonHelpers.findMatching(this, a, b);
            case 2:
                return ComparisonHelpers.findMatching(this, a, b);
            default:
                return ComparisonHelpers.findMatching(this, a, b);
        }
    }

    @Override // app.filter.ValueMatcher
    public boolean matches(Function2 comparison, List values) {
        switch (this.kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                return ComparisonHelpers.matches(this, values, comparison);
            default:
                return ComparisonHelpers.matches(this, values, comparison);
        }
    }

    @Override // app.filter.ValueMatcher
    public List findAll(Comparable a, Comparable b) {
        switch (this.kind) {
            case 0:
                return ComparisonHelpers.findAll(a, b);
            case 1:
                return ComparisonHelpers.findAll(a, b);
            case 2:
                return ComparisonHelpers.findAll(a, b);
            default:
                return ComparisonHelpers.findAll(a, b);
        }
    }

    @Override // evaluation.LogicEvaluator
    public Object evaluateLogic(Object obj, Object obj2) {
        // Only the first argument is converted and compared. Equality kinds go through
        // ComparisonHelpers, and ordering kinds through FragmentFactoryHelper.
        switch (this.kind) {
            case 0:
                return ComparisonHelpers.evaluate(this, ComparisonHelpers.toComparable(obj), Comparators.EQUAL);
            case 1:
                return ComparisonHelpers.evaluate(this, ComparisonHelpers.toComparable(obj), Comparators.NOT_EQUAL);
            case 2:
                return FragmentFactoryHelper.evaluate(this, ComparisonHelpers.toComparable(obj), Comparators.GREATER);
            default:
                return FragmentFactoryHelper.evaluate(this, ComparisonHelpers.toComparable(obj), Comparators.LESS);
        }
    }
}
