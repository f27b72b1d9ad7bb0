package com.dravavio.qiwu.bean.scene.intent;

/**
 * 意图类型
 */
public interface IntentType {
    /**
     * Several codes repeat. 10002 to 10006 each name both a navigation intent and a game intent,
     * and 50003 names both LOOK_MORE_HOTEL and HOTEL_LIST. A comparison cannot tell such pairs
     * apart, and one switch cannot list both names as case labels.
     */
    int TEXT_DEFAULT = 0;        /*默认(未知)*/
    int TEXT_USER = 1;           /*用户输入*/
    /**
     * FLIGHT and TRAIN share the numbers of SceneType.SCENE_FLIGHT and SCENE_TRAIN, but WEATHER is
     * 4 here and 10 there, so the two code sets are not interchangeable.
     */
    int FLIGHT = 2;              /*机票*/
    int TRAIN = 3;               /*通用火车票*/
    int WEATHER = 4;             /*天气*/
    int POI = 10001;             /*地点搜索*/
    int DIRECTION = 10002;       /*方向*/
    int NAVIGATION = 10003;      /*导航*/
    int CLOSE_NAVIGATION = 10004;/*结束导航*/
    int HIDE_NAVIGATION = 10005; /*隐藏导航页面*/
    int SHOW_NAVIGATION = 10006; /*显示导航页面*/
    int HIDE_TAKE_TAXI = 10008;  /*导航中叫出租车*/
    int MOVIES = 200000;         /*电影*/
    int SCREENING_TIMES = 200003;/*场次*/
    int MOVIE_HALL = 200004;     /*影院建议*/
    int MOVIE_SEAT = 200005;     /*在线选座*/
    int MOVIE_LOCKS_RESULT = 200006;/*锁座结果*/
    int MOVIE_PLAY_PHONE = 200007;/*选择支付方式电话支付*/
    int MOVIE_NAVI = 200008;/*好的，我带你去*/
    int MOVIE_NUL = 200009;
    int MOVIE_CONVENTIONAL_REPLY = 200032;/*惯性回复，查询更多场次想看哪个场次电影*/
    /**
     * Equal to HIDE_NAVIGATION (10005); see the note on repeated codes.
     */
    int GAME_COLLECTION = 10005;    /*故事收藏问询*/
    int GAME_COLLECTION_CANCEL=10012;    /*故事取消收藏*/
    int ROOKIE = 300000;//语音欢迎 提示语
    int CONFIRM_FLIGHT_ORDER = 6;       //确认是否订购机票
    int CONFIRM_TRAIN_ORDER = 7;        //确认是否订购火车票
    int CONFIRM_TRAIN_ORDER_CANCEL = 70001;    //确认订单后取消
    int EXPRESS = 91000;                  // 跑腿
    int EXPRESS_CONFIRM = 91001;             // 跑腿确认

    int TAXI = 90001;                   /*打车*/
    int TAXI_CONFIRM = 90002;           /*确认打车*/
    int TAXI_CANCEL = 90003;            /*取消打车*/

    int MUSIC = 80100;          //音频
    int MUSIC_PREVIOUS = 80103; //上一首
    int MUSIC_NEXT = 80105;     //下一首
    int MUSIC_MODE_CHANGE_AUDIO = 80106; //切换音频（相声/音乐...）
    int MUSIC_MODE_CHANGE = 80107; //切换音频模式
    int MUSIC_MODE_NOT = 80108;  //提示此音频模式不存在
    int MUSIC_PLAY = 80109;  //继续播放
    int MUSIC_PAUSE = 80110; //暂停播放
    int MUSIC_STOP = 80111; //停止播放
    int MUSIC_ADD_VOICE = 80112; //增加音量
    int MUSIC_SUB_VOICE = 80113; //减少音量
    int MUSIC_PLAY_NATIVE = 80114;
    int MUSIC_NOT_PLAY = 80115; //音频不能播放
    int MUSIC_CHANGE = 80118;//替换歌曲
    /**
     * Declared after MUSIC_CHANGE but numerically below it. The music codes run from 80100 to
     * 80119 with gaps, not in declaration order.
     */
    int MUSIC_RECOMMEND = 80117;  //音频推荐
    int MUSIC_INVALID_INSTRUCT = 80119;  //无效指令
    int MUSIC_VOICE_CHANGE = 80300; //合成器音色改变
    int MUSIC_VOICE_SETUP = 80301; //合成器音色设置

    int GAME_EXPERIENCE = 100091;      /*游戏体验券推荐*/

    int CALL = 100001;                  /*打电话*/
    int CALL_CANCEL = 100002;           /*取消打电话*/
    int CALL_QUERY = 100003;            /*打电话询问*/
    int CALL_CONFIRM = 100004;          /*打电话确认*/
    int SCENIC = 81001;                 /*景区*/
    int SCENIC_NAVIGATION_CONFIRM = 81002;/*确认去景区*/
    int SCENIC_EXIT_QUERY = 81003;      /*假如不取消去了景区*/
    int SCENIC_QUERY_MORE = 81004;      /*查看更多*/
    int GAME_SHOW_FLOWER = 10002;         /*送花*/
    int GAME_SHARE = 10003;             /*邀请联机*/
    int GAME_RECOMMEND = 10004;         /*继续推荐游戏*/
    int CINEMAS = 200001;            /*附近影院搜索*/
    int HEADSET_CONNECT = 80001; //连接耳机
    int HEADSET_SEARCH = 80002; //搜索耳机
    int HEADSET_BATTERY_VALUE = 80003; //耳机电量


    int PHONE_RECHARGE = 110001;            /*充话费*/
    int PHONE_RECHARGE_CANCEL = 110002;     /*取消充值*/
    int PHONE_RECHARGE_CONFIRM = 110003;    /*确认充值*/
    int PHONE_RECHARGE_CONTACT = 110999;    /*充其他手机号*/

    //酒店预定
    int HOTEL_CHOOSE = 50012;   /*选择酒店*/
    /**
     * LOOK_MORE_HOTEL and HOTEL_LIST are both 50003, so either name matches the same incoming
     * code.
     */
    int LOOK_MORE_HOTEL=50003;   /*查询更多*/
    int HOTEL_LIST = 50003;   /*酒店列表*/
    int HOTEL=50001;   /*酒店*/
    //酒店确认预定
    int CONFIRM_HOTEL_ORDER = 50002;        //确认是否订购酒店
    //火车票预定
    int CONFIRM_TRAIN_TIMEOUT = 70011;       //订单确认超时
    int LOOK_MORE_TRAIN_TICKET = 70013;      //查看更多
    //机票预定
    int LOOK_MORE_FLIGHT_TICKET = 20006;    //查看更多

    int FOOD_PHONE = 93009;               // 订餐电话
    int FOOD_LOOK_MORE = 93010;               // 查询更多
    int FOOD_NOT_BOOK = 93003;               // 不预订
    int FOOD_CONFIRM_BOOK = 93001;           // 确认预订
    int FOOD_OTHER = 93002;
    int FOOD_BOOK = 93006;
    int FOOD_BOOK_SUCCESS = 93004;

    int CONTACT = 80151;               // 联系人
    int GAME_EXIT_WORK=200111;
    int GAME_JIAOYOUT = 200101;        //游戏交友信息


    int GAME_PLOT_PAY=10009;        //游戏剧情是否付费

    int GAME_COLLECTION_SUCCESS = 10006;
    int GAME_COLLECTION_FAIL = 10007;

}
