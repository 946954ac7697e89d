/*
 * Shows definitions in a RecyclerView, with the term as plain text and the explanation rendered
 * from HTML, and lets a search query narrow the list. The list passed in is never changed. Binding
 * and the item count both read filteredList, which the Filter replaces with a new list of matches
 * before redrawing every row.
 */
package com.wi.pmk.ui.definitions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.wi.pmk.R
import com.wi.pmk.model.Definition

class DefinitionListAdapter(val context: Context, private val definitions: List<Definition>) :
    RecyclerView.Adapter<DefinitionListAdapter.CustomViewHolder>(), Filterable {

    /**
     * Starts as a copy of all definitions, so every item shows before any search.
     */
    private var filteredList: ArrayList<Definition> = ArrayList()

    init {
        filteredList = ArrayList(definitions)
    }

    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDefinitionTerm: TextView = view.findViewById(R.id.tvDefinitionTerm)
        val tvDefinitionExplanation: TextView =
            view.findViewById(R.id.tvDefinitionExplanation)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.definition_list_item, viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(customViewHolder: CustomViewHolder, position: Int) {
        customViewHolder.tvDefinitionTerm.text = filteredList[position].term
        customViewHolder.tvDefinitionExplanation.text =
            HtmlCompat.fromHtml(filteredList[position].explanation, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()

                // Search for the query in the term of the Definition
                // If query size equals 0 (cleared textfield), all items will be shown
                // Runs off the main thread, so the shown list is only replaced in publishResults.
                val matches =
                    if (charSearch.isEmpty()) ArrayList(definitions)
                    else ArrayList<Definition>().apply {
                        definitions.forEach {
                            // Case-insensitive substring match on the term only. The query "RISK"
                            // keeps a term "Risk register" but drops a definition that mentions
                            // risk only in its explanation.
                            if (it.term.lowercase().contains(charSearch.lowercase()))
                                add(it)
                        }
                    }

                val filterResults = FilterResults().apply {
                    values = matches
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Swapped in on the main thread. notifyDataSetChanged then rebinds every row,
                // because any position may have shifted.
                filteredList = results?.values as ArrayList<Definition>
                notifyDataSetChanged()
            }

        }
    }
}
