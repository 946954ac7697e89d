/*
 * Carries the single required, non-null "topic" argument in both directions, to and from a Bundle
 * and a SavedStateHandle. Both readers throw IllegalArgumentException on a missing key or a null
 * value, so a built instance always has a topic. The "topic" key must match in all four methods.
 */
package com.wi.pmk.ui.knowledgeAreas.details.info

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoFragmentArgs(
  val topic: String
 ) : NavArgs {

 fun toBundle(): Bundle {
   val result = Bundle()
   result.putString("topic", this.topic)

   return result
 }

 fun toSavedStateHandle(): SavedStateHandle {
   val result = SavedStateHandle()
   result.set("topic", this.topic)

   return result
 }

 companion object {
   @JvmStatic
   fun fromBundle(bundle: Bundle): InfoFragmentArgs {
     // This sets the class loader on the bundle before any value is read from it.
     bundle.setClassLoader(InfoFragmentArgs::class.java.classLoader)

     val __topic : String?
     if (bundle.containsKey("topic")) {
       // A key that is present but holds null gets its own error, separate from a key that is
       // absent.
       __topic = bundle.getString("topic")
       if (__topic == null) {
         throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value.")
       }
     } else {
       throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
     }

     return InfoFragmentArgs(__topic)
   }

   @JvmStatic
   fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoFragmentArgs {
     // This mirrors fromBundle, but it reads the state handle's typed get, which needs no class
     // loader.
     val __topic : String?
     if (savedStateHandle.contains("topic")) {
       __topic = savedStateHandle["topic"]
       if (__topic == null) {
         throw IllegalArgumentException("Argument \"topic\" is marked as non-null but was passed a null value")
       }
     } else {
       throw IllegalArgumentException("Required argument \"topic\" is missing and does not have an android:defaultValue")
     }

     return InfoFragmentArgs(__topic)
   }
 }
}
