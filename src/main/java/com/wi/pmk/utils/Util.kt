/*
 * Holds shared helpers: reading asset text, hiding the keyboard, parsing HTML, colouring by answer
 * status and deciding whether ads appear. isAdToBeShown depends on AppPreferences, and the answer
 * colour depends on SettingsPreferences.darkThemeActive, so both must be initialised first.
 */
package com.wi.pmk.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.wi.pmk.model.AnswerStatus
import java.io.IOException
import java.util.Date

object Util {
    /**
     * Returns an empty string when opening or reading the asset throws IOException.
     */
    fun loadTextFromFile(filename: String, context: Context): String {
        var result = ""
        try {
            val `is` = context.assets.open(filename)
            // The buffer is sized from available() and filled by one read, then decoded with the
            // platform default charset.
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            result = String(buffer)
        } catch (ex: IOException) {
            Log.e(Hnk.TAG, "Error reading file $filename :${ex.message}")
        }

        return result
    }

    fun hideKeyBoard(view: View) {
        val inputMethodManager = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun html(text: String): Spanned {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun getColorList(answerStatus: AnswerStatus): ColorStateList {
        // A single state spec, not pressed, is mapped to the colour for the answer status.
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_pressed)),
            intArrayOf(getColorBasedOnAnswerStatus(answerStatus))
        )
    }

    fun isAdToBeShown(): Boolean {
        if (AppPreferences.adRemoved)
            return false

        val now = Date()
        val clickedAdTime = AppPreferences.earnedAdTime
        // Example: a stored time 59 min 59 s ago gives 3,599,000 ms, which integer division turns
        // into 59, so no ad; at 60 minutes it returns true. The default 0 makes the difference
        // huge, so ads show.
        val diff = now.time - clickedAdTime

        val diffMinutes = diff / (60 * 1000)

        return diffMinutes >= AppPreferences.HIDE_AD_IN_MINUTES
    }

    @ColorInt
    private fun getColorBasedOnAnswerStatus(answerStatus: AnswerStatus): Int = when (answerStatus){
        AnswerStatus.NOT_ANSWERED -> Color.GRAY
        AnswerStatus.CORRECT_ANSWERED -> Color.rgb(1, 135, 134)
        // Wrong answers use a lighter red in dark theme and a darker red otherwise.
        AnswerStatus.WRONG_ANSWERED -> if (SettingsPreferences.darkThemeActive) Color.rgb(207, 102, 121) else Color.rgb(176, 0, 32)
    }
}
