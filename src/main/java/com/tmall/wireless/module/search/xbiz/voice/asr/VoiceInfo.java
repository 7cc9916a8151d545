package com.tmall.wireless.module.search.xbiz.voice.asr;

import java.io.Serializable;

public class VoiceInfo implements Serializable {
}
