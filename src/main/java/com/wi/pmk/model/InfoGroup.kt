/*
 * Titled entry; the subtitle defaults to empty and the chapter to "3".
 */
package com.wi.pmk.model

data class InfoGroup(val displayInfoType: DisplayInfoType, val title: String, val subTitle: String = "", val subChapterNr: String = "3")
