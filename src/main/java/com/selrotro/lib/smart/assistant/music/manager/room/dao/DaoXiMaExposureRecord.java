/*
 * Contract for stored exposure records: insert one, list them all, count them, or delete them all.
 */
package com.selrotro.lib.smart.assistant.music.manager.room.dao;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaExposureRecord;

import java.util.List;

@Keep
public interface DaoXiMaExposureRecord {

    void insert(XiMaExposureRecord record);

    int deleteXiMaExposureRecordList();

    List<XiMaExposureRecord> getXiMaExposureRecordList();

    int getXiMaExposureRecordCount();

}
