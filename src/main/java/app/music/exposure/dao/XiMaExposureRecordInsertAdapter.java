package app.music.exposure.dao;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaExposureRecord;

import persistence.database.OrderDetailAction;
import persistence.database.BareItemCreator;
import persistence.sql.core.CardHost;
import persistence.sql.core.framework.DeviceDialogHelper;

import selbevia.obfuscator.StringDecoder;

public class XiMaExposureRecordInsertAdapter extends OrderDetailAction<XiMaExposureRecord> {

    public XiMaExposureRecordInsertAdapter(XiMaExposureRecordDaoImpl XiMaExposureRecordDaoImpl, BareItemCreator database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void bind(CardHost stmt, XiMaExposureRecord entity) {
        DeviceDialogHelper statement = (DeviceDialogHelper) stmt;
        long id = entity.getId();
        statement.delegate.bindLong(1, id);
        long albumId = entity.getAlbumId();
        statement.delegate.bindLong(2, albumId);
        if (entity.getTrackId() == null) {
            statement.delegate.bindNull(3);
        } else {
            long trackId = entity.getTrackId();
            statement.delegate.bindLong(3, trackId);
        }
        long exposureAt = entity.getExposureAt();
        statement.delegate.bindLong(4, exposureAt);
        long exposureSecs = entity.getExposureSecs();
        statement.delegate.bindLong(5, exposureSecs);
        long position = entity.getPosition();
        statement.delegate.bindLong(6, position);
        if (entity.getBusinessType() == null) {
            statement.delegate.bindNull(7);
        } else {
            long businessType = (long) entity.getBusinessType();
            statement.delegate.bindLong(7, businessType);
        }
    }
}
