/*
 * Each constant carries a readable label in displayName.
 */
package com.wi.pmk.model

@Suppress("unused")
enum class ProcessInfoType(val displayName: String){
    INPUTS("Inputs"), TT("Tools & Techniques"), OUTPUT("Outputs")
}
