package com.dravavio.voice.bean;

import java.util.List;

/**
 * One result of the iFlytek recogniser, as its JSON gives it: its number (sn), whether it replaces
 * earlier ones (pgs "rpl") and which (rg, first and last sn), and its words (ws, each with its
 * candidates cw, each a word w).
 */
public class FRecogResult {
    public int sn;
    public String pgs;
    public int[] rg;
    public List<Ws> ws;

    public static class Ws {
        public List<CW> cw;
    }

    public static class CW {
        public String w;
    }
}
