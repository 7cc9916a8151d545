/*
 * Generic so that the same hook fits whatever listener type the host uses. It returns the listener
 * to use in place of the given one.
 */
package com.tmall.wireless.ui.feature;

/**
 * A feature that wraps the recycler listener its host is given (e.g. to pause image loads of
 * views moved to the scrap heap).
 */
public interface RecyclerCallback<T> {
    T wrapRecycler(T listener);
}
