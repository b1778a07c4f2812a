// Stand-in for ExoPlayer 2's SeekParameters (not served here): only named as a parameter type by the project.
package com.google.android.exoplayer2;

public final class SeekParameters {
}
