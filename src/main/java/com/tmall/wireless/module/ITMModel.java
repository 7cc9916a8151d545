/*
 * Model contract: takes the launch Intent, UI Handler and action listener, posts messages, and is
 * released.
 */
package com.tmall.wireless.module;

public interface ITMModel {

    void setIntent(android.content.Intent intent);

    void setHandler(android.os.Handler handler);

    void setActionListener(TMModel.ModelActionListener listener);

    void sendMessage(int what, Object obj);

    void release();
}
