package com.tmall.wireless.plugin.module.newproduct;

/**
 * Shows the first row of the topic list once the list has laid out its new content.
 */
class MoveToTopRunnable implements Runnable {

    final TMTopicNewFragment fragment;

    MoveToTopRunnable(TMTopicNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.listView.setSelection(0);
    }
}
