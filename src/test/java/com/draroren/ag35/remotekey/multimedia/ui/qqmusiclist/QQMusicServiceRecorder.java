package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import android.os.Bundle;

import com.tencent.qqmusic.openapi.OpenApiProxy;

import java.util.ArrayList;
import java.util.List;

import app.music.remote.RemotePlayerClient;

/** The QQ Music app's bound service for the QQ Music page tests: keeps each request and gives the set answer. */
public class QQMusicServiceRecorder extends OpenApiProxy {
    public final List<Bundle> requests = new ArrayList<>();
    public Bundle answer;

    public QQMusicServiceRecorder() {
        super(null);
    }

    /** Binds a recorder as the service that RemotePlayerClient holds. */
    public static QQMusicServiceRecorder bind() {
        QQMusicServiceRecorder service = new QQMusicServiceRecorder();
        RemotePlayerClient.apiService = service;
        return service;
    }

    @Override
    public Bundle execute(String action, Bundle params) {
        requests.add(params);
        return answer;
    }
}
