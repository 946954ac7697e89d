/*
 * Keeps the ad-removed flag and an ad timestamp in a private preferences file named after the app
 * name string. init must run before any property or setDefaultValues is used, because preferences
 * is lateinit.
 */
package com.wi.pmk.utils

import android.content.Context
import android.content.SharedPreferences
import com.wi.pmk.R

object AppPreferences {
    private lateinit var preferences: SharedPreferences

    /**
     * Each Pair holds the key first and the default returned when that key is absent.
     */
    private val IS_AD_REMOVED = Pair("IS_AD_REMOVED", false)
    private val CLICKED_AD_TIME = Pair("CLICKED_AD_TIME", 0L)

    const val HIDE_AD_IN_MINUTES = 60

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
    }

    /**
     * After removal the getters fall back to their defaults, false and 0.
     */
    fun setDefaultValues() {
        preferences.edit {
            remove(IS_AD_REMOVED.first)
            remove(CLICKED_AD_TIME.first)
        }
    }

    var adRemoved: Boolean
        get() = preferences.getBoolean(IS_AD_REMOVED.first, IS_AD_REMOVED.second)
        set(value) = preferences.edit { putBoolean(IS_AD_REMOVED.first, value) }

    // Without a stored value the default 0 is returned, long enough ago for ads to show.
    var earnedAdTime: Long
        get() = preferences.getLong(CLICKED_AD_TIME.first, CLICKED_AD_TIME.second)
        set(value) = preferences.edit { putLong(CLICKED_AD_TIME.first, value) }

    /**
     * Inside, this.edit() resolves to the member method, because members win over extensions, so
     * there is no recursion; apply() writes asynchronously.
     */
    private fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        this.edit().apply {
            operation(this)
            apply()
        }
    }
}
