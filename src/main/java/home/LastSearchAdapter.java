package home;

import java.util.ArrayList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.syvavex.android.R;

import runtime.Checks;

/**
 * Lists recent search strings. The swipe handler removes from dataSource directly and then
 * refreshes this adapter.
 */
public final class LastSearchAdapter extends RecyclerView.Adapter {

    public ArrayList<String> dataSource;

    public final Function1<String, Unit> onItemClick;

    public LastSearchAdapter(ArrayList<String> dataSource, Function1<String, Unit> onItemClick) {
        this.dataSource = dataSource;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return dataSource.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LastSearchViewHolder lastSearchViewHolder2 = (LastSearchViewHolder) viewHolder;
        String str = this.dataSource.get(i);
        Checks.checkExpression("dataSource[position]", str);
        String str2 = str;
        lastSearchViewHolder2.textView.setText(str2);
        View view = lastSearchViewHolder2.itemView;

        Function1<String, Unit> oneArgFunction = onItemClick;
        Checks.checkParameter("onItemClick", oneArgFunction);
        // The listener is rebuilt on every bind so a recycled row reports its current text, not
        // the text it showed earlier. (ActionClickListener's kind 9 cast this Kotlin lambda to
        // OneArgFunction, which it is not; the row hands the text on directly.)
        view.setOnClickListener(v -> oneArgFunction.invoke(str2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Checks.checkParameter("parent", parent);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_textview, parent, false);
        Checks.checkExpression("itemView", inflate);
        return new LastSearchViewHolder(inflate);
    }
}
