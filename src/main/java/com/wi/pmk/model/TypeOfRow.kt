/*
 * Tells header rows apart from ordinary rows in a list.
 */
package com.wi.pmk.model

enum class TypeOfRow { HEADER, ROW }
