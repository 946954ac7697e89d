/*
 * Reads user settings from the default shared preferences, with keys taken from string resources.
 * init must run first: it loads the preferences, builds each key and default pair, then applies
 * the theme. Each property reads the stored value again on every access, so changes show up on the
 * next read.
 */
package com.wi.pmk.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.wi.pmk.R

object SettingsPreferences {
    private lateinit var preferences: SharedPreferences

    /**
     * lateinit because the keys come from resources that need a Context; reading any property
     * before init throws UninitializedPropertyAccessException.
     */
    private lateinit var IS_SOUND_ACTIVE: Pair<String, Boolean>
    private lateinit var IS_DARK_THEME_ACTIVE: Pair<String, Boolean>
    private lateinit var IS_TIMER_ACTIVE: Pair<String, Boolean>
    private lateinit var TIMER_VALUE: Pair<String, Int>
    private lateinit var AMOUNT_OF_QUESTIONS: Pair<String, Int>

    fun init(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)

        IS_SOUND_ACTIVE = Pair(context.resources.getString(R.string.key_sound_active), false)
        IS_DARK_THEME_ACTIVE = Pair(context.resources.getString(R.string.key_dark_mode_active), false)
        IS_TIMER_ACTIVE = Pair(context.resources.getString(R.string.key_timer_active), false)
        // Timer value and question count both default to 10 when nothing is stored.
        TIMER_VALUE = Pair(context.resources.getString(R.string.key_timer_value), 10)
        AMOUNT_OF_QUESTIONS = Pair(context.resources.getString(R.string.key_amount_questions_value), 10)

        // Applies the stored dark-mode choice as soon as the settings are loaded.
        setTheme()
    }

    val soundActive: Boolean
        get() = preferences.getBoolean(IS_SOUND_ACTIVE.first, IS_SOUND_ACTIVE.second)

    val darkThemeActive: Boolean
        get() = preferences.getBoolean(IS_DARK_THEME_ACTIVE.first, IS_DARK_THEME_ACTIVE.second)

    val timerActive: Boolean
        get() = preferences.getBoolean(IS_TIMER_ACTIVE.first, IS_TIMER_ACTIVE.second)

    val timerValue: Int
        get() = preferences.getInt(TIMER_VALUE.first, TIMER_VALUE.second)

    val amountOfQuestions: Int
        get() = preferences.getInt(AMOUNT_OF_QUESTIONS.first, AMOUNT_OF_QUESTIONS.second)

    /**
     * setDefaultNightMode affects the whole app, so calling this again after the dark setting
     * changes applies the new choice.
     */
    fun setTheme() {
        if (darkThemeActive) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
