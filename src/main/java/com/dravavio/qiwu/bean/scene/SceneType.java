package com.dravavio.qiwu.bean.scene;

/**
 * 场景类型
 */
public interface SceneType {
    /**
     * Codes are not contiguous (14, 17, 18 and 21 to 24 among others are absent), and none is 0,
     * so an unset int field matches no scene.
     */
    int SCENE_OTHER = -1;// 其他
    int SCENE_DEFAULT = 1;// 默认
    int SCENE_FLIGHT = 2;//机票
    int SCENE_TRAIN = 3;//通用火车票
    int SCENE_NAVI = 4;//导航
    int SCENE_TAXI = 5;//出租车
    int SCENE_DRIVING = 6;//代驾
    int SCENE_HOTEL = 7;//通用酒店
    int SCENE_SCENIC = 8;//景点
    int SCENE_FOOD = 9;//美食
    int SCENE_WEATHER = 10;//天气
    int SCENE_NEWS = 11;//新闻
    int SCENE_HOROSCOPE = 12;//星座
    int SCENE_MUSIC = 13;//音频
    int SCENE_GAMES = 15;//游戏
    int SCENE_CALL = 16;//手机
    int SCENE_RECHARGE = 19;//充值
    int SCENE_ERRAND = 20;//跑腿
    int SCENE_MOVIE = 25;//电影
    int SCENE_OIL = 26;//加油
    int SCENE_SHOPPING = 27;//兜底网购
    int SCENE_AIR_CONDITION = 40;//空调
    int SCENE_AIR_PURIFIER = 41;//空气净化器
    int SCENE_STORY = 42;//儿童故事
    int SCENE_RADIO = 44;//电台
    int SCENE_CROSSTALK = 45;//相声
    int SCENE_MAP_CHOOSE = 46;//地图选择
    int SCENE_MAP = 47;//地图
}
