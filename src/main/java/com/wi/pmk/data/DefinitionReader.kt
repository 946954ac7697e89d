/*
 * Turns the JSON array in the definitions asset into Definition objects, one per element and in
 * file order; Definitions.init calls getDefinitions once at start-up.
 */
package com.wi.pmk.data

import android.content.Context
import com.wi.pmk.model.Definition
import com.wi.pmk.utils.Util
import org.json.JSONArray

/**
 * Reads the definitions from the asset definitions.json; explanations may hold HTML.
 */
class DefinitionReader {
    fun getDefinitions(context: Context): ArrayList<Definition> {
        val json = JSONArray(Util.loadTextFromFile("definitions.json", context))
        val definitions = ArrayList<Definition>()
        // If an element lacks the term or explanation key, getString throws JSONException and no
        // list is returned.
        for (i in 0 until json.length()) {
            val definition = json.getJSONObject(i)
            definitions.add(Definition(definition.getString("term"), definition.getString("explanation")))
        }
        return definitions
    }
}
