/*
 * Names the four requests the history task can send.
 */
package com.tmall.wireless.module.search.xbiz.input.network;

/** What a history request asks of the server; the task maps each to the action code it sends. */
public enum EHistoryAction {
    GET, ADD, DELETE, CLEAR
}
