package app.checkout5;

import androidx.recyclerview.widget.s1_2;

import viewbinding.ContactBinding;

/**
 * Keeps one summary row's binding so the bind step reaches its text views directly.
 */
public final class OrderEntryViewHolder extends s1_2
{
    public final ContactBinding binding;

    public OrderEntryViewHolder(ContactBinding contactBinding)
    {
        super(contactBinding.getRoot());
        this.binding = contactBinding;
    }
}
