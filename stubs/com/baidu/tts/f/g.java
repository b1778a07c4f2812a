// Stand-in for the Baidu TTS SDK's option type (not served here): an option a request sets.
package com.baidu.tts.f;

public class g {
}
