/*
 * Wraps a single list of GameRecommendEntity items in a serializable bean whose accessors store
 * and return that list reference unchanged.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

public class GameEntity implements Serializable {
    private List<GameRecommendEntity> recommend;

    public List<GameRecommendEntity> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<GameRecommendEntity> recommend) {
        this.recommend = recommend;
    }
}
