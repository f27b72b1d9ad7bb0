/*
 * Obtains an access token, keeps it fresh, and pushes each new token to the DDS agent bus once DDS
 * reports init status 2. start requests the first token. A 60-second periodic timer then calls
 * checkRefreshToken, which starts a refresh once half the stored lifetime has passed. Failed
 * refreshes retry on a second timer with growing delays until a give-up rule fires, and a third
 * timer polls every 200 ms while DDS is not ready. Each restart begins with clearTasks, which
 * stops all three timers and cancels the in-flight calls held in requestTasks.
 */
package com.quavador.dui.dds.auth;

import android.content.Context;
import android.text.TextUtils;

import com.quavador.ailog.AILog;
import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.utils.PrefUtil;
import com.quavador.dui.oauth.AuthorizationManager;
import com.quavador.dui.oauth.TokenListener;
import com.quavador.dui.oauth.TokenResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class AccessTokenManager {
	private static final String TAG = "AccessTokenManager";
	/**
	 * Thirty days in milliseconds: 30 × 24 × 3600 × 1000 = 2592000000.
	 */
	private static final long VALID_REFRESHTOKE_TIME = 2592000000L; // refreshtoken 有效期三十天

	/**
	 * Static and overwritten by every getInstance call, so the last context passed is the one used
	 * for all preference reads and writes.
	 */
	private static Context mContext;

	private static AccessTokenManager mInstance = new AccessTokenManager();

	private static final String K_EXPIRE_TIME = "expire_time";
	private static final String K_REFRESH_TIME = "last_refresh_time";

	private AccessTokenManager() {
	}

	public static AccessTokenManager getInstance(Context context) {
		mContext = context;
		return mInstance;
	}

	private static final long PRE_REFRESH_TIME = 3600 * 1000; // 1 小时
	/**
	 * Both the first delay and the period, in milliseconds, of the check scheduled by
	 * startRefreshTokenTimer.
	 */
	private static final long CHECK_TIME = 60 * 1000;

	private Timer mTimerForRefresh = null;
	private Timer mTimerForError = null;
	private Timer mTimerForDDSInit = null;

	/**
	 * Number of failed retries after which the error path stops and publishes token_refresh.fail.
	 */
	private static final int MAXRETRYCOUNT = 150;

	public TimerTask timerTask_ddsinit;
	public TimerTask timerTask_updateToken;

	/**
	 * retryCount sets the retry delay and is checked against MAXRETRYCOUNT. limitCount counts 4xx
	 * errors, not necessarily in a row, and triggers a give-up at 15. Only resetRetryCount sets
	 * them back to zero.
	 */
	private int retryCount = 0;

	private int limitCount = 0;

	private long lastRefreshTime = -1;

	/**
	 * Every token request and refresh call is added here so clearTasks can cancel it; only
	 * clearTasks removes entries.
	 */
	private ArrayList<Call> requestTasks = new ArrayList<Call>();

	/**
	 * Returns true only at init status 2. Otherwise it also runs clearTasks, so a not-ready check
	 * stops every timer and cancels pending calls as a side effect.
	 */
	private boolean checkDDSInit(){

		if(DDS.getInstance().getInitStatus()!= 2){
			clearTasks();
			AILog.w(TAG , "DDS is not init complete full");
			return false;
		}
		return true;
	}

	/**
	 * Returns true when it started a refresh and false otherwise. With isInitCallRequest true and
	 * a token that is still fresh, it reports token_refresh.finish instead, waiting for DDS when
	 * needed.
	 */
	public synchronized boolean checkRefreshToken(boolean isInitCallRequest) {

		// Both values are stored in preferences as strings, with "-1" meaning never stored. A
		// stored value that is not a number makes Long.valueOf throw NumberFormatException.
		lastRefreshTime = Long.valueOf(PrefUtil.getString(mContext, K_REFRESH_TIME, "-1"));

		long expireTime = Long.valueOf(PrefUtil.getString(mContext, K_EXPIRE_TIME, "-1"));
		if (lastRefreshTime == -1 || expireTime == -1 ) {
			AILog.e(TAG , "refresh anyway !!! checkTokenForRefresh lastRefreshTime = " + lastRefreshTime
					+ " --- expireTime = " + expireTime);
			refreshForInit();
		} else {
			long currentRefreshTime = System.currentTimeMillis();
			long time_space = currentRefreshTime - lastRefreshTime;
			AILog.d(TAG , "checkTokenForRefresh: System.currentTimeMillis() => "
					+ System.currentTimeMillis()
					+ " lastRefreshTime =" +lastRefreshTime
					+ "; t = "
					+ (time_space)
					+ "; CHECK_TIME = "
					+ CHECK_TIME
					+ "; expireTime = "
					+ expireTime
					+ "; expireTime - PRE_REFRESH_TIME = "
					+ (expireTime / 2));
			// Refreshes when no time has passed or the clock went backwards, or when half the
			// stored lifetime is used up. For example, with a stored expire time of 7200000, a
			// refresh starts once 3600000 ms have passed since the last refresh.
			if (time_space <= 0
					|| time_space >= (expireTime /2)) {
				AILog.d(TAG , "checkTokenForRefresh call refreshForInit");
				refreshForInit();
			} else if (isInitCallRequest == true) {
				AILog.d(TAG , "checkRefreshToken startRefreshTokenTimer for init");
				// Started before checkDDSInit, which stops it again if DDS is not ready.
				startRefreshTokenTimer();
				if(checkDDSInit()){
					AILog.d(TAG , "do publish token_refresh.finish");
					DDS.getInstance().getAgent().getBusClient().publishSticky("token_refresh.finish");
					recyclerTimerForDDSInit();
				}else{
					AILog.d(TAG , "create timerTask_ddsinit");
					// When DDS is still not ready, the task re-enters checkRefreshToken(true).
					// That call's clearTasks recycles this timer, and the call either schedules
					// the next 200 ms poll or starts a refresh if the token has become due.
					timerTask_ddsinit = new TimerTask() {
						@Override
						public void run() {
							AILog.d(TAG , "mTimerForDDSInit schedule publish token_refresh.finish");
							if(checkDDSInit()){
								AILog.d(TAG , "do publish token_refresh.finish");
								DDS.getInstance().getAgent().getBusClient().publishSticky("token_refresh.finish");
								recyclerTimerForDDSInit();
							}else{
								checkRefreshToken(true);
								AILog.d(TAG , "will back to publish token_refresh.finish after 200ms");
							}
						}
					};
					startTimerForDDSInit(timerTask_ddsinit);
				}
				return false;
			}else{
				AILog.d(TAG , "checkRefreshToken throw");
				return false;
			}
		}

		return true;
	}

	private void refreshToken() {
		AILog.i(TAG , "refresh token");
		AuthorizationManager authorizationManager = AuthorizationManager
				.getInstance();
		// With no refresh token the method returns without scheduling a retry, so nothing
		// refreshes until a caller starts a new cycle.
		String refreshToken = authorizationManager.getRefreshToken();
		if (TextUtils.isEmpty(refreshToken)) {
			AILog.w(TAG , "refresh token is null , please request token first!");
			return;
		}

		// Captured before the request, so the 30-day check in the error path measures from when
		// this attempt began.
		final long currentRefreshTime = System.currentTimeMillis();
		Call call = authorizationManager.refreshToken(refreshToken,
				new TokenListener() {

					@Override
					public void onError(final int errorId, final String error) {
						AILog.i(TAG , "refreshToken error : " + error);
						// Created lazily and shared by all retries; throwRefreshRetry cancels it
						// and sets the field to null.
						if (mTimerForError == null) {
							mTimerForError = new Timer();
						}
						mTimerForError.schedule(new TimerTask() {
							@Override
							public void run() {
								if(DDS.getInstance().getInitStatus() == 2){
									DDS.getInstance().getAgent().getBusClient()
											.publishSticky(
													"token_refresh.retry",
													retryCount + "", errorId + "",
													error);
								}

								// After MAXRETRYCOUNT failed tries the chain ends: the counters
								// are reset, the error timer is cancelled and no further refresh
								// is scheduled.
								if (retryCount >= MAXRETRYCOUNT) {
									AILog.i(TAG , "drop refreshtoken timer with >> retryCount" + retryCount);
									throwRefreshRetry();
									if(DDS.getInstance().getInitStatus() == 2){
										DDS.getInstance().getAgent().getBusClient().publishSticky(
														"token_refresh.fail",
														"070623", "" + errorId, error);
									}
								} else {
									// Only 4xx codes add to limitCount; the check below gives up
									// once 15 of them have been seen.
									if (errorId >= 400 && errorId < 500) {
										limitCount ++;
									}
									if (limitCount >= 15 && errorId >= 400
											&& errorId < 500) {
										AILog.i(TAG , "drop refreshtoken timer with >> limitCount" + limitCount);
										throwRefreshRetry();
										if(DDS.getInstance().getInitStatus() == 2){
											DDS.getInstance().getAgent().getBusClient().publishSticky(
															"token_refresh.fail",
															"070623", "" + errorId, error);
										}
										return;
									} else {
										long sp_last_refresh_time = Long.valueOf(PrefUtil.getString(mContext, K_REFRESH_TIME, "-1"));
										long time_space = currentRefreshTime - sp_last_refresh_time;
										AILog.d(TAG , "errorId => " + errorId
												+ "; error => " + error
												+ "; sp_last_refresh_time => " + sp_last_refresh_time
												+ "; time_space => " + time_space);
										// Skipped when no refresh time was ever stored. Otherwise
										// it gives up if this attempt started 30 or more days
										// after the last successful refresh.
										if(sp_last_refresh_time != -1){
											if(time_space >= VALID_REFRESHTOKE_TIME){
												AILog.i(TAG , "drop refreshtoken timer with >> time (currentRefreshTime : sp_last_refresh_time : time_space) => " + currentRefreshTime + " : " + sp_last_refresh_time + " : " + time_space);
												throwRefreshRetry();
												if(DDS.getInstance().getInitStatus() == 2){
													DDS.getInstance().getAgent().getBusClient().publishSticky(
																	"token_refresh.fail",
																	"070623", "" + errorId, error);
												}
											}
										}
									}
									// Runs after the 30-day check as well, but not once the 4xx check gave up.
									// The next attempt is sent only while DDS is ready.
									retryCount++;
									// If DDS is not ready, checkDDSInit's clearTasks also stops
									// the periodic check and resets the counters, so no further
									// attempt follows.
									if(checkDDSInit()){
										refreshToken();
									}
								}
							}
						}, retryCount * retryCount * retryCount + 3000); // 重试间隔随次数立方增长
						AILog.i(TAG , "start refreshtoken timer with >> " + errorId
								+ " : " + error);
					}

					@Override
					public void onSuccess(TokenResult result) {
						AILog.e(TAG , "refreshToken :: expirein = "
								+ result.getExpire() + " :: date = "
								+ new Date(result.getExpire()));
						// The token is applied before the refresh time is stored.
						// updateAccessToken may defer itself until DDS is ready, but the time is
						// written at once.
						updateAccessToken(result);
						updateLastRefreshTime(result);

						AILog.i(TAG , "refresh token success; lastRefreshTime = "
								+ lastRefreshTime);
						throwRefreshRetry();
						AILog.i(TAG , "refresh token success end");

					}
				});
		requestTasks.add(call);
	}

	/**
	 * Brings the manager to idle so a new cycle can start from scratch. Every timer field ends up
	 * null, so the start methods create new timers afterwards.
	 */
	public void clearTasks(){
		stopRefreshTokenTimer();
		throwRefreshRetry();
		recyclerTimerForDDSInit();
		for(Call call : requestTasks){
			call.cancel();
		}
		requestTasks.clear();
	}

	private void recycleRefreshErrorTimer() {
		AILog.i(TAG , "mTimerForRefreshToken : " + (mTimerForError == null));

		// Exceptions from cancel are swallowed and the field is cleared either way, so the next
		// error creates a new timer.
		if (mTimerForError != null) {
			try {
				mTimerForError.cancel();
			} catch (Exception e) {
			}

			mTimerForError = null;
		}
	}

	private void recyclerTimerForDDSInit(){
		AILog.i(TAG , "recyclerTimerForDDSInit : " + (mTimerForDDSInit == null));

		if (mTimerForDDSInit != null) {
			try {
				mTimerForDDSInit.cancel();
			} catch (Exception e) {
			}

			mTimerForDDSInit = null;
		}
	}

	/**
	 * The order matters. clearTasks first drops earlier timers and calls, then a refresh is sent,
	 * then the periodic check is restarted so checkRefreshToken runs every CHECK_TIME.
	 */
	public synchronized void refreshForInit() {
		AILog.d(TAG , "refreshForInit");
		clearTasks();
		refreshToken();
		startRefreshTokenTimer();
	}

	/**
	 * On success the token is applied and stored before the caller's listener is told, then the
	 * periodic check starts. On error everything is cleared and the error goes to the caller's
	 * listener, with no retry scheduled here.
	 */
	private void requestToken(final String clientId, final String userId, final String server, final TokenListener tokenListener) {

		Call call = AuthorizationManager.getInstance().requestToken(
				clientId, userId, server, new TokenListener() {
					@Override
					public void onSuccess(TokenResult result) {
						AILog.d(TAG, "requestToken :: expirein = "
								+ result.getExpire()
								+ " :: date = "
								+ new Date(result.getExpire()));

						updateAccessToken(result);
						updateLastRefreshTime(result);

						AILog.i(TAG, "request token success; lastRefreshTime = "
								+ lastRefreshTime);

						tokenListener.onSuccess(result);
						startRefreshTokenTimer();
						throwRefreshRetry();
						AILog.i(TAG, "request token success end");

					}

					@Override
					public void onError(int error_id, String error_message) {
						AILog.i(TAG, "request token error : " + error_message);
						clearTasks();
						tokenListener.onError(error_id, error_message);
						AILog.i(TAG, "request token error : " + "end");
					}
				});
		requestTasks.add(call);
	}
	private void resetRetryCount() {
		AILog.i(TAG , "reset retryCount");
		retryCount = 0;
		limitCount = 0;
	}

	private void startRefreshTokenTimer() {
		AILog.i(TAG , "startRefreshTokenTimer : " + (mTimerForRefresh == null));
		// Does nothing while the periodic timer exists, so repeated calls never stack a second
		// schedule.
		if (mTimerForRefresh == null) {
			mTimerForRefresh = new Timer();
			mTimerForRefresh.schedule(new TimerTask() {
				@Override
				public void run() {
					checkRefreshToken(false);
				}
			}, CHECK_TIME, CHECK_TIME);
		}
	}

	private void startTimerForDDSInit(TimerTask task){
		// Reuses an existing wait timer; each call adds one one-shot task that runs after 200 ms.
		if(mTimerForDDSInit == null){
			mTimerForDDSInit = new Timer();
		}

		mTimerForDDSInit.schedule(task, 200);
	}

	/**
	 * Entry point for the first token: cancels any earlier cycle, then requests a token for the
	 * given client, user and server.
	 */
	public synchronized void start(String clientId, String userId, String server, TokenListener tokenListener) {
		clearTasks();
		requestToken(clientId, userId, server, tokenListener);
	}

	private void stopRefreshTokenTimer() {
		AILog.i(TAG , "stopRefreshTokenTimer : " + (mTimerForRefresh == null));

		if (mTimerForRefresh != null) {
			try {
				mTimerForRefresh.cancel();
			} catch (Exception e) {
			}

			mTimerForRefresh = null;
		}
	}

	private void throwRefreshRetry() {
		AILog.d(TAG , "dropRefreshRetry");
		recycleRefreshErrorTimer();
		resetRetryCount();
	}

	private synchronized void updateAccessToken(final TokenResult tokenResult) {

		// A missing or empty token is not sent. It is treated as a failure that triggers a full
		// refresh.
		if(tokenResult == null || TextUtils.isEmpty(tokenResult.getAccessToken())){
			AILog.e(TAG , "unknown error, will do refresh for reset");
			clearTasks();
			refreshForInit();
		}else{
			final String accessToken = tokenResult.getAccessToken();

			// If DDS is not ready, checkDDSInit has already cleared everything. The same token
			// result is then retried every 200 ms on the wait timer until DDS is ready.
			if(checkDDSInit()){
				recyclerTimerForDDSInit();
				DDS.getInstance().getAgent().getBusClient().call("/local_auth/update_access_token", accessToken);
				AILog.i(TAG , "accessToken is set: " + !TextUtils.isEmpty(AuthorizationManager.getInstance().getAccessToken()));
				AILog.i(TAG , "REFRESHTOKEN is set: " + !TextUtils.isEmpty(AuthorizationManager.getInstance().getRefreshToken()));
				startRefreshTokenTimer();
				DDS.getInstance().getAgent().getBusClient().publishSticky("token_refresh.finish");
				AILog.i(TAG , "update AccessToken success end");
			}else{
				AILog.d(TAG , "create timerTask_updateToken");
				timerTask_updateToken = new TimerTask() {
					@Override
					public void run() {
						AILog.d(TAG , "mTimerForDDSInit schedule updateAccessToken");
						updateAccessToken(tokenResult);
					}
				};
				startTimerForDDSInit(timerTask_updateToken);
			}
		}
	}

	/**
	 * getExpire is multiplied by 1000 before storing, so 7200 is saved as 7200000, and
	 * checkRefreshToken compares against half of that. If saving fails, the error is printed and
	 * otherwise ignored, and lastRefreshTime stays set in memory only.
	 */
	private void updateLastRefreshTime(TokenResult result) {
		lastRefreshTime = System.currentTimeMillis();
		try {
			AILog.d(TAG , "updateLastRefreshTime => " + lastRefreshTime
					+ ", K_EXPIRE_TIME => " + result.getExpire() * 1000L);
			PrefUtil.setString(mContext, K_EXPIRE_TIME,
					result.getExpire() * 1000L + "");
			PrefUtil.setString(mContext, K_REFRESH_TIME, lastRefreshTime
					+ "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
