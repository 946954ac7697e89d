/*
 * Carries the one required subArea string to the details screen. It converts the string to and
 * from a Bundle or a SavedStateHandle under the key "subArea". The to- methods write that key and
 * the from- factories read it back, so the key must match in all four places. Reading throws
 * IllegalArgumentException if the key is absent or holds null, because there is no default value
 * to fall back on.
 */
package com.wi.pmk.ui.knowledgeAreas.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KnowledgeAreaDetailsFragmentArgs(
    val subArea: String,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subArea", this.subArea)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subArea", this.subArea)
        return result
    }

    companion object {
        /**
         * Static so that the navArgs() delegate can find this method by reflection when the
         * fragment first reads its arguments.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): KnowledgeAreaDetailsFragmentArgs {
            bundle.setClassLoader(KnowledgeAreaDetailsFragmentArgs::class.java.classLoader)
            val __subArea : String?
            if (bundle.containsKey("subArea")) {
                __subArea = bundle.getString("subArea")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each case gets its own error message.
                if (__subArea == null) {
                    throw IllegalArgumentException("Argument \"subArea\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subArea\" is missing and does not have an android:defaultValue")
            }
            return KnowledgeAreaDetailsFragmentArgs(__subArea)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KnowledgeAreaDetailsFragmentArgs {
            val __subArea : String?
            if (savedStateHandle.contains("subArea")) {
                __subArea = savedStateHandle["subArea"]
                if (__subArea == null) {
                    throw IllegalArgumentException("Argument \"subArea\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subArea\" is missing and does not have an android:defaultValue")
            }
            return KnowledgeAreaDetailsFragmentArgs(__subArea)
        }
    }
}
