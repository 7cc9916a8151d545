package com.tmall.wireless.module.search.xbiz.voice.asr;

import java.io.Serializable;

/**
 * A speech recognition result; voice input is not available in this build, so none is made.
 */
public class VoiceInfo implements Serializable {
}
