/*
 * Shows one quiz question from the activity-scoped questions view model: the question text, four
 * answer checkboxes, an optional explanation and a position counter. The view rebinds all of these
 * whenever the observed state changes. A tap on a checkbox sends its answer index back to the view
 * model's setAnswer, which can then produce new state to display.
 */
package com.wi.pmk.ui.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.wi.pmk.R
import com.wi.pmk.utils.Util

class QuestionFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance() = QuestionFragment()
    }

    private val viewModelOfParent: QuestionsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_question, container, false)

        viewModelOfParent.questionsDao.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.tv_question).text = Util.html(it.questionData.question)

            // Assumes answers and answerStatusPerAnswer hold at least four entries; fewer would
            // throw when indexed here.
            getListOfCheckBoxes(view).forEachIndexed { index, checkBox ->
                checkBox.text = Util.html(it.questionData.answers[index])
                checkBox.tag = index
                // Checks only the box whose index equals givenAnswer and unchecks the rest on each
                // update.
                checkBox.isChecked = it.questionData.givenAnswer == index

                checkBox.setOnClickListener { box: View ->
                    val index = box.tag as Int
                    viewModelOfParent.setAnswer(index)
                }


                checkBox.buttonTintList = Util.getColorList(it.questionData.answerStatusPerAnswer[index])
            }

            requireView().findViewById<TextView>(R.id.tv_explanation).text = Util.html(it.questionData.explanation)
            requireView().findViewById<TextView>(R.id.tv_explanation).visibility = if (it.showExplanation) View.VISIBLE else View.GONE

            // currentQuestionIndex is zero-based, so index 2 of 10 is shown with the arguments 3
            // and 10.
            requireView().findViewById<TextView>(R.id.tv_question_number).text = view.resources.getString(R.string.question_status, it.currentQuestionIndex + 1, it.amountOfQuestions)
        }
        return view
    }

    private fun getListOfCheckBoxes(root: View) : ArrayList<CheckBox> {
        return arrayListOf(
            root.findViewById(R.id.tv_answer1),
            root.findViewById(R.id.tv_answer2),
            root.findViewById(R.id.tv_answer3),
            root.findViewById(R.id.tv_answer4)
        )
    }
}
