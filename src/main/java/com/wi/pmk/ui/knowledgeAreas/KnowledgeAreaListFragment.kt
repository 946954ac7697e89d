/*
 * Hosts the searchable knowledge-area list with a banner ad and navigates to a detail screen when
 * a row is tapped. The ViewModel supplies the list through LiveData, and each value builds a new
 * adapter whose click callback navigates and hides the keyboard. The options menu adds a search
 * action whose SearchView forwards every text change to that adapter's filter. Typing therefore
 * relies on the observer having already attached a KnowledgeAreaListAdapter.
 */
package com.wi.pmk.ui.knowledgeAreas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.wi.pmk.MainActivity
import com.wi.pmk.R
import com.wi.pmk.databinding.KnowledgeAreaListFragmentBinding
import com.wi.pmk.ui.AdFragment
import com.wi.pmk.utils.Util

class KnowledgeAreaListFragment : AdFragment() {

    lateinit var binding: KnowledgeAreaListFragmentBinding
    private lateinit var viewModel: KnowledgeAreaListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.knowledge_area_list_fragment,
            container,
            false
        )

        // Without this, onCreateOptionsMenu is not called and no search item appears.
        setHasOptionsMenu(true)

        val adView = binding.adViewKnowledgeListFragment
        createBannerAd(adView)

        viewModel =
            ViewModelProvider(this, KnowledgeAreaListViewModelFactory()).get(
                KnowledgeAreaListViewModel::class.java
            )

        // A new adapter starts with the full list, so any filter applied before a new emission is
        // not carried over.
        viewModel.listOfKnowledgeAreas.observe(viewLifecycleOwner, Observer { knowledgeAreas ->

            binding.rvKnowledgeAreaList.adapter = KnowledgeAreaListAdapter(
                binding.rvKnowledgeAreaList.context, knowledgeAreas,
                { info ->
                    clickOnArea(info)
                    Util.hideKeyBoard(binding.root)
                }
            )
        })

        return binding.root
    }

    /**
     * The clicked title becomes the navigation argument for the detail screen.
     */
    private fun clickOnArea(info: String) {

        val action =
            KnowledgeAreaListFragmentDirections
                .actionKnowledgeAreaListFragmentToKnowledgeAreaDetailsFragment(info)
        binding.rvKnowledgeAreaList.findNavController().navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Removes items already in the menu so only the search menu's items remain.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        // Requires the host activity to be MainActivity. The SearchView uses the action bar's
        // themed context; if there is no action bar, searchView is null and the item gets no
        // action view or listener.
        val mainActivity = (context as MainActivity)
        val searchView: SearchView? =
            mainActivity.supportActionBar?.themedContext?.let { SearchView(it) }

        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        searchItem.actionView = searchView

        searchView?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning false leaves submit handling to the SearchView's default behavior.
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // Filters on every keystroke; an empty query restores the full list.
                override fun onQueryTextChange(query: String?): Boolean {
                    val adapter = binding.rvKnowledgeAreaList.adapter as KnowledgeAreaListAdapter
                    adapter.filter.filter(query)

                    return false
                }
            })
    }
}
