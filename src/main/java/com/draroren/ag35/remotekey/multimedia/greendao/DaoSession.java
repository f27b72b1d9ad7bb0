package com.draroren.ag35.remotekey.multimedia.greendao;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.SimpleRadioHistoryBean;

import java.util.Map;

/**
 * Session holding the DAOs of all entities.
 */
public class DaoSession extends OooOOo.OooO0OO.OooO0O0.OooO0OO_2 {

    private final OooOOo.OooO0OO.OooO0O0.OooOOOO.OooO00o commTrackBeanDaoConfig;
    private final OooOOo.OooO0OO.OooO0O0.OooOOOO.OooO00o simpleRadioHistoryBeanDaoConfig;

    private final CommTrackBeanDao commTrackBeanDao;
    private final SimpleRadioHistoryBeanDao simpleRadioHistoryBeanDao;

    public DaoSession(OooOOo.OooO0OO.OooO0O0.OooOOO0.OooO00o db, OooOOo.OooO0OO.OooO0O0.OooOOO.OooO0o_2 type, Map<Class<? extends OooOOo.OooO0OO.OooO0O0.OooO00o<?, ?>>,
            OooOOo.OooO0OO.OooO0O0.OooOOOO.OooO00o> daoConfigMap) {
        super(db);

        commTrackBeanDaoConfig = daoConfigMap.get(CommTrackBeanDao.class).clone();
        commTrackBeanDaoConfig.OooO0o0(type);

        simpleRadioHistoryBeanDaoConfig = daoConfigMap.get(SimpleRadioHistoryBeanDao.class).clone();
        simpleRadioHistoryBeanDaoConfig.OooO0o0(type);

        commTrackBeanDao = new CommTrackBeanDao(commTrackBeanDaoConfig, this);
        simpleRadioHistoryBeanDao = new SimpleRadioHistoryBeanDao(simpleRadioHistoryBeanDaoConfig, this);

        registerDao(CommTrackBean.class, commTrackBeanDao);
        registerDao(SimpleRadioHistoryBean.class, simpleRadioHistoryBeanDao);
    }
    
    public void clear() {
        commTrackBeanDaoConfig.OooO00o();
        simpleRadioHistoryBeanDaoConfig.OooO00o();
    }

    public CommTrackBeanDao getCommTrackBeanDao() {
        return commTrackBeanDao;
    }

    public SimpleRadioHistoryBeanDao getSimpleRadioHistoryBeanDao() {
        return simpleRadioHistoryBeanDao;
    }

}
