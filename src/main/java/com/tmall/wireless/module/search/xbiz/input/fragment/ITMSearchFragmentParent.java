/*
 * One method carries every child event up: the EventId names the event and the Object holds its
 * payload.
 */
package com.tmall.wireless.module.search.xbiz.input.fragment;

import com.tmall.wireless.module.search.xbiz.input.model.EventId;

/**
 * The input screen, as its fragments see it: they hand their events (a keyword to search, a
 * suggestion tapped, ...) up to it.
 */
public interface ITMSearchFragmentParent {
    void onChildFragmentMessage(EventId eventId, Object obj);
}
