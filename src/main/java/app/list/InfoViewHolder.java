/*
 * Holds the info box view and its text view for one list row, both looked up by id once when the
 * holder is created.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.s1_2;

import no.syvavex.android.R;

public final class InfoViewHolder extends s1_2 {
    public final View infoBox;
    public final TextView infoText;

    public InfoViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.info_box);
        ic.f_2.l("view.findViewById(R.id.info_box)", findViewById);
        this.infoBox = findViewById;
        View findViewById2 = view.findViewById(R.id.info_text);
        ic.f_2.l("view.findViewById(R.id.info_text)", findViewById2);
        // The info_text view is cast to TextView, so any other view type under that id fails at
        // construction.
        this.infoText = (TextView) findViewById2;
    }
}
