/*
 * Shows a question set one page at a time in a pager, driven by snapshots from the activity-scoped
 * QuestionsViewModel. Button clicks only call view model methods, which change the shared question
 * state and publish a new QuestionsDao. The observer then applies each snapshot to the pager
 * position, the icons and the buttons. Swiping is off, so the page only changes when the current
 * index in a snapshot changes.
 */
package com.wi.pmk.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import com.wi.pmk.R
import com.wi.pmk.databinding.QuestionsFragmentBinding
import com.wi.pmk.model.QuestionsDao
import com.wi.pmk.ui.AdFragment

class QuestionsFragment : AdFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance and
     * its state outlives this view.
     */
    private val viewModel: QuestionsViewModel by activityViewModels()
    private lateinit var binding: QuestionsFragmentBinding
    private var amountOfQuestions: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.questions_fragment,
            container,
            false
        )
        createBannerAd(binding.adViewQuestionsFragment)
        // A new view's pager has no adapter yet, whatever the size of the last question set.
        amountOfQuestions = 0
        // The observer is registered before the refresh below, so the first snapshot reaches this
        // new view.
        processObservations()
        handleButtons()
        binding.questionsFragmentViewPager.isUserInputEnabled = false
        // Re-reads the question state, so changes made while this view did not exist are shown.
        viewModel.updateViewWithQuestionData()
        return binding.root
    }



    private fun handleButtons() {
        binding.buttonPrevious.setOnClickListener { viewModel.gotoPreviousQuestion() }
        binding.buttonNext.setOnClickListener { viewModel.gotoNextQuestion() }
        binding.buttonExplanation.setOnClickListener { viewModel.toggleShowExplanation() }
        binding.buttonScore.setOnClickListener {
            // The score button is only visible once the test is finished, as set in the observer.
            binding.root.findNavController().navigate(R.id.action_questionsFragment_to_questionResultListFragment)
        }
    }

    private fun processObservations() {
        viewModel.questionsDao.observe(viewLifecycleOwner, { dao: QuestionsDao ->
            // The pager only gets a new adapter for a new view or when the size of the question set changes
            if(dao.amountOfQuestions != amountOfQuestions) {
                amountOfQuestions = dao.amountOfQuestions
                // The pages are child fragments of this fragment, so they go with it.
                binding.questionsFragmentViewPager.adapter = QuestionsAdapter(this, dao.amountOfQuestions)
            }
            // The same index is applied on every snapshot, including bookmark or explanation
            // changes, and the pager ignores it when it is already on that page.
            binding.questionsFragmentViewPager.setCurrentItem(dao.currentQuestionIndex)

            toggleButtonIcon(binding.ivBookmarked, dao.bookMarked,
                R.drawable.ic_bookmark_full, R.drawable.ic_bookmark_border)
            toggleButtonIcon(binding.ivExplanation, dao.showExplanation,
                R.drawable.ic_info_full, R.drawable.ic_info)

            setButtonVisibility(binding.buttonScore, dao.isTestFinished)
            setButtonVisibility(binding.buttonNext, dao.testHasNextQuestion)

            setButtonState(binding.buttonExplanation, dao.answerGiven)
            setButtonState(binding.buttonPrevious, dao.testHasPreviousQuestion)
        })
    }

    /**
     * A disabled button stays visible but is half transparent and ignores clicks. This has to run
     * after setOnClickListener, because that call makes a view clickable again.
     */
    private fun setButtonState(view: View, isButtonEnabled: Boolean) {
        view.alpha = if (isButtonEnabled) 1f else 0.5f
        view.isClickable = isButtonEnabled
    }

    private fun setButtonVisibility(view: View, isVisible: Boolean) {
        // GONE also frees the button's space in the layout, unlike INVISIBLE.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * For example, a bookmarked question shows ic_bookmark_full and any other question shows
     * ic_bookmark_border.
     */
    private fun toggleButtonIcon(button: ImageView, condition: Boolean, resFull: Int, resBorder: Int) {
        if(condition) button.setImageResource(resFull)
        else button.setImageResource(resBorder)
    }

}
