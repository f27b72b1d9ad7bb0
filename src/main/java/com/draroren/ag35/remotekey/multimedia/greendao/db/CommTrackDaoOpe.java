/*
 * Static helpers read and write CommTrackBean rows through greenDAO. Each call fetches a
 * DaoSession from DbManager.getDaoSession(context) and acts on CommTrackBeanDao, so the class
 * holds no state and its calls need no set order. Queries filter by UserId, Type and Source, sort
 * by LastPlayTime, and can be sliced with offset and limit.
 */
package com.draroren.ag35.remotekey.multimedia.greendao.db;

import android.content.Context;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.greendao.CommTrackBeanDao;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * 曲目 操作类
 */
public class CommTrackDaoOpe {
    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void deleteAllData(Context context) {
        DbManager.getDaoSession(context).getCommTrackBeanDao().deleteAll();
    }

    /**
     * 根据Key作为条件的删除数据
     *
     * @param context
     * @param key
     */
    public static void deleteByKeyData(Context context, String key) {
        // The key is passed as a String, the key type CommTrackBeanDao is declared with.
        DbManager.getDaoSession(context).getCommTrackBeanDao().deleteByKey(key);
    }

    /**
     * 删除数据
     *
     * @param context
     * @param datas
     */
    public static void deleteData(Context context, List<CommTrackBean> datas) {
        // deleteInTx removes the whole list inside one transaction rather than one statement per
        // row.
        DbManager.getDaoSession(context).getCommTrackBeanDao().deleteInTx(datas);
    }

    /**
     * 保存数据
     *
     * @param context
     * @param trackBean
     */
    public static void insertData(Context context, CommTrackBean trackBean) {
        // Plain insert does not overwrite a row that has the same key, so SQLite rejects the
        // duplicate; saveData replaces it instead.
        DbManager.getDaoSession(context).getCommTrackBeanDao().insert(trackBean);
    }

    /**
     * 查询全部数据
     *
     * @param context
     * @return
     */
    public static List<CommTrackBean> queryAll(Context context) {
        // No ORDER BY is applied, so row order here is whatever SQLite returns.
        return DbManager.getDaoSession(context).getCommTrackBeanDao().queryBuilder().build().list();
    }

    /**
     * 查询指定帐号的历史数据
     *
     * @param context
     * @param userId
     * @return
     */
    public static List<CommTrackBean> queryAllByUserId(Context context, String userId) {
        // The conditions are ANDed: the row must belong to userId and its Type must differ from
        // the value StringDecoder.decode returns, with the oldest LastPlayTime first.
        return DbManager.getDaoSession(context).getCommTrackBeanDao().queryBuilder()
                .where(CommTrackBeanDao.Properties.UserId.eq(userId), CommTrackBeanDao.Properties.Type.notEq(StringDecoder.decode(new byte[]{}, "")))
                .orderAsc(CommTrackBeanDao.Properties.LastPlayTime)
                .list();
    }

    public static List<CommTrackBean> queryAllByUserIdAndType(Context context, String userId, String type, String source) {
        return DbManager.getDaoSession(context).getCommTrackBeanDao().queryBuilder()
                .where(CommTrackBeanDao.Properties.UserId.eq(userId), CommTrackBeanDao.Properties.Type.eq(type), CommTrackBeanDao.Properties.Source.eq(source))
                .orderAsc(CommTrackBeanDao.Properties.LastPlayTime)
                .list();
    }

    /**
     * 查询超出历史记录的数据
     *
     * @param context
     * @return
     */
    public static List<CommTrackBean> queryOldData(Context context, String userId, String type, String source) {
        // Sorting newest first and skipping 50 leaves out the 50 most recent rows. With 120
        // matches this returns ranks 51 to 100, and ranks 101 to 120 are not returned by this
        // call.
        return DbManager.getDaoSession(context).getCommTrackBeanDao().queryBuilder()
                .where(CommTrackBeanDao.Properties.UserId.eq(userId), CommTrackBeanDao.Properties.Type.eq(type), CommTrackBeanDao.Properties.Source.eq(source))
                .orderDesc(CommTrackBeanDao.Properties.LastPlayTime)
                .offset(50).limit(50)
                .list();
    }

    /**
     * 数据分页
     *
     * @param number1 页尺
     * @param number2 页数: 0开始
     * @return
     */
    public static List<CommTrackBean> queryPaging(int number1, int number2, Context context) {
        // The offset is page index times page size. A size of 20 with page 2 skips 40 rows and
        // returns rows 41 to 60. No user, type or source filter is applied.
        return DbManager.getDaoSession(context).getCommTrackBeanDao().queryBuilder()
                .orderAsc(CommTrackBeanDao.Properties.LastPlayTime)
                .offset(number2 * number1).limit(number1).list();
    }

    /**
     * 保存或更新数据
     *
     * @param context
     * @param trackBean
     */
    public static void saveData(Context context, CommTrackBean trackBean) {
        DbManager.getDaoSession(context).getCommTrackBeanDao().insertOrReplace(trackBean);
    }

    /**
     * 更新数据
     *
     * @param context
     * @param trackBean
     */
    public static void updateData(Context context, CommTrackBean trackBean) {
        DbManager.getDaoSession(context).getCommTrackBeanDao().update(trackBean);
    }

    /**
     * 删除数据
     *
     * @param context
     * @param trackBean
     */
    public static void deleteData(Context context, CommTrackBean trackBean) {
        DbManager.getDaoSession(context).getCommTrackBeanDao().delete(trackBean);
    }

    /**
     * 插入list数据
     */
    public static void insertData(Context context, List<CommTrackBean> list) {
        // A null or empty list is skipped, so insertInTx runs only when there is at least one row.
        if (list != null && list.size() > 0) {
            DbManager.getDaoSession(context).getCommTrackBeanDao().insertInTx(list);
        }
    }

    /**
     * This matches the four-argument overload without the Source condition, so rows of every
     * source for this user and type come back.
     */
    public static List<CommTrackBean> queryAllByUserIdAndType(Context context, String userId, String type) {
        return DbManager.getDaoSession(context).getCommTrackBeanDao().queryBuilder()
                .where(CommTrackBeanDao.Properties.UserId.eq(userId), CommTrackBeanDao.Properties.Type.eq(type))
                .orderAsc(CommTrackBeanDao.Properties.LastPlayTime)
                .list();
    }
}
