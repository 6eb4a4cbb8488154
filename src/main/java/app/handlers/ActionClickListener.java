/*
 * Routes clicks for several unrelated views through one listener, where the type passed at
 * construction picks the branch in onClick and fixes what target must be cast to. A wrong pairing
 * fails with ClassCastException on the first click. Types 0 to 3 each have their own branch, and
 * any other value falls to the menu item branch.
 */
package app.handlers;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.w3_2;

import com.google.android.material.datepicker.l_2;

import menu.MenuItemImpl;
import navigation.MenuItemController;
import navigation.MenuItemView;
import sheets.CancelableSheetDialog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch, and is never changed after construction.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                ActionButtonHolder holder = (ActionButtonHolder) target;
                Message msg = null;

                // Message.obtain sends a copy, so the stored message stays on the holder and can
                // be sent again on a later click.
                if (v == holder.positiveButton && holder.positiveMessage != null) {
                    msg = Message.obtain(holder.positiveMessage);
                } else if (v == holder.negativeButton && holder.negativeMessage != null) {
                    msg = Message.obtain(holder.negativeMessage);
                } else if (v == holder.neutralButton && holder.neutralMessage != null) {
                    msg = Message.obtain(holder.neutralMessage);
                }

                if (msg != null) msg.sendToTarget();
                // This runs for every click, even on a button with no message set, so the handler
                // always gets what=1 with the dialog.
                holder.handler.obtainMessage(1, holder.dialog).sendToTarget();
                return;
            }

            case 1: {
                Toolbar toolbar = (Toolbar) target;
                w3_2 menuView = toolbar.W0;
                // A missing menu view or a missing expanded item both end the click with no
                // effect.
                MenuItemImpl expandedItem = menuView != null ? menuView.Y : null;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                return;
            }

            case 2: {
                CancelableSheetDialog dlg = (CancelableSheetDialog) target;
                if (dlg.cancelable && dlg.isShowing()) {
                    // The theme attribute is read once, on the first click, and then cached with
                    // the flag set, so later clicks skip the lookup.
                    if (!dlg.cancelOnTouchOutsideSet) {
                        TypedArray a = dlg.getContext().obtainStyledAttributes(
                                new int[]{android.R.attr.windowCloseOnTouchOutside}
                        );
                        // When the theme does not define the attribute, the dialog cancels on
                        // outside touch.
                        dlg.cancelOnTouchOutside = a.getBoolean(0, true);
                        a.recycle();
                        dlg.cancelOnTouchOutsideSet = true;
                    }
                    if (dlg.cancelOnTouchOutside) {
                        dlg.cancel();
                    }
                }
                return;
            }

            case 3: {
                l_2 picker = (l_2) target;
                int mode = picker.h1;
                // Mode 2 becomes 1 and mode 1 becomes 2, and any other mode is left unchanged.
                if (mode == 2) {
                    picker.J0(1);
                } else if (mode == 1) {
                    picker.J0(2);
                }
                return;
            }

            default: {
                // The clicked view itself must be a MenuItemView, not just the target.
                MenuItemView itemView = (MenuItemView) v;
                MenuItemImpl item = itemView.getItemData();
                MenuItemController controller = (MenuItemController) target;
                // The item is checked only when performItemAction returns false, for example when
                // the menu did not handle the action.
                if (!controller.menu.performItemAction(item, controller.presenter, 0)) {
                    item.setChecked(true);
                }
                return;
            }
        }
    }

}
