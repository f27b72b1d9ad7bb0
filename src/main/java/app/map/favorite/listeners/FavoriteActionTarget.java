package app.map.favorite.listeners;

/**
 * 收藏列表适配器点击事件的处理目标
 */
public interface FavoriteActionTarget {

}
