/*
 * Shows a list of strings as RecyclerView rows, each with its own delete button. Binding a row
 * sets its text and both click listeners. Tapping the row passes its text to onItemClick. Tapping
 * delete removes the entry and then passes the text to onDeleteClick. Every change to the list
 * redraws all rows.
 */
package no.syvavex.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import no.syvavex.R

class SearchItemAdapter(
    private var dataSource: ArrayList<String>,
    val onItemClick: (strText: String) -> Unit,
    val onDeleteClick: (strText: String) -> Unit
) : RecyclerView.Adapter<SearchItemAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val strText = dataSource[position]
        holder.title.text = strText
        // The accessibility label for the delete button includes the row's text.
        holder.deleteBtn.contentDescription = "Slett $strText"
        holder.deleteBtn.setOnClickListener {
            // The index is read when the button is tapped, and the tap is ignored while the
            // row has no current position after notifyDataSetChanged.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            deleteItem(currentPosition)
            // The callback gets the text captured at bind time.
            onDeleteClick(strText)
        }
        holder.onItemClick(strText, onItemClick)
    }

    override fun getItemCount(): Int = dataSource.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_textview, parent, false)
        )
    }

    fun addAll (newList: ArrayList<String>) {
       // Replaces the list rather than appending, and keeps the caller's list itself, so later
       // clear or deleteItem calls change that same list.
       dataSource = newList
        notifyDataSetChanged()
    }

    fun clear() {
        dataSource.clear()
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        // An out-of-range position throws IndexOutOfBoundsException.
        dataSource.removeAt(position)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.lastSearchText)
        var deleteBtn: ImageView = view.findViewById(R.id.deleteLastSearchItem)
        /**
         * Each bind sets a new listener in place of the old one, so a recycled view reports its
         * current text.
         */
        fun onItemClick(strText: String, onItemClick: (String) -> Unit) {
            itemView.setOnClickListener {
                onItemClick(strText)
            }
        }
    }
}
