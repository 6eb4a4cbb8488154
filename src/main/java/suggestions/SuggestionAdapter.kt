package suggestions

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Drop-down adapter of an AutoCompleteTextView for suggestions that the server has already
 * matched to the typed text: the screen fills [items] and calls notifyDataSetChanged, and the
 * filter shows them as they are.
 */
class SuggestionAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line) {

    @JvmField
    val items = ArrayList<String>()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String? = items[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = items
                count = items.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }
    }
}
