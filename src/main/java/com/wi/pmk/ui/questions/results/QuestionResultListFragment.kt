/*
 * Shows the question results list with a banner ad and opens the detail screen for a tapped
 * question. The view model's results LiveData drives the list: each emission builds a fresh
 * adapter, and that adapter's click callback navigates with the tapped question number.
 */
package com.wi.pmk.ui.questions.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.wi.pmk.R
import com.wi.pmk.databinding.QuestionResultListFragmentBinding
import com.wi.pmk.ui.AdFragment

class QuestionResultListFragment : AdFragment() {

    private lateinit var binding: QuestionResultListFragmentBinding
    private lateinit var viewModel: QuestionResultListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.question_result_list_fragment,
            container,
            false
        )

        createBannerAd(binding.adViewQuestionResultListFragment)

        // The view model outlives this view, so it gets the application context, not the activity.
        viewModel = ViewModelProvider(this, QuestionResultListViewModelFactory(binding.rvQuestionResultList.context.applicationContext)).get(QuestionResultListViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each new
        // list replaces the whole adapter, so the rows show the latest results without any notify
        // calls.
        viewModel.results.observe(viewLifecycleOwner, { results ->
            binding.rvQuestionResultList.adapter = QuestionResultListAdapter(
                binding.rvQuestionResultList.context,
                results
            ) { questionNumber -> clickOnQuestionResult(questionNumber) }
        })

        return binding.root
    }

    /**
     * Runs from the adapter's row click. The question number goes to the detail screen as the
     * action's argument.
     */
    private fun clickOnQuestionResult(questionNumber: Int) {

        val action = QuestionResultListFragmentDirections.actionQuestionResultListFragmentToQuestionResultDetailFragment(questionNumber)

        binding.rvQuestionResultList.findNavController().navigate(action)
    }
}
