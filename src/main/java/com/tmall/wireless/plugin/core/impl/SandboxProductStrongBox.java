package com.tmall.wireless.plugin.core.impl;

/**
 * Settings of the test environment; they are those of {@link StrongBoxImpl}.
 */
public class SandboxProductStrongBox extends StrongBoxImpl {
}
