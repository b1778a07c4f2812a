// Stand-in for the Baidu TTS SDK's request handler (not served here): it keeps each option's value and
// answers 0 (done); no speech engine is reached.
package com.baidu.tts.m;

import com.baidu.tts.f.g;

import java.util.HashMap;
import java.util.Map;

public class j {
    public final Map<g, String> options = new HashMap<>();

    public int a(g option, String value) {
        options.put(option, value);
        return 0;
    }
}
