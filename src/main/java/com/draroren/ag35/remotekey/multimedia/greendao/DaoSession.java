/*
 * Gives one caller a pair of DAOs that share a database and a chosen identity scope. The
 * constructor clones each registered config from the master so every session keeps its own entity
 * cache, sets that cache up for the scope type, builds the DAO over it and registers it by entity
 * class. clear empties both caches without touching stored rows.
 */
package com.draroren.ag35.remotekey.multimedia.greendao;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.SimpleRadioHistoryBean;

import java.util.Map;

/**
 * Session holding the DAOs of all entities.
 */
public class DaoSession extends org.greenrobot.greendao.AbstractDaoSession {

    private final org.greenrobot.greendao.internal.DaoConfig commTrackBeanDaoConfig;
    private final org.greenrobot.greendao.internal.DaoConfig simpleRadioHistoryBeanDaoConfig;

    private final CommTrackBeanDao commTrackBeanDao;
    private final SimpleRadioHistoryBeanDao simpleRadioHistoryBeanDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, org.greenrobot.greendao.identityscope.IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>,
            org.greenrobot.greendao.internal.DaoConfig> daoConfigMap) {
        super(db);

        // Cloning leaves the master's config untouched; without it, every session built from the
        // same master would share one identity scope.
        commTrackBeanDaoConfig = daoConfigMap.get(CommTrackBeanDao.class).clone();
        commTrackBeanDaoConfig.initIdentityScope(type);

        simpleRadioHistoryBeanDaoConfig = daoConfigMap.get(SimpleRadioHistoryBeanDao.class).clone();
        simpleRadioHistoryBeanDaoConfig.initIdentityScope(type);

        commTrackBeanDao = new CommTrackBeanDao(commTrackBeanDaoConfig, this);
        simpleRadioHistoryBeanDao = new SimpleRadioHistoryBeanDao(simpleRadioHistoryBeanDaoConfig, this);

        registerDao(CommTrackBean.class, commTrackBeanDao);
        registerDao(SimpleRadioHistoryBean.class, simpleRadioHistoryBeanDao);
    }
    
    public void clear() {
        // Drops cached entities so later loads read fresh rows; objects already handed out keep
        // their current field values.
        commTrackBeanDaoConfig.clearIdentityScope();
        simpleRadioHistoryBeanDaoConfig.clearIdentityScope();
    }

    public CommTrackBeanDao getCommTrackBeanDao() {
        return commTrackBeanDao;
    }

    public SimpleRadioHistoryBeanDao getSimpleRadioHistoryBeanDao() {
        return simpleRadioHistoryBeanDao;
    }

}
