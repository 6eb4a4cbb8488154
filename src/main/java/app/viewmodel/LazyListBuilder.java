package app.viewmodel;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.functions.OneArgFunction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the waiting-list LazyColumn: one row per item of the screen state, keyed by product
 * code (NotificationItemKeyMapper) and drawn by NotificationItemsContent, which reports a swiped
 * row to onDeleteItem and a clicked row to onNavigateToProduct.
 */
public final class LazyListBuilder extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final ScreenState state;
    public final OneArgFunction onDeleteItem;
    public final OneArgFunction onNavigateToProduct;
    public final int kind;

    public LazyListBuilder(ScreenState state, OneArgFunction onDeleteItem, OneArgFunction onNavigateToProduct, int kind) {
        super(1);
        this.state = state;
        this.onDeleteItem = onDeleteItem;
        this.onNavigateToProduct = onNavigateToProduct;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(LazyListScope scope) {
        ArrayList items = new ArrayList(this.state.items);
        Function1<Integer, Object> key = index -> NotificationItemKeyMapper.INSTANCE.invoke(items.get(index));
        Function1<Integer, Object> contentType = index -> null;
        NotificationItemsContent content = new NotificationItemsContent(items, this.onDeleteItem::invoke, this.onNavigateToProduct::invoke);
        scope.items(items.size(), key, contentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1105009346, true, content));
        return Unit.INSTANCE;
    }
}
