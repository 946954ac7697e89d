package com.wi.pmk.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.wi.pmk.R
import com.wi.pmk.data.QuestionSet
import com.wi.pmk.databinding.HomeFragmentBinding
import com.wi.pmk.ui.AdFragment
import com.wi.pmk.utils.SettingsPreferences

/**
 * This fragment is for navigating the User to the Definitions, Questions, Knowledge Area or Process Group Fragment.
 */
class HomeFragment : AdFragment() {

    private lateinit var binding: HomeFragmentBinding
    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)

        // Create the HomeViewModel and observe it
        viewModel = ViewModelProvider(this, HomeViewModelFactory(binding.root.context, requireActivity())).get(HomeViewModel::class.java)
        // The observer is tied to the view lifecycle, so a rebuilt view re-subscribes and gets the
        // latest value without leaking the old binding.
        viewModel.showRewardedAd.observe(viewLifecycleOwner) { booleanValue ->
            binding.cvRemoveAds.visibility = if (booleanValue) View.VISIBLE else View.INVISIBLE
        }
        // Called on every view creation; the view model skips the load when an ad is already
        // loaded, so returning to this screen does not request a second ad.
        viewModel.createRewardedAd() // Create or update the ad

        handleButtonClickListeners()

        // Without this the options menu callbacks below are never invoked for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.options_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Reset the consent status so the consent dialog is shown
        if (item.itemId == R.id.consentFragment) {
            // Must run before navigating, so the consent screen sees UNKNOWN and asks again; later
            // ad requests read this status.
            ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.UNKNOWN)
        }
        // Items whose id matches a navigation destination navigate there; anything else falls back
        // to the default handling.
        return NavigationUI.onNavDestinationSelected(item, requireView().findNavController()) || super.onOptionsItemSelected(item)
    }


    /**
     * Handle all click listeners of buttons on the Home Fragment.
     */
    private fun handleButtonClickListeners(){
        // On first button click listener
        binding.buttonDefinitions.setOnClickListener { view: View ->
            view.findNavController().navigate(R.id.action_homeFragment_to_definitionListFragment)
        }

        // On second button click listener
        binding.buttonQuestions.setOnClickListener { view: View ->
            // Setting up the question set
            QuestionSet.init(SettingsPreferences.amountOfQuestions)

            // Navigate to the question fragment
            view.findNavController().navigate(R.id.action_homeFragment_to_pagerFragment)
        }

        // On third button click listener
        binding.buttonKnowledgeAreaList.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_homeFragment_to_knowledgeAreaListFragment)
        }

        // On fourth button click listener
        binding.buttonProcessGroup.setOnClickListener { view ->
            view.findNavController().navigate(R.id.action_homeFragment_to_processGroupListFragment)
        }

        // On remove ads click listener
        binding.cvRemoveAds.setOnClickListener {
            // Only reachable while the card is visible, which the view model sets after an ad has
            // loaded.
            viewModel.showRewardedAd()
        }
    }
}
