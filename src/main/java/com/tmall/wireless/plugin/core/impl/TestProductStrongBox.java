package com.tmall.wireless.plugin.core.impl;

/**
 * Settings of the stage environment; they are those of {@link StrongBoxImpl}.
 */
public class TestProductStrongBox extends StrongBoxImpl {
}
