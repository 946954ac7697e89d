/*
 * Plain class, so equality is by identity; explanation and benefit are nullable.
 */
package com.wi.pmk.model

class KnowledgeAreaDetailListItem (val title: String, val displayInfoType: DisplayInfoType, val area: String = "", val explanation: String? = "", val benefit: String? = "")
