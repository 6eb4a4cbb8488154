/*
 * A suspend block that replaces the entries of a CardSelectFragment's card adapter with a captured
 * list and refreshes the adapter. invoke builds a fresh instance through create with the given
 * continuation and runs its body at once. The body never suspends and returns Unit.
 */
package app.checkout5;

import java.util.List;

import blocks.SuspendBlock;
import app.functions.TwoArgFunction;
import app.ui.compose2.ResultUtils;
import kotlin.Unit;
import scopes.TaskScope;
import support.Resumable;
import suspension.SuspendState;

public final class CartEntriesCoroutine extends SuspendBlock implements TwoArgFunction {
    public final List $entries;
    public final CardSelectFragment this$0;

    public CartEntriesCoroutine(CardSelectFragment cardSelectFragment, List list, Resumable continuation) {
        super(2, continuation);
        this.this$0 = cardSelectFragment;
        this.$entries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CartEntriesCoroutine coroutine = (CartEntriesCoroutine) create((TaskScope) obj, (Resumable) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new CartEntriesCoroutine(this.this$0, this.$entries, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CardListAdapter cardListAdapter = this.this$0.cardAdapter;
        // A null adapter or a null list leaves the entries untouched. Otherwise clear followed by
        // addAll swaps the contents in place, keeping the same list object the adapter reads.
        if (cardListAdapter != null) {
            List list = this.$entries;
            if (list != null) {
                List adapterEntries = cardListAdapter.entries;
                adapterEntries.clear();
                adapterEntries.addAll(list);
                cardListAdapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
