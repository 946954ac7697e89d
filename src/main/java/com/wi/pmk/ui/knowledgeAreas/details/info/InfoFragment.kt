/*
 * Shows the info screen for the topic passed through navigation. It inflates the data-bound
 * layout, attaches a banner ad, and gets an InfoViewModel keyed by the topic. It then renders each
 * published list of info groups in the RecyclerView.
 */
package com.wi.pmk.ui.knowledgeAreas.details.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.wi.pmk.R
import com.wi.pmk.databinding.InfoFragmentBinding
import com.wi.pmk.ui.AdFragment

class InfoFragment : AdFragment() {

    private lateinit var viewModel: InfoViewModel

    private val args: InfoFragmentArgs by navArgs()
    private lateinit var binding: InfoFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.info_fragment, container, false
        )
        createBannerAd(binding.adViewInfoFragment)

        // The factory hands args.topic to the ViewModel. The provider returns the same instance
        // for this fragment while it stays in scope, so the list is built only once.
        viewModel = ViewModelProvider(
            this,
            InfoViewModelFactory(args.topic)
        )
            .get(InfoViewModel::class.java)

        // Observing with viewLifecycleOwner ties updates to the current view. Each emission
        // replaces the adapter with a new one over the whole list.
        viewModel.listOfInfoGroups.observe(
            viewLifecycleOwner, { theList ->
                binding.rvInfoGroupList.adapter =
                    InfoListAdapter(binding.rvInfoGroupList.context, theList)
            })
        return binding.root
    }
}
