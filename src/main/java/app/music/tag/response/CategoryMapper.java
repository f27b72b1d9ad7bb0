/*
 * Maps a CommCategory to the LiveData the category screen uses, built from the host fragment's
 * CategoryViewModel. The category name picks one of two PlayerRepository loaders. The loader's
 * result goes through ViewTinter.transform with a ResponseSink tagged 0 or 1 and tied to that same
 * view model.
 */
package app.music.tag.response;

import androidx.lifecycle.LiveData;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;

import java.util.Objects;

import app.music.callback.PlayerRepository;
import androidx.arch.core.util.Function;
import core.ext.scope.ViewTinter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResponseSink;
import selbevia.obfuscator.StringDecoder;

public final class CategoryMapper<I, O> implements Function {

    public final MusicHomeFragment repository;

    public CategoryMapper(MusicHomeFragment musicHomeFragment) {
        this.repository = musicHomeFragment;
    }

    @Override
    public Object apply(Object o) {

       CommCategory category = (CommCategory) o;
        CategoryViewModel categoryViewModel = this.repository.getCategoryViewModel();
        LiveData mapPagedList;
        // Throws a NullPointerException if the fragment has no view model yet, before any loader
        // starts.
        Objects.requireNonNull(categoryViewModel);
        String string = StringDecoder.decode(new byte[]{}, "");
        // Intrinsics.areEqual compares with equals and accepts null on either side, so a missing
        // name cannot throw here.
        if (Intrinsics.areEqual(category.getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
            PlayerRepository playerRepository = PlayerRepository.instance;
            mapPagedList = ViewTinter.transform(PlayerRepository.loadTagsForCategory(category), new ResponseSink<>(0, categoryViewModel));
            string = StringDecoder.decode(new byte[]{}, "");

        } else {
            PlayerRepository playerRepository2 = PlayerRepository.instance;
            mapPagedList = ViewTinter.transform(PlayerRepository.loadCategoryTags(category), new ResponseSink<>(1, categoryViewModel));
            string = StringDecoder.decode(new byte[]{}, "");

        }

        return mapPagedList;

    }
}
