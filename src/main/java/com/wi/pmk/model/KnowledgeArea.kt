/*
 * Like InfoGroup, but a header flag replaces DisplayInfoType.
 */
package com.wi.pmk.model

data class KnowledgeArea(val isHeader: Boolean, val title: String, val subTitle: String = "", val subChapterNr: String = "3")
