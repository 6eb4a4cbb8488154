/*
 * Debounces text edits: each change clears any pending message 100 on the handler and posts a new
 * one 300 ms later, so a burst of typing yields one message.
 */
package app.product;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public final class DebounceTextWatcher implements TextWatcher {

    public final Handler handler;

    public DebounceTextWatcher(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        final Handler handler = this.handler;
        // Restart the 300 ms wait so only the last change triggers message 100.
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 300L);
    }

    /**
     * Only afterTextChanged reacts; the other two callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
