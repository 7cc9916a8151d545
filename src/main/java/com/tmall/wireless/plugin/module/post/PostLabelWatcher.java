package com.tmall.wireless.plugin.module.post;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 文件名
 *      PostLabelWatcher.java
 * 描述
 *      评论标签选择页面的输入监听，输入变化后延迟发送过滤消息
 */
class PostLabelWatcher implements TextWatcher {

    final TMPostLabelModel model;

    PostLabelWatcher(TMPostLabelModel model) {
        this.model = model;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Dropping any pending message 1 first means only the latest text gets filtered, so fast
        // typing keeps restarting the 300 ms wait.
        model.handler.removeMessages(1);
        String oriStr = model.tagNameInput.getText().toString().trim();
        Message msg = Message.obtain(model.handler, 1, oriStr);
        // Non-empty text is filtered after a 300 ms pause. Empty text is sent at once and the
        // adapter is reset to the history list.
        if (oriStr.length() > 0) {
            model.handler.sendMessageDelayed(msg, 300);
        } else {
            model.handler.sendMessage(msg);
            // 如果标签为空，重置数据
            model.labelAdapter.setLabelInfos(model.historyLabels);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {}

}
