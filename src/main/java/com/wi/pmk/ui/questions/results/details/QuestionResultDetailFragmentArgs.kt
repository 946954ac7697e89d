/*
 * Carries the single required navigation argument, an Int under the key "question_number", and
 * converts it to and from a Bundle or a SavedStateHandle. Both factory methods throw
 * IllegalArgumentException when the key is absent, and the SavedStateHandle path also throws when
 * the stored value is null.
 */
package com.wi.pmk.ui.questions.results.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuestionResultDetailFragmentArgs(
  val questionNumber: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("question_number", this.questionNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("question_number", this.questionNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuestionResultDetailFragmentArgs {
      // Sets the class loader of this class on the bundle before any value is read from it.
      bundle.classLoader = QuestionResultDetailFragmentArgs::class.java.classLoader
      val __questionNumber : Int
      // The explicit check is needed because getInt returns 0 for a missing key; without it, a
      // missing argument would pass silently as question 0.
      if (bundle.containsKey("question_number")) {
        __questionNumber = bundle.getInt("question_number")
      } else {
        throw IllegalArgumentException("Required argument \"question_number\" is missing and does not have an android:defaultValue")
      }
      return QuestionResultDetailFragmentArgs(__questionNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuestionResultDetailFragmentArgs {
      val __questionNumber : Int?
      if (savedStateHandle.contains("question_number")) {
        __questionNumber = savedStateHandle["question_number"]
        // A SavedStateHandle can hold null under an existing key, which a non-null Int cannot
        // represent.
        if (__questionNumber == null) {
          throw IllegalArgumentException("Argument \"question_number\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"question_number\" is missing and does not have an android:defaultValue")
      }
      return QuestionResultDetailFragmentArgs(__questionNumber)
    }
  }
}
