/*
 * Keeps a recent-search history in a private preferences file as a JSON list of display/query
 * pairs under LAST_SEARCHES. Every read parses the whole list, and every write reserialises it
 * with Moshi. Entries are kept newest first, unique by displayString, and capped at 10.
 */
package no.syvavex.util

import android.content.Context
import android.content.SharedPreferences
import app.di.AppContextHolder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object SharedUtil {

    /**
     * The explicit Json names pin the stored keys, so renaming the properties keeps existing data
     * readable.
     */
    data class SearchStoreItem(
        @field:Json(name = "displayString") val displayString: String,
        @field:Json(name = "query") val query: String
    )

    internal fun getContext() = AppContextHolder.context

    /**
     * Opens any named private preferences file; it is unrelated to the search-history file below.
     */
    fun getSharedPreferences(sharedPreferences: String): SharedPreferences {
        return getContext().getSharedPreferences(sharedPreferences, Context.MODE_PRIVATE)
    }

    fun addToSearchList(displayString: String, query: String) {
        // Blank values such as "  " are rejected, not only empty ones.
        if (displayString.isNullOrBlank() || query.isNullOrBlank()) return
        val l = getLastSearchesObjects()
        val itemToAdd: SearchStoreItem  = SearchStoreItem(displayString, query)

        // Duplicates are matched by displayString only, and an existing entry is left untouched.
        // Example: if "shoes" is stored with query A, adding "shoes" with query B keeps A and does
        // not move it to the front.
        val isRestoreNotDuplicate = l.none { it.displayString == displayString }

        if (isRestoreNotDuplicate) {
            l.add(0, itemToAdd)
        }
        // Example: 10 stored entries plus a new one gives 11, and subList(0, 10) drops the oldest,
        // last entry.
        val maxResult: List<SearchStoreItem> = if (l.size > 10) {
            l.subList(0, 10)
        } else {
            l
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next read sees the change.
        sharedPreferences.edit()
            .putString(
                "LAST_SEARCHES",
                toJson(maxResult)
            ).apply()
    }

    /**
     * Re-reads preferences on every access and returns a fresh list of display strings, newest
     * first.
     */
    val lastSearches: ArrayList<String> get() {
        val l = getLastSearchesObjects()
        val ids = l.map { it.displayString }
        return ArrayList(ids)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> fromJson(json: String): T {
        val jsonAdapter: JsonAdapter<List<SearchStoreItem>> = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SearchStoreItem::class.java
            )
        )
        return jsonAdapter.fromJson(json) as T
    }

    private inline fun <reified T: Any> toJson(data: T): String =
        moshi.adapter(T::class.java).toJson(data)

    fun getQueryFromDisplayName(displayString: String): String {
        val l = getLastSearchesObjects()
        val ids = l.filter { it.displayString == displayString }.map { it.query }
        // Returns "" when no entry has this display string.
        return if (ids.isEmpty() || ids.count() <= 0) {
            ""
        } else {
            ids.last()
        }
    }

    private fun getLastSearchesObjects(): MutableList<SearchStoreItem> {
        // The "[]" default makes a missing key parse as an empty list, which the !! relies on.
        val json: String = sharedPreferences.getString(
            "LAST_SEARCHES",
            "[]"
        )!!

        val jsonAdapter: JsonAdapter<List<SearchStoreItem>> = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SearchStoreItem::class.java
            )
        )

        // addToSearchList calls add on the result, so it relies on the parsed list being mutable.
        return jsonAdapter.fromJson(json)!! as MutableList<SearchStoreItem>
    }

    fun deleteItem(displayString: String) {
        // Empty input writes nothing but still makes the same final call as a successful delete.
        if (displayString.isEmpty()) {
            app.ui.snackbar.i_2.j()
            return
        }
        val l = getLastSearchesObjects()
        // Removes every entry with this display string; if none match, the unchanged list is
        // written back.
        val filtered: List<SearchStoreItem> = l.filter { it.displayString != displayString }

        sharedPreferences.edit()
            .putString(
                "LAST_SEARCHES",
                toJson(filtered)
            ).apply()
        app.ui.snackbar.i_2.j()
    }

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    /**
     * The file is opened on first use, so AppContextHolder.context must be set by then.
     */
    private val sharedPreferences by lazy {
        getContext().getSharedPreferences(
            "LAST_SEARCH_VMP_v2",
            Context.MODE_PRIVATE
        )
    }
}
