// Stand-in for ExoPlayer 2's TrackGroupArray (not served here): only named as a return type by the project.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
