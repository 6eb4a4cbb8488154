/*
 * Handles message 100 for an autocomplete field by passing the field's current text to a callback.
 * DebounceTextWatcher posts message 100 after 300 ms with no further edits.
 */
package app.product;

import android.os.Handler;
import android.os.Message;
import android.widget.AutoCompleteTextView;

import kotlin.jvm.functions.Function1;

public final class AutocompleteHandlerCallback implements Handler.Callback {

    public final AutoCompleteTextView autoCompleteView;
    public final Function1 onTriggerAutocomplete;

    public AutocompleteHandlerCallback(final AutoCompleteTextView autoCompleteView, final Function1 onTriggerAutocomplete) {
        this.autoCompleteView = autoCompleteView;
        this.onTriggerAutocomplete = onTriggerAutocomplete;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final AutoCompleteTextView autoCompleteView = this.autoCompleteView;
        final Function1 onTriggerAutocomplete = this.onTriggerAutocomplete;
        // Message 100 is the debounced trigger sent after the text changes.
        if (message.what == 100) {
            final CharSequence text = autoCompleteView.getText();
            // Null text, or text shorter than the view's threshold, triggers nothing; with a
            // threshold of 2, for example, a single character is ignored.
            if (text != null && text.length() >= autoCompleteView.getThreshold()) {
                onTriggerAutocomplete.invoke(text.toString());
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
