/*
 * Exposes the info layout's ad banner and the RecyclerView of info groups, found once by id under
 * the root at construction.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class InfoFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    val adViewInfoFragment: PublisherAdView = root.findViewById(R.id.ad_view_info_fragment)
    /**
     * A missing id fails construction, because the property is non-null.
     */
    val rvInfoGroupList: RecyclerView = root.findViewById(R.id.rv_info_group_list)
}

class InfoFragmentBindingImpl(component: DataBindingComponent?, root: View) : InfoFragmentBinding(component, root)
