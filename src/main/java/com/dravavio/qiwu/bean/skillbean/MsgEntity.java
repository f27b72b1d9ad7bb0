/*
 * Holds one assistant reply, a message with status fields and a nested Data payload whose fields
 * Gson fills from JSON, with @SerializedName mapping keys such as "trains", "result" or
 * "estimatePrice" onto differently named fields. After the payload is set, distributionType is the
 * step that prepares the message for display. It stamps the current time, copies the payload's
 * searchResultType into msgType, and reshapes the payload by that type. Depending on the type it
 * copies cities onto train tickets, keeps only one route object, checks Android runtime
 * permissions and records an error code, or calls one of Data's transform methods. Each transform
 * method wraps raw payload fields into a composite info object and then nulls the raw fields.
 */
package com.dravavio.qiwu.bean.skillbean;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.text.TextUtils;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import support.core.content.ColorPalette;

/**
 * 消息对象实体类Bean
 */
public class MsgEntity extends BaseEntity {
    /**
     * Fixed serialVersionUID, so Java serialization stays compatible only as long as this value is
     * left unchanged.
     */
    private static final long serialVersionUID = -2023492957709170317L;
    private String ask;         // 问句
    private String _ID;
    private Data data;          // 消息体
    /**
     * isExpire and isExpireAndTimestamp treat any nonzero value as expired, not only 1.
     */
    private int expire;         // data能否查看(1不能, 0能)
    private String service;
    private String sn;
    private int bot_ver;
    private String data_key;
    private boolean omit;
    private boolean speech;     // 是否已播放语音
    private int attitude;
    /**
     * Starts at 0, and distributionType overwrites it with data.searchResultType; it stays 0 when
     * data is null at that point.
     */
    private int msgType = 0;    // 下述data中各类型数据唯一标识
    private int state;          // 0未说　1表示已说 未上屏  2已说  上屏, 3已点 ,4已结束
    private int showTime = 0;
    /**
     * Defaults to 1; distributionType sets it to 4 whenever the payload's close_mic flag is true.
     */
    private int playType = 1;   // 1成功播放  2 表示播放失败  3表示完播后出界面  4无指令但是明确说结束

    public String getAsk() {
        return ask;
    }

    public Data getData() {
        return data;
    }

    public int getExpire() {
        return expire;
    }

    public String getService() {
        return service;
    }

    public String getSn() {
        return sn;
    }

    public int getBot_ver() {
        return bot_ver;
    }

    public String getData_key() {
        return data_key;
    }

    public boolean isOmit() {
        return omit;
    }

    public boolean isSpeech() {
        return speech;
    }

    public int getAttitude() {
        return attitude;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getState() {
        return state;
    }

    public int getShowTime() {
        return showTime;
    }

    public int getPlayType() {
        return playType;
    }

    public String get_ID() {
        return _ID;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setBot_ver(int bot_ver) {
        this.bot_ver = bot_ver;
    }

    public void setData_key(String data_key) {
        this.data_key = data_key;
    }

    public void setOmit(boolean omit) {
        this.omit = omit;
    }

    public void setSpeech(boolean speech) {
        this.speech = speech;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    /**
     * Makes sure data is non-null without replacing an existing payload. A new Data has every
     * field at its default, so searchResultType is 0 and a later distributionType takes the
     * default branch.
     */
    public void initData() {
        if (getData() != null) {
            return;
        }

        setData(new Data());
        getMsgType();
    }

    /**
     * Normalizes a freshly filled message, so it needs data set first and is meant to run once. It
     * resets the timestamp and msgType on every call, and its transform calls null out fields such
     * as call and contacts. A second run therefore sees a different payload and a later timestamp
     * than the first.
     */
    public void distributionType() {
        // 消息时间
        long timestamp = System.currentTimeMillis();
        // The timestamp set here is the start of the 30-minute window that isExpireAndTimestamp
        // checks, so calling this again moves that window.
        setTimestamp(timestamp);
        // Resetting to 0 first means a message with no payload ends with msgType 0 rather than
        // keeping an older value.
        setMsgType(0);
        if (getData() != null) {
            // msgType mirrors the payload type for the switch below; for example searchResultType
            // 3 leads to the train branch and 200000 to the movie branch.
            setMsgType(getData().getSearchResultType());
            switch (getMsgType()) {
                //火车
                case 3:
                    // For type 3 trainTickets must be non-null, because the enhanced for loop
                    // dereferences the list. Each ticket receives the payload-level start city,
                    // end city and supply type so it can be shown without its parent Data.
                    for (TrainTicketEntity train: getData().getTrainTickets()) {
                        train.setStart_city(getData().getStart_city());
                        train.setEnd_city(getData().getEnd_city());
                        train.setSupplyType(getData().getSupplyType());
                    }
                    break;
                // Type 10002 keeps only the direction object and type 10003 keeps only navigation.
                // The kept object must be non-null, because changeTripType reads its direction
                // type straight away.
                case 10002:
                    getData().setNavigation(null);
                    changeTripType(getData().getDirection());
                    break;
                case 10003:
                    getData().setDirection(null);
                    changeTripType(getData().getNavigation());
                    break;

                //音乐
                case 80100:
                case 80114:

                    // A null or empty music list leaves the message as it is, and only the first
                    // entry's source is examined.
                    if (getData().getMusicData() == null || getData().getMusicData().size() <= 0) {
                        break;
                    }

                    MusicEntity musicEntity = getData().getMusicData().get(0);
                    MediaEntity.Source source = musicEntity.getSource();

                    switch (source) {
                        case HIMALAYA:
                            break;
                    }
                    break;
                // Call branch. When the target condition already holds a phone number, only
                // CALL_PHONE is checked. Without a number, CALL_PHONE, READ_CONTACTS and
                // READ_CALL_LOG are all required. Both paths need call and its target condition to
                // be non-null, and both report a missing permission through retcode 103335.
                case 100001:
                    if (!TextUtils.isEmpty(getData().getCall().getTargetCondition().getPhoneNum())) {
                        // The comparison here is inverted compared with the other checks, so
                        // callPhone is true when the permission is not granted.
                        boolean callPhone = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED;
                        if (callPhone) {
                            // The error path sets the retcode and message and does not transform
                            // the payload, so contacts and call stay in place.
                            setRetcode(103335);
                            setMsg("电话拨打失败，缺少相关权限");
                        } else {
                            // On success the contacts are wrapped into contactInfo, and call,
                            // trainTickets and tickets are cleared.
                            getData().transformCallData();
                        }
                    } else {
                        boolean callPhone = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.CALL_PHONE)
                                == PackageManager.PERMISSION_GRANTED;
                        boolean readContacts = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.READ_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED;
                        boolean readLog = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.READ_CALL_LOG)
                                == PackageManager.PERMISSION_GRANTED;
                        // All three permissions must be granted; missing any one of them gives the
                        // same error as the branch above.
                        if (!callPhone || !readContacts || !readLog) {
                            setRetcode(103335);
                            setMsg("电话拨打失败，缺少相关权限");
                        } else {
                            getData().transformCallData();
                        }
                    }
                    break;
                // Types 100002 to 100004 have no phone-number shortcut and always require all
                // three permissions before transformCallData runs.
                case 100002:
                case 100003:
                case 100004:
                    boolean callPhone = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED;
                    boolean readContacts = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.READ_CONTACTS)
                            == PackageManager.PERMISSION_GRANTED;
                    boolean readLog = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.READ_CALL_LOG)
                            == PackageManager.PERMISSION_GRANTED;
                    if (!callPhone || !readContacts || !readLog) {
                        setRetcode(103335);
                        setMsg("电话拨打失败，缺少相关权限");
                    } else {
                        getData().transformCallData();
                    }
                    break;
                case 110001:
                case 110999:
                    // Recharge branch. Contacts are only needed when the recharge target has no
                    // phone number, and then READ_CONTACTS alone is checked, with a failure giving
                    // retcode 103336. When a number is present nothing is changed, and recharge
                    // must be non-null either way.
                    if (TextUtils.isEmpty(getData().getRecharge().getPhoneNum())) {
                        boolean readCall = ColorPalette.checkSelfPermission(Global.getContext(), Manifest.permission.READ_CONTACTS)
                                == PackageManager.PERMISSION_GRANTED;
                        if (!readCall) {
                            setRetcode(103336);
                            setMsg("读取联系人失败，缺少相关权限");
                        } else {
                            getData().transformCallData();
                        }
                    }
                    break;
                // Only 200000 and 200003 reach transformMovieData from here. That method also has
                // a 200004 branch, but this switch does not route type 200004 to it.
                case 200000:
                case 200003:
                    getData().transformMovieData();
                    break;
                default:
                    break;
            }
            // Checked after the type switch and for every type, so close_mic overrides the default
            // playType 1 even when a permission error was recorded.
            if (getData().isClose_mic()) {
                setPlayType(4);
            }
        }
    }

    // 将路线类型转换为出行方式
    private void changeTripType(MapDirectionEntity direction) {
        switch (direction.getDirection_type()) {
            case 0:
                direction.setTripType(3);
                break;
            case 1:
                direction.setTripType(1);
                break;
            case 2:
                direction.setTripType(0);
                break;
            case 3:
                direction.setTripType(2);
                break;
        }
    }

    public boolean isExpire() {
        // Any nonzero expire counts as expired, with no time limit.
        return expire != 0;
    }

    public boolean isExpireAndTimestamp() {
        // True only when expire is nonzero and fewer than 1,800,000 ms (30 × 60 × 1000, that is 30
        // minutes) have passed since the timestamp. For example, with the timestamp set by
        // distributionType at time T, the result is true at T+29 min and false at T+31 min. With
        // expire 0 the result is always false.
        return expire != 0 && System.currentTimeMillis() - getTimestamp() < 1800000L;
    }

    /**
     * Returns a new MsgEntity with default fields; the cursor is not read.
     */
    public static MsgEntity parseCursorToBean(Cursor cursor) {
        MsgEntity entity = new MsgEntity();
        return entity;
    }

    /**
     * Returns an empty ContentValues; no field of msg is read.
     */
    public static ContentValues getContentValues(MsgEntity msg) {
        ContentValues values = new ContentValues();
        return values;
    }

    /**
     * Payload deserialized from the reply JSON. Several JSON shapes share this one class, and
     * searchResultType tells which fields are filled. The transform methods move raw fields into
     * composite info objects (flight, train, contact, movie) and null the raw fields. After that
     * only the composite form remains, and repeating a transform returns at its guard.
     */
    public static class Data implements Serializable {

        private static final long serialVersionUID = -5747273710964794363L;
        private GuideEntity entity;            //初始引导页

        /**
         * Copied onto each train ticket by distributionType for type 3 and into
         * TrainTicketInfoEntity by transformTrainData.
         */
        private int supplyType;                // 0线上  1 线下
        /**
         * JSON key search_result_type. It drives the switch in distributionType and the branch
         * taken in transformMovieData.
         */
        @SerializedName("search_result_type")
        private int searchResultType;          // 特定类型标示
        /**
         * Read with Boolean.valueOf in transformFlightData, so only "true" in any letter case
         * becomes true, and null or any other text becomes false.
         */
        private String return_trip;            // 是否有返程
        private String departure_city;         // 出发城市
        private String arrival_city;           // 到达城市
        private String change_something_type;  //是否是切歌模式
        /**
         * Parsed with Integer.valueOf in transformTrainData; for example "2" gives index 2, while
         * null or non-numeric text throws NumberFormatException.
         */
        private String current_train_index;    // 当前行动列车串索引
        private String sendflag;               // 用户发起取消或预定的标识
        private String stage;                  // 载入情况
        private String target_title;           // 切换歌曲特指歌曲
        private String target_singer;          // 切换歌曲特指歌手
        private String category_type;          // 切歌情况

        private String play_mode;
        private String music_source;           // 模糊搜索歌曲, 1本地, 2服务器, 3都有
        private String music_sort;             // 排序方式, 1最新, 2最热
        private String message_for_show;       // 变音变速展示语
        private String number;                 // 电话串
        private String number_type;
        private String person;
        private String volume_value;
        private String show_index;
        /**
         * Filled from the JSON key estimatePrice, not taxi.
         */
        @SerializedName("estimatePrice")
        private TaxiEntity taxi;               //出租车打车返回的费用、时长、距离展示数据
        private HoroscopeEntity horoscope;     //星座属相实体类
        private String start_city;             //始发地
        private String end_city;               //目的地



        private MusicListDataEntity musicForMultiProgram;

        private RechargeInfoEntity rechargeInfo;


        @SerializedName("music_for_change_something")
        private List<MusicCardEntity> musicForChangeSomething;   //切歌

        private List<GameDialogEntity> dialogList;                  //游戏部分内容（成语接龙,脑筋急转弯。。。）

        @SerializedName("music_title_match")
        private List<MusicCardEntity> musicTitleMatch;           //匹配歌曲名

        @SerializedName("music_for_both_empty")
        private List<MusicCardEntity> musicForBothEmpty;

        @SerializedName("music_singer_match")
        private List<MusicCardEntity> musicSingerMatch;

        private List<MusicCardEntity> music;                     //切歌   所有切歌、点歌接口
        /**
         * Nested list as delivered by the JSON: an outer list of inner weather lists.
         */
        private ArrayList<ArrayList<WeatherEntity>> weathers;  //天气
        /**
         * Filled from the JSON key info.
         */
        @SerializedName("info")
        private ExpressEntity express;                         //物流
        private List<PhoneContactEntity> contacts;             //联系人
        private String botStatus;                              //系统状态
        private String adult_number;                           //一组订餐的相关数量
        private String child_number;
        private String listRenewType;

        /**
         * Filled from the JSON key list.
         */
        @SerializedName("list")
        private List<FoodEntity> foods;

        private String botName;
        private String title;
        private String album;
        private String mainChatKey;     //天气、航班、查询等   对应的段落key

        private FlightTicketInfoEntity flightTicketInfo;    //航班信息

        /**
         * Filled from the JSON key result.
         */
        @SerializedName("result")
        private HotelEntity hotel;                          //酒店

        /**
         * Filled from the nested JSON key data, which is a different field from MsgEntity.data.
         */
        @SerializedName("data")
        private GameEntity game;

        /**
         * Read by the call branch of distributionType and set to null by transformCallData once
         * contacts have been wrapped.
         */
        private CallEntity call;

        /**
         * Filled from the JSON key trains. transformTrainData moves it into trainTicketInfo, and
         * transformTrainData and transformCallData both null it.
         */
        @SerializedName("trains")
        private List<TrainTicketEntity> trainTickets;       //火车票

        /**
         * Typed as Object so it keeps whatever structure Gson built from the JSON;
         * transformFlightData turns it into typed flight tickets.
         */
        private Object tickets;

        private String not_singer;                          //除去&后的后序搜索条件单
        private String not_title;

        /**
         * When true, distributionType sets the message's playType to 4.
         */
        private boolean close_mic;

        private PhoneRechargeEntity recharge;
        @SerializedName("resultData")
        private List<ScenicEntity> scenicList;

        private List<MiFlightOrderEntity> miFlights;

        /**
         * Only one of navigation and direction survives distributionType: type 10002 keeps
         * direction and type 10003 keeps navigation.
         */
        private MapDirectionEntity navigation;
        private MapDirectionEntity direction;

        private List<MusicEntity> musicData;

        private FoodBookingEntity foodBookData;

        private TrainTicketInfoEntity trainTicketInfo;

        @SerializedName("seatInfo")
        private MovieSeatInfoEntity movieSeatInfo;

        private MovieHallEntity movieHall;

        private MovieInfoEntity movieInfo;

        /**
         * Generic movie query result; transformMovieData copies it into movieInfo, movieHall or
         * screeningTimes by searchResultType and then nulls it.
         */
        private MovieQueryEntity multi;

        private ScreeningTimesEntity screeningTimes;

        private ContactInfoEntity contactInfo;

        private List<MapPoiEntity> searchPoi;


        private int index;
        private String songrank;

        private List<CinemaEntity> cinemas;

        public ArrayList<ArrayList<WeatherEntity>> getWeathers() {
            return weathers;
        }

        public void setWeathers(ArrayList<ArrayList<WeatherEntity>> weathers) {
            this.weathers = weathers;
        }

        public ExpressEntity getExpress() {
            return express;
        }

        public void setExpress(ExpressEntity express) {
            this.express = express;
        }

        public TaxiEntity getTaxi() {
            return taxi;
        }

        public void setTaxi(TaxiEntity taxi) {
            this.taxi = taxi;
        }

        public HoroscopeEntity getHoroscope() {
            return horoscope;
        }

        public void setHoroscope(HoroscopeEntity horoscope) {
            this.horoscope = horoscope;
        }

        public String getListRenewType() {
            return listRenewType;
        }

        public void setListRenewType(String listRenewType) {
            this.listRenewType = listRenewType;
        }

        public List<MusicCardEntity> getMusicForChangeSomething() {
            return musicForChangeSomething;
        }

        public void setMusicForChangeSomething(List<MusicCardEntity> musicForChangeSomething) {
            this.musicForChangeSomething = musicForChangeSomething;
        }

        public List<MusicCardEntity> getMusicForBothEmpty() {
            return musicForBothEmpty;
        }

        public void setMusicForBothEmpty(List<MusicCardEntity> musicForBothEmpty) {
            this.musicForBothEmpty = musicForBothEmpty;
        }

        public List<MusicCardEntity> getMusicSingerMatch() {
            return musicSingerMatch;
        }

        public void setMusicSingerMatch(List<MusicCardEntity> musicSingerMatch) {
            this.musicSingerMatch = musicSingerMatch;
        }

        public List<MusicCardEntity> getMusicTitleMatch() {
            return musicTitleMatch;
        }

        public void setMusicTitleMatch(List<MusicCardEntity> musicTitleMatch) {
            this.musicTitleMatch = musicTitleMatch;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public MusicListDataEntity getMusicForMultiProgram() {
            return musicForMultiProgram;
        }

        public void setMusicForMultiProgram(MusicListDataEntity musicForMultiProgram) {
            this.musicForMultiProgram = musicForMultiProgram;
        }

        public boolean isClose_mic() {
            return close_mic;
        }

        public void setClose_mic(boolean close_mic) {
            this.close_mic = close_mic;
        }

        public FlightTicketInfoEntity getFlightTicketInfo() {
            return flightTicketInfo;
        }

        public void setFlightTicketInfo(FlightTicketInfoEntity flightTicketInfo) {
            this.flightTicketInfo = flightTicketInfo;
        }

        public String getSendflag() {
            return sendflag;
        }

        public void setSendflag(String sendflag) {
            this.sendflag = sendflag;
        }

        public TrainTicketInfoEntity getTrainTicketInfo() {
            return trainTicketInfo;
        }

        public void setTrainTicketInfo(TrainTicketInfoEntity trainTicketInfo) {
            this.trainTicketInfo = trainTicketInfo;
        }

        public FoodBookingEntity getFoodBookData() {
            return foodBookData;
        }

        public void setFoodBookData(FoodBookingEntity foodBookData) {
            this.foodBookData = foodBookData;
        }

        public List<FoodEntity> getFoods() {
            return foods;
        }

        public void setFoods(List<FoodEntity> foods) {
            this.foods = foods;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public MapDirectionEntity getNavigation() {
            return navigation;
        }

        public void setNavigation(MapDirectionEntity navigation) {
            this.navigation = navigation;
        }

        public MapDirectionEntity getDirection() {
            return direction;
        }

        public void setDirection(MapDirectionEntity direction) {
            this.direction = direction;
        }

        public String getNumber_type() {
            return number_type;
        }

        public void setNumber_type(String number_type) {
            this.number_type = number_type;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getChange_something_type() {
            return change_something_type;
        }

        public void setChange_something_type(String change_something_type) {
            this.change_something_type = change_something_type;
        }

        public RechargeInfoEntity getRechargeInfo() {
            return rechargeInfo;
        }

        public void setRechargeInfo(RechargeInfoEntity rechargeInfo) {
            this.rechargeInfo = rechargeInfo;
        }

        public ContactInfoEntity getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(ContactInfoEntity contactInfo) {
            this.contactInfo = contactInfo;
        }

        public PhoneRechargeEntity getRecharge() {
            return recharge;
        }

        public void setRecharge(PhoneRechargeEntity recharge) {
            this.recharge = recharge;
        }

        public List<MusicEntity> getMusicData() {
            return musicData;
        }

        public void setMusicData(List<MusicEntity> musicData) {
            this.musicData = musicData;
        }

        public List<PhoneContactEntity> getContacts() {
            return contacts;
        }

        public void setContacts(List<PhoneContactEntity> contacts) {
            this.contacts = contacts;
        }

        public List<ScenicEntity> getScenicList() {
            return scenicList;
        }

        public void setScenicList(List<ScenicEntity> scenicList) {
            this.scenicList = scenicList;
        }

        public Object getTickets() {
            return tickets;
        }

        public void setTickets(Object tickets) {
            this.tickets = tickets;
        }

        public List<TrainTicketEntity> getTrainTickets() {
            return trainTickets;
        }

        public void setTrainTickets(List<TrainTicketEntity> trainTickets) {
            this.trainTickets = trainTickets;
        }

        public CallEntity getCall() {
            return call;
        }

        public void setCall(CallEntity call) {
            this.call = call;
        }

        public List<MusicCardEntity> getMusic() {
            return music;
        }

        public void setMusic(List<MusicCardEntity> music) {
            this.music = music;
        }

        public HotelEntity getHotel() {
            return hotel;
        }

        public void setHotel(HotelEntity hotel) {
            this.hotel = hotel;
        }

        public GameEntity getGame() {
            return game;
        }

        public void setGame(GameEntity game) {
            this.game = game;
        }

        public List<GameDialogEntity> getDialogList() {
            return dialogList;
        }

        public void setDialogList(List<GameDialogEntity> dialogList) {
            this.dialogList = dialogList;
        }

        public String getMainChatKey() {
            return mainChatKey;
        }

        public void setMainChatKey(String mainChatKey) {
            this.mainChatKey = mainChatKey;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getSongrank() {
            return songrank;
        }

        public void setSongrank(String songrank) {
            this.songrank = songrank;
        }

        public String getTarget_title() {
            return target_title;
        }

        public void setTarget_title(String target_title) {
            this.target_title = target_title;
        }

        public String getTarget_singer() {
            return target_singer;
        }

        public void setTarget_singer(String target_singer) {
            this.target_singer = target_singer;
        }

        public String getNot_singer() {
            return not_singer;
        }

        public void setNot_singer(String not_singer) {
            this.not_singer = not_singer;
        }

        public String getNot_title() {
            return not_title;
        }

        public void setNot_title(String not_title) {
            this.not_title = not_title;
        }

        public String getCategory_type() {
            return category_type;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public List<MapPoiEntity> getSearchPoi() {
            return searchPoi;
        }

        public void setSearchPoi(List<MapPoiEntity> searchPoi) {
            this.searchPoi = searchPoi;
        }

        public String getVolume_value() {
            return volume_value;
        }

        public void setVolume_value(String volume_value) {
            this.volume_value = volume_value;
        }

        public String getChild_number() {
            return child_number;
        }

        public void setChild_number(String child_number) {
            this.child_number = child_number;
        }

        public String getAdult_number() {
            return adult_number;
        }

        public void setAdult_number(String adult_number) {
            this.adult_number = adult_number;
        }

        public String getShow_index() {
            return show_index;
        }

        public void setShow_index(String show_index) {
            this.show_index = show_index;
        }

        public String getMessage_for_show() {
            return message_for_show;
        }

        public void setMessage_for_show(String message_for_show) {
            this.message_for_show = message_for_show;
        }

        public String getStart_city() {
            return start_city;
        }

        public void setStart_city(String start_city) {
            this.start_city = start_city;
        }

        public String getEnd_city() {
            return end_city;
        }

        public void setEnd_city(String end_city) {
            this.end_city = end_city;
        }

        public List<MiFlightOrderEntity> getMiFlights() {
            return miFlights;
        }

        public void setMiFlights(List<MiFlightOrderEntity> miFlights) {
            this.miFlights = miFlights;
        }

        public int getSupplyType() {
            return supplyType;
        }

        public void setSupplyType(int supplyType) {
            this.supplyType = supplyType;
        }

        public String getDeparture_city() {
            return departure_city;
        }

        public void setDeparture_city(String departure_city) {
            this.departure_city = departure_city;
        }

        public String getArrival_city() {
            return arrival_city;
        }

        public void setArrival_city(String arrival_city) {
            this.arrival_city = arrival_city;
        }

        public String getCurrent_train_index() {
            return current_train_index;
        }

        public void setCurrent_train_index(String current_train_index) {
            this.current_train_index = current_train_index;
        }

        public int getSearchResultType() {
            return searchResultType;
        }

        public void setSearchResultType(int searchResultType) {
            this.searchResultType = searchResultType;
        }

        public String getReturn_trip() {
            return return_trip;
        }

        public void setReturn_trip(String return_trip) {
            this.return_trip = return_trip;
        }

        public GuideEntity getEntity() {
            return entity;
        }

        public void setEntity(GuideEntity entity) {
            this.entity = entity;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<CinemaEntity> getCinemas() {
            return cinemas;
        }

        public void setCinemas(List<CinemaEntity> cinemas) {
            this.cinemas = cinemas;
        }

        public MovieInfoEntity getMovieInfo() {
            return movieInfo;
        }

        public void setMovieInfo(MovieInfoEntity movieInfo) {
            this.movieInfo = movieInfo;
        }

        public MovieQueryEntity getMulti() {
            return multi;
        }

        public void setMulti(MovieQueryEntity multi) {
            this.multi = multi;
        }

        public MovieHallEntity getMovieHall() {
            return movieHall;
        }

        public void setMovieHall(MovieHallEntity movieHall) {
            this.movieHall = movieHall;
        }

        public MovieSeatInfoEntity getMovieSeatInfo() {
            return movieSeatInfo;
        }

        public void setMovieSeatInfo(MovieSeatInfoEntity movieSeatInfo) {
            this.movieSeatInfo = movieSeatInfo;
        }

        public ScreeningTimesEntity getScreeningTimes() {
            return screeningTimes;
        }

        public void setScreeningTimes(ScreeningTimesEntity screeningTimes) {
            this.screeningTimes = screeningTimes;
        }

        public String getMusic_source() {
            return music_source;
        }

        public void setMusic_source(String music_source) {
            this.music_source = music_source;
        }

        public String getMusic_sort() {
            return music_sort;
        }

        public void setMusic_sort(String music_sort) {
            this.music_sort = music_sort;
        }

        public String getBotName() {
            return botName;
        }

        public void setBotName(String botName) {
            this.botName = botName;
        }

        public String getPlay_mode() {
            return play_mode;
        }

        public void setPlay_mode(String play_mode) {
            this.play_mode = play_mode;
        }

        public String getBotStatus() {
            return botStatus;
        }

        public void setBotStatus(String botStatus) {
            this.botStatus = botStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMusic_priority_type() {
            return music_priority_type;
        }

        public void setMusic_priority_type(String music_priority_type) {
            this.music_priority_type = music_priority_type;
        }

        private String music_priority_type; //优先考虑歌手（none/singer or title）

        /**
         * Converts the untyped tickets into a typed list by serializing them back to JSON with
         * GsonUtil and parsing the result as List<FlightTicketEntity>. The list, the return-trip
         * flag and stage are packed into a new FlightTicketInfoEntity. Clearing tickets at the end
         * makes a second call return at the null guard.
         */
        public void transformFlightData() {
            if (getTickets() == null) {
                return;
            }

            String ticketStr = GsonUtil.toJson(getTickets());
            Type type = new TypeToken<List<FlightTicketEntity>>() {
            }.getType();
            ArrayList<FlightTicketEntity> tickets = (ArrayList<FlightTicketEntity>) GsonUtil.fromJson(ticketStr, type);

            FlightTicketInfoEntity info = new FlightTicketInfoEntity();
            info.setFlightTickets(tickets);
            // For example return_trip "true" gives true, while "1" or null gives false.
            info.setReturn_trip(Boolean.valueOf(getReturn_trip()));
            info.setStage(getStage());
            setFlightTicketInfo(info);

            setTickets(null);
        }

        /**
         * Requires a non-empty trainTickets list; null or empty returns without creating
         * trainTicketInfo. It copies the start and end cities onto every ticket, as
         * distributionType does for type 3, but it does not copy the supply type onto the tickets.
         */
        public void transformTrainData() {
            if (getTrainTickets() == null || getTrainTickets().size() == 0) return;

            for (TrainTicketEntity train: getTrainTickets()) {
                train.setStart_city(getStart_city());
                train.setEnd_city(getEnd_city());
            }

            TrainTicketInfoEntity info = new TrainTicketInfoEntity();
            info.setTrainTickets(getTrainTickets());
            // current_train_index must hold a decimal integer here, or Integer.valueOf throws and
            // trainTicketInfo is not set.
            info.setTrainIndex(Integer.valueOf(getCurrent_train_index()));
            // supplyType is copied to the info object as well.
            info.setSupplyType(supplyType);

            setTrainTicketInfo(info);

            // Both raw ticket fields are cleared, so a repeat call stops at the empty-list guard.
            setTrainTickets(null);
            setTickets(null);
        }

        /**
         * Wraps the contact list into a ContactInfoEntity and clears contacts, trainTickets,
         * tickets and call. A null or empty contact list leaves everything, including call,
         * unchanged. Afterwards getCall returns null, so later readers of call must expect that.
         */
        public void transformCallData() {
            if (null == getContacts() || getContacts().size() == 0) return;

            ContactInfoEntity contactInfo = new ContactInfoEntity();
            contactInfo.setContacts(getContacts());

            setContactInfo(contactInfo);
            setContacts(null);
            setTrainTickets(null);
            setTickets(null);
            setCall(null);
        }

        /**
         * Copies fields from the generic multi result into one type-specific object: 200000 gives
         * movieInfo, 200004 gives movieHall and 200003 gives screeningTimes. Other types keep
         * multi as it is. A null multi returns at once, and each handled branch nulls multi, so a
         * repeat call changes nothing.
         */
        public void transformMovieData() {
            if (null == getMulti()) return;

            switch (getSearchResultType()) {
                case 200000:
                    // The movie list, query token and size are all the movie-list form needs from
                    // multi.
                    setMovieInfo(new MovieInfoEntity());
                    getMovieInfo().setMovies(getMulti().getMovies());
                    getMovieInfo().setQueryToken(getMulti().getQueryToken());
                    getMovieInfo().setSize(getMulti().getSize());

                    setMulti(null);
                    break;
                case 200004:
                    // Hall view: cinema address and name, movie details, query token and plans;
                    // dates and the timetable are not copied here.
                    setMovieHall(new MovieHallEntity());
                    getMovieHall().setCinemaAddr(getMulti().getCinemaAddr());
                    getMovieHall().setCinemaName(getMulti().getCinemaName());
                    getMovieHall().setMovieCountrys(getMulti().getMovieCountrys());
                    getMovieHall().setMovieLength(getMulti().getMovieLength());
                    getMovieHall().setMovieScore(getMulti().getMovieScore());
                    getMovieHall().setMovieTags(getMulti().getMovieTags());
                    getMovieHall().setQueryToken(getMulti().getQueryToken());
                    getMovieHall().setPlans(getMulti().getPlans());

                    setMulti(null);
                    break;
                case 200003:
                    // Screening view: the same cinema and movie details plus the movie name, dates
                    // and timetable in place of plans.
                    setScreeningTimes(new ScreeningTimesEntity());
                    getScreeningTimes().setCinemaAddr(getMulti().getCinemaAddr());
                    getScreeningTimes().setCinemaName(getMulti().getCinemaName());
                    getScreeningTimes().setDates(getMulti().getDates());
                    getScreeningTimes().setMovieName(getMulti().getMovieName());
                    getScreeningTimes().setMovieCountrys(getMulti().getMovieCountrys());
                    getScreeningTimes().setMovieLength(getMulti().getMovieLength());
                    getScreeningTimes().setMovieScore(getMulti().getMovieScore());
                    getScreeningTimes().setMovieTags(getMulti().getMovieTags());
                    getScreeningTimes().setQueryToken(getMulti().getQueryToken());
                    getScreeningTimes().setTimeTable(getMulti().getTimeTable());

                    setMulti(null);
                    break;
                default:
                    break;
            }
        }
    }
}
