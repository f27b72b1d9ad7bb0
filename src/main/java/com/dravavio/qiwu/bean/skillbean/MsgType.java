/*
 * Int codes name each kind of message, grouped by feature into loose numeric ranges. All are
 * compile-time constants, so Java copies their values into the classes that use them, and changing
 * a value requires recompiling those classes.
 */
package com.dravavio.qiwu.bean.skillbean;

/**
 * Values are not unique across groups, so a code alone does not always say which feature sent it,
 * and two equal constants cannot be case labels in the same switch.
 */
public class MsgType {
    //MsgType.MsgEntity
    public static final int TEXT_DEFAULT = 0;
    public static final int TEXT_USER = 1;

    public static final int FLIGHT = 2;//机票/酒店/火车票
    public static final int TRAIN = 3;//机票/酒店/火车票
    public static final int WEATHER = 4;

    /**
     * The order confirmations use small codes (6, 7), while their "look more" counterparts use
     * 20006 and 70013.
     */
    public static final int CONFIRM_FLIGHT_ORDER = 6;
    public static final int CONFIRM_TRAIN_ORDER = 7;
    public static final int LOOK_MORE_FLIGHT_TICKET = 20006;
    public static final int LOOK_MORE_TRAIN_TICKET = 70013;
    /**
     * 酒店
     */
    public static final int HOTEL = 50001;
    /**
     * CONFIRM_HOTEL_ORDER (50002) sits numerically between HOTEL and LOOK_MORE_HOTEL, though it is
     * declared last.
     */
    public static final int LOOK_MORE_HOTEL = 50003;
    public static final int CONFIRM_HOTEL_ORDER = 50002;

    /**
     * 手把
     */
    public static final int HEADSET_CONNECT = 80001;
    public static final int HEADSET_SEARCH = 80002;
    public static final int HEADSET_BATTERY_VALUE = 80003;
    /**
     * 联系人
     */
    public static final int CONTACT = 80151;
    /**
     * 加入车载指定联系人名单
     */
    public static final int CALL = 100001;
    /**
     * 取消加入车载指定联系人名单
     */
    public static final int CALL_CANCEL = 100002;
    /**
     * 查看车载指定联系人名单
     */
    public static final int CALL_QUERY = 100003;
    /**
     * 确认加入车载指定联系人名单
     */
    public static final int CALL_CONFIRM = 100004;
    /**
     * 导航
     */
    //[导航]导航到某地
    public static final int NAVIGATION = 10003;
    //[导航]查询POI
    public static final int POI = 10001;
    //[导航]路线方案
    public static final int DIRECTION = 10002;
    //[导航]退出导航
    public static final int CLOSE_NAVIGATION = 10004;
    //[导航]隐藏导航界面
    public static final int HIDE_NAVIGATION = 10005;
    //[导航]显示导航界面
    public static final int SHOW_NAVIGATION = 10006;
    /**
     * 打车
     */
    public static final int TAXI = 90001;
    public static final int TAXI_CANCEL = 90003;
    public static final int TAXI_CONFIRM = 90002;
    /**
     * TAXI_HIDE is 10008, outside the 9000x range of the other taxi codes.
     */
    public static final int TAXI_HIDE = 10008;
    /**
     *手机充值
     */
    public static final int PHONE_RECHARGE = 110001;
    public static final int PHONE_RECHARGE_CANCEL = 110002;
    public static final int PHONE_RECHARGE_CONFIRM = 110003;
    public static final int PHONE_RECHARGE_CONTACT = 110999;
    //游戏彩蛋
    /**
     * 游戏彩蛋-送花
     */
    public static final int GAME_SHOW_FLOWER = 10002;
    /**
     * 游戏彩蛋-分享
     */
    public static final int GAME_SHARE = 10003;
    /**
     * 游戏彩蛋-推荐
     */
    public static final int GAME_RECOMMEND = 10004;
    /**
     * 游戏彩蛋-收藏
     */
    public static final int GAME_COLLECTION = 10005;
    /**
     * 游戏彩蛋-收藏成功
     */
    public static final int GAME_COLLECTION_SUCCESS = 10006;
    /**
     * 游戏彩蛋-收藏失败
     */
    public static final int GAME_COLLECTION_FAIL = 10007;
    /**
     * 游戏彩蛋-剧情付费
     */
    public static final int GAME_PLOT_PAY = 10009;

    /**
     * 游戏彩蛋-取消收藏
     */
    public static final int GAME_COLLECTION_CANCEL = 10012;
    /**
     * 游戏彩蛋-体验车联网
     */
    public static final int GAME_EXPERIENCE = 100091;
    /**
     * 游戏彩蛋-离开车联网
     */
    public static final int GAME_EXIT_WORK = 200111;
    /**
     * 游戏彩蛋-角色交友
     */
    public static final int GAME_JIAOYOUT = 200101;
    //上述是游戏彩蛋部分

    /**
     * 音乐技能
     */
    public static final int MUSIC = 80100;
    /**
     * 播放上一首
     */
    public static final int MUSIC_PREVIOUS = 80103;
    /**
     * 播放下一首
     */
    public static final int MUSIC_NEXT = 80105;
    /**
     * 更换音乐版权
     */
    public static final int MUSIC_CHANGE_VERSION = 80106;
    /**
     * 切换播放模式的结果返回
     */
    public static final int MUSIC_MODE_CHANGE = 80107;
    /**
     * 播放模式不支持
     */
    public static final int MUSIC_MODE_NOT = 80108;
    /**
     * 播放音乐
     */
    public static final int MUSIC_PLAY = 80109;
    /**
     * 暂停播放
     */
    public static final int MUSIC_PAUSE = 80110;
    /**
     * 停止播放
     */
    public static final int MUSIC_STOP = 80111;
    /**
     * 增大音量
     */
    public static final int MUSIC_ADD_VOICE = 80112;
    /**
     * 减小音量
     */
    public static final int MUSIC_DEC_VOICE = 80113;
    /**
     * 播放音乐状态下，但是需要在原生播放
     */
    public static final int MUSIC_PLAY_NATIVE = 80114;
    /**
     * 播放音量不是音乐播放器
     */
    public static final int MUSIC_NOT_PLAY = 80115;
    /**
     * 推荐音乐
     */
    public static final int MUSIC_RECOMMEND = 80117;
    /**
     * 换一首播放
     */
    public static final int MUSIC_CHANGE = 80118;
    /**
     * 不是有效的指定
     */
    public static final int MUSIC_INVALID_INSTRUCT = 80119;
    /**
     * 无法收听
     */
    public static final int MUSIC_NO_LISTEN = 80120;
    /**
     * 购买意向
     */
    public static final int MUSIC_BUY_INTENT = 80121;
    /**
     * 确认购买
     */
    public static final int MUSIC_CONFIRM_BUY = 80122;
    /**
     * 取消购买
     */
    public static final int MUSIC_CANCEL_BUY = 80123;
    /**
     * 无权限
     */
    public static final int MUSIC_NO_ACCESS = 80124;
    /**
     * 改变音量
     */
    public static final int MUSIC_VOICE_CHANGE = 80300;
    /**
     * 设置音量
     */
    public static final int MUSIC_VOICE_SETUP = 80301;
    /**
     * 星座
     */
    public static final int HOROSCOPE = 130999;
    /**
     * 星座
     */
    public static final int HOROSCOPE_LEAVE_ALONE = 130004;
    /**
     * Each horoscope action code is its confirmation code plus 3: 130004 pairs with 130001, 130005
     * with 130002 and 130006 with 130003.
     */
    public static final int HOROSCOPE_LEAVE_ALONE_CONFIRM = 130001;
    public static final int HOROSCOPE_LOVERS_DISC = 130005;
    public static final int HOROSCOPE_LOVERS_DISC_CONFIRM = 130002;
    public static final int HOROSCOPE_FORTUNE = 130006;
    public static final int HOROSCOPE_FORTUNE_CONFIRM = 130003;
    /**
     * 外卖
     */
    //查看更多
    public static final int FOOD_LOOK_MORE = 93010;
    //可否送证
    public static final int FOOD_NOT_BOOK = 93003;
    //指定餐馆
    public static final int FOOD_BOOK_SEAT = 93001;
    //送证其他信息
    public static final int FOOD_OTHER = 93002;
    //发送订单
    public static final int FOOD_BOOK = 93006;
    //联系
    public static final int FOOD_PHONE = 93009;
    //下单成功
    public static final int FOOD_BOOK_SUCCESS = 93004;
    //快递
    public static final int EXPRESS = 91000;
    public static final int EXPRESS_CONFIRM = 91001;
    //风景名胜
    public static final int SCENIC = 81001;
    public static final int SCENIC_NAVIGATION_CONFIRM = 81002;
    public static final int SCENIC_EXIT_QUERY = 81003;
    //点击更多
    public static final int SCENIC_QUERY_MORE = 81004;
    //影音服务
    public static final int MOVIES = 200000;
    //影院
    public static final int CINEMAS = 200001;
    //排片
    public static final int SCREENING_TIMES = 200003;
    //电影厅
    public static final int MOVIE_HALL = 200004;
    //电影座位
    public static final int MOVIE_SEAT = 200005;
}
