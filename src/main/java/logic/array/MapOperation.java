package logic.array;

import java.util.ArrayList;
import java.util.List;

import expression.ExpressionEvaluator;

public final class MapOperation implements ArrayOperation {
    public static final MapOperation INSTANCE = new MapOperation();

    public final List apply(List mapWithArrayMap, Object template, ExpressionEvaluator evaluator) {
        // The template evaluated once per item, each item being the data it reads.
        ArrayList mapped = new ArrayList();
        for (Object item : mapWithArrayMap) {
            mapped.add(evaluator.evaluateNode(template, item));
        }
        return mapped;
    }

    @Override
    public final Object evaluateLogic(Object part, Object data, ExpressionEvaluator evaluator) {
        // The first argument evaluates to the items, the second is the template.
        return apply(items(part, data, evaluator), argument(part, 1), evaluator);
    }
}
