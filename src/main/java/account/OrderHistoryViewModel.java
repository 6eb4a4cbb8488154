/*
 * Holds one order state for a screen: a MutableStateFlow seeded with a default-constructed
 * OrderV3, plus a read-only StateFlowImpl over that same flow.
 */
package account;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.checkout.payment.StateFlowImpl;

import app.ui.compose2.StateFlowFactory;

import no.syvavex.model.OrderV3;

public final class OrderHistoryViewModel extends ViewModel {

    /**
     * Delegates to orderState, so collectors see the values written there.
     */
    public final StateFlowImpl orderFlow;

    public final MutableStateFlow orderState;

    public OrderHistoryViewModel() {
        MutableStateFlow create = StateFlowFactory.create(new OrderV3());
        this.orderState = create;
        this.orderFlow = new StateFlowImpl(create);
    }
}
