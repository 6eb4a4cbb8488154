/*
 * List-item click handler shared by two store screens and chosen by kind. Kind 0 expects a
 * StockOnStoreFragment and loads stock for the picked suggestion. Any other kind expects a
 * StoreSearchFragment and runs a text store search. Both read the suggestion at the clicked
 * position from the fragment's SuggestionAdapter, then clear focus on the stored view and hide its
 * keyboard.
 */
package app.store.ui;

import android.view.View;
import android.widget.AdapterView;

import app.login.coroutines.BaseFragment;

import suggestions.SuggestionAdapter;

import no.syvavex.store.StockOnStoreFragment;
import no.syvavex.store.StoreSearchFragment;

import runtime.Intrinsics;

import app.ui.compose2.ViewHelpersKt;

public final class StoreItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final BaseFragment holder;
    public final View view;

    /**
     * The holder's real type must agree with kind, because onItemClick casts it without a check
     * and would throw ClassCastException otherwise.
     */
    public StoreItemClickListener(BaseFragment holder, View view, int i) {
        this.kind = i;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0: {
                StockOnStoreFragment fragment = (StockOnStoreFragment) this.holder;
                int defaultTab = StockOnStoreFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$view", this.view);
                SuggestionAdapter suggestionAdapter = fragment.storeAutoCompleteAdapter;
                // Nothing happens when the adapter is not yet set or the entry at that position is
                // null; focus and keyboard stay as they are.
                if (suggestionAdapter != null) {
                    String str = (String) suggestionAdapter.items.get(i);
                    if (str != null) {
                        fragment.loadStock(str);
                        this.view.clearFocus();
                        ViewHelpersKt.hideKeyboard(this.view);
                    }
                }
                return;
            }
            default: {
                StoreSearchFragment fragment = (StoreSearchFragment) this.holder;
                boolean z = StoreSearchFragment.wasShown;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                Intrinsics.checkNotNullParameter("$view", this.view);
                SuggestionAdapter suggestionAdapter = fragment.suggestionAdapter;
                if (suggestionAdapter != null) {
                    String str = (String) suggestionAdapter.items.get(i);
                    if (str != null) {
                        fragment.getViewModel().searchByText(str);
                        this.view.clearFocus();
                        ViewHelpersKt.hideKeyboard(this.view);
                    }
                }
                return;
            }
        }
    }

}
