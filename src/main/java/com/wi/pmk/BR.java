package com.wi.pmk;

/**
 * Ids of the data binding properties; {@code _all} stands for every property.
 */
public class BR {
    /**
     * The value 0 is reserved for this catch-all id, so real property ids start above it.
     */
    public static final int _all = 0;
}
