/*
 * Keeps the pointer image and title text of one sort_item row, taken from its binding, so
 * SortAdapter's g can set them without looking the views up again.
 */
package app.list;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.s1_2;

import no.syvavex.databinding.SortItemBinding;

public final class SortViewHolder extends s1_2 {
    public final ImageView sortPointer;
    public final TextView sortTitle;

    public SortViewHolder(SortItemBinding cardSelectBinding) {
        // The binding root is cast to ConstraintLayout before it becomes the holder's item view.
        super((ConstraintLayout) cardSelectBinding.getRoot());
        ImageView imageView = (ImageView) cardSelectBinding.sortPointer;
        ic.f_2.l("view.sortPointer", imageView);
        this.sortPointer = imageView;
        TextView textView = (TextView) cardSelectBinding.sortTitle;
        ic.f_2.l("view.sortTitle", textView);
        this.sortTitle = textView;
    }
}
