/*
 * Builds the about screen from a data-bound layout that contains several info sections. Each
 * section has a title view and a description view, and these are filled from string resources. The
 * one exception is the version description, which comes from AboutViewModel through LiveData. The
 * view model is fetched through a factory. showInfo must run only after both binding and viewModel
 * are assigned, which is why onCreateView calls it last before returning the root.
 */
package com.wi.pmk.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.wi.pmk.R
import com.wi.pmk.databinding.AboutFragmentBinding

class AboutFragment : Fragment() {

    private lateinit var viewModel: AboutViewModel
    private lateinit var binding: AboutFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns binding.root and the framework adds
        // it to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.about_fragment, container, false)
        // Scoped to this fragment, so the same view model instance is returned again after a
        // configuration change recreates the view.
        viewModel = ViewModelProvider(this, AboutViewModelFactory())
            .get(AboutViewModel::class.java)

        showInfo()

        return binding.root
    }

    /**
     * Every section reuses the same tv_info_title and tv_info_description ids, so each lookup runs
     * on its own section view. A lookup on binding.root would return only the first match in the
     * tree.
     */
    private fun showInfo() {
        binding.aboutVersion
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_version)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // stale binding. The value is set in the view model's init, so it is delivered once the
        // view reaches the started state.
        viewModel.version.observe(viewLifecycleOwner) {
            binding.aboutVersion
                .findViewById<TextView>(R.id.tv_info_description).text = it
        }

        binding.aboutDisclaimer
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_disclaimer)

        binding.aboutDisclaimer
            .findViewById<TextView>(R.id.tv_info_description)
            .text = resources.getString(R.string.about_disclaimer_details)

        binding.aboutChildrenPrivacy
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_children_privacy)

        binding.aboutChildrenPrivacy
            .findViewById<TextView>(R.id.tv_info_description)
            .text = resources.getString(R.string.about_children_privacy_details)

        binding.aboutSecurity
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_security)

        binding.aboutSecurity
            .findViewById<TextView>(R.id.tv_info_description)
            .text = resources.getString(R.string.about_security_details)

        binding.aboutLogData
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_log_data)

        binding.aboutLogData
            .findViewById<TextView>(R.id.tv_info_description)
            .text = resources.getString(R.string.about_log_data_details)

        binding.aboutInfoCollection
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_info_collection)

        binding.aboutInfoCollection
            .findViewById<TextView>(R.id.tv_info_description)
            .text = resources.getString(R.string.about_info_collection_details)

        binding.aboutPrivacy
            .findViewById<TextView>(R.id.tv_info_title)
            .text = resources.getString(R.string.about_privacy_policy)

        binding.aboutPrivacy
            .findViewById<TextView>(R.id.tv_info_description)
            .text = resources.getString(R.string.about_privacy_policy_details)
    }
}
