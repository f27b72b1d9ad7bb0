/*
 * Contract for stored browse records: insert one, list them all, count them, or delete them all,
 * returning an int.
 */
package com.selrotro.lib.smart.assistant.music.manager.room.dao;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaAlbumBrowseRecord;

import java.util.List;

@Keep
public interface DaoXiMaAlbumBrowseRecord {

    void insert(XiMaAlbumBrowseRecord record);

    int deleteXiMaAlbumBrowseRecordList();

    List<XiMaAlbumBrowseRecord> getXiMaAlbumBrowseRecordList();

    int getXiMaAlbumBrowseRecordCount();

}
