/*
 * Holds the category list, the selected category and a tag list, each as a MutableLiveData written
 * internally and also exposed through a read-only LiveData field that points at the same object.
 * loadCategories sends an action to PlayerRepository, builds a request from UserSession's nickname
 * and app name, and returns the repository response passed through two mappings. selectCategory
 * publishes the chosen category, while loadPlayStatus only sends an action, with status arriving
 * through the playStatus LiveData taken from PlayerRepository.
 */
package app.music.tag.response;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.selrotro.lib.smart.assistant.music.manager.bean.PlayStatusBean;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.user.session.UserSession;
import app.music.callback.PlayerRepository;
import app.music.api.MusicRepository;

import unnamed.CategorySourceMapper;

import selbevia.obfuscator.StringDecoder;

public final class CategoryViewModel extends ViewModel {
    public LiveData<PlayStatusBean> playStatus;
    public LiveData<ApiResponse<ArrayList<CommCategory>>> categories;
    public MutableLiveData<ApiResponse<ArrayList<CommCategory>>> categoriesData;
    public LiveData<CommCategory> selectedCategory;
    public MutableLiveData<CommCategory> selectedCategoryData;
    public LiveData<ApiResponse<ArrayList<CommTagBean>>> tags;
    public MutableLiveData<ApiResponse<ArrayList<CommTagBean>>> tagsData;

    {
        // Both fields hold one object, so a value set on categoriesData reaches observers of
        // categories.
        MutableLiveData<ApiResponse<ArrayList<CommCategory>>> valueEvent = new MutableLiveData<>();
        this.categoriesData = valueEvent;
        this.categories = valueEvent;
        MutableLiveData<CommCategory> valueEvent2 = new MutableLiveData<>();
        this.selectedCategoryData = valueEvent2;
        this.selectedCategory = valueEvent2;
        MutableLiveData<ApiResponse<ArrayList<CommTagBean>>> valueEvent3 = new MutableLiveData<>();
        this.tagsData = valueEvent3;
        this.tags = valueEvent3;
        PlayerRepository playerRepository = PlayerRepository.instance;
        // Taken from a static field of PlayerRepository, so every instance of this view model
        // shares one play status stream.
        this.playStatus = PlayerRepository.playStatus;
    }

    public final LiveData<Unit> loadCategories() {
        PlayerRepository playerRepository = PlayerRepository.instance;
        PlayerRepository.handleAction(StringDecoder.decode(new byte[]{}, ""));
        // Extra request fields, each stored under the key returned by the call just before it.
        HashMap<String, String> hashMap = new HashMap<>();
        String nickNameKey = StringDecoder.decode(new byte[]{}, "");
        String nickName = UserSession.getInstance(null).getNickname();
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(nickNameKey, nickName);
        String appNameKey = StringDecoder.decode(new byte[]{}, "");
        String appName = UserSession.getInstance(null).appName;
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(appNameKey, appName);
        MusicRepository musicRepository = MusicRepository.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        // The repository call gets the common params from buildParams plus this map; each call to
        // loadCategories makes a new request LiveData.
        LiveData categorySource = Transformations.map(MusicRepository.musicApi.findCategories(musicRepository.buildParams(), hashMap), new CategorySourceMapper<>(2));
        StringDecoder.decode(new byte[]{}, "");
        // The second mapping is given this view model instance; neither mapping runs until the
        // returned LiveData is observed.
        LiveData result = Transformations.map(categorySource, new ResponseMapper<>(this));
        StringDecoder.decode(new byte[]{}, "");
        return result;
    }

    public final void selectCategory(CommCategory commCategory) {
        StringDecoder.decode(new byte[]{}, "");
        // setValue must be called on the main thread, as it is from the fragment's tab listener.
        this.selectedCategoryData.setValue(commCategory);
    }

    public final void loadPlayStatus() {
        PlayerRepository playerRepository = PlayerRepository.instance;
        PlayerRepository.handleAction(StringDecoder.decode(new byte[]{}, ""));
    }
}
