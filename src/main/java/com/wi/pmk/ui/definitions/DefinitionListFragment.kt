/*
 * Builds the definitions screen. It inflates the data-bound layout, starts the banner ad, gets a
 * DefinitionListViewModel through its factory and, each time the observed list arrives, installs a
 * new DefinitionListAdapter. It also puts a SearchView in the action bar, and every change to its
 * text is passed to the current adapter's filter, so the list narrows as the user types.
 */
package com.wi.pmk.ui.definitions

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
import com.wi.pmk.MainActivity
import com.wi.pmk.R
import com.wi.pmk.databinding.DefinitionListFragmentBinding
import com.wi.pmk.ui.AdFragment

class DefinitionListFragment : AdFragment() {

    private lateinit var viewModel: DefinitionListViewModel
    private lateinit var binding: DefinitionListFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.definition_list_fragment,
            container,
            false
        )

        // Without this, onCreateOptionsMenu below is not called and no search field appears.
        setHasOptionsMenu(true)
        createBannerAd(binding.adViewDefinitionListFragment)

        // Needed in the viewModelFactory
        val context = binding.root.context
        // The factory is needed because the ViewModel takes a Context argument. ViewModelProvider
        // returns the same instance for this fragment across configuration changes.
        viewModel = ViewModelProvider(
            this,
            DefinitionListViewModelFactory(context)
        ).get(DefinitionListViewModel::class.java)

        /** Observers
         * This block should come after the definition of the viewModel
         */

        // Observe changes in the list of definitions
        viewModel.listOfDefinitions.observe(viewLifecycleOwner) { definitionList ->
            binding.rvDefinitionList.setHasFixedSize(true)
            // Creating a new adapter for each emitted list resets any active filter to the full
            // list.
            binding.rvDefinitionList.adapter = DefinitionListAdapter(binding.rvDefinitionList.context, definitionList)
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)

        // Removes items added earlier, so the menu holds only the search menu.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)

        val searchItem = menu.findItem(R.id.action_search)
        // The action bar's themed context makes the SearchView match the bar's styling. Without an
        // action bar, searchView stays null and no listener is attached.
        val actionBarContext = (context as MainActivity).supportActionBar?.themedContext
        val searchView = actionBarContext?.let {
            SearchView(it)
        }
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        searchItem.actionView = searchView

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Do nothing
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filter the list of definitions on the query text
                val adapter = binding.rvDefinitionList.adapter as DefinitionListAdapter
                adapter.filter.filter(newText)

                // Returning false lets the SearchView carry out its default handling.
                return false
            }
        })
    }
}
