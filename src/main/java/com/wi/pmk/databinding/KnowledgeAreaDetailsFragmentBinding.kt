/*
 * Exposes the knowledge area details layout's ad banner and its details RecyclerView, both looked
 * up by id under the root when the binding is created.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class KnowledgeAreaDetailsFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    val adViewKnowledgeAreaDetailsFragment: PublisherAdView = root.findViewById(R.id.ad_view_knowledge_area_details_fragment)
    /**
     * If either id is absent from the layout, the non-null properties make construction throw.
     */
    val rvKnowledgeAreaDetailsList: RecyclerView = root.findViewById(R.id.rv_knowledge_area_details_list)
}

class KnowledgeAreaDetailsFragmentBindingImpl(component: DataBindingComponent?, root: View) : KnowledgeAreaDetailsFragmentBinding(component, root)
