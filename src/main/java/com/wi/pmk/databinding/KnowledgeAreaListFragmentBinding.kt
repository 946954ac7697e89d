/*
 * Gives the knowledge area list layout's ad banner and RecyclerView, each found by id under the
 * root at construction; because both properties are non-null, an absent id throws there.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class KnowledgeAreaListFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    val adViewKnowledgeListFragment: PublisherAdView = root.findViewById(R.id.ad_view_knowledge_list_fragment)
    val rvKnowledgeAreaList: RecyclerView = root.findViewById(R.id.rv_knowledge_area_list)
}

class KnowledgeAreaListFragmentBindingImpl(component: DataBindingComponent?, root: View) : KnowledgeAreaListFragmentBinding(component, root)
