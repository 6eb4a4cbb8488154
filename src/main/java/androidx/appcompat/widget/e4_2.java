package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of a facet count row under the obfuscated binding name the files use: b is the root,
 * d the content text, c the divider line, e the guideline, f the icon and g the item count.
 */
public final class e4_2 {
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final View c;
    public final TextView d;
    public final Guideline e;
    public final ImageView f;
    public final TextView g;

    public e4_2(ConstraintLayout rootView, TextView content, View dividerLine, Guideline guideline,
                ImageView imageView, TextView itemNumber, ConstraintLayout root) {
        this.a = rootView;
        this.d = content;
        this.c = dividerLine;
        this.e = guideline;
        this.f = imageView;
        this.g = itemNumber;
        this.b = root;
    }
}
