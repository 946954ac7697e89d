/*
 * Shows a flat list of knowledge areas where some entries are section headers and the rest are
 * clickable rows, and narrows it to the user's search. getItemViewType picks the layout per entry,
 * onCreateViewHolder inflates it and onBindViewHolder fills whichever views that layout contains.
 * The filter builds a matching sub-list off the UI thread and publishResults swaps it in as the
 * shown list. A click on a row passes that entry's title to the callback.
 */
package com.wi.pmk.ui.knowledgeAreas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.wi.pmk.R
import com.wi.pmk.model.KnowledgeArea
import com.wi.pmk.model.TypeOfRow

import java.util.ArrayList
import java.util.Locale

class KnowledgeAreaListAdapter(
    val context: Context,
    private val knowledgeAreas: ArrayList<KnowledgeArea>,
    val clickListener: (String) -> Unit
) : RecyclerView.Adapter<KnowledgeAreaListAdapter.CustomViewHolder>(), Filterable {

    /**
     * Starts as the very list passed in, not a copy. publishResults replaces this reference and
     * never edits the list in place.
     */
    private var filteredList = arrayListOf<KnowledgeArea>()

    init {
        filteredList = knowledgeAreas
    }

    /**
     * Each field is looked up in whichever layout was inflated, and findViewById returns null for
     * ids that layout lacks. So a header holder gets only the header title, and a row holder gets
     * only the row views.
     */
    class CustomViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        val tvGenericHeaderTitle: TextView? =
            mView.findViewById<TextView>(R.id.tv_generic_list_item_header_title)
        val tvRowTitle: TextView? = mView.findViewById<TextView>(R.id.tv_area_title)
        val tvAreaSubTitle: TextView? = mView.findViewById<TextView>(R.id.tv_area_subtitle)
        val tvAreaSubChapterNr: TextView? = mView.findViewById<TextView>(R.id.tv_sub_area_chapter_nr)
        val clickAreaRow =
            mView.findViewById<ConstraintLayout>(R.id.knowledge_area_list_item_row)
    }

    /**
     * The enum ordinal serves as the view type and is matched again in onCreateViewHolder. Any
     * value other than HEADER falls to the row layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (filteredList[position].isHeader) {
            return TypeOfRow.HEADER.ordinal
        }
        return TypeOfRow.ROW.ordinal
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CustomViewHolder {

        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val itemView: View = when (viewType) {
            TypeOfRow.HEADER.ordinal -> {
                layoutInflater.inflate(
                    R.layout.generic_list_item_header,
                    viewGroup, false
                )
            }
            else -> {
                layoutInflater
                    .inflate(
                        R.layout.knowledge_area_list_item_row,
                        viewGroup, false
                    )
            }
        }
        return CustomViewHolder(itemView)
    }

    override fun onBindViewHolder(customViewHolder: CustomViewHolder, position: Int) {

        // The safe calls skip views missing from this holder's layout. Header rows set only the
        // title; plain rows set the title, the process-group subtitle and the chapter number.
        customViewHolder.tvGenericHeaderTitle?.text = filteredList[position].title

        customViewHolder.tvRowTitle?.text = filteredList[position].title
        customViewHolder.tvAreaSubTitle?.text =
            context.resources.getString(
                R.string.process_group,
                filteredList[position].subTitle
            )
        customViewHolder.tvAreaSubChapterNr?.text =
            filteredList[position].subChapterNr

        // The position is captured at bind time, but the list is read when the click happens, so
        // the title sent is whatever sits at that index in the current filtered list.
        customViewHolder.clickAreaRow?.setOnClickListener {
            clickListener(filteredList[position].title)
        }

    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val qString = constraint.toString()
                // An empty or null query restores the full list; Kotlin turns a null constraint
                // into "null", which is not empty and is matched literally.
                // Runs off the main thread, so the shown list is only replaced in publishResults.
                val matches = if (qString.isEmpty()) {
                    knowledgeAreas
                } else {
                    val filteredList = ArrayList<KnowledgeArea>()
                    for (area in knowledgeAreas) {
                        // Both sides are lowercased with Locale.ROOT, giving a case-insensitive
                        // substring test on the title: the query "RISK" keeps "Project Risk
                        // Management". Headers are tested the same way, so a header survives only
                        // if its own title matches.
                        if (area.title.lowercase(Locale.ROOT)
                                .contains(qString.lowercase(Locale.ROOT))
                        ) {
                            filteredList.add(area)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The results hold the list built in performFiltering.
                filteredList = results?.values as ArrayList<KnowledgeArea>
                // Refreshes the whole list because a new filter can change its length and order in
                // any way.
                notifyDataSetChanged()
            }
        }
    }
}
