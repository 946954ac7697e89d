/*
 * Gives the definition list layout's ad banner and list as typed views, found under the root at
 * construction.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class DefinitionListFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    /**
     * ConsentAndAdsTest finds this banner by the same id to check its visibility and its ad
     * request.
     */
    val adViewDefinitionListFragment: PublisherAdView = root.findViewById(R.id.ad_view_definition_list_fragment)
    val rvDefinitionList: RecyclerView = root.findViewById(R.id.rv_definition_list)
}

class DefinitionListFragmentBindingImpl(component: DataBindingComponent?, root: View) : DefinitionListFragmentBinding(component, root)
