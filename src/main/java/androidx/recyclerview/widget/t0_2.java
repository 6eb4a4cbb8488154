package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the obfuscated name the adapters use: a is getItemCount, g is
 * onBindViewHolder, h is onCreateViewHolder (the parent is the RecyclerView) and e is
 * notifyItemInserted; each hands on to the real adapter.
 */
public abstract class t0_2 extends RecyclerView.Adapter<s1_2> {

    public abstract int a();

    public abstract void g(s1_2 holder, int position);

    public abstract s1_2 h(RecyclerView parent, int viewType);

    public final void e(int position) {
        notifyItemInserted(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(s1_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final s1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }
}
