package app.music.exposure.dao;

import com.selrotro.lib.smart.assistant.music.manager.room.bean.XiMaAlbumBrowseRecord;

import persistence.database.OrderDetailAction;
import persistence.database.BareItemCreator;
import persistence.sql.core.CardHost;
import persistence.sql.core.framework.DeviceDialogHelper;

import selbevia.obfuscator.StringDecoder;

public class XiMaAlbumBrowseRecordInsertAdapter extends OrderDetailAction<XiMaAlbumBrowseRecord> {

    public XiMaAlbumBrowseRecordInsertAdapter(XiMaAlbumBrowseRecordDaoImpl XiMaAlbumBrowseRecordDaoImpl, BareItemCreator database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void bind(CardHost stmt, XiMaAlbumBrowseRecord entity) {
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
        long browsedAt = entity.getBrowsedAt();
        statement.delegate.bindLong(4, browsedAt);
        if (entity.getBusinessType() == null) {
            statement.delegate.bindNull(5);
        } else {
            long businessType = (long) entity.getBusinessType();
            statement.delegate.bindLong(5, businessType);
        }
        if (entity.getChannelId() == null) {
            statement.delegate.bindNull(6);
        } else {
            long channelId = (long) entity.getChannelId();
            statement.delegate.bindLong(6, channelId);
        }
    }
}
