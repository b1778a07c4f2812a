package com.obraren.tools.bean;

import com.obraren.weather.viewmodel.bean.AnimType;

import java.util.List;

/** A city's voice broadcast: its text, the audio that reads it, and the pieces the page shows as it plays. */
public class WBroadcastTextBean {
    public String text;
    public String audioUrl;
    public List<Piece> pieces;

    /** A piece of the text, shown at its time (ms from the start) in its view state. */
    public static class Piece {
        public String text;
        public long time;
        public AnimType anim;
    }
}
