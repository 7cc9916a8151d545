/*
 * Runnable posted to the main looper that calls the currently registered login listener.
 */
package com.tmall.wireless.netbus.netListener.login;

final class SessionFailedNotifier implements Runnable {

    @Override
    public void run() {
        LoginListenerManager.mITMNetLoginListener.onSessionFailed();

    }
}
