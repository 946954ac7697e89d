/*
 * Gives the practice question screen's views, each found under the root by id: an ad banner, a
 * ViewPager2 of questions, the previous, next, explanation and score buttons, and the bookmark and
 * explanation icons.
 */
package com.wi.pmk.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.wi.pmk.R

abstract class QuestionsFragmentBinding(component: DataBindingComponent?, root: View) : StaticLayoutBinding(component, root) {
    /**
     * Every lookup runs once in the constructor; because no property is nullable, an id missing
     * from the layout throws there.
     */
    val adViewQuestionsFragment: PublisherAdView = root.findViewById(R.id.ad_view_questions_fragment)
    val questionsFragmentViewPager: ViewPager2 = root.findViewById(R.id.questions_fragment_view_pager)
    val buttonPrevious: Button = root.findViewById(R.id.button_previous)
    val buttonNext: Button = root.findViewById(R.id.button_next)
    val buttonExplanation: Button = root.findViewById(R.id.button_explanation)
    val buttonScore: Button = root.findViewById(R.id.button_score)
    val ivBookmarked: ImageView = root.findViewById(R.id.iv_bookmarked)
    val ivExplanation: ImageView = root.findViewById(R.id.iv_explanation)
}

class QuestionsFragmentBindingImpl(component: DataBindingComponent?, root: View) : QuestionsFragmentBinding(component, root)
