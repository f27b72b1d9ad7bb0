package com.app.common.library.media.view.task;

import com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist.QQMusicSearchListFragment;

/** Shows a page of QQ Music search results on the search page, on its main thread: the search may ask again. */
public class SearchResultTask implements Runnable {
    private final QQMusicSearchListFragment page;
    private final boolean firstPage;

    public SearchResultTask(QQMusicSearchListFragment page, boolean firstPage) {
        this.page = page;
        this.firstPage = firstPage;
    }

    @Override
    public void run() {
        QQMusicSearchListFragment.setLoading(page, false);
        page.onDataLoaded(firstPage);
    }
}
