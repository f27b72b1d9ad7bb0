package app.music.exposure.dao;

import persistence.database.DismissDialogListener;
import persistence.database.BareItemCreator;

import selbevia.obfuscator.StringDecoder;

public class DeleteXiMaExposureRecordStatement extends DismissDialogListener {

    public DeleteXiMaExposureRecordStatement(XiMaExposureRecordDaoImpl XiMaExposureRecordDaoImpl, BareItemCreator database) {
        super(database);
    }

    @Override
    public String createQuery() {
        StringDecoder.decode(new byte[]{}, "");
        return StringDecoder.decode(new byte[]{}, "");
    }

}
