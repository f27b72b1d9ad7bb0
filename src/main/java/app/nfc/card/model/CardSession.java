/*
 * Holds the state of one card payment session as public fields that other code reads and writes
 * directly, plus static flags and a static channel list shared by every session. Most instance
 * fields are UI texts, server JSON fragments or form values that start null, empty or false until
 * assigned elsewhere. Constructing a session creates a fresh PayStatus and card list and resets
 * the shared statics, so a new instance wipes what an earlier session left there. payModeCode then
 * maps the current pay status onto a two-value code.
 */
package app.nfc.card.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import hce.service.CardInfo;
import app.payment.bankcard.ui.ActionCodes;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CardSession {
    /**
     * These flags belong to the class, not to a session; the constructor forces nfcSupported,
     * sNeedsRefresh, cardDataReady and payInProgress back to false, while cardSelected keeps its
     * value across new sessions.
     */
    public static boolean nfcSupported = false;
    public static boolean sNeedsRefresh = false;
    /**
     * Replaced by an empty list on every construction, so a reference to the old list held
     * elsewhere no longer sees later additions.
     */
    public static List<CardInfo> channelList;
    public static boolean cardSelected = false;
    public static boolean cardDataReady = false;
    public static boolean payInProgress = false;

    public String sdkVersion = "1.9";
    public String orderNo = "";
    public boolean showOpenCardDialog = true;
    public String cardNo = "";
    public String cardId = "";
    public boolean sdkReturn = false;
    public String payToken = null;
    public JSONArray configArray = null;
    public JSONObject resultJson = null;
    public JSONObject configJson = null;
    public String channelCode = null;
    public String merchantId = null;
    public String bankName = null;
    public String idType = "";
    public String idNumber = "";
    public HashMap<String, String> appInfo = null;
    /**
     * Null only until the constructor runs, which sets it to an empty list.
     */
    public List<CardItem> cardInfos = null;

    public String permitNo = null;

    public String officerNo = null;

    public JSONArray soldierNo = null;

    public String otherCertNo = null;

    public JSONObject loadingText = null;

    public JSONObject confirmText = null;

    public String cancelText = null;

    public JSONArray titleText = null;

    public String openFailText = "";

    public String retryText = "";

    public JSONObject skipText = null;

    public JSONArray newVersionText = null;

    public String upgradeNowText = "";

    public boolean dismissText = false;

    public JSONObject dialogBody = null;

    public JSONArray dialogTitle = null;

    /**
     * Given a new PayStatus on construction; payModeCode reads its status field.
     */
    public pay.nfc.engine.PayStatus payStatus = null;

    public boolean canRetry = false;

    public boolean discardPrompt = false;

    public boolean pointsEnabled = false;

    public String payAmount = "0";

    public int retryCount = 0;

    public String netErrorText = "";

    public JSONArray errorList = null;

    public boolean sysErrorFlag = false;

    public String emptyFieldFormat = null;

    public String invalidFormat = null;

    public JSONArray bankCardList = null;

    public JSONObject agreementJson = null;

    public JSONObject softErrorJson = null;

    public JSONObject orderErrorJson = null;

    public List<CardItem> warningItems = null;

    public JSONArray timeoutArray = null;

    public JSONArray storageArray = null;

    public String signErrorText = null;

    public String payTimeoutText = "";

    public String openTimeoutText = "";

    public String systemTimeoutText = "";

    public String cardNumberLabel = "";

    public JSONObject codeJson = null;

    public JSONObject passwordJson = null;

    public String phoneNo = null;

    public int userName = 0;

    public String passwordText = "";

    public String cvnCode = null;

    public String holderName = null;

    public String pointsBalance = null;

    public JSONObject expiryJson = null;

    public boolean expiryText = false;

    public boolean idNoText = false;

    public boolean idTypeText = false;

    public boolean countryCodeText = false;

    public boolean countryHint = false;

    public boolean idTypeHint = false;

    public boolean selectHint = false;

    // Set by AppUtils.parseTransInfo, parseUserCards and parseResponse from the server's answers.
    public JSONArray available = null;
    public JSONArray entrustRules = null;
    public String extraInfo = null;
    public String title = null;
    public JSONObject rulesButton = null;
    public JSONObject serviceCheckbox = null;
    public JSONObject bindCardCheckbox = null;
    public String timeoutMsg = null;
    public HashMap<String, String> transParams = null;
    public String encryptKey = null;
    public String authId = null;
    public List<CardItem> cardItems = null;
    public JSONObject rawResponse = null;

    public JSONObject replaceCardJson = null;

    public String editLabel = null;

    public String editCardTitle = null;

    public String doneText = null;

    public String enableNfcMsg = null;

    public String goSettingsText = null;

    public String tapCardMsg = null;

    public boolean tapPayFlag = false;

    public int pageIndex = 0;

    /**
     * Both modes start from ActionCodes constants, so their initial values follow whatever
     * ActionCodes defines.
     */
    public int defaultMode = ActionCodes.MODE_NONE;

    public int fallbackMode = ActionCodes.MODE_DEFAULT;

    public String loadingCardText = null;

    public String samsungPayName = null;

    public String backText = null;

    public JSONObject otherMethodText = null;

    public boolean accountHint = false;

    public String passwordHint = null;

    public String directPayText = null;

    public String loginPayText = null;

    public boolean loginFlag = false;

    public int loginType = 0;

    public int loginCount = 0;

    public String loginMsg = null;

    public String loginTitle = null;

    public String agreeText = null;

    public String disagreeText = null;

    public String nextStepText = null;

    public String prefixText = "";

    public String postfixText = null;

    public String suffixText = null;

    public boolean acceptedFlag = false;

    public CardItem pendingResult = null;

    public String pendingMessage = "";

    /**
     * The static fields are written through this, so each new instance resets them for all
     * sessions sharing the class, not just for itself.
     */
    public CardSession() {
        super();
        this.payStatus = new pay.nfc.engine.PayStatus();
        // Capacity 1 only sizes the backing array; the list still grows as items are added.
        this.cardInfos = new ArrayList<>(1);
        this.channelList = new ArrayList<>(1);
        this.payInProgress = false;
        this.cardDataReady = false;
        this.nfcSupported = false;
        this.sNeedsRefresh = false;
        prefixText = "";
    }

    // 支付状态为 2、3、5 时返回 "2"，否则返回 "1"
    public final String payModeCode() {
        // A null payStatus skips the switch and yields "1"; since the constructor always creates
        // one, this happens only if other code sets it to null.
        if (this.payStatus != null) {
            switch (this.payStatus.status) {

                // Cases 2 and 3 have no statements and fall through to case 5, so all three return
                // "2"; status 4, for example, leaves the switch and returns "1".
                case 2:

                case 3:

                case 5:
                    return "2";
            }
        }
        return "1";
    }
}
