package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the obfuscated name the holders use; a_3 is its itemView.
 */
public abstract class s1_2 extends RecyclerView.ViewHolder {

    public final View a_3;

    public s1_2(View itemView) {
        super(itemView);
        this.a_3 = itemView;
    }
}
