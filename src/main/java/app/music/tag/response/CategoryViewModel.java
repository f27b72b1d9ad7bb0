package app.music.tag.response;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;
import java.util.HashMap;

import o0000.OooOOOO;
import o00000O0.OooOOOO.o0000O_2;
import o00000O0.OooOOOO.oo0o0Oo;
import o00000O0.OooO0oo.OooO0oO.o00Oo0;

import app.user.session.UserSession;
import app.music.callback.PlayerRepository;
import app.music.api.MusicRepository;

import unnamed.CategorySourceMapper;

import selbevia.obfuscator.StringDecoder;

public final class CategoryViewModel extends o0000O_2 {
    public LiveData<PlayStatusBean> playStatus;
    public LiveData<ApiResponse<ArrayList<CommCategory>>> categories;
    public oo0o0Oo<ApiResponse<ArrayList<CommCategory>>> categoriesData;
    public LiveData<CommCategory> selectedCategory;
    public oo0o0Oo<CommCategory> selectedCategoryData;
    public LiveData<ApiResponse<ArrayList<CommTagBean>>> tags;
    public oo0o0Oo<ApiResponse<ArrayList<CommTagBean>>> tagsData;

    {
        oo0o0Oo<ApiResponse<ArrayList<CommCategory>>> valueEvent = new oo0o0Oo<>();
        this.categoriesData = valueEvent;
        this.categories = valueEvent;
        oo0o0Oo<CommCategory> valueEvent2 = new oo0o0Oo<>();
        this.selectedCategoryData = valueEvent2;
        this.selectedCategory = valueEvent2;
        oo0o0Oo<ApiResponse<ArrayList<CommTagBean>>> valueEvent3 = new oo0o0Oo<>();
        this.tagsData = valueEvent3;
        this.tags = valueEvent3;
        PlayerRepository playerRepository = PlayerRepository.instance;
        this.playStatus = PlayerRepository.playStatus;
    }

    public final LiveData<OooOOOO> loadCategories() {
        PlayerRepository playerRepository = PlayerRepository.instance;
        PlayerRepository.handleAction(StringDecoder.decode(new byte[]{}, ""));
        HashMap<String, String> hashMap = new HashMap<>();
        String nickNameKey = StringDecoder.decode(new byte[]{}, "");
        String nickName = UserSession.getInstance(null).getNickname();
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(nickNameKey, nickName);
        String appNameKey = StringDecoder.decode(new byte[]{}, "");
        String appName = UserSession.getInstance(null).appName;
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(appNameKey, appName);
        MusicRepository musicRepository = MusicRepository.instance;
        StringDecoder.decode(new byte[]{}, "");
        LiveData categorySource = o00Oo0.OooOoo0(MusicRepository.musicApi.fetchCategories(musicRepository.buildParams(), hashMap), new CategorySourceMapper<>(2));
        StringDecoder.decode(new byte[]{}, "");
        LiveData result = o00Oo0.OooOoo0(categorySource, new FirmwareSource<>(this));
        StringDecoder.decode(new byte[]{}, "");
        return result;
    }

    public final void selectCategory(CommCategory commCategory) {
        StringDecoder.decode(new byte[]{}, "");
        this.selectedCategoryData.OooOO0O(commCategory);
    }

    public final void loadPlayStatus() {
        PlayerRepository playerRepository = PlayerRepository.instance;
        PlayerRepository.handleAction(StringDecoder.decode(new byte[]{}, ""));
    }
}
