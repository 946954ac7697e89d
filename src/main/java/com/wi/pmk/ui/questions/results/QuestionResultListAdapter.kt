/*
 * Turns a list of QuestionResult entries into RecyclerView rows of three kinds: a general info
 * block, a section header and a per-question row. getItemViewType maps each entry's
 * displayInfoType to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in whatever views that layout has. The holder looks up every view id any
 * of the layouts might use, so one binding routine serves all three kinds. Tapping a row's card
 * hands its question number back through the constructor's callback.
 */
package com.wi.pmk.ui.questions.results

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wi.pmk.R
import com.wi.pmk.model.AnswerStatus
import com.wi.pmk.model.DisplayInfoType
import com.wi.pmk.model.QuestionResult
import com.wi.pmk.utils.Util

/**
 * Keeps results exactly as given and never calls a notify method, so showing new data means
 * building a new adapter with a new list.
 */
class QuestionResultListAdapter(
    val context: Context,
    private val results: List<QuestionResult>,
    val clickListener: (questionNumber: Int) -> Unit
) : RecyclerView.Adapter<QuestionResultListAdapter.CustomViewHolder>() {

    override fun getItemCount(): Int {
        return results.size
    }

    /**
     * Any displayInfoType other than GENERAL_INFO or HEADER is treated as ROW_DETAIL, so only
     * three view types ever reach onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(results[position].displayInfoType){
            DisplayInfoType.GENERAL_INFO -> DisplayInfoType.GENERAL_INFO.ordinal
            DisplayInfoType.HEADER -> DisplayInfoType.HEADER.ordinal
            else -> DisplayInfoType.ROW_DETAIL.ordinal
        }
    }

    /**
     * Chooses the layout by the ordinal from getItemViewType. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CustomViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = when (viewType) {
            DisplayInfoType.GENERAL_INFO.ordinal -> inflater.inflate(
                R.layout.question_result_list_general_info,
                viewGroup,
                false
            )
            DisplayInfoType.HEADER.ordinal -> inflater.inflate(
                R.layout.generic_list_item_header,
                viewGroup,
                false
            )
            else -> inflater.inflate(
                R.layout.question_result_list_item,
                viewGroup,
                false
            )
        }

        return CustomViewHolder(view)
    }

    /**
     * Every view type runs the same code. A holder field is null when its id is not in the
     * inflated layout, and the safe calls skip those views, so each layout takes only the values
     * it has views for.
     */
    override fun onBindViewHolder(customViewHolder: CustomViewHolder, position: Int) {

        val result = results[position]

        customViewHolder.tvHeader?.text = result.headerTitle

        customViewHolder.tvQuestionNr?.text = context.resources.getString(
            R.string.question_status,
            result.questionNr,
            result.amountOfQuestions
        )

        customViewHolder.tvTitle?.text = Util.html(result.question)

        customViewHolder.cbGivenAnswer?.text = Util.html(result.givenAnswer)
        // The box is checked for any answered status, correct or wrong, and its tint is picked
        // from that same status.
        customViewHolder.cbGivenAnswer?.isChecked = result.answerStatus != AnswerStatus.NOT_ANSWERED
        customViewHolder.cbGivenAnswer?.buttonTintList = Util.getColorList(result.answerStatus)

        customViewHolder.tvCorrect?.text = context.resources.getString(R.string.correct, result.correctAnswered)
        customViewHolder.cbCorrect?.buttonTintList = Util.getColorList(AnswerStatus.CORRECT_ANSWERED)
        // Each bar's max is the question count and its progress the matching tally. With 10
        // questions and 7 correct, the correct bar is filled to 7 of 10.
        customViewHolder.pbCorrect?.max = result.amountOfQuestions
        customViewHolder.pbCorrect?.progress = result.correctAnswered
        customViewHolder.pbCorrect?.progressTintList = Util.getColorList(AnswerStatus.CORRECT_ANSWERED)

        customViewHolder.tvWrong?.text = context.resources.getString(R.string.wrong, result.wrongAnswered)
        customViewHolder.cbWrong?.buttonTintList = Util.getColorList(AnswerStatus.WRONG_ANSWERED)
        customViewHolder.pbWrong?.max = result.amountOfQuestions
        customViewHolder.pbWrong?.progress = result.wrongAnswered
        customViewHolder.pbWrong?.progressTintList = Util.getColorList(AnswerStatus.WRONG_ANSWERED)

        customViewHolder.tvNotAnswered?.text = context.resources.getString(R.string.not_answered, result.notAnswered)
        customViewHolder.cbNotAnswered?.buttonTintList = Util.getColorList(AnswerStatus.NOT_ANSWERED)
        customViewHolder.pbNotAnswered?.max = result.amountOfQuestions
        customViewHolder.pbNotAnswered?.progress = result.notAnswered
        customViewHolder.pbNotAnswered?.progressTintList = Util.getColorList(AnswerStatus.NOT_ANSWERED)

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // position. A recycled card therefore reports the question number of the entry it now
        // shows.
        customViewHolder.cvClickArea?.setOnClickListener {
            clickListener.invoke(result.questionNr)
        }
    }

    /**
     * Looks up every id used by any of the three layouts once per holder. findViewById returns
     * null for ids the inflated layout lacks, which is why every field is nullable.
     */
    inner class CustomViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

        val tvQuestionNr: TextView? = mView.findViewById(R.id.tv_question_nr)
        val tvTitle: TextView? = mView.findViewById(R.id.tv_question_result_title)
        val cbGivenAnswer: CheckBox? = mView.findViewById(R.id.cb_given_answer)

        val cvClickArea: CardView? = mView.findViewById(R.id.cv_question_result)

        val cbCorrect: CheckBox? = mView.findViewById(R.id.cb_correct)
        val pbCorrect: ProgressBar? = mView.findViewById(R.id.pb_correct)
        val tvCorrect: TextView? = mView.findViewById(R.id.tv_correct)

        val cbWrong: CheckBox? = mView.findViewById(R.id.cb_wrong)
        val pbWrong: ProgressBar? = mView.findViewById(R.id.pb_wrong)
        val tvWrong: TextView? = mView.findViewById(R.id.tv_wrong)

        val cbNotAnswered: CheckBox? = mView.findViewById(R.id.cb_not_answered)
        val pbNotAnswered: ProgressBar? = mView.findViewById(R.id.pb_not_answered)
        val tvNotAnswered: TextView? = mView.findViewById(R.id.tv_not_answered)

        val tvHeader: TextView? = mView.findViewById(R.id.tv_generic_list_item_header_title)

    }
}
