package com.tmall.wireless.module.search.ui;

public interface DispatchTouchListener {
}
