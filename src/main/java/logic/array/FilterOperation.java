package logic.array;

import java.util.ArrayList;
import java.util.List;

import expression.ExpressionEvaluator;

import operation.LogicValues;

public final class FilterOperation implements ArrayOperation {
    public static final FilterOperation INSTANCE = new FilterOperation();

    public final List apply(List performWithArrayFilter, Object condition, ExpressionEvaluator evaluator) {
        // The items for which the condition is truthy, each item being the data the condition reads.
        ArrayList filtered = new ArrayList();
        for (Object item : performWithArrayFilter) {
            if (LogicValues.isTruthy(evaluator.evaluateNode(condition, item))) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    @Override
    public final Object evaluateLogic(Object part, Object data, ExpressionEvaluator evaluator) {
        // The first argument evaluates to the items, the second is the condition.
        return apply(items(part, data, evaluator), argument(part, 1), evaluator);
    }
}
