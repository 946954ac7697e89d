/*
 * Feeds a RecyclerView with a mix of KnowledgeArea header and row items and filters them by title.
 * The full list passed in is never changed. Every position lookup goes through filteredList, which
 * the filter swaps out on the main thread before notifyDataSetChanged redraws everything. A tap on
 * a row passes the tapped item's title to clickListener, and the caller decides what to do with
 * it.
 */
package com.wi.pmk.ui.processGroup

import android.annotation.SuppressLint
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
import java.util.Locale

class ProcessGroupListAdapter(
    val context: Context, private val processGroup: List<KnowledgeArea>,
    val clickListener: (String) -> Unit
) : RecyclerView.Adapter<ProcessGroupListAdapter.CustomViewHolder>(), Filterable {

    /**
     * Starts as a copy of every item. getItemCount, getItemViewType and onBindViewHolder all index
     * this list, so positions always refer to the filtered view.
     */
    private var filteredList = ArrayList(processGroup)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)

        // viewType is the TypeOfRow ordinal from getItemViewType. HEADER gets the header layout,
        // and any other value gets the row layout.
        return CustomViewHolder(
            if (viewType == TypeOfRow.HEADER.ordinal) {
                layoutInflater.inflate(
                    R.layout.generic_list_item_header,
                    viewGroup,
                    false
                )
            } else {
                layoutInflater.inflate(
                    R.layout.process_group_list_item_row,
                    viewGroup,
                    false
                )
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(customViewHolder: CustomViewHolder, position: Int) {
        // The holder only finds the views that exist in its inflated layout. Missing views are
        // null, so their calls are skipped and one bind method serves both layouts.
        customViewHolder.tvGenericHeaderTitle?.text = filteredList[position].title
        customViewHolder.tvRowHeaderTitle?.text = filteredList[position].title
        customViewHolder.tvAreaSubTitle?.text = filteredList[position].subTitle
        customViewHolder.tvAreaSubChapterNr?.text = filteredList[position].subChapterNr

        // The click area is null when the layout does not contain it, so no listener is set there.
        // When clicked, the lambda reads filteredList at the bound position, giving the title at
        // that index in the current list.
        customViewHolder.clickAreaRow?.setOnClickListener {

            clickListener(filteredList[position].title)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item's isHeader flag alone decides its layout, and that choice is passed to
        // onCreateViewHolder.
        return if (filteredList[position].isHeader) {
            TypeOfRow.HEADER.ordinal
        } else {
            TypeOfRow.ROW.ordinal
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query restores every item. Otherwise a title matches by
                // case-insensitive substring using Locale.ROOT, so "risk" matches "Project Risk
                // Management". Headers are matched by their title like any other row. Runs off the
                // main thread, so the shown list is only replaced in publishResults.
                val matches = if (charSearch.isEmpty()) {
                    ArrayList(processGroup)
                } else {
                    ArrayList<KnowledgeArea>().also { self ->
                        processGroup.forEach {
                            if (it.title.lowercase(Locale.ROOT)
                                    .contains(charSearch.lowercase(Locale.ROOT))
                            ) {
                                self.add(it)
                            }
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = matches
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Runs on the main thread. The new list replaces the shown one whole, and
                // notifyDataSetChanged rebinds every row, including their click listeners.
                filteredList = filterResults?.values as ArrayList<KnowledgeArea>
                notifyDataSetChanged()
            }

        }

    }

    /**
     * Looks up every id the adapter may use once, when the holder is created. Each field is
     * nullable because each layout contains only some of these views.
     */
    class CustomViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        val tvGenericHeaderTitle: TextView? = mView.findViewById(R.id.tv_generic_list_item_header_title)
        val tvRowHeaderTitle: TextView? = mView.findViewById(R.id.tv_process_group_title)
        val tvAreaSubTitle: TextView? = mView.findViewById(R.id.tv_process_group_subtitle)
        val tvAreaSubChapterNr: TextView? = mView.findViewById(R.id.tv_process_group_chapter_nr)
        val clickAreaRow: ConstraintLayout? = mView.findViewById(R.id.process_group_list_item_row)
    }


}
