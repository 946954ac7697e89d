/*
 * Exposes the process group list layout's ad banner and RecyclerView, looked up by id under the
 * root once, when the binding is built.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class ProcessGroupListFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    val adViewProcessGroupListFragment: PublisherAdView = root.findViewById(R.id.ad_view_process_group_list_fragment)
    /**
     * Both ids must be in the inflated layout, because the non-null types reject a null lookup.
     */
    val rvProcessGroupList: RecyclerView = root.findViewById(R.id.rv_process_group_list)
}

class ProcessGroupListFragmentBindingImpl(component: DataBindingComponent?, root: View) : ProcessGroupListFragmentBinding(component, root)
