package app.wishlists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import no.syvavex.android.R;
import no.syvavex.model.AllLists;

import app.progress.WishListsDelegate;

/**
 * Bottom sheet with a list's name, product count, and edit and delete actions. The list may be
 * null; without a listener the sheet closes.
 */
public final class WishListEditSheet extends BottomSheetDialogFragment {
    public WishListsDelegate listener;
    public AllLists list;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ic.f_2.m("inflater", inflater);
        return inflater.inflate(R.layout.bottom_sheet_wishlist_edit, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ic.f_2.m("view", view);
        // Made again by the system (after a rotation) the sheet has no list screen to report to:
        // it closes, and the row's edit button opens it anew.
        if (this.listener == null) {
            dismiss();
            return;
        }
        AllLists mList2 = this.list;
        String name;
        String obj = null;
        if (mList2 != null) {
            name = mList2.getName();
        } else {
            name = obj;
        }
        AllLists mList = this.list;
        int numberOfEntries = 0;
        if (mList != null) {
            numberOfEntries = mList.getNumberOfEntries();
        }
        // Without a list or name the title becomes "Liste". Without a list the count is 0 and
        // reads "0 produkter".
        if (name == null) {
            name = "Liste";
        }
        TextView listNameView = (TextView)view.findViewById(R.id.list_name);
        // Edit uses ListActionClickListener mode 0 and delete uses mode 1.
        listNameView.setText(name);
        ((TextView)view.findViewById(R.id.list_amount)).setText(String.valueOf(numberOfEntries) + " produkter");
        ((TextView)view.findViewById(R.id.edit_name)).setOnClickListener(new ListActionClickListener(this, 0));
        ((TextView)view.findViewById(R.id.delete_list)).setOnClickListener(new ListActionClickListener(this, 1));
    }
}
