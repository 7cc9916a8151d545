package com.tmall.wireless.module.search.xbiz.input.component;

public interface ITMInputComponent {
}
