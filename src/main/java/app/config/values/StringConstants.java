package app.config.values;

import app.location.gps.SharedPrefsHelper;

import selbevia.obfuscator.StringDecoder;

/**
 * The e-wallet and shop module's server paths, keys and codes, and the signed-in user's values.
 * The paths and keys are among the app's hidden strings, so each reads as StringDecoder gives it;
 * the user's values are read from the app's preferences (SharedPrefsHelper), where sign-in stores them.
 */
public final class StringConstants {

    private StringConstants() {
    }

    private static String hidden() {
        return StringDecoder.decode(new byte[0], "");
    }

    /** The value stored under the hidden key. */
    private static String stored() {
        return String.valueOf(SharedPrefsHelper.get(hidden(), ""));
    }

    public static final String BIND_CARD = hidden();
    public static final String CARD_PAY = hidden();
    public static final String CASH_PAY = hidden();
    public static final String MEM_PARAMS_URL = hidden();
    public static final String PSW_SIGN = hidden();
    public static final String USER_PREF_KEY = hidden();
    public static final String ACCOUNT_DETAIL_URL = hidden();
    public static final String ACCOUNT_INFO_URL = hidden();
    public static final String accountListUrl = hidden();
    public static final String ACHIEVEMENTS_PATH = hidden();
    public static final String ADD_INVOICE_PATH = hidden();
    public static final String addCarPath = hidden();
    public static final String addPath = hidden();
    public static final String AGREEMENT_URL = hidden();
    public static int agreementCode;
    public static final String ALIPAY_ORDER_URL = hidden();
    public static final String apiBase = hidden();
    public static final String APP_ID = hidden();
    public static final String APP_SECRET = hidden();
    public static final String APPLY_INVOICE_RESULT_URL = hidden();
    public static final String APPLY_INVOICE_URL = hidden();
    public static final String BALANCE_NAME = hidden();
    public static final String balanceUrl = hidden();
    public static final String bandedCardPath = hidden();
    public static final String bandedCardsUrl = hidden();
    public static final String BANNER_URL = hidden();
    public static final String BASE_VALUE = hidden();
    public static final String basePrefix = hidden();
    public static final String baseUrl = hidden();
    public static final String BIND_CAR_URL = hidden();
    public static final String BIND_CARD_URL = hidden();
    public static final String bindCarPath = hidden();
    public static final String bindUrl = hidden();
    public static final String cancelOrderPath = hidden();
    public static final String cancelOrderUrl = hidden();
    public static final String cancelReasonUrl = hidden();
    public static final String CAR_BIND_COUNT_URL = hidden();
    public static final String CAR_NO_LIST_URL = hidden();
    public static final String CARD_LIST_URL = hidden();
    public static final String CARD_OPERATE_URL = hidden();
    public static final String CARD_PAY_URL = hidden();
    public static final String cardInfoPath = hidden();
    public static final String carListPath = hidden();
    public static final String carNoListUrl = hidden();
    public static final String cashReserveUrl = hidden();
    public static final String CATEGORY_URL = hidden();
    public static final String CERT_ACCOUNT_URL = hidden();
    public static final String CERT_VERIFY_URL = hidden();
    public static final String certNoCsrPath = hidden();
    public static final String certSubmitPath = hidden();
    public static final String CHANGE_PASSWORD_URL = hidden();
    public static final String changeOpenprv = hidden();
    public static final String channelCode = hidden();
    public static final String channelNameFirst = hidden();
    public static final String channelNameSecond = hidden();
    public static final String CLIENT_KEY = hidden();
    public static final String CLIENT_TYPE = hidden();
    public static final String clientExtra = hidden();
    public static int configCode;
    public static int configFlag;
    public static final String CONSUME_DETAIL_URL = hidden();
    public static final String CONSUME_INFO_URL = hidden();
    public static final String CONSUMER_LIST_URL = hidden();
    public static final String COUPON_LINK_URL = hidden();
    public static final String COUPON_LIST_URL = hidden();
    public static final String COUPONS_URL = hidden();
    public static final String couponUrl = hidden();
    public static final String CREATE_ORDER_URL = hidden();
    public static final String CSR_LIST_KEY = hidden();
    public static final String DAOD_GOODS_TYPE_URL = hidden();
    public static final String daoZiUrl = hidden();
    public static final String DEFAULT_INVOICE_URL = hidden();
    public static int defaultCode;
    public static final String DELETE_CAR_URL = hidden();
    public static final String DELETE_INVOICE_PATH = hidden();
    public static final String densityFreeSettingUrl = hidden();
    public static final String detailUrl = hidden();
    public static final String editPath = hidden();
    public static final String ELE_COUPON_URL = hidden();
    public static final String encryptKey = hidden();
    public static final String endpointGoodsDetail = hidden();
    public static final String endpointSubmitCart = hidden();
    public static int entryType;
    public static int EVENT_CODE;
    public static final String EW_LUBE_CHANNEL_ID = hidden();
    public static final String EW_LUBE_MERCHANT_ID = hidden();
    public static final String EW_LUBE_SIGN_SECRET = hidden();
    public static final String EW_LUBE_URL = hidden();
    public static final String extraValue = hidden();
    public static final String feedbackUrl = hidden();
    public static final String FIELD_ONE = hidden();
    public static final String FIELD_TWO = hidden();
    public static int flag;
    public static int freeConfirm;
    public static int freeConfirmFlag;
    public static final String GAS_CARD_RECHARGE_URL = hidden();
    public static final String GAS_CARD_TRANSFER_URL = hidden();
    public static final String GOODS_CATEGORY_URL = hidden();
    public static final String GOODS_DETAIL = hidden();
    public static final String GOODS_DETAIL_URL = hidden();
    public static final String goodsUrl = hidden();
    public static final String infoUrl = hidden();
    public static int initFlag;
    public static final String initUrl = hidden();
    public static final String INVOICE_DETAIL_URL = hidden();
    public static final String INVOICE_URL = hidden();
    public static final String INVOICEABLE_RECORD_URL = hidden();
    public static final String invoiceApplyPath = hidden();
    public static final String invoiceListUrl = hidden();
    public static int isOpenAddOilNoNotify;
    public static final String KEY_CACHE_CODE = hidden();
    public static final String KEY_CACHE_ID_NUMBER = hidden();
    public static final String KEY_CACHE_NAME = hidden();
    public static final String KEY_OIL_CARD_NO = hidden();
    public static int launchMode;
    public static final String loadTypesUrl = hidden();
    public static final String LOGIN_SMS_SEND_URL = hidden();
    public static final String LOGIN_URL = hidden();
    public static final String LOGISTICS_URL = hidden();
    public static final String LUBE_ORDER_DETAIL_URL = hidden();
    public static final String mchChangeUrl = hidden();
    public static final String MEMBER_PARAM_CODE = hidden();
    public static final String MEMBER_PARAM_URL = hidden();
    public static final String MEMBERSHIP_CODE_URL = hidden();
    public static final String merchantId = hidden();
    public static int MODE;
    public static final String MODIFY_PASSWORD_INFO_URL = hidden();
    public static final String MODIFY_PASSWORD_URL = hidden();
    public static final String NOZZLE_LIST_URL = hidden();
    public static final String NOZZLE_STATUS_URL = hidden();
    public static final String OPEN_WALLET_URL = hidden();
    public static final String ORDER_DETAIL_URL = hidden();
    public static final String ORDER_LIST_URL = hidden();
    public static final String ORDER_SOURCE = hidden();
    public static final String ORDER_STATUS_URL = hidden();
    public static final String ORDER_TYPE = hidden();
    public static final String orderNoticeUrl = hidden();
    public static final String orderRecordUrl = hidden();
    public static final String orderUrl = hidden();
    public static final String OTHER_SEND_CODE = hidden();
    public static final String OWNED_OIL_CARD_URL = hidden();
    public static final String paramsKey = hidden();
    public static final String PAY_CHANNEL_APP = hidden();
    public static final String PAY_CHANNEL_EWALLET = hidden();
    public static final String PAY_CHANNEL_WX_WEB = hidden();
    public static final String PAY_SUCCESS_URL = hidden();
    public static final String PAY_URL = hidden();
    public static final String payBaseUrl = hidden();
    public static final String payCallbackUrl = hidden();
    public static final String payCancelUrl = hidden();
    public static final String payCodeUrl = hidden();
    public static final String paymentUrl = hidden();
    public static final String payPasswordUrl = hidden();
    public static final String payRequestPath = hidden();
    public static final String payType = hidden();
    public static final String payUrl = hidden();
    public static final String PLACE_ORDER_URL = hidden();
    public static final String postOilingPath = hidden();
    public static final String postUrl = hidden();
    public static final String prefixDir = hidden();
    public static final String prefKey = hidden();
    public static final String prefsKey = hidden();
    public static final String PROVINCE_LIST_URL = hidden();
    public static final String provinceApiPath = hidden();
    public static final String publicKey = hidden();
    public static final String pullinUrl = hidden();
    public static final String QUERY_ORDER_URL = hidden();
    public static final String QUERY_SERVICE_URL = hidden();
    public static final String queryOrderPath = hidden();
    public static final String queryOrderUrl = hidden();
    public static final String queryPath = hidden();
    public static final String queryUrl = hidden();
    public static final String QUESTIONS_URL = hidden();
    public static final String realtimeTradeUrl = hidden();
    public static final String RECHARGE_CHECK_URL = hidden();
    public static final String RECHARGE_PAY_URL = hidden();
    public static final String rechargePayPath = hidden();
    public static final String rechargeUrl = hidden();
    public static final String RECOMMEND_PATH = hidden();
    public static final String recordsUrl = hidden();
    public static final String receiveGoodsUrl = hidden();
    public static final String recordUrl = hidden();
    public static final String RED_PACKET_SEND_URL = hidden();
    public static final String RED_PACKET_URL = hidden();
    public static final String refuelStatusUrl = hidden();
    public static final String refuelUrl = hidden();
    public static final String REFUND_DETAIL_URL = hidden();
    public static final String REFUND_LIST_URL = hidden();
    public static final String refundApplyUrl = hidden();
    public static final String refundUrl = hidden();
    public static final String REGIST_URL = hidden();
    public static final String registerUrl = hidden();
    public static final String REPLACE_DEVICE_URL = hidden();
    public static final String requestKey = hidden();
    public static final String resetPasswordPath = hidden();
    public static final String SAVE_CSR_SMY_URL = hidden();
    public static final String saveCertnum = hidden();
    public static final String saveOpenprv = hidden();
    public static final String secretKey = hidden();
    public static final String selectedCardUrl = hidden();
    public static final String SEND_SMS_CODE_URL = hidden();
    public static final String SEND_VERIFY_CODE_URL = hidden();
    public static final String sendCodePath = hidden();
    public static final String sendCodeUrl = hidden();
    public static final String sendOrderUrl = hidden();
    public static final String sendSmsPath = hidden();
    public static int serviceType;
    public static final String SHOP_LIST_URL = hidden();
    public static final String SHOPPING_BAG_URL = hidden();
    public static final String ID_VERIFY_URL = hidden();
    public static final String SIGN_KEY = hidden();
    public static final String signKey = hidden();
    public static final String SKU_STOCK_VERIFY_URL = hidden();
    public static final String SMS_CHECK_URL = hidden();
    public static final String SMS_CODE_CHECK_URL = hidden();
    public static final String SMS_FOLLOW_UP_URL = hidden();
    public static final String SMS_CODE_SEND_URL = hidden();
    public static final String SMS_LOGIN_URL = hidden();
    public static final String sourceListUrl = hidden();
    public static final String STATION_LOOKUP_URL = hidden();
    public static final String STATION_SEARCH_URL = hidden();
    public static final String STATION_STATUS_URL = hidden();
    public static final String STATION_URL = hidden();
    public static final String stationInfoUrl = hidden();
    public static final String stationQueryUrl = hidden();
    public static final String stationUrl = hidden();
    public static final String STN_STATUS_URL = hidden();
    public static final String stnStatusUrl = hidden();
    public static final String stringSeventeen = hidden();
    public static final String subMerchantId = hidden();
    public static final String SUBMIT_CARD_URL = hidden();
    public static final String SUBMIT_URL = hidden();
    public static final String submitNoticeUrl = hidden();
    public static final String submitUrl = hidden();
    public static final String subStrOne = hidden();
    public static final String surveyUrl = hidden();
    public static final String THIRD_JUMP_API = hidden();
    public static final String TICKET_URL = hidden();
    public static final String tranResultUrl = hidden();
    public static final String typeValue = hidden();
    public static final String UPDATE_CHECK_URL = hidden();
    public static final String UPDATE_INVOICE_PATH = hidden();
    public static final String updateCarPath = hidden();
    public static final String urgeSmsUrl = hidden();
    public static final String url = hidden();
    public static final String URL_ACCOUNT_INFO = hidden();
    public static final String URL_CERT_SUBMIT = hidden();
    public static final String URL_CERT_VERIFY = hidden();
    public static final String URL_CHECK_DEVICE = hidden();
    public static final String URL_CHECK_ID = hidden();
    public static final String URL_GOODS_DETAIL = hidden();
    public static final String URL_MARK_A = hidden();
    public static final String URL_MARK_B = hidden();
    public static final String URL_MEMBER_SIGN = hidden();
    public static final String URL_PASSWORD_VERIFY = hidden();
    public static final String URL_PAY_CHANNELS = hidden();
    public static final String URL_PROVINCE_LIST = hidden();
    public static final String URL_STATION_NOT_SHOP = hidden();
    public static final String URL_STATION_STATUS = hidden();
    public static final String URL_THIRD_LOGIN = hidden();
    public static final String URL_USER_ID = hidden();
    public static final String URL_VERIFY_RCODE = hidden();
    public static final String urlAccountInfo = hidden();
    public static final String urlBase = hidden();
    public static final String urlCarNumbers = hidden();
    public static final String urlCheckOrder = hidden();
    public static final String urlCheckStation = hidden();
    public static final String urlCreateOrder = hidden();
    public static final String urlCsrInfo = hidden();
    public static final String urlEncoded = hidden();
    public static final String urlGoodsList = hidden();
    public static final String urlInitOrder = hidden();
    public static final String urlLoginCheck = hidden();
    public static final String urlNonInductive = hidden();
    public static final String urlOrderSearch = hidden();
    public static final String urlPaymentCode = hidden();
    public static final String urlPayThirdParty = hidden();
    public static final String urlPrefix = hidden();
    public static final String urlQueryCardBalance = hidden();
    public static final String urlQueryStatus = hidden();
    public static final String urlRefreshOrder = hidden();
    public static final String urlRefundStatus = hidden();
    public static final String urlSubmitPayment = hidden();
    public static final String urlVoucherStatus = hidden();
    public static final String USER_ID_KEY = hidden();
    public static final String USER_REGIST_SUBMIT = hidden();
    public static final String VERIFY_PASSWORD_URL = hidden();
    public static final String VERIFY_SMS_CODE_URL = hidden();
    public static final String verifyCertnumUrl = hidden();
    public static final String verifyCodePath = hidden();
    public static final String verifyPasswordUrl = hidden();
    public static final String verifyUrl = hidden();
    public static final String WALLET_CHANNEL = hidden();
    public static final String webBaseUrl = hidden();
    public static final String WX_WEB_PAY_URL = hidden();
    public static final String yhtotalUrl = hidden();

    public static String getAccountCode() {
        return stored();
    }

    public static String getAccountId() {
        return stored();
    }

    public static String getAccountToken() {
        return stored();
    }

    public static String getAppToken() {
        return stored();
    }

    public static String getAppVersion() {
        return stored();
    }

    public static String getCategoryCode() {
        return stored();
    }

    public static String getChannelCode() {
        return stored();
    }

    public static String getChannelParam() {
        return stored();
    }

    public static String getClientId() {
        return stored();
    }

    public static String getClientParam() {
        return stored();
    }

    public static String getClientType() {
        return stored();
    }

    public static String getClientVersion() {
        return stored();
    }

    public static String getCodeQueryValue() {
        return stored();
    }

    public static String getConfigString() {
        return stored();
    }

    public static String getDefaultParam() {
        return stored();
    }

    public static String getDeviceCode() {
        return stored();
    }

    public static String getDeviceId() {
        return stored();
    }

    public static String getDisplayName() {
        return stored();
    }

    public static String getEc() {
        return stored();
    }

    public static String getExtraParam() {
        return stored();
    }

    public static String getExtraRequestParam() {
        return stored();
    }

    public static String getIdentityCard() {
        return stored();
    }

    public static int getIntValue() {
        return (Integer) SharedPrefsHelper.get(hidden(), 0);
    }

    public static String getLoginTime() {
        return stored();
    }

    public static String getLoginToken() {
        return stored();
    }

    public static long getLongValue() {
        return (Long) SharedPrefsHelper.get(hidden(), 0L);
    }

    public static String getMchCode() {
        return stored();
    }

    public static String getMemberId() {
        return stored();
    }

    public static String getMemberCode() {
        return stored();
    }

    public static String getMemberParamValue() {
        return stored();
    }

    public static String getMobile() {
        return stored();
    }

    public static String getMobilePhone() {
        return stored();
    }

    public static String getMode() {
        return stored();
    }

    public static String getOrderListParam() {
        return stored();
    }

    public static String getOrderQueryValue() {
        return stored();
    }

    public static String getOrgCode() {
        return stored();
    }

    public static String getPayParam() {
        return stored();
    }

    public static String getPaySign() {
        return stored();
    }

    public static String getPhoneModel() {
        return stored();
    }

    public static String getPhoneNumber() {
        return stored();
    }

    public static String getPlatformCode() {
        return stored();
    }

    public static String getPlatformParam() {
        return stored();
    }

    public static String getRequestParam() {
        return stored();
    }

    public static String getSessionParam() {
        return stored();
    }

    public static String getStringEight() {
        return stored();
    }

    public static String getStringEighteen() {
        return stored();
    }

    public static String getStringEleven() {
        return stored();
    }

    public static String getStringFifteen() {
        return stored();
    }

    public static String getStringFive() {
        return stored();
    }

    public static String getStringFour() {
        return stored();
    }

    public static String getStringFourteen() {
        return stored();
    }

    public static String getStringNine() {
        return stored();
    }

    public static String getStringNineteen() {
        return stored();
    }

    public static String getStringOne() {
        return stored();
    }

    public static String getStringSeven() {
        return stored();
    }

    public static String getStringSeventeen() {
        return stored();
    }

    public static String getStringSix() {
        return stored();
    }

    public static String getStringSixteen() {
        return stored();
    }

    public static String getStringTen() {
        return stored();
    }

    public static String getStringThirteen() {
        return stored();
    }

    public static String getStringTwelve() {
        return stored();
    }

    public static String getStringTwo() {
        return stored();
    }

    public static String getStringValue() {
        return stored();
    }

    public static String getSysUserCode() {
        return stored();
    }

    public static String getTenantId() {
        return stored();
    }

    public static String getToken() {
        return stored();
    }

    public static String getUserCode() {
        return stored();
    }

    public static String getUserId() {
        return String.valueOf(SharedPrefsHelper.get(USER_ID_KEY, ""));
    }

    public static String getUserKey() {
        return stored();
    }

    public static String getUserName() {
        return stored();
    }

    public static String getUserOrgCode() {
        return stored();
    }

    public static String getUserParam() {
        return stored();
    }

    public static String getUserPhone() {
        return stored();
    }

    public static String getUserState() {
        return stored();
    }

    public static String getUserToken() {
        return stored();
    }

    // The refuelling and wallet screens' names (UserConfig) for the same paths and user values.
    public static final String OPEN_FLAG_KEY = hidden();
    public static final String SETTING_PAGE_URL = hidden();
    public static final String TOGGLE_URL = hidden();
    public static final String URL_ACCOUNT = hidden();
    public static final String URL_CAR_LIST = hidden();
    public static final String URL_CHECK_PASSWORD = hidden();
    public static final String URL_COUPONS = hidden();
    public static final String URL_NEARBY_STATIONS = hidden();
    public static final String URL_OIL_PRICE = hidden();
    public static final String URL_ORDER_STATUS = hidden();
    public static final String URL_REFUND_LIST = hidden();
    public static final String URL_SUBMIT_ORDER = hidden();
    public static final String URL_TENANT_CONFIG = hidden();
    public static final String URL_USER_INFO = hidden();
    public static final String URL_VERSION = hidden();

    public static String getAccount() {
        return stored();
    }

    public static String getAppCode() {
        return stored();
    }

    public static String getAreaCode() {
        return stored();
    }

    public static String getLoginType() {
        return stored();
    }

    public static String getPhone() {
        return stored();
    }

    public static String getRecommendCode() {
        return stored();
    }

    public static String getSubId() {
        return stored();
    }

    public static String getUnitCode() {
        return stored();
    }

    public static String getUserType() {
        return stored();
    }
}
