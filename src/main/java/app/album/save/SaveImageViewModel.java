package app.album.save;

import androidx.lifecycle.LiveData;

import o00000O0.OooOOOO.o0000O_2;
import o00000O0.OooOOOO.oo0o0Oo;

public final class SaveImageViewModel extends o0000O_2 {
    public String fileName;
    public Boolean saved;
    public oo0o0Oo<Boolean> savedLiveData;
    public final LiveData<Boolean> savedState = savedLiveData = new oo0o0Oo<>();
}
