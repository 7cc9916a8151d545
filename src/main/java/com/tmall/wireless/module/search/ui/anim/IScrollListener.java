package com.tmall.wireless.module.search.ui.anim;

public interface IScrollListener {
}
