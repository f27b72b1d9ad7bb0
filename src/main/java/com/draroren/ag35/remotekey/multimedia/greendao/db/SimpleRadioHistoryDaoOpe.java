/*
 * Static helpers manage SimpleRadioHistoryBean rows through greenDAO. Each call takes a DaoSession
 * from DbManager.getDaoSession(context) and works directly on SimpleRadioHistoryBeanDao, with no
 * state of its own. History is scoped by UserId and Source and sorted by LastPlayTime, and
 * queryOldData and queryPaging select windows of it with offset and limit.
 */
package com.draroren.ag35.remotekey.multimedia.greendao.db;

import android.content.Context;

import com.draroren.ag35.remotekey.multimedia.bean.SimpleRadioHistoryBean;
import com.draroren.ag35.remotekey.multimedia.greendao.SimpleRadioHistoryBeanDao;

import java.util.List;

/**
 * 电台历史列表数据库操作类
 */
public class SimpleRadioHistoryDaoOpe {
    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void deleteAllData(Context context) {
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().deleteAll();
    }

    /**
     * 根据Key作为条件的删除数据
     *
     * @param context
     * @param key
     */
    public static void deleteByKeyData(Context context, String key) {
        // The key is a String, matching how SimpleRadioHistoryBeanDao is keyed.
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().deleteByKey(key);
    }

    /**
     * 删除数据
     *
     * @param context
     * @param datas
     */
    public static void deleteData(Context context, List<SimpleRadioHistoryBean> datas) {
        // All rows in the list are deleted within a single transaction.
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().deleteInTx(datas);
    }

    /**
     * 保存数据
     *
     * @param context
     * @param trackBean
     */
    public static void insertData(Context context, SimpleRadioHistoryBean trackBean) {
        // A row whose key already exists is not overwritten; use saveData, which calls
        // insertOrReplace, for that.
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().insert(trackBean);
    }

    /**
     * 查询全部数据
     *
     * @param context
     * @return
     */
    public static List<SimpleRadioHistoryBean> queryAll(Context context) {
        // No ordering is set, so callers cannot rely on the order of the returned rows.
        return DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().queryBuilder().build().list();
    }

    /**
     * This filters on UserId and Source only, not on any type. Both conditions must hold, and the
     * least recently played row comes first.
     */
    public static List<SimpleRadioHistoryBean> queryAllByUserIdAndType(Context context, String userId,
                                                                       String source) {
        return DbManager.getDaoSession(context)
                .getSimpleRadioHistoryBeanDao().queryBuilder()
                .where(SimpleRadioHistoryBeanDao.Properties.UserId.eq(userId),
                        SimpleRadioHistoryBeanDao.Properties.Source.eq(source))
                .orderAsc(SimpleRadioHistoryBeanDao.Properties.LastPlayTime)
                .list();
    }

    /**
     * 查询超出历史记录的数据
     *
     * @param context
     * @return
     */
    public static List<SimpleRadioHistoryBean> queryOldData(Context context, String userId,
                                                            String source) {
        // Newest first, skip 10, take 10: this returns the rows ranked 11 to 20 by LastPlayTime.
        // With 25 matches, ranks 21 to 25 are left out of this result.
        return DbManager.getDaoSession(context)
                .getSimpleRadioHistoryBeanDao().queryBuilder()
                .where(SimpleRadioHistoryBeanDao.Properties.UserId.eq(userId),
                        SimpleRadioHistoryBeanDao.Properties.Source.eq(source))
                .orderDesc(SimpleRadioHistoryBeanDao.Properties.LastPlayTime)
                .offset(10).limit(10)
                .list();
    }

    /**
     * 数据分页
     *
     * @param number1 页尺
     * @param number2 页数: 0开始
     * @return
     */
    public static List<SimpleRadioHistoryBean> queryPaging(int number1, int number2, Context context) {
        // A page size of 10 with page 3 gives an offset of 30, so rows 31 to 40 are returned in
        // ascending LastPlayTime across all users and sources.
        return DbManager.getDaoSession(context)
                .getSimpleRadioHistoryBeanDao().queryBuilder()
                .orderAsc(SimpleRadioHistoryBeanDao.Properties.LastPlayTime)
                .offset(number2 * number1).limit(number1)
                .list();
    }

    /**
     * 保存或更新数据
     *
     * @param context
     * @param trackBean
     */
    public static void saveData(Context context, SimpleRadioHistoryBean trackBean) {
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().insertOrReplace(trackBean);
    }

    /**
     * 更新数据
     *
     * @param context
     * @param trackBean
     */
    public static void updateData(Context context, SimpleRadioHistoryBean trackBean) {
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().update(trackBean);
    }

    /**
     * 删除数据
     *
     * @param context
     * @param trackBean
     */
    public static void deleteData(Context context, SimpleRadioHistoryBean trackBean) {
        DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().delete(trackBean);
    }

    /**
     * 插入list数据
     */
    public static void insertData(Context context, List<SimpleRadioHistoryBean> list) {
        // Null and empty lists are ignored. Otherwise every element is inserted in one
        // transaction.
        if (list != null && list.size() > 0) {
            DbManager.getDaoSession(context).getSimpleRadioHistoryBeanDao().insertInTx(list);
        }
    }
}
