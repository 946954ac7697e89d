package com.wi.pmk.utils

/**
 * Holds the log tag shared by the app's log calls.
 */
object Hnk {
    const val TAG = "Joost"
}
