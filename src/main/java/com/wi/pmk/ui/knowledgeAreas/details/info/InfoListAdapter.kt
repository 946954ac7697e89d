/*
 * Renders InfoGroup items in a RecyclerView using three layouts: a header, a general-info row and
 * an info-group row. getItemViewType maps each item's DisplayInfoType to an enum ordinal.
 * onCreateViewHolder turns that ordinal back into a layout. One holder class serves all three
 * layouts, and onBindViewHolder fills whichever text views that layout contains.
 */
package com.wi.pmk.ui.knowledgeAreas.details.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.wi.pmk.R
import com.wi.pmk.model.DisplayInfoType
import com.wi.pmk.model.InfoGroup

class InfoListAdapter(
    val context: Context,
    private val infoGroup: List<InfoGroup>,
) : RecyclerView.Adapter<InfoListAdapter.CustomViewHolder>() {

    /**
     * findViewById returns null for an id that is not in the inflated layout. So in any one
     * holder, only the fields of its layout are non-null, and the others stay null.
     */
    class CustomViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val tvGenericHeaderTitle = mView.findViewById<TextView>(
            R.id.tv_generic_list_item_header_title
        )
        val tvRowHeaderTitle = mView.findViewById<TextView>(
            R.id.tv_info_group_list_item_row_title
        )

        val tvInfoGroupTitle = mView.findViewById<TextView>(R.id.tv_info_group_title)
        val tvInfoGroupSubTitle = mView.findViewById<TextView>(R.id.tv_info_group_subtitle)
        val tvInfoGroupSubChapterNr = mView.findViewById<TextView>(R.id.tv_info_group_chapter_nr)
    }

    /**
     * viewType is a DisplayInfoType ordinal from getItemViewType. Any value other than HEADER or
     * GENERAL_INFO, including ROW_DETAIL, inflates the info-group row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return CustomViewHolder(
            when {
                viewType == DisplayInfoType.HEADER.ordinal -> inflater.inflate(
                    R.layout.generic_list_item_header,
                    viewGroup,
                    false
                )
                viewType == DisplayInfoType.GENERAL_INFO.ordinal -> inflater.inflate(
                    R.layout.general_info_list_item_row,
                    viewGroup,
                    false
                )
                else -> inflater.inflate(
                    R.layout.info_group_list_item_row,
                    viewGroup,
                    false
                )
                }
        )
    }

    /**
     * Every field is written through a safe call, so only the views present in this holder's
     * layout are set. The title is rendered as HTML only in the row-header view.
     */
    override fun onBindViewHolder(customViewHolder: CustomViewHolder, i: Int) {
        customViewHolder.tvGenericHeaderTitle?.text = infoGroup[i].title
        customViewHolder.tvRowHeaderTitle?.text = HtmlCompat.fromHtml(
            infoGroup[i].title, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        customViewHolder.tvInfoGroupTitle?.text = infoGroup[i].title
        customViewHolder.tvInfoGroupSubTitle?.text = infoGroup[i].subTitle
        customViewHolder.tvInfoGroupSubChapterNr?.text = infoGroup[i].subChapterNr
    }

    override fun getItemCount(): Int {
        return infoGroup.size
    }

    /**
     * Any type besides HEADER and GENERAL_INFO is reported as ROW_DETAIL. This matches the else
     * branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val infoItem = infoGroup[position]
        return when (infoItem.displayInfoType) {
            DisplayInfoType.HEADER -> DisplayInfoType.HEADER.ordinal
            DisplayInfoType.GENERAL_INFO -> DisplayInfoType.GENERAL_INFO.ordinal
            else -> DisplayInfoType.ROW_DETAIL.ordinal
        }
    }
}
