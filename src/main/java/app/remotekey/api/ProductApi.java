package app.remotekey.api;

import o0000O0O.oo0o0O0.OooOO0;
import o0000O0O.oo0o0O0.o00Ooo;
import o0000O0O.oo0o0O0.oo000o;

import o0000oo.o000O0Oo;

import io.reactivex.Observable;

public interface ProductApi {

    @OooOO0("{product}")
    Observable<o000O0Oo> fetchProduct(@o00Ooo("product") String category, @oo000o("api_token") String apiToken);

}
