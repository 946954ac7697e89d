/*
 * Shows the detail rows for one sub-area. The subArea navigation argument goes through a factory
 * into the view model, whose knowledgeAreaDetails data is observed and shown by a new list adapter
 * on each update. Tapping a row navigates to the info screen, passing that row's title as the
 * topic.
 */
package com.wi.pmk.ui.knowledgeAreas.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.wi.pmk.R
import com.wi.pmk.databinding.KnowledgeAreaDetailsFragmentBinding
import com.wi.pmk.ui.AdFragment

class KnowledgeAreaDetailsFragment : AdFragment() {

    lateinit var binding: KnowledgeAreaDetailsFragmentBinding
    private lateinit var viewModel: KnowledgeAreaDetailsViewModel
    /**
     * Read lazily from the fragment's arguments, so it is first read when the factory is built. A
     * missing or null subArea throws at that point.
     */
    private val args: KnowledgeAreaDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.knowledge_area_details_fragment, container, false)

        createBannerAd(binding.adViewKnowledgeAreaDetailsFragment)

        // Scoped to this fragment, so an existing view model is reused across configuration
        // changes, and the factory runs only when none exists yet.
        viewModel =
            ViewModelProvider(this, KnowledgeAreaDetailsViewModelFactory(requireContext(), args.subArea)).get(
                KnowledgeAreaDetailsViewModel::class.java
            )

        // Observed with the view's lifecycle, so updates stop once the view is destroyed. Each
        // emission installs a fresh adapter instead of updating the old one.
        viewModel.knowledgeAreaDetails.observe(viewLifecycleOwner) { items ->
            binding.rvKnowledgeAreaDetailsList.adapter =
                KnowledgeAreaDetailsListAdapter(binding.rvKnowledgeAreaDetailsList.context, items) { navTopic ->
                    val action =
                        KnowledgeAreaDetailsFragmentDirections
                            .actionKnowledgeAreaDetailsFragmentToInfoFragment(topic = navTopic)
                    binding.rvKnowledgeAreaDetailsList.findNavController().navigate(action)
                }
        }

        return binding.root
    }
}
