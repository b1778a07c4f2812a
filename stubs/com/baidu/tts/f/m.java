// Stand-in for the Baidu TTS SDK's synthesis listener type (not served here): no speech engine is reached.
package com.baidu.tts.f;

public interface m {
}
