/*
 * Parses the questions asset into RawQuestion objects, one per JSON array element in file order,
 * copying each question's category, text, four answers and explanation.
 */
package com.wi.pmk.data

import android.content.Context
import com.wi.pmk.model.RawQuestion
import com.wi.pmk.utils.Util
import org.json.JSONArray

/**
 * Reads the practice questions from the asset questions.json; a1 of each is the correct answer.
 */
class QuestionReader {
    fun getQuestions(context: Context): ArrayList<RawQuestion> {
        val json = JSONArray(Util.loadTextFromFile("questions.json", context))
        val questions = ArrayList<RawQuestion>()
        // Every key is read with getString, so an element missing any of the seven fields throws
        // JSONException and no list is returned; an empty array gives an empty list.
        for (i in 0 until json.length()) {
            val question = json.getJSONObject(i)
            questions.add(
                RawQuestion(
                    category = question.getString("category"),
                    question = question.getString("question"),
                    a1 = question.getString("a1"),
                    a2 = question.getString("a2"),
                    a3 = question.getString("a3"),
                    a4 = question.getString("a4"),
                    explanation = question.getString("explanation")
                )
            )
        }
        return questions
    }
}
