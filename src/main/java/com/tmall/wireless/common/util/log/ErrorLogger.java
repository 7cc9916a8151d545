package com.tmall.wireless.common.util.log;

import com.tmall.wireless.aliadapter.storage.Logger;

/**
 * The log of {@link Logger} under the name some callers use.
 */
public class ErrorLogger extends Logger {
}
