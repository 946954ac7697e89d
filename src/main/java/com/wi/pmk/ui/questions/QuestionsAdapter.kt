/*
 * Supplies ViewPager2 with amount pages; each page is a new QuestionFragment that ignores position
 * and shows whatever question the shared view model holds.
 */
package com.wi.pmk.ui.questions

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class QuestionsAdapter(fragment: Fragment, private val amount: Int) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return amount
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        return QuestionFragment.newInstance()
    }
}
