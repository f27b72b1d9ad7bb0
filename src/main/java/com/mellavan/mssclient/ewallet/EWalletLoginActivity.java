/*
 * The login screen. On setup it starts an update check, gives both inputs a 15dp hint, fills in
 * any saved username, and lets an eye icon switch the password between masked and plain text. The
 * login button checks that both fields are filled, shows a loading dialog and posts the username
 * with an MD5 hash of the password to LoginCallback. The other two links open the forgot-password
 * and register screens. When the activity stops, a background thread finds the foreground app and
 * shows a long toast unless that app is this one, a system app, a launcher, or the lock screen is
 * up.
 */
package com.mellavan.mssclient.ewallet;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mellavan.mssclient.R;

import app.ewallet.ui.AppUtils;
import app.ewallet.callback.LoginCallback;
import app.ewallet.callback.UpdateCheckCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.location.gps.Constants;
import app.location.gps.SharedPrefsHelper;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

@SuppressLint("NewApi")
public class EWalletLoginActivity extends BaseActivity {

	public EditText usernameEdit;
	public EditText passwordEdit;
	/**
	 * Each tap of the toggle flips this flag together with the input type and the icon, so the
	 * three stay in step.
	 */
	public boolean passwordVisible = true; // true:隐藏密码，false：显示密码
	public TextView registerText;
	public TextView forgotPasswordText;
	@Override
	public void initViews() {

		// The check is asynchronous, and its result goes to UpdateCheckCallback, which holds this
		// activity.
		ApiClient.getInstance().get(StringConstants.UPDATE_CHECK_URL,
				new UpdateCheckCallback(this));

		JPushInterface.getRegistrationID(this);
		StringDecoder.decode(new byte[] {}, "");
		StringDecoder.decode(new byte[] {}, "");

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_ewallet_login;
	}

	@Override
	public void initData() {
		usernameEdit = (EditText) findViewById(R.id.username_edit);
		passwordEdit = (EditText) findViewById(R.id.password_edit);

		SpannableString ph1 = new SpannableString(
				StringDecoder.decode(new byte[] {}, ""));
		// The second argument makes 15 a dip size, so the hint scales with screen density. The
		// span covers the whole hint, from 0 to its length, and so sizes only the hint, not the
		// typed text.
		AbsoluteSizeSpan as1 = new AbsoluteSizeSpan(15, true);
		ph1.setSpan(as1, 0, ph1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		usernameEdit.setHint(new SpannedString(ph1));

		SpannableString ph2 = new SpannableString(
				StringDecoder.decode(new byte[] {}, ""));
		AbsoluteSizeSpan as2 = new AbsoluteSizeSpan(15, true);
		ph2.setSpan(as2, 0, ph2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		passwordEdit.setHint(new SpannedString(ph2));

		registerText = (TextView) findViewById(R.id.register_text);
		forgotPasswordText = (TextView) findViewById(R.id.forgot_password_text);

		final ImageView passwordToggle = (ImageView) findViewById(R.id.password_toggle);
		TextView version = (TextView) findViewById(R.id.version_text);
		version.setText(StringDecoder.decode(new byte[] {}, "")
				+ AppUtils.getAppVersionName(this));

		forgotPasswordText.setOnClickListener(this);
		Button loginButton = (Button) findViewById(R.id.login_btn);
		loginButton.setOnClickListener(this);

		registerText.setOnClickListener(this);

		passwordToggle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (passwordVisible) {
					// TYPE_CLASS_TEXT without the password variation shows the characters as plain
					// text.
					passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT);
					passwordVisible = false;
					passwordToggle.setImageResource(R.drawable.vis_password);
				} else {
					// Adding TYPE_TEXT_VARIATION_PASSWORD masks the input again.
					passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
							| InputType.TYPE_CLASS_TEXT);
					passwordVisible = true;
					passwordToggle.setImageResource(R.drawable.invis_password);
				}
			}
		});

		// The default is an empty string. TextUtils.isEmpty below rejects both null and empty, so
		// the field keeps its hint when no username was saved.
		String saveUsername = (String) SharedPrefsHelper.get(
				StringDecoder.decode(new byte[] {}, ""), "");
		if (!TextUtils.isEmpty(saveUsername)) {
			usernameEdit.setText(saveUsername);
		}
	}

	@Override
	public void onClickEvent(View v) {
		if (v.getId() == R.id.login_btn) {
			// The username is trimmed but the password is read raw, so leading or trailing spaces
			// count as part of the password.
			String username = CommonUtils.getTrimmedText(usernameEdit);
			String password = passwordEdit.getText().toString();
			if (username == null || username.equals("")) {
				Toast.makeText(
						this,
						StringDecoder.decode(new byte[] {}, ""),
						Toast.LENGTH_SHORT).show();
				return;
			}
			if (password == null || password.equals("")) {
				Toast.makeText(
						this,
						StringDecoder.decode(new byte[] {}, ""),
						Toast.LENGTH_SHORT).show();
				return;
			}
			showLoadingDialog();
			ParamMap params = new ParamMap();
			params.put(StringDecoder.decode(new byte[] {}, ""), username);
			// Only the MD5 hash of the password goes into the request, never the typed text.
			params.put(StringDecoder.decode(new byte[] {}, ""),
					AppUtils.md5Encrypt(password));

			// LoginCallback also receives the username, so the reply can be handled together with
			// the account that was entered.
			ApiClient.getInstance().postBase64Encoded(StringConstants.LOGIN_URL,
					params, new LoginCallback(this, username));
		}
		// This is a separate if and not an else-if of the login branch, but the three view ids
		// differ, so each click runs at most one branch.
		if (v.getId() == R.id.forgot_password_text) {
			Intent it = new Intent(this, ForgotPasswordSmsActivity.class);
			startActivity(it);
		} else if (v.getId() == R.id.register_text) {
			Intent it = new Intent(this, UserRegisterActivity.class);
			startActivity(it);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		int repeatCount = event.getRepeatCount();
		if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)
				&& repeatCount == 0) {
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Warn the user when the app is left for a foreground app that is not
		// this app, a system app, a launcher or the lock screen
		new Thread(new Runnable() {
			public void run() {
				Context context = EWalletLoginActivity.this
						.getApplicationContext();
				int defaultValue = Constants.DEFAULT_VALUE;

				PackageManager pm = context.getPackageManager();
				List<ApplicationInfo> installedApplications = pm
						.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
				Collections.sort(installedApplications,
						new ApplicationInfo.DisplayNameComparator(pm));

				List<String> packages = new ArrayList<>();
				for (ApplicationInfo app : installedApplications) {
					if ((ApplicationInfo.FLAG_SYSTEM & app.flags) != 0)
						packages.add(app.packageName);
				}
				ActivityManager activityManager = (ActivityManager) context
						.getSystemService(StringDecoder.decode(new byte[] {}, ""));
				String runningActivity;
				// If SDK cannot be parsed, the value stays 0 and the older getRunningTasks branch
				// is taken.
				int sdkVersion = 0;
				try {
					sdkVersion = Integer.valueOf(Build.VERSION.SDK);
				} catch (NumberFormatException e) {
				}

				// On API 21 and above, the code walks the running processes instead. It reads a
				// field of RunningAppProcessInfo by reflection and takes the first foreground
				// process whose field value is 2. If the field lookup failed, getInt throws on the
				// null Field, rep becomes null and no process is chosen.
				if (sdkVersion >= 21) {
					List<ActivityManager.RunningAppProcessInfo> procList;
					ActivityManager.RunningAppProcessInfo topApp = null;
					Field processStateField = null;
					try {
						processStateField = ActivityManager.RunningAppProcessInfo.class
								.getDeclaredField(StringDecoder.decode(new byte[] {}, ""));
					} catch (Exception e) {
						e.printStackTrace();
					}

					ActivityManager activity = (ActivityManager) context
							.getSystemService(StringDecoder.decode(new byte[] {}, ""));
					procList = activity.getRunningAppProcesses();
					for (int i = 0; i < procList.size(); i++) {
						ActivityManager.RunningAppProcessInfo process = procList
								.get(i);
						if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
							Integer rep;
							try {
								rep = processStateField.getInt(process);
							} catch (Exception e) {
								e.printStackTrace();
								rep = null;
							}
							if (rep != null && rep == 2) {
								topApp = process;
								break;
							}
						}
					}
					// A null result leaves gps false below, so the warning then depends only on
					// the launcher and lock checks.
					runningActivity = topApp == null ? null : topApp.processName;
				} else {

					// Below API 21, the package of the top activity in the most recent task is
					// used.
					ActivityManager.RunningTaskInfo runningTask = activityManager
							.getRunningTasks(1).get(0);
					ComponentName componentInfo = runningTask.topActivity;
					runningActivity = componentInfo.getPackageName();
				}

				// gps is true if the foreground package is this app's own package, contains the
				// decoded substring, or is among the FLAG_SYSTEM packages collected above. For
				// example, returning to this app gives true, and no toast is shown.
				boolean gps = false;
				if (runningActivity != null) {
					gps = runningActivity.equals(context.getPackageName())
							|| runningActivity.contains(StringDecoder.decode(
									new byte[] {}, ""))
							|| packages.contains(runningActivity);
				}

				Context context2 = EWalletLoginActivity.this
						.getApplicationContext();
				ActivityManager activityManager2 = (ActivityManager) context2
						.getSystemService(StringDecoder.decode(new byte[] {}, ""));
				// This second lookup uses getRunningTasks on every API level. It supplies the
				// package that is tested against the launcher list.
				ActivityManager.RunningTaskInfo runningTask2 = activityManager2
						.getRunningTasks(1).get(0);

				ArrayList<String> packages2 = new ArrayList<String>();
				PackageManager pm2 = context2.getPackageManager();
				// Collects the packages of every activity that matches the decoded action and
				// category. isHome is true when the top task belongs to one of them.
				Intent intent = new Intent(StringDecoder.decode(new byte[] {}, ""));
				intent.addCategory(StringDecoder.decode(new byte[] {}, ""));
				List<ResolveInfo> resolveInfos = pm2.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
				for (ResolveInfo resolveInfo : resolveInfos) {
					packages2.add(resolveInfo.activityInfo.packageName);
				}
				boolean isHome = packages2.contains(runningTask2.topActivity
						.getPackageName());

				KeyguardManager km = (KeyguardManager) EWalletLoginActivity.this
						.getApplicationContext().getSystemService(
								StringDecoder.decode(new byte[] {}, ""));
				// A locked keyguard suppresses the warning, so stopping because the screen was
				// locked shows nothing.
				boolean locked = km.inKeyguardRestrictedInputMode();
				if (!gps && !isHome && !locked) {
					// A Toast made on a background thread needs a Looper. prepare creates one for
					// this thread, and loop then runs its message queue so the toast can be shown.
					Looper.prepare();
					Toast.makeText(
							EWalletLoginActivity.this.getApplicationContext(),
							StringDecoder.decode(new byte[] {}, ""),
							Toast.LENGTH_LONG).show();
					Looper.loop();
				}
			}
		}).start();
	}
}
