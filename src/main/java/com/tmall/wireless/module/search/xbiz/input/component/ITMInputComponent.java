/*
 * A component is set up from the fragment's arguments by init and released by onDestroy.
 */
package com.tmall.wireless.module.search.xbiz.input.component;

import android.os.Bundle;

/**
 * A block of the input screen's main fragment (history, hot queries, login, subscribe).
 */
public interface ITMInputComponent {
    void init(Bundle arguments);

    void onDestroy();
}
