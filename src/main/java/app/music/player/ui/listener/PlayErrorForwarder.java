/*
 * Filters the repository's play errors for TrackListViewModel by dropping the first one it
 * receives and posting each later one to the view model's errors.
 */
package app.music.player.ui.listener;

import com.selrotro.lib.smart.assistant.music.manager.bean.PlayErrorBean;

import androidx.lifecycle.Observer;

/**
 * 对于 初始化 时生成的 Error，屏蔽
 * 初始化完成以后的 Error 进行正常转发
 *
 */
public final class PlayErrorForwarder implements Observer {

    public final TrackListViewModel viewModel;

    public PlayErrorForwarder(TrackListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        PlayErrorBean error = (PlayErrorBean) value;
        // For errors A then B, A arrives while initialized is still false and is dropped, then B
        // is posted; postValue hands the value over on the main thread.
        if (viewModel.initialized) {
            viewModel.errors.postValue(error);
        }
        viewModel.initialized = true;
    }
}
