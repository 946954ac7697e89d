package com.wi.pmk.data

import android.content.Context
import com.wi.pmk.model.Definition

/**
 * The definitions, loaded once at start-up, for looking up the definition of a topic.
 */
object Definitions {
    /**
     * Empty until init runs, so a lookup before it returns an empty string.
     */
    private var definitions: List<Definition> = emptyList()

    fun init(context: Context) {
        definitions = DefinitionReader().getDefinitions(context)
    }

    /**
     * Returns an empty string when the topic has no definition.
     */
    fun getDefinitionOf(topic: String): String {
        // The first exact match wins, case included.
        return definitions.firstOrNull { it.term == topic }?.explanation ?: ""
    }
}
