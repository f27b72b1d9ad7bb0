package com.dravavio.voice.component.tts;

import com.dravavio.voice.bean.HResponse;

import java.util.Map;

import o0000O0O.OooOOOO;
import o0000O0O.oo0o0O0.OooOO0;
import o0000O0O.oo0o0O0.OooOo00;
import o0000O0O.oo0o0O0.o00oO0o;

import o0000oo.o000O0Oo;

public interface SpeechApi {
    /**
     * Both paths are relative and declare a JSON body built from a string map.
     */
    @OooOO0("tts/v1/text2audio")
    @OooOo00({"Content-Type:application/json", "isQIWuRequest:false"})
    OooOOOO<o000O0Oo> synthesize(@o00oO0o Map<String, String> body);
    @OooOO0("asr-auth/token/apply")
    @OooOo00({"Content-Type:application/json", "isQIWuRequest:false"})
    OooOOOO<HResponse> requestToken(@o00oO0o Map<String, String> body);
}
