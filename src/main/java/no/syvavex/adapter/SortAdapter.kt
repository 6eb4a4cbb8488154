/*
 * Lists sort options in a RecyclerView, one row per Sort in the given list, each showing the
 * sort's name. A sort marked selected gets its pointer passed to ScreenUtils.show, any other to
 * ScreenUtils.hollowMan, so a recycled row is always reset. Tapping a row hands that Sort to the
 * delegate; the adapter changes no selection state itself, so rows show the list exactly as given.
 */
package no.syvavex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.syvavex.model.data.search.pagedata.Sort
import no.syvavex.databinding.SortItemBinding
import no.syvavex.util.ScreenUtils

class SortAdapter (private val sorts: List<Sort>,private val delegate: SortAdapterSelected) : RecyclerView.Adapter<SortAdapter.ViewHolder>() {

    interface SortAdapterSelected {
        fun sortSelected(sort: Sort)
    }

    class ViewHolder(view: SortItemBinding) : RecyclerView.ViewHolder(view.root) {
        val pointer = view.sortPointer
        val title = view.sortTitle

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortAdapter.ViewHolder {
        val binding = SortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SortAdapter.ViewHolder, position: Int) {
        val sort = sorts[position];

        holder.title.text = sort.name
        if (sort.selected)
            ScreenUtils.show(holder.pointer)
        else
            ScreenUtils.hollowMan(holder.pointer)

        holder.itemView.setOnClickListener {
            delegate.sortSelected(sort)
        }
    }

    override fun getItemCount(): Int {
        return sorts.size
    }
 }
