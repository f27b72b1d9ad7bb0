package app.music.exposure.dao;

import persistence.database.DismissDialogListener;
import persistence.database.BareItemCreator;

import selbevia.obfuscator.StringDecoder;

public class DeleteXiMaAlbumBrowseRecordListStatement extends DismissDialogListener {

    public DeleteXiMaAlbumBrowseRecordListStatement(XiMaAlbumBrowseRecordDaoImpl XiMaAlbumBrowseRecordDaoImpl, BareItemCreator database) {
        super(database);
    }

    @Override
    public String createQuery() {
        StringDecoder.decode(new byte[]{}, "");
        return StringDecoder.decode(new byte[]{}, "");
    }

}
