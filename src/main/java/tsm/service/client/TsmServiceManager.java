/*
 * Forwards card, account and device requests from the calling app to the com.unionpay.tsmservice
 * package over Binder, and keeps track of the callbacks waiting for their answers. Each request
 * method follows the same path. It validates its arguments, then checks the installed service
 * version, which also sets encryptMode and useEncryption. If the native package check rejects the
 * caller, it hands the request to a runCommand helper. Otherwise it encrypts the session and
 * payload fields through the native library and sends them with a raw transact or a
 * TsmServiceProxy helper. Most binder requests also carry a TsmCallbackDispatcher built from this
 * manager, a request tag and a sequence number, and that number is the key under which the
 * caller's callback sits in the tag's map from getCallbackMap. A service status of -2 sends the
 * original request down the runCommand path instead.
 */
package tsm.service.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.tsmservice.utils.IUPJniInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import tsm.service.client.command.CommandPayload;
import app.parcel.items.AppStatusRequest;
import app.parcel.items.BareItem;
import app.parcel.items.BaseItem;
import app.parcel.items.BundleHolder;
import app.parcel.items.BundleItem;
import app.parcel.items.BundleOnlyItem;
import app.parcel.items.BundleState;
import app.parcel.items.BundleTextItem;
import app.parcel.items.CardCommandRequest;
import app.parcel.items.ChannelCloseRequest;
import app.parcel.items.ConfigRequest;
import app.parcel.items.CountedItem;
import app.parcel.items.DefaultItem;
import app.parcel.items.DeviceInfoRequest;
import app.parcel.items.EditorState;
import app.parcel.items.EmptyState;
import app.parcel.items.ExchangeRequest;
import app.parcel.items.ExtrasState;
import app.parcel.items.MarkerState;
import app.parcel.items.LabeledLinkState;
import app.parcel.items.LinkState;
import app.parcel.items.ListItem;
import app.parcel.items.MultiRequest;
import app.parcel.items.LabelState;
import app.parcel.items.NoFieldItem;
import app.parcel.items.ObjectItem;
import app.parcel.items.PairItem;
import app.parcel.items.PinChangeRequest;
import app.parcel.items.PlainItem;
import app.parcel.items.PlainState;
import app.parcel.items.PollRequest;
import app.parcel.items.ProfileRequest;
import app.parcel.items.RefHolder;
import app.parcel.items.RefState;
import app.parcel.items.ReferenceItem;
import app.parcel.items.PaymentCard;
import app.parcel.items.SessionInitRequest;
import app.parcel.items.SetupRequest;
import app.parcel.items.SimpleItem;
import app.parcel.items.StringArrayHolder;
import app.parcel.items.TextItem;
import app.parcel.items.TextState;
import app.parcel.items.TransferRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the service binding, the encryption settings chosen from the service version, and one
 * callback map per request tag. The static helpers read the shared object in the static instance
 * field, so getInstance must have run before any of them are used.
 */
public class TsmServiceManager {
  /**
   * Used for the package manager lookups, this app's package name and bindService; getInstance
   * supplies the application context.
   */
  public Context context = null;
  public ServiceConnection serviceConnection = null;
  /**
   * Every request method checks this for null before sending and then casts it to TsmServiceProxy,
   * so it must hold that type whenever it is non-null.
   */
  public TsmService service = null;

  /**
   * Cleared by the constructor and read by bindTsmService to decide whether a new bind is needed;
   * this class does not set it anywhere else.
   */
  public boolean serviceBound;
  /**
   * Next sequence number per request tag; the index equals the tag passed to TsmCallbackDispatcher
   * and getCallbackMap, and 47 slots cover tags 0 to 46.
   */
  public int[] requestCounters;
  /**
   * Passed to the native encryptor on every encryptString call; checkServiceVersion sets it to 1
   * or 2 before each request encrypts anything.
   */
  public int encryptMode;
  /**
   * When true, sessions are wrapped as JSON with jarVersionCode and packageName before encryption;
   * checkServiceVersion sets it to true only for service versions 01.00.18 and above.
   */
  public boolean useEncryption;

  /**
   * Each map below holds the callbacks of one request tag, keyed by the decimal string of that
   * tag's requestCounters value at the time of sending; getCallbackMap gives the tag-to-map
   * pairing.
   */
  public HashMap<String, TsmCallback> appInfoCallbacks;
  public HashMap<String, TsmCallback> sessionCallbacks;
  public HashMap<String, TsmCallback> cardSetCallbacks;
  public HashMap<String, TsmCallback> accountCallbacks;
  public HashMap<String, TsmCallback> statusCallbacks;
  public HashMap<String, TsmCallback> listCallbacks;
  public HashMap<String, TsmCallback> queryCallbacks;
  public HashMap<String, TsmCallback> limitCallbacks;
  public HashMap<String, TsmCallback> cardCallbacks;
  public HashMap<String, TsmCallback> cardInfoCallbacks;
  public HashMap<String, TsmCallback> detailCallbacks;
  public HashMap<String, TsmCallback> cardTypeCallbacks;
  public HashMap<String, TsmCallback> accountStateCallbacks;
  public HashMap<String, TsmCallback> cardListCallbacks;
  public HashMap<String, TsmCallback> phoneCallbacks;
  public HashMap<String, TsmCallback> cardOrderCallbacks;
  public HashMap<String, TsmCallback> serviceVersionCallbacks;
  public HashMap<String, TsmCallback> terminalCallbacks;
  public HashMap<String, TsmCallback> stringCallbacks;
  public HashMap<String, TsmCallback> listQueryCallbacks;
  public HashMap<String, TsmCallback> paymentCallbacks;
  public HashMap<String, TsmCallback> cardSearchCallbacks;
  public HashMap<String, TsmCallback> pinCallbacks;
  public HashMap<String, TsmCallback> enrollCallbacks;
  public HashMap<String, TsmCallback> cardNumberCallbacks;
  public HashMap<String, TsmCallback> sdkCallbacks;
  public HashMap<String, TsmCallback> channelCallbacks;
  public HashMap<String, TsmCallback> bankCardCallbacks;
  public HashMap<String, TsmCallback> cardStateCallbacks;
  public HashMap<String, TsmCallback> settingsCallbacks;
  public HashMap<String, TsmCallback> orderCallbacks;
  public HashMap<String, TsmCallback> cardFromNumberCallbacks;
  public HashMap<String, TsmCallback> cardOrderStatusCallbacks;
  public HashMap<String, TsmCallback> cardSettingsCallbacks;
  public HashMap<String, TsmCallback> cardSummaryCallbacks;
  public HashMap<String, TsmCallback> tokenCallbacks;
  public HashMap<String, TsmCallback> bankCardDetailCallbacks;
  public HashMap<String, TsmCallback> transactionCallbacks;
  public HashMap<String, TsmCallback> enrollStatusCallbacks;
  public HashMap<String, TsmCallback> recordCallbacks;
  public HashMap<String, TsmCallback> recordListCallbacks;
  public HashMap<String, TsmCallback> schemeCallbacks;

  public HashMap<String, ActivityStarter> pendingBindings;

  /**
   * Set by getInstance and read by runCommand, runCommandWithExtra and runCommandWithContext; it
   * stays null until the first successful getInstance.
   */
  public static TsmServiceManager instance = null;
  /**
   * Created lazily by getInstance; a CopyOnWriteArrayList can be iterated while other threads add
   * or remove listeners.
   */
  public static CopyOnWriteArrayList<TsmStateListener> listeners = null;

  /**
   * Field initializers run in textual order, so messageCallback exists before mainHandler is built
   * with it. Messages posted to mainHandler are handled on the main thread.
   */
  public final Handler.Callback messageCallback = new TsmMessageHandler(this);
  public final Handler mainHandler = 
      new Handler(Looper.getMainLooper(), messageCallback);

  static {
    // Loads the native library once, when the class loads. A failure is only printed, so later
    // native calls throw UnsatisfiedLinkError, which each wrapper in this class catches.
    try {
      System.loadLibrary("uptsmaddon");
    } catch (UnsatisfiedLinkError e) {
      e.printStackTrace();
    }
  }

  /**
   * Starts with empty callback maps, zeroed counters, encryptMode 1 and no wrapping, then requires
   * the native init to succeed. If it does not succeed, the constructor throws RuntimeException,
   * and getInstance passes that exception on.
   */
  public TsmServiceManager(Context context) {
    serviceBound = false;

    encryptMode = 1;
    useEncryption = false;

    appInfoCallbacks = new HashMap();

    sessionCallbacks = new HashMap();
    cardSetCallbacks = new HashMap();
    accountCallbacks = new HashMap();
    statusCallbacks = new HashMap();
    listCallbacks = new HashMap();
    queryCallbacks = new HashMap();
    limitCallbacks = new HashMap();
    cardCallbacks = new HashMap();
    cardInfoCallbacks = new HashMap();
    detailCallbacks = new HashMap();

    cardTypeCallbacks = new HashMap();
    accountStateCallbacks = new HashMap();
    cardListCallbacks = new HashMap();
    phoneCallbacks = new HashMap();
    cardOrderCallbacks = new HashMap();
    serviceVersionCallbacks = new HashMap();

    terminalCallbacks = new HashMap();

    stringCallbacks = new HashMap();
    listQueryCallbacks = new HashMap();
    paymentCallbacks = new HashMap();
    cardSearchCallbacks = new HashMap();
    pinCallbacks = new HashMap();

    sdkCallbacks = new HashMap();
    channelCallbacks = new HashMap();
    bankCardCallbacks = new HashMap();
    cardNumberCallbacks = new HashMap();
    cardStateCallbacks = new HashMap();
    settingsCallbacks = new HashMap();
    cardFromNumberCallbacks = new HashMap();
    orderCallbacks = new HashMap();
    cardOrderStatusCallbacks = new HashMap();
    cardSettingsCallbacks = new HashMap();
    enrollCallbacks = new HashMap();
    bankCardDetailCallbacks = new HashMap();
    tokenCallbacks = new HashMap();
    transactionCallbacks = new HashMap();
    cardSummaryCallbacks = new HashMap();
    enrollStatusCallbacks = new HashMap();
    recordCallbacks = new HashMap();
    recordListCallbacks = new HashMap();
    schemeCallbacks = new HashMap();

    pendingBindings = new HashMap();

    this.context = context;

    // All counters start at 0, so the first request of each tag is stored under the key "0".
    requestCounters = new int[47];

    boolean loaded = false;

    try {
      // The boolean from IUPJniInterface.iJE decides whether construction may finish. A missing
      // native library leaves loaded false, which also ends in the exception below.
      loaded = IUPJniInterface.iJE(context);
    } catch (UnsatisfiedLinkError e) {
      e.printStackTrace();
    }

    if (!loaded) {
      throw new RuntimeException();
    }
  }

  /**
   * Sends tag 42 through transaction 51. It carries an encrypted session string and, when the
   * request has a bundle, a new Bundle whose only entry, encryptData, holds the encrypted bundle.
   * A null request is allowed. Requires service 01.00.28 or later. Returns -3 for a null callback,
   * -8 for an old or unsupported service, -1 when no service is bound, and otherwise the service
   * status or the fallback result.
   */
  public synchronized int submitEncryptedBundle(ExchangeRequest request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    // isVersionAtLeast and checkServiceVersion both read the installed package version on every
    // call. checkServiceVersion must run before any encryptString call below, because it is what
    // sets encryptMode and useEncryption.
    if (!isVersionAtLeast("01.00.28")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    // When the native check rejects this app's package name, the whole request goes to the command
    // runner instead of the binder, and nothing is put in a callback map.
    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(42, request, callback);
    }

    Bundle bundle = null;

    String session = "";
    String data = "";

    if (request != null) {
      session = request.session;

      Bundle clear = request.bundle;

      if (clear != null) {
        bundle = new Bundle();
        // data holds the bundle ciphertext only until it is stored under encryptData; the same
        // variable is reused for the session below.
        data = encryptBundle(clear);

        bundle.putString("encryptData", data);
      }
    }

    // With useEncryption, the session is parsed as JSON and gains the jarVersionCode and
    // packageName keys. An empty or null session becomes a new object, so the session is never
    // empty on this path. Example: a null session becomes an object holding jarVersionCode 52 and
    // this app's package name.
    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    // Clearing data here keeps the bundle ciphertext from being sent as the session when the
    // session turns out to be empty.
    data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    // Registers the callback before sending, under the current counter value. The dispatcher on
    // the next statement gets that same value, and the post-increment advances the counter.
    // Example: with the counter at 4, the key "4" is stored, the dispatcher gets 4, and the
    // counter becomes 5.
    cardSummaryCallbacks.put(String.valueOf(requestCounters[42]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 42, requestCounters[42]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        // The fields must stay in this order: interface token, the int 1, session string, bundle,
        // then dispatcher binder. The receiving side reads Parcel data back by position, so
        // reordering or dropping one shifts every later field.
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        // Flag 0 makes transact synchronous, so reply holds the answer once it returns.
        // readException rethrows any exception the service wrote before the status int.
        proxy.remote.transact(51, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // Any non-zero status undoes the registration. The pre-decrement brings the counter back to
    // the value used above and removes that key, so the next request reuses it. Example: after
    // sending with 4 the counter is 5; a failure decrements it to 4 and removes "4".
    if (status != 0) {
      cardSummaryCallbacks.remove(String.valueOf(--requestCounters[42]));
    }

    // On -2, the original, unencrypted request goes to runCommand, and the runner's result
    // replaces the status. The binder registration has already been undone above.
    if (-2 == status) {
      status = runCommand(42, request, callback);
    }

    return status;
  }

  /**
   * Tag 37 over transaction 44, requiring service 01.00.20 or later. Sends only the encrypted
   * session and the dispatcher, with the same register-first, undo-on-failure bookkeeping as
   * submitEncryptedBundle. A null request sends the wrapped or empty session.
   */
  public synchronized int submitCardRequest(TransferRequest request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.20")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(37, request, callback);
    }

    String session = "";
    String data = "";

    if (request != null) {
      session = request.session;
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    // The key is the counter value before the increment on the next statement, so the dispatcher
    // and the map agree on it.
    cardSettingsCallbacks.put(String.valueOf(requestCounters[37]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 37, requestCounters[37]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(44, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // A failing status removes the key and restores the counter, so a later tag 37 request reuses
    // the same number.
    if (status != 0) {
      cardSettingsCallbacks.remove(String.valueOf(--requestCounters[37]));
    }

    if (-2 == status) {
      status = runCommand(37, request, callback);
    }

    return status;
  }

  /**
   * Tag 38 over transaction 45, requiring service 01.00.20 or later. Sends the encrypted session,
   * an encryptData bundle when request.bundle is set, the dispatcher, and the binder of the extra
   * callback. Unlike the bundle senders that accept a null request, this one returns -3 for it.
   */
  public synchronized int submitWithSecondCallback(PollRequest request, 
      TsmCallback callback, TsmExtraCallback extra) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.20")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      // The fallback also receives the extra callback, through runCommandWithExtra.
      return runCommandWithExtra(38, request, callback, extra);
    }

    Bundle clear = request.bundle;

    Bundle bundle = null;

    if (clear != null) {
      bundle = new Bundle();

      bundle.putString("encryptData", encryptBundle(clear));
    }

    String session = request.session;
    String data = "";

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    enrollCallbacks.put(String.valueOf(requestCounters[38]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 38, requestCounters[38]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        // extra may be null; a null binder is then written in its slot, so the fields after it, if
        // any, keep their positions.
        parcel.writeStrongBinder(extra != null ? extra.asBinder() : null);
        proxy.remote.transact(45, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // Same undo rule as the other register-first methods: any non-zero status removes the key and
    // restores counter 38.
    if (status != 0) {
      enrollCallbacks.remove(String.valueOf(--requestCounters[38]));
    }

    if (-2 == status) {
      status = runCommandWithExtra(38, request, callback, extra);
    }

    return status;
  }

  /**
   * Tag 18 over transaction 15. Encrypts the session and a ResultInfo2 pair, then sends them with
   * the dispatcher and the extra callback's binder. No minimum version is checked beyond
   * checkServiceVersion. The callback is stored only after a 0 status.
   */
  public synchronized int queryCardInfo(ProfileRequest request, 
      TsmCallback callback, TsmExtraCallback extra) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommandWithExtra(18, request, callback, extra);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    String data = "";

    // The session here is encrypted as given, without the jarVersionCode and packageName wrapping,
    // even when useEncryption is set.
    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    // The pair is sent only when both code and message are non-empty. Otherwise a null parcelable
    // is written, so a half-filled ResultInfo2 is dropped entirely.
    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 18, requestCounters[18], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeStrongBinder(dispatcher);
        parcel.writeStrongBinder(extra != null ? extra.asBinder() : null);
        proxy.remote.transact(15, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // On -2 the request goes to the runner with nothing registered. Other non-zero statuses are
    // returned as they are, also with nothing registered and the counter unchanged.
    if (-2 == status) {
      status = runCommandWithExtra(18, request, callback, extra);
    } else if (status == 0) {
      cardCallbacks.put(String.valueOf(requestCounters[18]++), callback);
    }

    return status;
  }

  /**
   * Tag 16 over transaction 13. Built like queryCardInfo, plus request.extra encrypted into a
   * string slot written between the pair and the dispatcher. The callback is stored in
   * listQueryCallbacks only after status 0.
   */
  public synchronized int submitPaymentInfo(SetupRequest request, 
      TsmCallback callback, TsmExtraCallback extra) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommandWithExtra(16, request, callback, extra);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    String cardType = request.extra;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    String info = null;

    // An empty extra is written as null rather than as an empty string.
    if (!TextUtils.isEmpty(cardType)) {
      info = encryptString(cardType);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 16, requestCounters[16], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeString(info);
        parcel.writeStrongBinder(dispatcher);
        parcel.writeStrongBinder(extra != null ? extra.asBinder() : null);
        proxy.remote.transact(13, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommandWithExtra(16, request, callback, extra);
    } else if (status == 0) {
      // The post-increment in the key means the next tag 16 request gets a fresh number only when
      // this one succeeded.
      listQueryCallbacks.put(String.valueOf(requestCounters[16]++), callback);
    }

    return status;
  }

  /**
   * Tag 17. Builds a new ConfigRequest holding encrypted copies of the session, the ResultInfo2
   * pair and, when present, params. It hands that object, the dispatcher and the extra callback to
   * TsmServiceProxy.sendRequestWithListener. The caller's request and params map are not modified,
   * and the fallback receives the original request.
   */
  public synchronized int submitCardAccount(ConfigRequest request, 
      TsmCallback callback, TsmExtraCallback extra) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommandWithExtra(17, request, callback, extra);
    }

    // An empty session or an incomplete pair leaves the matching field of this new object
    // unassigned.
    ConfigRequest clear = new ConfigRequest();

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    if (!TextUtils.isEmpty(session)) {
      clear.session = encryptString(session);
    }

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        clear.info = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    HashMap<String, String> params = request.params;

    // Without params the request is sent at once. This branch uses the same success-only
    // registration as the params branch below.
    if (params == null) {
      int status = 0;

      try {
        TsmCallbackDispatcher dispatcher = 
            new TsmCallbackDispatcher(this, 17, requestCounters[17], (byte) 0);
        status = ((TsmServiceProxy) service).sendRequestWithListener(clear, 
          dispatcher, extra);
      } catch (Exception e) {
        e.printStackTrace();
        throw new RemoteException();
      }

      if (-2 == status) {
        status = runCommandWithExtra(17, request, callback, extra);
      } else if (status == 0) {
        cardSearchCallbacks.put(String.valueOf(requestCounters[17]++), callback);
      }

      return status;
    }

    // copyStringMap drops null keys and values. Keys not named below are sent as they are in the
    // copy.
    HashMap<String, String> encrypted = copyStringMap(params);

    // Each listed key is replaced by its encrypted value only when it is present and non-empty;
    // absent keys are not added to the copy.
    String cardHolderName = encrypted.get("cardHolderName");
    String idType = encrypted.get("idType");
    String idNo = encrypted.get("idNo");
    String pan = encrypted.get("pan");
    String pin = encrypted.get("pin");
    String expiryDate = encrypted.get("expiryDate");
    String cvn2 = encrypted.get("cvn2");
    String msisdn = encrypted.get("msisdn");
    String smsAuthCode = encrypted.get("smsAuthCode");
    String ecashBalance = encrypted.get("ecashBalance");
    String cardType = encrypted.get("cardType");

    if (!TextUtils.isEmpty(cardHolderName)) {
      encrypted.put("cardHolderName", encryptString(cardHolderName));
    }

    if (!TextUtils.isEmpty(idType)) {
      encrypted.put("idType", encryptString(idType));
    }

    if (!TextUtils.isEmpty(idNo)) {
      encrypted.put("idNo", encryptString(idNo));
    }

    if (!TextUtils.isEmpty(pan)) {
      encrypted.put("pan", encryptString(pan));
    }

    if (!TextUtils.isEmpty(pin)) {
      encrypted.put("pin", pin);
    }

    if (!TextUtils.isEmpty(expiryDate)) {
      encrypted.put("expiryDate", encryptString(expiryDate));
    }

    if (!TextUtils.isEmpty(cvn2)) {
      encrypted.put("cvn2", encryptString(cvn2));
    }

    if (!TextUtils.isEmpty(msisdn)) {
      encrypted.put("msisdn", encryptString(msisdn));
    }

    if (!TextUtils.isEmpty(smsAuthCode)) {
      encrypted.put("smsAuthCode", encryptString(smsAuthCode));
    }

    if (!TextUtils.isEmpty(ecashBalance)) {
      encrypted.put("ecashBalance", encryptString(ecashBalance));
    }

    if (!TextUtils.isEmpty(cardType)) {
      encrypted.put("cardType", encryptString(cardType));
    }

    clear.params = encrypted;

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 17, requestCounters[17], (byte) 0);
      status = ((TsmServiceProxy) service).sendRequestWithListener(clear, 
        dispatcher, extra);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // Success-only registration under cardSearchCallbacks, using the same counter value the
    // dispatcher was given.
    if (-2 == status) {
      status = runCommandWithExtra(17, request, callback, extra);
    } else if (status == 0) {
      cardSearchCallbacks.put(String.valueOf(requestCounters[17]++), callback);
    }

    return status;
  }

  /**
   * Tag 15. Same shape as submitCardAccount, but with a MultiRequest, no extra callback, and
   * TsmServiceProxy.sendPayload. Its key list adds accountLimit and accountType and has no
   * ecashBalance. The callback goes into limitCallbacks only after status 0.
   */
  public synchronized int submitAccountInfo(MultiRequest request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(15, request, callback);
    }

    MultiRequest clear = new MultiRequest();

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    if (!TextUtils.isEmpty(session)) {
      clear.session = encryptString(session);
    }

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        clear.info = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    HashMap<String, String> params = request.params;

    // A null params map skips the copy and sends only the session and pair.
    if (params == null) {
      int status = 0;

      try {
        TsmCallbackDispatcher dispatcher = 
            new TsmCallbackDispatcher(this, 15, requestCounters[15], (byte) 0);
        status = ((TsmServiceProxy) service).sendPayload(clear, dispatcher);
      } catch (Exception e) {
        e.printStackTrace();
        throw new RemoteException();
      }

      if (-2 == status) {
        status = runCommand(15, request, callback);
      } else if (status == 0) {
        limitCallbacks.put(String.valueOf(requestCounters[15]++), callback);
      }

      return status;
    }

    // Encrypting a copy leaves the caller's map unchanged; null keys or values are dropped from
    // the copy.
    HashMap<String, String> encrypted = copyStringMap(params);

    String accountLimit = encrypted.get("accountLimit");
    String accountType = encrypted.get("accountType");

    String cardHolderName = encrypted.get("cardHolderName");
    String idType = encrypted.get("idType");
    String idNo = encrypted.get("idNo");
    String pan = encrypted.get("pan");
    String pin = encrypted.get("pin");
    String expiryDate = encrypted.get("expiryDate");
    String cvn2 = encrypted.get("cvn2");
    String msisdn = encrypted.get("msisdn");
    String smsAuthCode = encrypted.get("smsAuthCode");
    String cardType = encrypted.get("cardType");

    if (!TextUtils.isEmpty(accountLimit)) {
      encrypted.put("accountLimit", encryptString(accountLimit));
    }

    if (!TextUtils.isEmpty(accountType)) {
      encrypted.put("accountType", encryptString(accountType));
    }

    if (!TextUtils.isEmpty(cardHolderName)) {
      encrypted.put("cardHolderName", encryptString(cardHolderName));
    }

    if (!TextUtils.isEmpty(idType)) {
      encrypted.put("idType", encryptString(idType));
    }

    if (!TextUtils.isEmpty(idNo)) {
      encrypted.put("idNo", encryptString(idNo));
    }

    if (!TextUtils.isEmpty(pan)) {
      encrypted.put("pan", encryptString(pan));
    }

    if (!TextUtils.isEmpty(pin)) {
      encrypted.put("pin", pin);
    }

    if (!TextUtils.isEmpty(expiryDate)) {
      encrypted.put("expiryDate", encryptString(expiryDate));
    }

    if (!TextUtils.isEmpty(cvn2)) {
      encrypted.put("cvn2", encryptString(cvn2));
    }

    if (!TextUtils.isEmpty(msisdn)) {
      encrypted.put("msisdn", encryptString(msisdn));
    }

    if (!TextUtils.isEmpty(smsAuthCode)) {
      encrypted.put("smsAuthCode", encryptString(smsAuthCode));
    }

    if (!TextUtils.isEmpty(cardType)) {
      encrypted.put("cardType", encryptString(cardType));
    }

    clear.params = encrypted;

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 15, requestCounters[15], (byte) 0);
      status = ((TsmServiceProxy) service).sendPayload(clear, dispatcher);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // On -2 the runner receives the untouched original request, not the encrypted copy.
    if (-2 == status) {
      status = runCommand(15, request, callback);
    } else if (status == 0) {
      limitCallbacks.put(String.valueOf(requestCounters[15]++), callback);
    }

    return status;
  }

  /**
   * Tag 26 over transaction 16. Sends the encrypted session and ResultInfo2 pair with the caller's
   * callback itself in the binder slot. No dispatcher is built, no counter is used and nothing is
   * registered, and tag 26 has no map in getCallbackMap.
   */
  public synchronized int queryAccountLimit(RefState request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(26, request, callback);
    }

    // Session and pair are encrypted without JSON wrapping, and the pair is read from
    // request.link.
    String session = request.session;
    ResultInfo2 linkInfo = request.link;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    int status = 0;

    try {
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        // the caller's callback goes to the service as the binder itself
        parcel.writeStrongBinder((TsmCallbackBinder) callback);
        // A callback that is not a TsmCallbackBinder fails the cast on the line above with
        // ClassCastException, which the catch below reports as RemoteException.
        proxy.remote.transact(16, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(26, request, callback);
    }

    return status;
  }

  /**
   * Tag 27 over transaction 17, built like queryAccountLimit. The callback is written directly as
   * the binder and never stored, and the session is encrypted without JSON wrapping.
   */
  public synchronized int queryAccountDetails(LinkState request, TsmCallback callback) 
      throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(27, request, callback);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.link;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    int status = 0;

    try {
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        // The same cast requirement applies: a callback that is not a TsmCallbackBinder ends in
        // RemoteException.
        parcel.writeStrongBinder((TsmCallbackBinder) callback);
        proxy.remote.transact(17, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(27, request, callback);
    }

    return status;
  }

  /**
   * Tag 21 over transaction 28. request.title must be non-empty, otherwise -3 before any version
   * lookup, and it is sent encrypted after the session. Uses register-first bookkeeping in
   * sdkCallbacks.
   */
  public synchronized int queryCardBin(ChannelCloseRequest request, TsmCallback callback) 
      throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    String arg = request.title;

    if (TextUtils.isEmpty(arg)) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(21, request, callback);
    }

    // title is encrypted only after checkServiceVersion has fixed encryptMode for this call.
    String cardBin = encryptString(arg);
    String data = "";

    String session = request.session;

    if (useEncryption) {
      // addJarVersion runs first and addPackageName wraps its output, giving the same JSON as the
      // two-step form used elsewhere.
      session = addPackageName(addJarVersion(session));
    }

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    // Registered before the transact under the pre-increment counter; removed again below on any
    // non-zero status.
    sdkCallbacks.put(String.valueOf(requestCounters[21]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 21, requestCounters[21]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(cardBin);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(28, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      sdkCallbacks.remove(String.valueOf(--requestCounters[21]));
    }

    if (-2 == status) {
      status = runCommand(21, request, callback);
    }

    return status;
  }

  /**
   * Tag 35 over transaction 42, requiring service 01.00.14 or later. A null request sends only the
   * wrapped or empty session. Uses register-first bookkeeping in cardOrderStatusCallbacks.
   */
  public synchronized int queryCardStatus(MarkerState request, TsmCallback callback) 
      throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.14")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(35, request, callback);
    }

    String session = "";

    if (request != null) {
      session = request.session;
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    cardOrderStatusCallbacks.put(String.valueOf(requestCounters[35]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 35, requestCounters[35]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(42, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // A failing status restores counter 35 and removes the key stored before the send.
    if (status != 0) {
      cardOrderStatusCallbacks.remove(String.valueOf(--requestCounters[35]));
    }

    if (-2 == status) {
      status = runCommand(35, request, callback);
    }

    return status;
  }

  /**
   * Tag 29 over transaction 32. Requires a request, and sends only its wrapped, encrypted session
   * and the dispatcher, with register-first bookkeeping in cardStateCallbacks.
   */
  public synchronized int queryDeviceStatus(PlainState request, TsmCallback callback) 
      throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(29, request, callback);
    }

    String session = request.session;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    cardStateCallbacks.put(String.valueOf(requestCounters[29]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 29, requestCounters[29]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(32, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      cardStateCallbacks.remove(String.valueOf(--requestCounters[29]));
    }

    if (-2 == status) {
      status = runCommand(29, request, callback);
    }

    return status;
  }

  /**
   * Synchronous query without a callback. flag must be 2000 or 2001. The returned int is the
   * service status, or the command runner's result when this app's package is rejected or the
   * service answers -2.
   */
  public synchronized int queryServiceFlag(int flag) throws RemoteException {
    // Example: 1999 and 2002 both return -3 before any version lookup.
    if (flag < 2000 || flag > 2001) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      // The flag travels as the int argument of runCommandWithContext; the request, listener and
      // context slots are null.
      return runCommandWithContext(33, null, flag, null, null);
    }

    int status = 0;

    // Services from 01.00.24 on take transaction 47 with a session string, a null bundle and the
    // flag. Older services are asked through TsmServiceProxy.getStatus with the flag alone.
    if (isVersionAtLeast("01.00.24")) {
      String session = "";

      // Without useEncryption the session stays empty, so data stays empty and an empty string is
      // sent.
      if (useEncryption) {
        session = addJarVersion(session);
        session = addPackageName(session);
      }

      String data = "";

      if (!TextUtils.isEmpty(session)) {
        data = encryptString(session);
      }

      try {
        TsmServiceProxy proxy = (TsmServiceProxy) service;
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
          parcel.writeInt(1);
          parcel.writeString(data);
          // The null bundle still takes its slot, which keeps the flag where the service reads it.
          parcel.writeBundle(null);
          parcel.writeInt(flag);
          proxy.remote.transact(47, parcel, reply, 0);
          reply.readException();
          status = reply.readInt();
        } finally {
          reply.recycle();
          parcel.recycle();
        }
      } catch (Exception e) {
        e.printStackTrace();
        throw new RemoteException();
      }
    } else {
      try {
        status = ((TsmServiceProxy) service).getStatus(flag);
      } catch (Exception e) {
        e.printStackTrace();
        throw new RemoteException();
      }
    }

    if (-2 == status) {
      status = runCommandWithContext(33, null, flag, null, null);
    }

    return status;
  }

  /**
   * Tag 46 over transaction 55, requiring service 01.00.38 or later. A null request is replaced by
   * an empty ExtrasState only after the package check, so the fallback there still receives null.
   * The binder path always has an object to read.
   */
  public synchronized int queryUserInfo(ExtrasState request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.38")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(46, request, callback);
    }

    if (request == null) {
      request = new ExtrasState();
    }

    Bundle clear = request.extras;

    Bundle bundle = null;

    // Only extras get the encryptData wrapper; with no extras, a null bundle is written.
    if (clear != null) {
      bundle = new Bundle();
      bundle.putString("encryptData", encryptBundle(clear));
    }

    String session = request.session;

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    schemeCallbacks.put(String.valueOf(requestCounters[46]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 46, requestCounters[46]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(55, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // Any non-zero status removes the key and restores counter 46.
    if (status != 0) {
      schemeCallbacks.remove(String.valueOf(--requestCounters[46]));
    }

    if (-2 == status) {
      status = runCommand(46, request, callback);
    }

    return status;
  }

  /**
   * Tag 23 over transaction 4. Sends the wrapped session and an encrypted copy of request.items. A
   * null list is sent as null. An empty list returns -3, but only after the version and package
   * checks.
   */
  public synchronized int queryCardIdList(ListItem request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(23, request, callback);
    }

    String session = request.session;

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    // items must be an ArrayList at runtime for this cast to succeed. The cast sits outside the
    // try block below, so its ClassCastException is not converted to RemoteException.
    ArrayList<String> list = (ArrayList<String>) request.items;

    ArrayList<String> params = null;

    if (list != null) {
      int length = list.size();

      if (length == 0) {
        return -3;
      }

      params = new ArrayList();

      for (int i = 0; i < length; ++i) {
        String temp = list.get(i);

        // Null or empty entries are skipped, so params can be shorter than the input. Example:
        // ["a", "", "b"] sends two encrypted strings, and a list of only empty entries sends an
        // empty list.
        if (!TextUtils.isEmpty(temp)) {
          params.add(encryptString(temp));
        }
      }
    }

    // The callback is registered only after the list checks, so the -3 return above needs no
    // cleanup.
    cardNumberCallbacks.put(String.valueOf(requestCounters[23]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 23, requestCounters[23]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeList(params);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(4, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      cardNumberCallbacks.remove(String.valueOf(--requestCounters[23]));
    }

    if (-2 == status) {
      status = runCommand(23, request, callback);
    }

    return status;
  }

  /**
   * Type 19, registered only after success. Builds a new PaymentCard with encrypted
   * session, info, label and note; title is copied as given.
   */
  public synchronized int queryCardDetails(PaymentCard request, 
      TsmCallback callback) throws RemoteException {
    // Only request and callback are checked here; none of the request's fields is required.
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(19, request, callback);
    }

    PaymentCard clear = new PaymentCard();

    String session = request.session;
    ResultInfo2 linkInfo = request.info;
    String id = request.label;
    String name = request.note;

    // The session is encrypted as given, with no jarVersionCode or packageName added.
    if (!TextUtils.isEmpty(session)) {
      clear.session = encryptString(session);
    }

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        clear.info = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    String title = request.title;

    if (!TextUtils.isEmpty(title)) {
      clear.title = title;
    }

    if (!TextUtils.isEmpty(id)) {
      clear.label = encryptString(id);
    }

    if (!TextUtils.isEmpty(name)) {
      clear.note = encryptString(name);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 19, requestCounters[19], (byte) 0);
      // The rebuilt object goes through TsmServiceProxy.sendDetailRequest. The fallback below
      // receives the caller's original request with its plain fields.
      status = ((TsmServiceProxy) service).sendDetailRequest(clear, dispatcher);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(19, request, callback);
    } else if (status == 0) {
      cardInfoCallbacks.put(String.valueOf(requestCounters[19]++), callback);
    }

    return status;
  }

  /**
   * Tag 25 over transaction 30. Sends the wrapped session plus request.first and request.second,
   * each encrypted or written as null when empty, then the dispatcher and the extra callback's
   * binder. Uses register-first bookkeeping in bankCardCallbacks.
   */
  public synchronized int queryCardBalance(SessionInitRequest request, 
      TsmCallback callback, TsmExtraCallback extra) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommandWithExtra(25, request, callback, extra);
    }

    String session = request.session;
    String secureId = request.first;
    String codeId = request.second;

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    String info = null;

    if (!TextUtils.isEmpty(secureId)) {
      info = encryptString(secureId);
    }

    String encrypted = null;

    if (!TextUtils.isEmpty(codeId)) {
      encrypted = encryptString(codeId);
    }

    // Registered before sending; a non-zero status below removes the key and restores counter 25.
    bankCardCallbacks.put(String.valueOf(requestCounters[25]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 25, requestCounters[25]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(info);
        parcel.writeString(encrypted);
        parcel.writeStrongBinder(dispatcher);
        parcel.writeStrongBinder(extra != null ? extra.asBinder() : null);
        proxy.remote.transact(30, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      bankCardCallbacks.remove(String.valueOf(--requestCounters[25]));
    }

    if (-2 == status) {
      status = runCommandWithExtra(25, request, callback, extra);
    }

    return status;
  }

  /**
   * Tag 3 over transaction 7. A null request is allowed and sends only the wrapped or empty
   * session. Uses register-first bookkeeping in cardSetCallbacks.
   */
  public synchronized int queryCardSet(DefaultItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(3, request, callback);
    }

    String session = "";

    if (request != null) {
      session = request.session;
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    cardSetCallbacks.put(String.valueOf(requestCounters[3]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 3, requestCounters[3]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(7, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      cardSetCallbacks.remove(String.valueOf(--requestCounters[3]));
    }

    if (-2 == status) {
      status = runCommand(3, request, callback);
    }

    return status;
  }

  /**
   * Tag 5 over transaction 9. The session and the ResultInfo2 pair are encrypted without JSON
   * wrapping. The callback goes into statusCallbacks only after status 0.
   */
  public synchronized int queryStatus(PinChangeRequest request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(5, request, callback);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 5, requestCounters[5], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(9, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(5, request, callback);
    } else if (status == 0) {
      statusCallbacks.put(String.valueOf(requestCounters[5]++), callback);
    }

    return status;
  }

  /**
   * Tag 8 over transaction 22. Built like queryStatus, plus request.extra as a trailing string,
   * sent as it is when non-empty and as null otherwise. Uses success-only registration in
   * cardListCallbacks.
   */
  public synchronized int queryCardList(AppStatusRequest request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(8, request, callback);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    String token = request.extra;

    String type = null;

    if (!TextUtils.isEmpty(token)) {
      type = token;
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 8, requestCounters[8], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeString(type);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(22, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(8, request, callback);
    } else if (status == 0) {
      cardListCallbacks.put(String.valueOf(requestCounters[8]++), callback);
    }

    return status;
  }

  /**
   * Tag 7 over transaction 21. Sends only the session and the pair, both encrypted without
   * wrapping, with success-only registration in accountStateCallbacks.
   */
  public synchronized int queryAccountState(DeviceInfoRequest request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(7, request, callback);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.info;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 7, requestCounters[7], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(21, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(7, request, callback);
    } else if (status == 0) {
      accountStateCallbacks.put(String.valueOf(requestCounters[7]++), callback);
    }

    return status;
  }

  /**
   * Tag 6 over transaction 23. request.values needs at least one non-null entry. Each non-null
   * entry is encrypted into a new array of the same length, and null entries stay null, so
   * positions line up with the caller's array. Uses success-only registration in stringCallbacks.
   */
  public synchronized int checkStringsSupported(StringArrayHolder request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    String[] params = request.values;

    // request.values must be non-null here, since its length is read directly.
    int count = params.length;

    if (count == 0) {
      return -3;
    }

    int i = 0;

    // at least one entry must be non-null
    for (i = 0; i < count && params[i] == null; ++i);

    // The loop stops at the first non-null entry, so i reaching count means every entry is null.
    // Example: [null, "x"] stops at i = 1 and the request proceeds.
    if (i == count) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(6, request, callback);
    }

    String[] clear = new String[count];

    // Null entries are copied as null, so encryptString only sees non-null strings.
    for (i = 0; i < count; ++i) {
      if (params[i] == null) {
        clear[i] = params[i];
      } else {
        clear[i] = encryptString(params[i]);
      }
    }

    String session = request.session;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 6, requestCounters[6], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStringArray(clear);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(23, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(6, request, callback);
    } else if (status == 0) {
      stringCallbacks.put(String.valueOf(requestCounters[6]++), callback);
    }

    return status;
  }

  /**
   * Tag 28 over transaction 31. Sends the wrapped session plus a new CommandPayload holding the
   * encrypted command and arguments; a null payload is written as a null parcelable. Uses
   * register-first bookkeeping in cardFromNumberCallbacks.
   */
  public synchronized int queryCardFromNumber(CardCommandRequest request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(28, request, callback);
    }

    String session = request.session;

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    CommandPayload payload = request.payload;

    CommandPayload clear = null;

    if (payload != null) {
      String command = payload.command;
      String arguments = payload.arguments;

      // A non-null payload always yields a new object, even when both of its fields are empty and
      // stay unassigned.
      clear = new CommandPayload();

      if (!TextUtils.isEmpty(command)) {
        clear.command = encryptString(command);
      }

      if (!TextUtils.isEmpty(arguments)) {
        clear.arguments = encryptString(arguments);
      }
    }

    cardFromNumberCallbacks.put(String.valueOf(requestCounters[28]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 28, requestCounters[28]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(clear, 0);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(31, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      cardFromNumberCallbacks.remove(String.valueOf(--requestCounters[28]));
    }

    if (-2 == status) {
      status = runCommand(28, request, callback);
    }

    return status;
  }

  /**
   * Tag 31 over transaction 36. count selects the mode and must be 2000 or 2001. label is required
   * and encrypted only for 2000; 2001 sends a null id. Uses register-first bookkeeping in
   * orderCallbacks.
   */
  public synchronized int queryOrder(CountedItem request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    int flag = request.count;
    String orderId = request.label;

    if (flag < 2000 || flag > 2001) {
      return -3;
    }

    // Example: count 2000 with an empty label returns -3, while count 2001 with an empty label
    // proceeds.
    if (flag == 2000 && TextUtils.isEmpty(orderId)) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(31, request, callback);
    }

    String id = null;

    if (flag == 2000) {
      id = encryptString(orderId);
    }

    String session = request.session;

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    orderCallbacks.put(String.valueOf(requestCounters[31]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 31, requestCounters[31]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        // The raw count is written between the session and the id, in the order the service reads
        // them.
        parcel.writeInt(flag);
        parcel.writeString(id);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(36, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      orderCallbacks.remove(String.valueOf(--requestCounters[31]));
    }

    if (-2 == status) {
      status = runCommand(31, request, callback);
    }

    return status;
  }

  /**
   * Tag 13 over transaction 25. Sends the session encrypted as given, without JSON wrapping even
   * under useEncryption, and stores the callback only after status 0. A null request sends an
   * empty string.
   */
  public synchronized int queryServiceVersion(PlainItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(13, request, callback);
    }

    String session = "";

    if (request != null && !TextUtils.isEmpty(request.session)) {
      session = encryptString(request.session);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 13, requestCounters[13], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(session);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(25, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(13, request, callback);
    } else if (status == 0) {
      serviceVersionCallbacks.put(String.valueOf(requestCounters[13]++), callback);
    }

    return status;
  }

  /**
   * Tag 44 over transaction 53, requiring service 01.00.35 or later. Uses the same
   * bundle-and-session layout and register-first bookkeeping as submitEncryptedBundle, keyed in
   * recordCallbacks.
   */
  public synchronized int queryCardSettings(BundleItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.35")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(44, request, callback);
    }

    Bundle bundle = null;

    String session = "";
    String data = "";

    if (request != null) {
      session = request.session;

      Bundle clear = request.bundle;

      if (clear != null) {
        bundle = new Bundle();
        data = encryptBundle(clear);

        bundle.putString("encryptData", data);
      }
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    // Clearing data stops the bundle ciphertext from being sent in the session slot when the
    // session is empty.
    data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    recordCallbacks.put(String.valueOf(requestCounters[44]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 44, requestCounters[44]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(53, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      recordCallbacks.remove(String.valueOf(--requestCounters[44]));
    }

    if (-2 == status) {
      status = runCommand(44, request, callback);
    }

    return status;
  }

  /**
   * Tag 10 over transaction 20. The session and the request.target pair are encrypted without
   * wrapping, with success-only registration in pinCallbacks.
   */
  public synchronized int queryCardSummary(RefHolder request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(10, request, callback);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.target;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 10, requestCounters[10], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(20, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(10, request, callback);
    } else if (status == 0) {
      pinCallbacks.put(String.valueOf(requestCounters[10]++), callback);
    }

    return status;
  }

  /**
   * Tag 12 over transaction 5. A null request is allowed. Sends only the wrapped session, with
   * register-first bookkeeping in terminalCallbacks.
   */
  public synchronized int queryTerminal(SimpleItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(12, request, callback);
    }

    String session = "";

    if (request != null) {
      session = request.session;
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    terminalCallbacks.put(String.valueOf(requestCounters[12]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 12, requestCounters[12]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(5, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      terminalCallbacks.remove(String.valueOf(--requestCounters[12]));
    }

    if (-2 == status) {
      status = runCommand(12, request, callback);
    }

    return status;
  }

  /**
   * Tag 11. Rebuilds a ReferenceItem with the encrypted session, target pair, label and note, and
   * sends it through TsmServiceProxy.sendObject. Uses success-only registration in
   * detailCallbacks, and the fallback receives the original request.
   */
  public synchronized int queryBankCard(ReferenceItem request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(11, request, callback);
    }

    ReferenceItem clear = new ReferenceItem();

    String session = request.session;
    ResultInfo2 linkInfo = request.target;

    if (!TextUtils.isEmpty(session)) {
      clear.session = encryptString(session);
    }

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        clear.target = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    String id = request.label;
    String name = request.note;

    if (!TextUtils.isEmpty(id)) {
      clear.label = encryptString(id);
    }

    if (!TextUtils.isEmpty(name)) {
      clear.note = encryptString(name);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 11, requestCounters[11], (byte) 0);
      status = ((TsmServiceProxy) service).sendObject(clear, dispatcher);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(11, request, callback);
    } else if (status == 0) {
      detailCallbacks.put(String.valueOf(requestCounters[11]++), callback);
    }

    return status;
  }

  /**
   * Tag 9 over transaction 11. Sends the encrypted session, pair and label, with the label written
   * as null when empty. Uses success-only registration in queryCallbacks.
   */
  public synchronized int queryCardInfoByType(LabeledLinkState request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(9, request, callback);
    }

    String session = request.session;
    ResultInfo2 linkInfo = request.link;
    String token = request.label;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    ResultInfo2 encrypted = null;

    if (linkInfo != null) {
      String code = linkInfo.code;
      String message = linkInfo.message;

      if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(message)) {
        encrypted = new ResultInfo2(encryptString(code), encryptString(message));
      }
    }

    String type = null;

    if (!TextUtils.isEmpty(token)) {
      type = encryptString(token);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 9, requestCounters[9], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeParcelable(encrypted, 0);
        parcel.writeString(type);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(11, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(9, request, callback);
    } else if (status == 0) {
      queryCallbacks.put(String.valueOf(requestCounters[9]++), callback);
    }

    return status;
  }

  /**
   * Tag 43 over transaction 52, requiring service 01.00.35 or later. Uses the bundle-and-session
   * layout of queryCardSettings and register-first bookkeeping in enrollStatusCallbacks.
   */
  public synchronized int queryEnrollStatus(BundleHolder request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.35")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(43, request, callback);
    }

    Bundle bundle = null;

    String session = "";
    String data = "";

    if (request != null) {
      session = request.session;

      Bundle clear = request.bundle;

      if (clear != null) {
        bundle = new Bundle();
        data = encryptBundle(clear);

        bundle.putString("encryptData", data);
      }
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    enrollStatusCallbacks.put(String.valueOf(requestCounters[43]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 43, requestCounters[43]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(52, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      enrollStatusCallbacks.remove(String.valueOf(--requestCounters[43]));
    }

    if (-2 == status) {
      status = runCommand(43, request, callback);
    }

    return status;
  }

  /**
   * Tag 24 over transaction 29. request.name is required and sent encrypted after the session,
   * which is not JSON-wrapped here. Uses success-only registration in channelCallbacks.
   */
  public synchronized int queryChannel(ObjectItem request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    String arg = request.name;

    if (TextUtils.isEmpty(arg)) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(24, request, callback);
    }

    String name = encryptString(arg);
    String data = "";

    String session = request.session;

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 24, requestCounters[24], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(name);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(29, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(24, request, callback);
    } else if (status == 0) {
      channelCallbacks.put(String.valueOf(requestCounters[24]++), callback);
    }

    return status;
  }

  /**
   * Synchronous query with no arguments or callback, tag 34. From service 01.00.24 on, it uses
   * transaction 48 with a session string and a null bundle; older services are asked through
   * TsmServiceProxy.getVersion. The returned int comes from the service or, for a rejected package
   * or -2, from the command runner.
   */
  public synchronized int queryServiceInfo() throws RemoteException {
    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      // The int argument 0 fills the slot that queryServiceFlag uses for its flag.
      return runCommandWithContext(34, null, 0, null, null);
    }

    int status = 0;

    if (isVersionAtLeast("01.00.24")) {
      String session = "";

      if (useEncryption) {
        session = addJarVersion(session);
        session = addPackageName(session);
      }

      String data = "";

      if (!TextUtils.isEmpty(session)) {
        data = encryptString(session);
      }

      try {
        TsmServiceProxy proxy = (TsmServiceProxy) service;
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
          parcel.writeInt(1);
          parcel.writeString(data);
          parcel.writeBundle(null);
          proxy.remote.transact(48, parcel, reply, 0);
          reply.readException();
          status = reply.readInt();
        } finally {
          reply.recycle();
          parcel.recycle();
        }
      } catch (Exception e) {
        e.printStackTrace();
        throw new RemoteException();
      }
    } else {
      try {
        status = ((TsmServiceProxy) service).getVersion();
      } catch (Exception e) {
        e.printStackTrace();
        throw new RemoteException();
      }
    }

    if (-2 == status) {
      status = runCommandWithContext(34, null, 0, null, null);
    }

    return status;
  }

  /**
   * Tag 0 over transaction 1. Sends the wrapped session plus request.text, encrypted, or an empty
   * string when the text is absent or empty. A null request is allowed. Uses register-first
   * bookkeeping in appInfoCallbacks.
   */
  public synchronized int queryAppInfo(TextItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(0, request, callback);
    }

    String session = "";
    String text = "";

    if (request != null) {
      session = request.session;

      String clear = request.text;

      if (!TextUtils.isEmpty(clear)) {
        text = encryptString(clear);
      }
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    appInfoCallbacks.put(String.valueOf(requestCounters[0]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 0, requestCounters[0]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(text);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(1, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      appInfoCallbacks.remove(String.valueOf(--requestCounters[0]));
    }

    if (-2 == status) {
      status = runCommand(0, request, callback);
    }

    return status;
  }

  /**
   * Tag 39, requiring service 01.00.21 or later. Rebuilds a BundleTextItem with the encryptData
   * bundle, the encrypted first and second, and the wrapped, encrypted session, then sends it
   * through TsmServiceProxy.sendRequest. Uses register-first bookkeeping in
   * bankCardDetailCallbacks.
   */
  public synchronized int queryTokenDetail(BundleTextItem request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.21")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(39, request, callback);
    }

    BundleTextItem clear = new BundleTextItem();

    Bundle bundle = request.bundle;

    if (bundle != null) {
      Bundle encrypted = new Bundle();

      encrypted.putString("encryptData", encryptBundle(bundle));
      clear.bundle = encrypted;
    }

    String tokenType = request.first;
    String cardType = request.second;

    if (!TextUtils.isEmpty(tokenType)) {
      clear.first = encryptString(tokenType);
    }

    if (!TextUtils.isEmpty(cardType)) {
      clear.second = encryptString(cardType);
    }

    String session = request.session;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    // clear.session stays unassigned only when the session is empty, which can happen only without
    // useEncryption.
    if (!TextUtils.isEmpty(session)) {
      clear.session = encryptString(session);
    }

    bankCardDetailCallbacks.put(String.valueOf(requestCounters[39]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 39, requestCounters[39]++, (byte) 0);
      status = ((TsmServiceProxy) service).sendRequest(clear, dispatcher);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    // A non-zero status removes the key and restores counter 39 before the -2 check.
    if (status != 0) {
      bankCardDetailCallbacks.remove(String.valueOf(--requestCounters[39]));
    }

    if (-2 == status) {
      status = runCommand(39, request, callback);
    }

    return status;
  }

  /**
   * Tag 20 over transaction 26. request.name is required and sent encrypted after the wrapped
   * session. Uses register-first bookkeeping in phoneCallbacks.
   */
  public synchronized int queryPhoneInfo(LabelState request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    String arg = request.name;

    if (TextUtils.isEmpty(arg)) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(20, request, callback);
    }

    String name = encryptString(arg);
    String data = "";

    String session = request.session;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    phoneCallbacks.put(String.valueOf(requestCounters[20]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 20, requestCounters[20]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(name);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(26, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      phoneCallbacks.remove(String.valueOf(--requestCounters[20]));
    }

    if (-2 == status) {
      status = runCommand(20, request, callback);
    }

    return status;
  }

  /**
   * Tag 40 over transaction 49, requiring service 01.00.26 or later. Uses the bundle-and-session
   * layout plus the extra callback's binder, register-first bookkeeping in tokenCallbacks, and
   * runCommandWithExtra as the fallback.
   */
  public synchronized int queryTokenList(BundleOnlyItem request, 
      TsmCallback callback, TsmExtraCallback extra) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.26")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommandWithExtra(40, request, callback, extra);
    }

    Bundle bundle = null;

    String session = "";
    String data = "";

    if (request != null) {
      session = request.session;

      Bundle clear = request.bundle;

      if (clear != null) {
        bundle = new Bundle();
        data = encryptBundle(clear);

        bundle.putString("encryptData", data);
      }
    }

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    tokenCallbacks.put(String.valueOf(requestCounters[40]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 40, requestCounters[40]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        parcel.writeStrongBinder(extra != null ? extra.asBinder() : null);
        proxy.remote.transact(49, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      tokenCallbacks.remove(String.valueOf(--requestCounters[40]));
    }

    if (-2 == status) {
      status = runCommandWithExtra(40, request, callback, extra);
    }

    return status;
  }

  /**
   * Tag 41 over transaction 50, requiring service 01.00.27 or later. A null request is allowed.
   * Sends only the wrapped session, with register-first bookkeeping in transactionCallbacks.
   */
  public synchronized int queryTransaction(NoFieldItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.27")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(41, request, callback);
    }

    String session = "";

    if (request != null) {
      session = request.session;
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    transactionCallbacks.put(String.valueOf(requestCounters[41]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 41, requestCounters[41]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(50, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      transactionCallbacks.remove(String.valueOf(--requestCounters[41]));
    }

    if (-2 == status) {
      status = runCommand(41, request, callback);
    }

    return status;
  }

  /**
   * Tag 22 over transaction 27. Uses the same string layout as queryCardBalance but without the
   * extra callback, with register-first bookkeeping in cardTypeCallbacks.
   */
  public synchronized int queryBalance(PairItem request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(22, request, callback);
    }

    String session = request.session;
    String secureId = request.first;
    String codeId = request.second;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    String info = null;

    if (!TextUtils.isEmpty(secureId)) {
      info = encryptString(secureId);
    }

    String encrypted = null;

    if (!TextUtils.isEmpty(codeId)) {
      encrypted = encryptString(codeId);
    }

    cardTypeCallbacks.put(String.valueOf(requestCounters[22]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 22, requestCounters[22]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(info);
        parcel.writeString(encrypted);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(27, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      cardTypeCallbacks.remove(String.valueOf(--requestCounters[22]));
    }

    if (-2 == status) {
      status = runCommand(22, request, callback);
    }

    return status;
  }

  /**
   * Tag 45 over transaction 54, requiring service 01.00.37 or later. The request is required. Its
   * extras become the encryptData bundle, and its session is wrapped and encrypted. Uses
   * register-first bookkeeping in recordListCallbacks.
   */
  public synchronized int queryRecord(BundleState request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.37")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(45, request, callback);
    }

    Bundle bundle = null;

    String session = "";
    String data = "";

    Bundle clear = request.extras;

    if (clear != null) {
      bundle = new Bundle();
      data = encryptBundle(clear);

      bundle.putString("encryptData", data);
    }

    session = request.session;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    recordListCallbacks.put(String.valueOf(requestCounters[45]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 45, requestCounters[45]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeBundle(bundle);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(54, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      recordListCallbacks.remove(String.valueOf(--requestCounters[45]));
    }

    if (-2 == status) {
      status = runCommand(45, request, callback);
    }

    return status;
  }

  /**
   * Tag 14 over transaction 24. request.text is required and encrypted, while the session is
   * encrypted without wrapping. Uses success-only registration in paymentCallbacks.
   */
  public synchronized int queryPinOrder(TextState request, 
      TsmCallback callback) throws RemoteException {
    if (request == null || callback == null) {
      return -3;
    }

    String arg = request.text;

    if (TextUtils.isEmpty(arg)) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(14, request, callback);
    }

    String text = encryptString(arg);

    String session = request.session;

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 14, requestCounters[14], (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeString(text);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(24, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(14, request, callback);
    } else if (status == 0) {
      paymentCallbacks.put(String.valueOf(requestCounters[14]++), callback);
    }

    return status;
  }

  /**
   * Tag 30 over transaction 33. A null request is allowed. The session is encrypted without
   * wrapping even under useEncryption. Uses register-first bookkeeping in settingsCallbacks.
   */
  public synchronized int queryPaySettings(EmptyState request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(30, request, callback);
    }

    String session = "";

    if (request != null) {
      session = request.session;
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    settingsCallbacks.put(String.valueOf(requestCounters[30]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 30, requestCounters[30]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(33, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      settingsCallbacks.remove(String.valueOf(--requestCounters[30]));
    }

    if (-2 == status) {
      status = runCommand(30, request, callback);
    }

    return status;
  }

  /**
   * Tag 32, with no callback. Wraps and encrypts the session, then returns the status from
   * TsmServiceProxy.queryDeviceInfo for the request.
   */
  public synchronized int queryDeviceInfo(EditorState request) throws RemoteException {
    if (request == null) {
      return -3;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      // runCommand gets a null callback here, because this query takes none.
      return runCommand(32, request, null);
    }

    String session = request.session;

    if (useEncryption) {
      session = addPackageName(addJarVersion(session));
    }

    if (!TextUtils.isEmpty(session)) {
      // The encrypted session is written back into the caller's own request object, so the caller
      // sees that field changed afterwards, and a -2 fallback receives the request with the
      // encrypted session. An empty session leaves the field as it was.
      request.session = encryptString(session);
    }

    int status = 0;

    try {
      status = ((TsmServiceProxy) service).queryDeviceInfo(request);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (-2 == status) {
      status = runCommand(32, request, null);
    }

    return status;
  }

  /**
   * Tag 36 over transaction 43, requiring service 01.00.20 or later. A null request is allowed.
   * Sends only the wrapped session, with register-first bookkeeping in cardOrderCallbacks.
   */
  public synchronized int queryCardOrder(BareItem request, 
      TsmCallback callback) throws RemoteException {
    if (callback == null) {
      return -3;
    }

    if (!isVersionAtLeast("01.00.20")) {
      return -8;
    }

    if (!checkServiceVersion()) {
      return -8;
    }

    if (service == null) {
      return -1;
    }

    if (!isPackageSupported(context.getPackageName())) {
      return runCommand(36, request, callback);
    }

    String session = "";

    if (request != null) {
      session = request.session;
    }

    if (useEncryption) {
      session = addJarVersion(session);
      session = addPackageName(session);
    }

    String data = "";

    if (!TextUtils.isEmpty(session)) {
      data = encryptString(session);
    }

    cardOrderCallbacks.put(String.valueOf(requestCounters[36]), callback);

    int status = 0;

    try {
      TsmCallbackDispatcher dispatcher = 
          new TsmCallbackDispatcher(this, 36, requestCounters[36]++, (byte) 0);
      TsmServiceProxy proxy = (TsmServiceProxy) service;
      Parcel parcel = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
        parcel.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
        parcel.writeInt(1);
        parcel.writeString(data);
        parcel.writeStrongBinder(dispatcher);
        proxy.remote.transact(43, parcel, reply, 0);
        reply.readException();
        status = reply.readInt();
      } finally {
        reply.recycle();
        parcel.recycle();
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new RemoteException();
    }

    if (status != 0) {
      cardOrderCallbacks.remove(String.valueOf(--requestCounters[36]));
    }

    if (-2 == status) {
      status = runCommand(36, request, callback);
    }

    return status;
  }

  /**
   * Builds a TsmCommandRunner on the static instance, not on any particular caller object, and
   * returns its execute() result. The instance field must already be set by getInstance.
   */
  public static int runCommand(int request, 
      BaseItem bundle, TsmCallback output) throws RemoteException {
    return new TsmCommandRunner(instance, request, bundle, output).execute();
  }

  /**
   * Same as runCommand, also handing the extra callback to the runner.
   */
  public static int runCommandWithExtra(int request, 
      BaseItem bundle, TsmCallback output, TsmExtraCallback writer) 
      throws RemoteException {
    return new TsmCommandRunner(instance, request, bundle, output, writer).execute();
  }

  /**
   * Variant with an int slot. queryServiceFlag uses it with the flag and queryServiceInfo with 0,
   * and both pass null for the request, listener and context.
   */
  public static int runCommandWithContext(int request, 
      EditorState bundle, int output, TsmListener writer, Context reader) 
      throws RemoteException {
    return new TsmCommandRunner(
        instance, request, bundle, output, writer, reader).execute();
  }

  /**
   * Returns a new HashMap holding new String copies of each entry whose key and value are both
   * non-null; the input map is only read. Example: {"a":"1","b":null} yields {"a":"1"}. A null
   * input throws NullPointerException on keySet.
   */
  public static HashMap<String, String> copyStringMap(HashMap<String, String> params) {
    HashMap<String, String> encrypted = new HashMap();

    for (String temp : params.keySet()) {
      if (temp == null) {
        continue;
      }

      String value = params.get(temp);

      if (value == null) {
        continue;
      }

      encrypted.put(new String(temp), new String(value));
    }

    return encrypted;
  }

  // Maps a request type to the callbacks still waiting for its result.
  public static HashMap getCallbackMap(TsmServiceManager manager, int tag) {
    // Tags 26, 27, 32, 33 and 34 reach the default and give null; they belong to
    // queryAccountLimit, queryAccountDetails, queryDeviceInfo, queryServiceFlag and
    // queryServiceInfo, none of which stores its callback. A new tag needs a field, a case here
    // that matches the map its request method fills, and a requestCounters slot below 47.
    switch (tag) {
      case 0:
        return manager.appInfoCallbacks;
      case 1:
        return manager.sessionCallbacks;
      case 2:
        return manager.accountCallbacks;
      case 3:
        return manager.cardSetCallbacks;
      case 4:
        return manager.listCallbacks;
      case 5:
        return manager.statusCallbacks;
      case 6:
        return manager.stringCallbacks;
      case 7:
        return manager.accountStateCallbacks;
      case 8:
        return manager.cardListCallbacks;
      case 9:
        return manager.queryCallbacks;
      case 10:
        return manager.pinCallbacks;
      case 11:
        return manager.detailCallbacks;
      case 12:
        return manager.terminalCallbacks;
      case 13:
        return manager.serviceVersionCallbacks;
      case 14:
        return manager.paymentCallbacks;
      case 15:
        return manager.limitCallbacks;
      case 16:
        return manager.listQueryCallbacks;
      case 17:
        return manager.cardSearchCallbacks;
      case 18:
        return manager.cardCallbacks;
      case 19:
        return manager.cardInfoCallbacks;
      case 20:
        return manager.phoneCallbacks;
      case 21:
        return manager.sdkCallbacks;
      case 22:
        return manager.cardTypeCallbacks;
      case 23:
        return manager.cardNumberCallbacks;
      case 24:
        return manager.channelCallbacks;
      case 25:
        return manager.bankCardCallbacks;
      case 28:
        return manager.cardFromNumberCallbacks;
      case 29:
        return manager.cardStateCallbacks;
      case 30:
        return manager.settingsCallbacks;
      case 31:
        return manager.orderCallbacks;
      case 35:
        return manager.cardOrderStatusCallbacks;
      case 36:
        return manager.cardOrderCallbacks;
      case 37:
        return manager.cardSettingsCallbacks;
      case 38:
        return manager.enrollCallbacks;
      case 39:
        return manager.bankCardDetailCallbacks;
      case 40:
        return manager.tokenCallbacks;
      case 41:
        return manager.transactionCallbacks;
      case 42:
        return manager.cardSummaryCallbacks;
      case 43:
        return manager.enrollStatusCallbacks;
      case 44:
        return manager.recordCallbacks;
      case 45:
        return manager.recordListCallbacks;
      case 46:
        return manager.schemeCallbacks;
      default:
        return null;
    }
  }

  /**
   * Passes a result bundle to a callback. errorCode "10000" goes to onResult with the whole
   * bundle. Any other code, including a missing one, goes to onError with the code and errorDesc.
   * A null callback is ignored. A null result, or an exception thrown inside the callback, is
   * printed and not passed on.
   */
  public static void dispatchResult(TsmCallback callback, Bundle result) {
    if (callback != null) {
      try {
        String code = result.getString("errorCode");

        if ("10000".equals(code)) {
          callback.onResult(result);
        } else {
          callback.onError(code, result.getString("errorDesc"));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns the native IUPJniInterface.cSKV answer for the given package name. Without the native
   * library it returns false, which sends every request method down its runCommand path.
   */
  public static boolean isPackageSupported(String text) {
    try {
      return IUPJniInterface.cSKV(text);
    } catch (UnsatisfiedLinkError e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Adds jarVersionCode 52 to the session's JSON object, replacing any existing value under that
   * key. An empty or null session yields a new object. Text that does not parse as a JSON object
   * is returned unchanged after the parse error is printed. Example: {"a":1} becomes an object
   * holding both a and jarVersionCode.
   */
  public static String addJarVersion(String session) {
    JSONObject json = null;

    try {
      if (TextUtils.isEmpty(session)) {
        json = new JSONObject();
      } else {
        json = new JSONObject(session);
      }

      json.put("jarVersionCode", 52);

      return json.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return session;
  }

  /**
   * Creates the shared manager on the first call with a non-null context, storing the application
   * context rather than the one given. Later calls ignore their context and return the same
   * object. A RuntimeException from the constructor passes through here and leaves instance null,
   * so the next call tries again. A null context returns null without touching instance.
   */
  public synchronized static TsmServiceManager getInstance(Context context) {
    if (context == null) {
      return null;
    }

    if (instance == null) {
      instance = new TsmServiceManager(context.getApplicationContext());
    }

    if (listeners == null) {
      listeners = new CopyOnWriteArrayList();
    }

    return instance;
  }

  /**
   * Flattens the bundle with Parcel.writeBundle and marshall, Base64-encodes the bytes with
   * Base64.DEFAULT, and encrypts that text. Empty marshalled data gives "". The result is what the
   * request methods store under encryptData.
   */
  public final String encryptBundle(Bundle bundle) {
    Parcel parcel = Parcel.obtain();

    parcel.writeBundle(bundle);

    byte[] data = parcel.marshall();

    String encrypted = "";

    if (data != null && data.length != 0) {
      encrypted = encryptString(Base64.encodeToString(data, Base64.DEFAULT));
    }

    // Recycling after marshall is fine, because marshall has already returned its own byte array.
    parcel.recycle();

    return encrypted;
  }

  /**
   * Encrypts with the native IUPJniInterface.eMG using the current encryptMode, so its output
   * depends on the last checkServiceVersion call. Without the native library it returns "", and
   * the request is then sent with empty fields.
   */
  public final String encryptString(String text) {
    try {
      return IUPJniInterface.eMG(text, encryptMode);
    } catch (UnsatisfiedLinkError e) {
      e.printStackTrace();
    }

    return "";
  }

  // 绑定服务
  public boolean bindTsmService() {
    // Creates the connection object once and reuses it on later calls. The intent names the
    // service action and sets the package, so only com.unionpay.tsmservice can match it. Returns
    // bindService's result, true without binding when serviceBound is already set, and false if
    // anything throws.
    try {
      if (serviceConnection == null) {
        serviceConnection = new TsmServiceConnection(this);
      }

      if (!serviceBound) {
        Intent intent = new Intent("com.unionpay.tsmservice.UPTsmService");
        intent.setPackage("com.unionpay.tsmservice");

        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
      }

      return true;
    } catch (Throwable e) {
      e.printStackTrace();
    }

    return false;
  }

  /**
   * Decides from the installed service's versionName whether requests may proceed, and sets
   * encryptMode and useEncryption as a side effect. Outcomes: missing or below 01.00.11 returns
   * false; 01.00.18 and up gives mode 1 with wrapping; 01.00.12 to 01.00.16 gives mode 2 without
   * wrapping; exactly 01.00.11 or 01.00.17 gives mode 1 without wrapping; anything else returns
   * false.
   */
  public final boolean checkServiceVersion() {
    String version = getPackageVersion("com.unionpay.tsmservice");

    // compareTo compares character by character, so the version name is expected in this
    // zero-padded two-digit form. Example: 01.00.20 compares above 01.00.18 at the last field.
    if (version == null || version.compareTo("01.00.11") < 0) {
      return false;
    }

    if (version.compareTo("01.00.18") >= 0) {
      encryptMode = 1;
      useEncryption = true;

      return true;
    }

    // Only versions from 01.00.11 up to, but not including, 01.00.18 get here. Example: 01.00.14
    // lies within 12 to 16 and selects mode 2; 01.00.17 lies above 16 and passes the exact check.
    if (version.compareTo("01.00.12") < 0 || version.compareTo("01.00.16") > 0) {
      if (version.compareTo("01.00.17") == 0 || version.compareTo("01.00.11") == 0) {
        encryptMode = 1;
        useEncryption = false;
      } else {
        return false;
      }
    } else {
      encryptMode = 2;
      useEncryption = false;
    }

    return true;
  }

  /**
   * Uses the same character-by-character rule. A missing service package gives false, so the
   * calling method returns -8.
   */
  public final boolean isVersionAtLeast(String expected) {
    String version = getPackageVersion("com.unionpay.tsmservice");

    return version != null && version.compareTo(expected) >= 0;
  }

  /**
   * Returns the versionName of the named package, or null when it is not installed; the lookup
   * exception is printed, not thrown.
   */
  public final String getPackageVersion(String name) {
    PackageManager manager = context.getPackageManager();
    PackageInfo info = null;

    try {
      info = manager.getPackageInfo(name, 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return info == null ? null : info.versionName;
  }

  /**
   * Adds this app's package name under packageName, using the same parsing rules as addJarVersion.
   * Every call in this class applies it after addJarVersion, so its input is normally already a
   * JSON object.
   */
  public final String addPackageName(String text) {
    JSONObject json = null;

    try {
      if (TextUtils.isEmpty(text)) {
        json = new JSONObject();
      } else {
        json = new JSONObject(text);
      }

      json.put("packageName", context.getPackageName());

      return json.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return text;
  }

}
