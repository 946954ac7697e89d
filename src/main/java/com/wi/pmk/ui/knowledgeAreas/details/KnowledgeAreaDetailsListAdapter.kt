/*
 * Shows knowledge area detail items in one RecyclerView using three row layouts. getItemViewType
 * turns each item's display type into its enum ordinal, and onCreateViewHolder maps that ordinal
 * back to a layout. The view holder looks up every known view id, so any view the inflated layout
 * lacks is null. onBindViewHolder then writes the item's fields into whichever views exist. For
 * rows that contain the clickable card, it also hands the item's title to the caller's listener.
 */
package com.wi.pmk.ui.knowledgeAreas.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.wi.pmk.R
import com.wi.pmk.model.DisplayInfoType
import com.wi.pmk.model.KnowledgeAreaDetailListItem

class KnowledgeAreaDetailsListAdapter(val context: Context, private val listOfItems: List<KnowledgeAreaDetailListItem>,
                                      val clickListener: (String) -> Unit): RecyclerView.Adapter<KnowledgeAreaDetailsListAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomViewHolder {
        val itemView: View

        // ROW_DETAIL, and any ordinal other than GENERAL_INFO and HEADER, falls into the else
        // branch and gets the process info list item layout.
        itemView = when (viewType) {
            DisplayInfoType.GENERAL_INFO.ordinal -> {
                LayoutInflater.from(viewGroup.context).inflate(R.layout.subarea_details_general_info, viewGroup, false)
            }
            DisplayInfoType.HEADER.ordinal -> {
                LayoutInflater.from(viewGroup.context).inflate(R.layout.subarea_details_process_info_header, viewGroup, false)
            }
            else -> {
                LayoutInflater.from(viewGroup.context).inflate(R.layout.subarea_details_process_info_list_item, viewGroup, false)
            }
        }

        return CustomViewHolder(itemView)
    }

    /**
     * Every assignment uses a safe call on a possibly null view, so each one takes effect only for
     * row layouts that contain that view, and the rest are skipped.
     */
    override fun onBindViewHolder(customViewHolder: CustomViewHolder, i: Int) {
        customViewHolder.tvProcessInfoListItem?.text = listOfItems[i].title

        customViewHolder.tvProcessInfoHeader?.text = listOfItems[i].title

        customViewHolder.tvDetailArea?.text = listOfItems[i].area
        customViewHolder.tvDetailExplanation?.text = listOfItems[i].explanation
        customViewHolder.tvDetailBenefit?.text = listOfItems[i].benefit

        // Only rows whose layout contains the card get a listener. The title passed on becomes the
        // navigation topic in the fragment.
        customViewHolder.clickAreaDetailListItem?.setOnClickListener {
            clickListener(listOfItems[i].title)
        }
    }

    override fun getItemCount() = listOfItems.size

    /**
     * This when has no else branch, so it must list every DisplayInfoType value; adding a new
     * value requires a new branch here. The returned ordinal must also match one of the cases in
     * onCreateViewHolder, or the row falls through to the list item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(listOfItems[position].displayInfoType) {
            DisplayInfoType.HEADER -> {
                DisplayInfoType.HEADER.ordinal
            }
            DisplayInfoType.ROW_DETAIL -> {
                DisplayInfoType.ROW_DETAIL.ordinal
            }
            DisplayInfoType.GENERAL_INFO -> {
                DisplayInfoType.GENERAL_INFO.ordinal
            }
        }
    }

    /**
     * findViewById returns null when the id is missing from this row's layout. Each field can
     * therefore be null, and onBindViewHolder accesses them only through safe calls.
     */
    class CustomViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val tvProcessInfoHeader = mView.findViewById<TextView>(R.id.tv_details_process_info_header)
        val tvProcessInfoListItem = mView.findViewById<TextView>(R.id.tv_details_process_info_list_item)

        val tvDetailArea = mView.findViewById<TextView>(R.id.tv_details_area)
        val tvDetailExplanation = mView.findViewById<TextView>(R.id.tv_details_explanation)
        val tvDetailBenefit = mView.findViewById<TextView>(R.id.tv_details_benefits)

        val clickAreaDetailListItem = mView.findViewById<CardView>(R.id.cv_details_process_info_list_item)
    }
}
