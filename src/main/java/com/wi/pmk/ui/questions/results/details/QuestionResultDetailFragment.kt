/*
 * Shows one question in detail, with its text, four answer checkboxes and the explanation, driven
 * by the activity-scoped QuestionsViewModel. The fragment first registers an observer on
 * questionsDao and only then asks the ViewModel to go to the question number from the navigation
 * arguments, so the resulting update reaches the observer. Each emission rewrites every field,
 * including which box is checked and how each box is tinted.
 */
package com.wi.pmk.ui.questions.results.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.wi.pmk.R
import com.wi.pmk.databinding.QuestionResultDetailFragmentBinding
import com.wi.pmk.ui.questions.QuestionsViewModel
import com.wi.pmk.utils.Util

class QuestionResultDetailFragment : Fragment() {

    /**
     * Activity scope means this fragment shares question state with the other fragments of the
     * same activity.
     */
    private val viewModel: QuestionsViewModel by activityViewModels()
    private val args: QuestionResultDetailFragmentArgs by navArgs()

    private lateinit var binding: QuestionResultDetailFragmentBinding
    /**
     * Kept in answer order, so position i of this list shows answers[i].
     */
    private lateinit var checkBoxes: ArrayList<CheckBox>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.question_result_detail_fragment, container, false
        )

        checkBoxes = getListOfCheckBoxes(binding.root)

        // LiveData delivers only once the view lifecycle is started, after onCreateView has
        // returned binding.root, so view refers to that root here; the observer is removed when
        // the view is destroyed.
        viewModel.questionsDao.observe(this.viewLifecycleOwner, { updatedData ->
            view!!.apply {
                findViewById<TextView>(R.id.detail_tv_question).text =
                    Util.html(updatedData.questionData.question)

                // For each index i, the box gets answers[i], is checked only when givenAnswer
                // equals i and is tinted from answerStatusPerAnswer[i]; with givenAnswer 2, only
                // the third box is checked.
                for (index in checkBoxes.indices) {
                    checkBoxes[index].apply {

                        text = Util.html(updatedData.questionData.answers[index])

                        // A click does not record an answer here; isChecked is set again from
                        // givenAnswer on every emission.
                        setOnClickListener {
                            viewModel.updateViewWithQuestionData()
                        }

                        isChecked = updatedData.questionData.givenAnswer == index
                        buttonTintList =
                            Util.getColorList(updatedData.questionData.answerStatusPerAnswer[index])
                    }
                }

                findViewById<TextView>(R.id.detail_tv_explanation).text =
                    Util.html(updatedData.questionData.explanation)
            }
        })

        // The argument holds the number of the question to show, read from the navigation
        // arguments.
        viewModel.gotoQuestion(args.questionNumber)

        return binding.root
    }

    /**
     * The order of these four ids sets the index mapping that the observer relies on.
     */
    private fun getListOfCheckBoxes(root: View): ArrayList<CheckBox> {
        return arrayListOf<CheckBox>(
            root.findViewById(R.id.detail_tv_answer1),
            root.findViewById(R.id.detail_tv_answer2),
            root.findViewById(R.id.detail_tv_answer3),
            root.findViewById(R.id.detail_tv_answer4)
        )

    }
}
