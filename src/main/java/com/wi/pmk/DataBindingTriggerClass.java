/*
 * Declares an empty public class with no fields or methods.
 */
package com.wi.pmk;

public class DataBindingTriggerClass {
}
