/*
 * Bridges a callback-style order-history request to a suspended coroutine, chosen by actionType: 0
 * resumes it with the received OrderHistoryList, and any other type resumes it with a failure
 * built from the ErrorResponse.
 */
package account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import app.functions.OneArgFunction;
import app.ui.compose2.ResultUtils;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.order.OrderHistoryList;

import runtime.Checks;

import lambdas.LambdaBase;

public final class OrderHistoryResultHandler extends LambdaBase implements OneArgFunction {

    public final int actionType;
    public final Continuation continuation;

    /**
     * The continuation is a SafeContinuation, which accepts one resume; a second call on the same
     * one throws IllegalStateException.
     */
    public OrderHistoryResultHandler(int i, SafeContinuation continuation) {
        super(1);
        this.actionType = i;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;

        switch (actionType) {
            case 0:
                unit = invoke((OrderHistoryList) obj);
                break;
            default:
                unit = invoke((ErrorResponse) obj);
                break;
        }

        return unit;
    }

    public final Unit invoke(OrderHistoryList orderHistoryList) {
        Checks.checkParameter("orderHistoryList", orderHistoryList);
        Continuation c = this.continuation;

        // A plain value passed to resumeWith counts as a successful result.
        c.resumeWith(orderHistoryList);

        return Unit.INSTANCE;
    }

    public final Unit invoke(ErrorResponse errorResponse) {
        Checks.checkParameter("errorResponse", errorResponse);
        Continuation c = this.continuation;

        // Only the first message of the error response is kept in the exception.
        Exception exception = new Exception(errorResponse.getFirstMessage());
        Object failure = ResultUtils.createFailure(exception);
        c.resumeWith(failure);

        return Unit.INSTANCE;
    }

}
