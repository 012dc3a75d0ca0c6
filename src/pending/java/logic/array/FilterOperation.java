package logic.array;

import adapters.FunctionAdapter;

import app.collections.CollectionExtensions;

import java.util.List;
import java.util.Map;

import app.crop.util.CastUtils;

import arrays.ArrayOperations;

import data.ArrayInputData;

import evaluation.LogicOperation;

import expression.ExpressionEvaluator;

import preparation.ColorMath;

public final class FilterOperation implements LogicOperation, ArrayOperation {
    public static final FilterOperation INSTANCE = new FilterOperation();

    @Override
    public final List apply(List performWithArrayFilter, Object condition, ExpressionEvaluator evaluator) {
        // The list argument is cast to ArrayInputData, so a list of any other type throws
        // ClassCastException.
        return ArrayOperations.apply((ArrayInputData) performWithArrayFilter, condition, evaluator);
    }

    @Override
    public final Object evaluate(Map condition, ArrayInputData input) {
        // Only a null condition yields defaultValue(1, input). Any non-null condition returns null
        // from here.
        if (condition == null) {
            return CollectionExtensions.defaultValue(1, input);
        }
        return null;
    }

    @Override
    public final Object evaluateOperation(Object part, Object condition, ExpressionEvaluator evaluator) {
        // The prepared input and the evaluator are passed to an adapter bound to filterOrEmptyList
        // on this instance.
        return new FunctionAdapter(2, this, FilterOperation.class, "filterOrEmptyList",
                "filterOrEmptyList(Loperations/array/ArrayOperationInputData;LLogicEvaluator;)Ljava/util/List;", 0, 1)
                .invoke(ColorMath.prepareInput(this, CastUtils.asArrayInputData(part), condition, evaluator), evaluator);
    }
}
