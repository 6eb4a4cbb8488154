package list;

import androidx.fragment.app.DialogFragment;

import app.list.SortDelegate;
import app.list.SortListener;

/**
 * The sort dialog that app.list.SortAdapter reports a tapped Sort to (its SortDelegate):
 * ActionClickListener hands the Sort to delegate and then closes the dialog through
 * refreshSortState, DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss).
 */
public class SortFragment extends DialogFragment implements SortDelegate {
    public SortListener delegate;

    public final void refreshSortState(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
