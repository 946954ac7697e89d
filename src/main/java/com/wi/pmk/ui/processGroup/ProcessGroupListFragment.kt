/*
 * Shows the knowledge area list with a banner ad and a search field in the action bar. Whenever
 * the view model's listOfProcesses emits, a new ProcessGroupListAdapter is built. Tapping a row
 * navigates to the details screen with the tapped title and then hides the keyboard. Each change
 * to the search text goes to the current adapter's filter, so searching relies on the observer
 * having already set an adapter.
 */
package com.wi.pmk.ui.processGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.wi.pmk.MainActivity
import com.wi.pmk.R
import com.wi.pmk.databinding.ProcessGroupListFragmentBinding
import com.wi.pmk.ui.AdFragment
import com.wi.pmk.utils.Util

class ProcessGroupListFragment : AdFragment() {
    private lateinit var viewModel: ProcessGroupListViewModel
    internal lateinit var binding: ProcessGroupListFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.process_group_list_fragment, container, false)

        // Without this call, onCreateOptionsMenu is never invoked and the search field never
        // appears.
        setHasOptionsMenu(true)

        // Add ad to fragment
        createBannerAd(binding.adViewProcessGroupListFragment)

        viewModel = ViewModelProvider(this, ProcessGroupListViewModelFactory())
            .get(ProcessGroupListViewModel::class.java)

        viewModel.listOfProcesses.observe(viewLifecycleOwner)
        {
            // A fresh adapter starts unfiltered, so each new emission shows the full list again
            // regardless of the search text.
            binding.rvProcessGroupList.adapter =
                ProcessGroupListAdapter(binding.rvProcessGroupList.context, it)
                {
                    clickOnArea(it)

                    // hide keyboard
                    Util.hideKeyBoard(binding.root)
                }
        }

        return binding.root
    }

    internal fun clickOnArea(area: String) {
        val action =
            ProcessGroupListFragmentDirections
                .actionProcessGroupListFragmentToKnowledgeAreaDetailsFragment(area)
        // The NavController is found from the list view's position in the navigation host.
        binding
            .rvProcessGroupList
            .findNavController().navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing first removes items added earlier, so only the entries from search_menu are
        // shown.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)

        var searchView: SearchView? = null
        // The SearchView uses the action bar's themed context so it matches the bar's styling.
        // With no action bar, searchView stays null, the item gets no action view, and no listener
        // is attached.
        if ((context as MainActivity).supportActionBar != null) {
            (context as MainActivity).supportActionBar!!.themedContext.let {
                searchView = SearchView(it)
            }
        }

        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        searchItem.actionView = searchView

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                (binding.rvProcessGroupList.adapter as ProcessGroupListAdapter).filter.filter(newText)
                return false
            }
        })
    }
}
