/*
 * Holds the question result list layout's ad banner and the RecyclerView of results, each found by
 * id under the root at construction.
 */
package com.wi.pmk.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class QuestionResultListFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    val adViewQuestionResultListFragment: PublisherAdView = root.findViewById(R.id.ad_view_question_result_list_fragment)
    /**
     * A null lookup fails construction here, because the property type is non-null.
     */
    val rvQuestionResultList: RecyclerView = root.findViewById(R.id.rv_question_result_list)
}

class QuestionResultListFragmentBindingImpl(component: DataBindingComponent?, root: View) : QuestionResultListFragmentBinding(component, root)
