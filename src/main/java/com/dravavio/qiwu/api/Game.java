/*
 * Wraps the game and work calls: NPC images, work details, the favourites list, adding or removing
 * a favourite, and three recommendation queries. Each method builds parameters with
 * `RequestParams` where needed, enqueues on the service API from `ApiFactory`, and extends
 * `SkillResponseBeanCallBack` with the same callback, overriding only `onNext`. List results are
 * parsed with Gson into `ArrayList<GameWorksEntity>` or `ArrayList<NpcImageEntity>`. Add and
 * remove deliver the server message instead. The class has no fields.
 */
package com.dravavio.qiwu.api;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.bean.ResponseBean;
import com.dravavio.qiwu.bean.skillbean.GameWorksEntity;
import com.dravavio.qiwu.bean.skillbean.NpcImageEntity;
import com.dravavio.qiwu.bean.skillbean.WorkInfoEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.dravavio.qiwu.params.RequestParams;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class Game {

    /**
     * 游戏技能
     *
     * @param callback APIData  ArrayList<NpcImageEntity>
     */
    public void getNpcImage(String gameName, final APICallback<ArrayList<NpcImageEntity>> callback) {
        // `workNameParams(gameName)` builds the request for this method, `getWorkInfo`,
        // `addCollect` and `deleteCollect`, so those four identify a work only by its name.
        ApiFactory.getInstance().getServiceApi()
                .getNpcImages(RequestParams.workNameParams(gameName))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        // The `TypeToken` keeps the `ArrayList<NpcImageEntity>` element type for
                        // Gson. Parsing runs even if the callback is null.
                        ArrayList<NpcImageEntity> entities = GsonUtil.fromJson(s, new TypeToken<ArrayList<NpcImageEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }

    /**
     * 获取游戏详细信息
     *
     * @param gameName
     * @param callback APIData  WorkInfoEntity
     */
    public void getWorkInfo(String gameName, final APICallback<WorkInfoEntity> callback) {
        // The body is parsed as one `WorkInfoEntity` object.
        ApiFactory.getInstance().getServiceApi()
                .getWorkInfo(RequestParams.workNameParams(gameName))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        WorkInfoEntity infoEntity = GsonUtil.fromJson(s, new TypeToken<WorkInfoEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(infoEntity);
                        }
                    }
                });
    }

    /**
     * 获取收藏列表
     *
     * @param callback APIData  ArrayList<GameWorksEntity>
     */
    public void getCollect(final APICallback<ArrayList<GameWorksEntity>> callback) {
        // Takes no parameters, and the body is parsed as a list of works.
        ApiFactory.getInstance().getServiceApi()
                .getFavWorks()
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        ArrayList<GameWorksEntity> entities = GsonUtil.fromJson(s, new TypeToken<ArrayList<GameWorksEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }


    /**
     * 对作品进行收藏
     *
     * @param gameName
     * @param callback APIData  String
     */
    public void addCollect(String gameName, final APICallback<String> callback) {
        // Success delivers the server message, not a parsed body.
        ApiFactory.getInstance().getServiceApi()
                .createFavWork(RequestParams.workNameParams(gameName))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 对作品取消收藏
     *
     * @param gameName
     * @param callback APIData  String
     */
    public void deleteCollect(String gameName, final APICallback<String> callback) {
        // Removal goes through `updateFavWork` with the same name parameters as `addCollect`, and
        // delivers the server message.
        ApiFactory.getInstance().getServiceApi()
                .updateFavWork(RequestParams.workNameParams(gameName))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        if (callback != null) {
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 推荐列表
     *
     * @param callback APIData  ArrayList<GameWorksEntity>
     */
    public void getCommentWorks(final APICallback<ArrayList<GameWorksEntity>> callback) {
        // With no arguments the list comes from `getStoredWorks`. The other two overloads query by
        // type or by page.
        ApiFactory.getInstance().getServiceApi()
                .getStoredWorks()
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        ArrayList<GameWorksEntity> entities = GsonUtil.fromJson(s, new TypeToken<ArrayList<GameWorksEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }

    /**
     * Passes `type` through `botAccountsParams` to `searchWorksById`, and parses the result like
     * the other recommendation lists.
     */
    public void getCommentWorks(String type, final APICallback<ArrayList<GameWorksEntity>> callback) {
        ApiFactory.getInstance().getServiceApi()
                .searchWorksById(RequestParams.botAccountsParams(type))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        ArrayList<GameWorksEntity> entities = GsonUtil.fromJson(s, new TypeToken<ArrayList<GameWorksEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }

    /**
     * 分页获取游戏推荐
     *
     * @param from     1，2，...依次向后翻页
     * @param offset   每页展示的数量
     * @param callback APIData  ArrayList<GameWorksEntity>
     */
    public void getCommentWorks(int from, int offset, final APICallback<ArrayList<GameWorksEntity>> callback) {
        // Both numbers go to `labelListParams`. Example per the doc: from=2, offset=10 asks for
        // the second page with ten works per page.
        ApiFactory.getInstance().getServiceApi()
                .searchWorks(RequestParams.labelListParams(from, offset))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(ResponseBean responseBean, String s) {
                        ArrayList<GameWorksEntity> entities = GsonUtil.fromJson(s, new TypeToken<ArrayList<GameWorksEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(entities);
                        }
                    }
                });
    }


}
