/*
 * Runs one stored request against the remote service held by a TsmServiceManager session, after a
 * two-step handshake. execute asks the service for a value through fetchIdentifier, transforms it
 * with IUPJniInterface, sends the result to queryDevice, and passes the transformed reply to sSK
 * (and to uSKT under the package name when a context exists). requestType then picks a branch.
 * Most branches cast the request and delegate to a session method. Types 1, 2, 4 and 1000 build
 * the call inline under the session lock: they encrypt fields, call the binder, and use a static
 * fallback when the service answers -2 or the package is not supported. Failures come back as
 * status codes: -8 when the session is not connected, -1 when there is no service reference, and
 * -3 for missing input.
 */
package tsm.service.client;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.unionpay.tsmservice.utils.IUPJniInterface;

import tsm.service.client.AppInfoRequest;
import app.parcel.items.CardCommandRequest;
import app.parcel.items.SessionInitRequest;
import app.parcel.items.AppStatusRequest;
import app.parcel.items.DeviceInfoRequest;
import app.parcel.items.PinChangeRequest;
import app.parcel.items.BindAppRequest;
import app.parcel.items.PaymentRequest;
import app.parcel.items.StringArrayItem;
import app.parcel.items.ReferenceItem;
import app.parcel.items.CountedItem;
import app.parcel.items.PlainItem;
import app.parcel.items.StringArrayHolder;
import app.parcel.items.BundleItem;
import app.parcel.items.ListItem;
import app.parcel.items.DefaultItem;
import app.parcel.items.NoFieldItem;
import app.parcel.items.SimpleItem;
import app.parcel.items.RefHolder;
import app.parcel.items.BundleHolder;
import app.parcel.items.BareItem;
import app.parcel.items.TextItem;
import app.parcel.items.BundleTextItem;
import app.parcel.items.BundleOnlyItem;
import app.parcel.items.PairItem;
import app.parcel.items.BaseItem;
import app.parcel.items.BundleState;
import app.parcel.items.EmptyState;
import app.parcel.items.LinkState;
import app.parcel.items.LabeledLinkState;
import app.parcel.items.ChannelCloseRequest;
import app.parcel.items.RefState;
import app.parcel.items.TextState;
import app.parcel.items.ExtrasState;
import app.parcel.items.PlainState;
import app.parcel.items.MarkerState;
import app.parcel.items.ObjectItem;
import app.parcel.items.LabelState;
import app.parcel.items.PaymentCard;
import app.parcel.items.ExchangeRequest;
import app.parcel.items.TransferRequest;
import app.parcel.items.PollRequest;
import app.parcel.items.ProfileRequest;
import app.parcel.items.ConfigRequest;
import app.parcel.items.MultiRequest;
import app.parcel.items.SetupRequest;

public class TsmCommandRunner {

	/**
	 * Set only by the third constructor. Case 1000 wraps it in an AppContextHolder and passes it
	 * to runInitFallback.
	 */
	public Context appContext;
	/**
	 * Selects the branch in execute. A value with no matching case leaves the result at 0 once the
	 * handshake succeeds.
	 */
	public int requestType = -1;
	/**
	 * Set only by the third constructor, so with the other constructors it stays 0. Case 1000 then
	 * returns -3, because it needs a value from 2000 to 2001 inclusive. Case 33 passes it on
	 * unchanged.
	 */
	public int sdkVersion;
	/**
	 * execute casts this to the concrete type that requestType expects. An object of another type
	 * makes the cast throw ClassCastException, while null passes the cast and is left to each
	 * branch's own checks.
	 */
	public BaseItem request;
	/**
	 * Used only by case 1000, which passes it to queryAppData or runInitFallback.
	 */
	public TsmListener serviceConfig;

	public TsmCallback callback;
	/**
	 * Second callback, set to null by the first constructor. It is read only by the branches for
	 * types 16, 17, 18, 25, 38 and 40.
	 */
	public TsmExtraCallback extraCallback;
	public TsmServiceManager session;

	/**
	 * For request types that report through a single callback. extraCallback is set to null
	 * explicitly.
	 */
	public TsmCommandRunner(
	    TsmServiceManager session,
	    int requestType,
	    BaseItem request,
	    TsmCallback callback) {

		this.session = session;
		this.requestType = requestType;
		this.request = request;
		this.callback = callback;
		this.extraCallback = null;
	}

	/**
	 * Same as the single-callback form, but also carries the second callback needed by the types
	 * listed on extraCallback.
	 */
	public TsmCommandRunner(
	    TsmServiceManager session,
	    int requestType,
	    BaseItem request,
	    TsmCallback callback,
	    TsmExtraCallback extraCallback) {

		this.session = session;
		this.requestType = requestType;
		this.request = request;
		this.callback = callback;
		this.extraCallback = extraCallback;
	}

	/**
	 * Leaves callback and extraCallback null, which suits the branches that take no callback (32,
	 * 33, 34 and 1000). Branches 1, 2 and 4 would return -3 with it.
	 */
	public TsmCommandRunner(
	    TsmServiceManager session,
	    int requestType,
	    AppInfoRequest request,
	    int sdkVersion,
	    TsmListener serviceConfig,
	    Context appContext) {

		this.session = session;
		this.requestType = requestType;
		this.sdkVersion = sdkVersion;
		this.request = request;
		this.serviceConfig = serviceConfig;
		this.appContext = appContext;
	}

	/**
	 * Returns a status code instead of throwing for service-level failures. Any exception from a
	 * remote call is printed and replaced by a bare RemoteException, so the caller does not get
	 * the original exception as a cause.
	 */
	public int execute() throws RemoteException {
		// One-slot output array shared by both handshake calls. fetchIdentifier fills strings[0],
		// and queryDevice later overwrites it with its own answer.
		String[] strings = new String[1];
		int status;
		// Key exchange with the remote service before the request is dispatched
		if (!session.isConnected()) {
			status = -8;
		} else {
			RemoteTsm service = session.service;
			if (service != null) {
				try {
					// Only 0 counts as success. Any other code from this call is returned
					// immediately below, before anything further is sent.
					status = ((RemoteTsmProxy)service).fetchIdentifier(1000, strings);
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
			} else {
				// No service reference gives -1 without any remote call.
				status = -1;
			}
		}
		if (status != 0) {
			return status;
		}

		// Stays 0 if no case matches requestType.
		int result = 0;
		// Derived from the fetched value and mSK(). An empty or null result stops execute with -3
		// before the second remote call.
		String identifier = IUPJniInterface.rER(
		    strings[0],
		    IUPJniInterface.mSK());

		if (TextUtils.isEmpty(identifier)) {
			status = -3;
		} else if (!session.isConnected()) {
			status = -8;
		} else {
			RemoteTsm service = session.service;
			if (service != null) {
				try {
					status = ((RemoteTsmProxy)service).queryDevice(identifier, strings);
				} catch (Exception e) {
					e.printStackTrace();
					throw new RemoteException();
				}
			} else {
				status = -1;
			}
		}
		if (status != 0) {
			return status;
		}

		// The queryDevice answer is transformed according to session.encryptMode before it is
		// stored.
		String info = IUPJniInterface.dMG(
			strings[0],
			session.encryptMode);

		// sSK always receives the value. uSKT is called only when the session has a context, so a
		// null context skips just that step and the request still runs.
		IUPJniInterface.sSK(info);
		Context context = session.context;
		if (context != null) {
			IUPJniInterface.uSKT(
				context.getPackageName(),
				info);
		}

		switch (requestType) {
		case 0:
			// Delegating cases such as this one leave null and connection checks to the session
			// method they call.
			TextItem textItem = (TextItem)request;
			result = session.queryAppInfo(textItem, callback);
			break;
		case 1: {
			BindAppRequest bindAppRequest = (BindAppRequest)request;
			// Preset to -3 so that a null request, a null callback or an empty payload returns -3
			// without touching the service.
			result = -3;
			// Locking the session keeps the counter read, the transaction and the callback
			// registration together as one step for other code that locks the same object.
			synchronized (session) {
				if (bindAppRequest != null && callback != null) {
					String payload = bindAppRequest.payload;
					if (!TextUtils.isEmpty(payload)) {
						if (!session.isConnected()) {
							result = -8;
						} else if (session.service != null) {
							// An unsupported package skips the transaction and goes straight to
							// runFallback.
							if (TsmServiceManager.isPackageSupported(session.context.getPackageName())) {
								String extra = "";
								String extraInfo = bindAppRequest.extraInfo;
								// With encodeFields set, extraInfo is wrapped and encoded before
								// encryption. If it is still empty after that, extra is sent as ""
								// rather than null.
								if (session.encodeFields) {
									extraInfo = session.encodeValue(TsmServiceManager.wrapValue(extraInfo));
								}
								if (!TextUtils.isEmpty(extraInfo)) {
									extra = session.encrypt(extraInfo);
								}
								String encryptedPayload = session.encrypt(payload);
								try {
									RemoteTsm service = session.service;
									// The callback object takes the current requestCounters[1] as
									// its id. The counter only advances on success, so after a
									// failed call the next request reuses the same id.
									RemoteResultCallback resultCallback = new RemoteResultCallback(session, 1, session.requestCounters[1], (byte) 0);
									RemoteTsmProxy proxy = (RemoteTsmProxy)service;
									Parcel data = Parcel.obtain();
									Parcel reply = Parcel.obtain();
									try {
										// Write order is token, the int 1, the encrypted extra,
										// the encrypted payload, then the callback binder, all
										// sent with transaction code 6. The receiving side reads
										// fields positionally, so reordering these writes would
										// misalign them.
										data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
										data.writeInt(1);
										data.writeString(extra);
										data.writeString(encryptedPayload);
										data.writeStrongBinder(resultCallback);
										proxy.remote.transact(6, data, reply, 0);
										// Rethrows an exception reported by the service. The outer
										// catch then turns it into a plain RemoteException.
										reply.readException();
										result = reply.readInt();
									} finally {
										// Both parcels are recycled even when transact or
										// readException throws.
										reply.recycle();
										data.recycle();
									}
								} catch (Exception e) {
									e.printStackTrace();
									throw new RemoteException();
								}
								// -2: the service cannot take the call directly
								if (-2 != result) {
									if (result == 0) {
										// The callback is stored under the same counter value the
										// RemoteResultCallback received, and then the counter is
										// incremented. For example, counter 3 gives callback id 3
										// and map key "3", and the counter becomes 4.
										session.linkCardCallbacks.put(String.valueOf(session.requestCounters[1]++), callback);
									}
								} else {
									result = TsmServiceManager.runFallback(1, bindAppRequest, callback);
								}
							} else {
								result = TsmServiceManager.runFallback(1, bindAppRequest, callback);
							}
						} else {
							result = -1;
						}
					}
				}
			}
			break;
		}
		case 2: {
			StringArrayItem stringArrayItem = (StringArrayItem)request;
			// Unlike type 1, an empty payload is allowed here and is sent as null. The -3 result
			// comes only from a null request or a null callback.
			synchronized (session) {
				if (stringArrayItem != null && callback != null) {
					if (!session.isConnected()) {
						result = -8;
					} else if (session.service != null) {
						if (TsmServiceManager.isPackageSupported(session.context.getPackageName())) {
							String extra = "";
							String extraInfo = stringArrayItem.extraInfo;
							String payload = stringArrayItem.payload;
							String[] values = stringArrayItem.values;
							if (!TextUtils.isEmpty(extraInfo)) {
								extra = session.encrypt(extraInfo);
							}
							String encryptedPayload = !TextUtils.isEmpty(payload) ? session.encrypt(payload) : null;
							String[] encryptedValues = null;
							// The encrypted array keeps the input length, and empty or null
							// entries stay null. For example, {"a", "", null} is sent as
							// {encrypt("a"), null, null}. A null values array is sent as null.
							if (values != null) {
								int length = values.length;
								encryptedValues = new String[length];
								for (int index = 0; index < length; index++) {
									if (!TextUtils.isEmpty(values[index])) {
										encryptedValues[index] = session.encrypt(values[index]);
									}
								}
							}
							try {
								RemoteTsm service = session.service;
								RemoteResultCallback resultCallback = new RemoteResultCallback(session, 2, session.requestCounters[2], (byte) 0);
								RemoteTsmProxy proxy = (RemoteTsmProxy)service;
								Parcel data = Parcel.obtain();
								Parcel reply = Parcel.obtain();
								try {
									data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
									data.writeInt(1);
									data.writeString(extra);
									data.writeString(encryptedPayload);
									data.writeStringArray(encryptedValues);
									data.writeStrongBinder(resultCallback);
									// Same parcel pattern as type 1, with a string array added
									// before the callback binder and transaction code 8.
									proxy.remote.transact(8, data, reply, 0);
									reply.readException();
									result = reply.readInt();
								} finally {
									reply.recycle();
									data.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
								throw new RemoteException();
							}
							if (-2 != result) {
								if (result == 0) {
									// Registered under requestCounters[2], which is separate from
									// the counters used by the other inline types.
									session.paymentAppCallbacks.put(String.valueOf(session.requestCounters[2]++), callback);
								}
							} else {
								result = TsmServiceManager.runFallback(2, stringArrayItem, callback);
							}
						} else {
							result = TsmServiceManager.runFallback(2, stringArrayItem, callback);
						}
					} else {
						result = -1;
					}
				} else {
					result = -3;
				}
			}
			break;
		}
		case 3:
			DefaultItem defaultItem = (DefaultItem)request;
			result = session.queryCardSet(defaultItem, callback);
			break;
		case 4: {
			PaymentRequest paymentRequest = (PaymentRequest)request;
			synchronized (session) {
				if (paymentRequest != null && callback != null) {
					if (!session.isConnected()) {
						result = -8;
					} else if (session.service != null) {
						if (TsmServiceManager.isPackageSupported(session.context.getPackageName())) {
							String extra = "";
							String extraInfo = paymentRequest.extraInfo;
							FieldPair pair = paymentRequest.pair;
							String payload = paymentRequest.payload;
							if (!TextUtils.isEmpty(extraInfo)) {
								extra = session.encrypt(extraInfo);
							}
							FieldPair encryptedPair;
							if (pair != null) {
								String first = pair.first;
								String second = pair.second;
								// The pair is encrypted only when both halves are non-empty;
								// otherwise the whole pair is sent as null. For example, first "x"
								// with an empty second gives a null pair.
								if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
									encryptedPair = new FieldPair(session.encrypt(first), session.encrypt(second));
								} else {
									encryptedPair = null;
								}
							} else {
								encryptedPair = null;
							}
							String encryptedPayload = null;
							if (!TextUtils.isEmpty(payload)) {
								encryptedPayload = session.encrypt(payload);
							}
							try {
								RemoteTsm service = session.service;
								RemoteResultCallback resultCallback = new RemoteResultCallback(session, 4, session.requestCounters[4], (byte) 0);
								RemoteTsmProxy proxy = (RemoteTsmProxy)service;
								Parcel data = Parcel.obtain();
								Parcel reply = Parcel.obtain();
								try {
									data.writeInterfaceToken("com.unionpay.tsmservice.ITsmService");
									data.writeInt(1);
									data.writeString(extra);
									data.writeParcelable(encryptedPair, 0);
									data.writeString(encryptedPayload);
									data.writeStrongBinder(resultCallback);
									// Transaction code 10. The pair is written as a Parcelable
									// between extra and payload.
									proxy.remote.transact(10, data, reply, 0);
									reply.readException();
									result = reply.readInt();
								} finally {
									reply.recycle();
									data.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
								throw new RemoteException();
							}
							if (-2 != result) {
								if (result == 0) {
									// Registered under requestCounters[4] in
									// subscribePinCallbacks.
									session.subscribePinCallbacks.put(String.valueOf(session.requestCounters[4]++), callback);
								}
							} else {
								result = TsmServiceManager.runFallback(4, paymentRequest, callback);
							}
						} else {
							result = TsmServiceManager.runFallback(4, paymentRequest, callback);
						}
					} else {
						result = -1;
					}
				} else {
					result = -3;
				}
			}
			break;
		}
		case 5:
			PinChangeRequest pinChangeRequest = (PinChangeRequest)request;
			result = session.queryStatus(pinChangeRequest, callback);
			break;
		case 6:
			StringArrayHolder stringArrayHolder = (StringArrayHolder)request;
			result = session.checkStringsSupported(stringArrayHolder, callback);
			break;
		case 7:
			DeviceInfoRequest deviceInfo = (DeviceInfoRequest)request;
			result = session.queryAccountState(deviceInfo, callback);
			break;
		case 8:
			AppStatusRequest appStatusRequest = (AppStatusRequest)request;
			result = session.queryCardList(appStatusRequest, callback);
			break;
		case 9:
			LabeledLinkState labeledLinkState = (LabeledLinkState)request;
			result = session.queryCardInfoByType(labeledLinkState, callback);
			break;
		case 10:
			RefHolder refHolder = (RefHolder)request;
			result = session.queryCardSummary(refHolder, callback);
			break;
		case 11:
			ReferenceItem referenceItem = (ReferenceItem)request;
			result = session.queryBankCard(referenceItem, callback);
			break;
		case 12:
			SimpleItem simpleItem = (SimpleItem)request;
			result = session.queryTerminal(simpleItem, callback);
			break;
		case 13:
			PlainItem plainItem = (PlainItem)request;
			result = session.queryServiceVersion(plainItem, callback);
			break;
		case 14:
			TextState textState = (TextState)request;
			result = session.queryPinOrder(textState, callback);
			break;
		case 15:
			MultiRequest multiRequest = (MultiRequest)request;
			result = session.submitAccountInfo(multiRequest, callback);
			break;
		case 16:
			SetupRequest setupRequest = (SetupRequest)request;
			result = session.submitPaymentInfo(setupRequest, callback, extraCallback);
			break;
		case 17:
			ConfigRequest configRequest = (ConfigRequest)request;
			result = session.submitCardAccount(configRequest, callback, extraCallback);
			break;
		case 18:
			ProfileRequest profileRequest = (ProfileRequest)request;
			result = session.queryCardInfo(profileRequest, callback, extraCallback);
			break;
		case 19:
			PaymentCard paymentCard = (PaymentCard)request;
			result = session.queryCardDetails(paymentCard, callback);
			break;
		case 20:
			LabelState labelState = (LabelState)request;
			result = session.queryPhoneInfo(labelState, callback);
			break;
		case 21:
			ChannelCloseRequest channelCloseRequest = (ChannelCloseRequest)request;
			result = session.queryCardBin(channelCloseRequest, callback);
			break;
		case 22:
			PairItem pairItem = (PairItem)request;
			result = session.queryBalance(pairItem, callback);
			break;
		case 23:
			ListItem listItem = (ListItem)request;
			result = session.queryCardIdList(listItem, callback);
			break;
		case 24:
			ObjectItem noteState = (ObjectItem)request;
			result = session.queryChannel(noteState, callback);
			break;
		case 25:
			SessionInitRequest sessionInitRequest = (SessionInitRequest)request;
			result = session.queryCardBalance(sessionInitRequest, callback, extraCallback);
			break;
		case 26:
			RefState refState = (RefState)request;
			result = session.queryAccountLimit(refState, callback);
			break;
		case 27:
			LinkState linkState = (LinkState)request;
			result = session.queryAccountDetails(linkState, callback);
			break;
		case 28:
			CardCommandRequest cardCommandRequest = (CardCommandRequest)request;
			result = session.queryCardFromNumber(cardCommandRequest, callback);
			break;
		case 29:
			PlainState plainState = (PlainState)request;
			result = session.queryDeviceStatus(plainState, callback);
			break;
		case 30:
			EmptyState emptyState = (EmptyState)request;
			result = session.queryPaySettings(emptyState, callback);
			break;
		case 31:
			CountedItem countedItem = (CountedItem)request;
			result = session.queryOrder(countedItem, callback);
			break;
		case 32:
			AppInfoRequest infoRequest = (AppInfoRequest)request;
			// This session call takes only the request; no callback is involved.
			result = session.queryDeviceInfo(infoRequest);
			break;
		case 33:
			// Only sdkVersion is passed. The request field is not read for this type.
			result = session.queryServiceFlag(sdkVersion);
			break;
		case 34:
			result = session.queryServiceInfo();
			break;
		case 35:
			MarkerState markerState = (MarkerState)request;
			result = session.queryCardStatus(markerState, callback);
			break;
		case 36:
			BareItem bareItem = (BareItem)request;
			result = session.queryCardOrder(bareItem, callback);
			break;
		case 37:
			TransferRequest transferRequest = (TransferRequest)request;
			result = session.submitCardRequest(transferRequest, callback);
			break;
		case 38:
			PollRequest pollRequest = (PollRequest)request;
			result = session.submitWithSecondCallback(pollRequest, callback, extraCallback);
			break;
		case 39:
			BundleTextItem bundleTextItem = (BundleTextItem)request;
			result = session.queryTokenDetail(bundleTextItem, callback);
			break;
		case 40:
			BundleOnlyItem bundleOnlyItem = (BundleOnlyItem)request;
			result = session.queryTokenList(bundleOnlyItem, callback, extraCallback);
			break;
		case 41:
			NoFieldItem noFieldItem = (NoFieldItem)request;
			result = session.queryTransaction(noFieldItem, callback);
			break;
		case 42:
			ExchangeRequest exchangeRequest = (ExchangeRequest)request;
			result = session.submitEncryptedBundle(exchangeRequest, callback);
			break;
		case 43:
			BundleHolder bundleHolder = (BundleHolder)request;
			result = session.queryEnrollStatus(bundleHolder, callback);
			break;
		case 44:
			BundleItem bundleItem = (BundleItem)request;
			result = session.queryCardSettings(bundleItem, callback);
			break;
		case 45:
			BundleState bundleState = (BundleState)request;
			result = session.queryRecord(bundleState, callback);
			break;
		case 46:
			ExtrasState extrasState = (ExtrasState)request;
			result = session.queryUserInfo(extrasState, callback);
			break;
		case 1000: {
			AppInfoRequest appInfoRequest = (AppInfoRequest)request;
			synchronized (session) {
				// sdkVersion must be 2000 or 2001. Any other value, or a null request, gives -3.
				if (appInfoRequest != null && sdkVersion >= 2000 && sdkVersion <= 2001) {
					if (!session.isConnected()) {
						result = -8;
					} else if (session.service != null) {
						if (TsmServiceManager.isPackageSupported(session.context.getPackageName())) {
							// The holder is registered before the remote call and removed again
							// below on any non-zero result, including -2, before the fallback
							// runs.
							session.contextHolders.put(session.context.getPackageName(), new AppContextHolder(appContext));
							String extraInfo = appInfoRequest.extraInfo;
							if (session.encodeFields) {
								extraInfo = session.encodeValue(TsmServiceManager.wrapValue(extraInfo));
							}
							if (!TextUtils.isEmpty(extraInfo)) {
								// The encrypted value is written back into the caller's request
								// object, so the same object is what queryAppData and any fallback
								// receive.
								appInfoRequest.extraInfo = session.encrypt(extraInfo);
							}
							try {
								RemoteTsm service = session.service;
								InitResultCallback initCallback = new InitResultCallback(session);
								// Sent through a proxy method, not a hand-built parcel. The
								// InitResultCallback is bound to this session.
								result = ((RemoteTsmProxy)service).queryAppData(
									appInfoRequest,
									sdkVersion,
									serviceConfig,
									initCallback);
							} catch (Exception e) {
								e.printStackTrace();
								throw new RemoteException();
							}
							if (result != 0) {
								session.contextHolders.remove(session.context.getPackageName());
							}
							if (-2 == result) {
								// On -2 the init fallback receives the already encrypted request
								// along with sdkVersion, serviceConfig and appContext.
								result = TsmServiceManager.runInitFallback(1000, appInfoRequest, sdkVersion, serviceConfig, appContext);
							}
						} else {
							result = TsmServiceManager.runInitFallback(1000, appInfoRequest, sdkVersion, serviceConfig, appContext);
						}
					} else {
						result = -1;
					}
				} else {
					result = -3;
				}
			}
			break;
		}
		}
		// Either a code from a branch or 0 when no case matched.
		return result;
	}
}
