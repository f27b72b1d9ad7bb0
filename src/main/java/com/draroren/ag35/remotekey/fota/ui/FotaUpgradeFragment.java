/*
 * Runs a non-cancelable firmware upgrade dialog: it asks the RouterFota service for upgrade
 * information, waits for local broadcasts and FotaListener callbacks, and moves its views through
 * checking, offer, downloading, waiting, success and failure states. Broadcasts carry the offered
 * package as a RequestResult, which, together with the derived chunk count and status, feeds both
 * the download request JSON and FotaDownloader. Button clicks and progress updates go through one
 * Handler whose numbered messages choose the view change. onCreateView must run first, because it
 * captures the context, binds the views and registers the receiver; onDestroy undoes each of
 * these.
 */
package com.draroren.ag35.remotekey.fota.ui;

import app.remote.common.module.fota.FotaColor;
import app.remote.common.module.fota.FotaDrawable;
import app.remote.common.module.fota.FotaId;
import app.remote.common.module.fota.FotaLayout;
import app.remote.common.module.fota.ui.BaseDialogFragment;
import app.remote.common.module.fota.download.FotaDownloader;
import app.remote.common.module.fota.FotaString;
import app.remote.base.common.router.listener.FotaListener;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draroren.ag35.remotekey.fota.bean.RequestResult;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterFota;

import java.text.MessageFormat;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

/**
 * Class Description：Firmware upgrade prompt dialog.
 */
/**
 * Description:显示升级弹框，包括开始升级，升级失败，升级成功
 */
public class FotaUpgradeFragment extends BaseDialogFragment {
  /**
   * 下载链接地址的前缀信息
   */
  public static final String packageUrlPrefix = StringDecoder.decode(new byte[] {}, "");
  /**
   * 本地广播，页面销毁时发送
   */
  public static final String stopBroadcastAction = StringDecoder.decode(new byte[] {}, "");
  /**
   * 日志标签
   */
  public static final String LOG_TAG = FotaUpgradeFragment.class.getSimpleName();

  @BindView(2592)
  public Button btnCancel;
  @BindView(2612)
  public Button btnDefine;
  @BindView(2629)
  public Button btnUpgrade;
  @BindView(2980)
  public ImageView ivUpgradeResult;
  @BindView(3007)
  public ImageView ivWaitting;
  @BindView(3265)
  public ProgressBar pbProgressbar;

  /**
   * 当前版本号和设备id
   */
  public String currentVersion = "";
  public String deviceId = "";
  /**
   * 本地广播管理器
   */
  public LocalBroadcastManager localBroadcastManager;
  /**
   * 升级文件分片数
   */
  public int chunkCount = 0;
  /**
   * Captured in onCreateView; view-touching methods check it for null first, so work that arrives
   * before the view is built changes nothing on screen.
   */
  public Context context;
  /**
   * 广播传入的状态值，启动下载时使用
   */
  public int status;
  /**
   * Set from the offer broadcast; sendDownloadRequest and the start-download and success handler
   * branches dereference it, so an offer must arrive before those run.
   */
  public RequestResult requestResult;
  @BindView(3544)
  public TextView tvContent;
  @BindView(3558)
  public TextView tvCurrentVersion;
  @BindView(3599)
  public TextView tvNewDescribe;
  @BindView(3602)
  public TextView tvNewVersion;
  @BindView(3655)
  public TextView tvUpgradeContent;
  @BindView(3660)
  public TextView tvUpgradeDescribe;
  @BindView(3661)
  public TextView tvUpgradeResult;
  /**
   * Returned by ButterKnife.bind in onCreateView and released at the end of onDestroy.
   */
  public Unbinder unbinder;
  /**
   * 接收广播
   */
  public BroadcastReceiver upgradeReceiver = new BroadcastReceiver() {
    // Runs once for each local broadcast matched by the filter built in onCreateView, turning the
    // action into one of five branches.
    @Override
    public void onReceive(Context context, Intent intent) {
      char c;
      // Returning here keeps the hashCode call below from running on a null action.
      if (intent.getAction() == null) {
        return;
      }
      String action = intent.getAction();
      // The hash picks a candidate action and equals confirms it, giving a branch index from 0 to
      // 4; a hash hit whose string differs, or any other action, gives 65535, which matches no
      // branch, so the broadcast is ignored.
      switch (action.hashCode()) {
        case -1330314840:
          if (action.equals(StringDecoder.decode(new byte[] {}, ""))) {
            c = 1;
            break;
          }
          c = 65535;
          break;
        case 1057491548:
          if (action.equals(StringDecoder.decode(new byte[] {}, ""))) {
            c = 2;
            break;
          }
          c = 65535;
          break;
        case 1374438252:
          if (action.equals(StringDecoder.decode(new byte[] {}, ""))) {
            c = 4;
            break;
          }
          c = 65535;
          break;
        case 1720267722:
          if (action.equals(StringDecoder.decode(new byte[] {}, ""))) {
            c = 3;
            break;
          }
          c = 65535;
          break;
        case 1882281895:
          if (action.equals(StringDecoder.decode(new byte[] {}, ""))) {
            c = 0;
            break;
          }
          c = 65535;
          break;
        default:
          c = 65535;
          break;
      }
      // Branch 0 handles an upgrade offer: it stores the offer and its derived values, then shows
      // the version comparison with the upgrade and cancel buttons.
      if (c == 0) {
        FotaUpgradeFragment.getLogTag();
        StringDecoder.decode(new byte[] {}, "");
        // When this flag is true the broadcast ends here and the stored offer, status and chunk
        // count stay unchanged.
        boolean booleanExtra = intent.getBooleanExtra(StringDecoder.decode(new byte[] {}, ""), false);
        FotaUpgradeFragment.getLogTag();
        String logMessage = StringDecoder.decode(new byte[] {}, "") + booleanExtra;
        if (booleanExtra) {
          return;
        }
        // Kept for the start-download branch of handleMessage, which passes it to
        // FotaDownloader.startDownload.
        FotaUpgradeFragment.this.status = intent.getIntExtra(StringDecoder.decode(new byte[] {}, ""), 0);
        FotaUpgradeFragment.this.requestResult = (RequestResult) intent
            .getSerializableExtra(StringDecoder.decode(new byte[] {}, ""));
        String bytes = FotaUpgradeFragment.this.requestResult.getDatas().getBytes();
        String version = FotaUpgradeFragment.this.requestResult.getDatas().getVersion();
        String resume = FotaUpgradeFragment.this.requestResult.getDatas().getResume();
        String size = FotaUpgradeFragment.this.requestResult.getDatas().getSize();
        // If the byte count cannot be parsed, the failure view is shown and j stays 0, so the
        // chunk count below becomes 0.
        long j = 0;
        try {
          j = Long.parseLong(bytes);
        } catch (NumberFormatException e) {
          FotaUpgradeFragment.showErrorFor(FotaUpgradeFragment.this, StringDecoder.decode(new byte[] {}, ""));
        }
        // Ceiling division into 524288-byte chunks: for 1,200,000 bytes, 1,200,000 / 524288 = 2
        // with a remainder of 151,424, so 3 chunks; exactly 1,048,576 bytes gives 2 with no
        // remainder, so 2.
        FotaUpgradeFragment.setChunkCount(FotaUpgradeFragment.this,
            (int) ((j / 524288) + (j % 524288 == 0 ? 0 : 1)));
        if (FotaUpgradeFragment.getFragmentContext(FotaUpgradeFragment.this) != null) {
          // Visibility 8 is View.GONE and 0 is View.VISIBLE: the checking text and confirm button
          // are hidden, and the two version lines and the description are shown.
          FotaUpgradeFragment.this.tvContent.setVisibility(8);
          FotaUpgradeFragment.this.tvNewVersion.setVisibility(0);
          FotaUpgradeFragment.this.tvCurrentVersion.setVisibility(0);
          FotaUpgradeFragment.this.tvNewDescribe.setVisibility(0);
          FotaUpgradeFragment.this.btnDefine.setVisibility(8);
          // MessageFormat fills the pattern with the localized label and the offered version; the
          // next line does the same with the current version.
          FotaUpgradeFragment.this.tvNewVersion.setText(MessageFormat
              .format(StringDecoder.decode(new byte[] {}, ""),
                  FotaUpgradeFragment.this.getResources().getString(FotaString.new_version_label), version));
          FotaUpgradeFragment.this.tvCurrentVersion
              .setText(MessageFormat.format(StringDecoder.decode(new byte[] {}, ""),
                  FotaUpgradeFragment.this.getResources().getString(FotaString.current_version_label),
                  FotaUpgradeFragment.getCurrentVersion(FotaUpgradeFragment.this)));
          FotaUpgradeFragment.this.tvNewDescribe.setText(String.format(
              StringDecoder.decode(new byte[] {}, ""), resume, size));
          FotaUpgradeFragment.this.btnUpgrade.setVisibility(0);
          FotaUpgradeFragment.this.btnCancel.setVisibility(0);
        }
      } else if (c == 1) {
        FotaUpgradeFragment.getLogTag();
        StringDecoder.decode(new byte[] {}, "");
        // Reports to RouterFota with the device id, the current version and a false flag, then
        // shows the latest-version label beside the current version.
        JSONObject jsonObject = new JSONObject();
        try {
          jsonObject.put(StringDecoder.decode(new byte[] {}, ""), 5);
          jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
              StringDecoder.decode(new byte[] {}, ""));
          jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
              FotaUpgradeFragment.getDeviceId(FotaUpgradeFragment.this));
          jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
              FotaUpgradeFragment.getCurrentVersion(FotaUpgradeFragment.this));
          jsonObject.put(StringDecoder.decode(new byte[] {}, ""), false);
          RouterFota routerFota = Router.getService(RouterFota.class);
          if (routerFota != null) {
            routerFota.sendMsg(jsonObject);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        FotaUpgradeFragment.getLogTag();
        String logMessage = StringDecoder.decode(new byte[] {}, "") + jsonObject.toString();
        if (FotaUpgradeFragment.getFragmentContext(FotaUpgradeFragment.this) != null) {
          FotaUpgradeFragment.this.tvContent
              .setText(MessageFormat.format(
                  StringDecoder.decode(new byte[] {}, ""),
                  FotaUpgradeFragment.getFragmentContext(FotaUpgradeFragment.this).getResources()
                      .getString(FotaString.latest_version_label),
                  FotaUpgradeFragment.getCurrentVersion(FotaUpgradeFragment.this)));
        }
      } else if (c == 2) {
        // Branch 2 forwards the progress value to the handler, which sets the progress bar on its
        // own thread.
        int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[] {}, ""), 0);
        FotaUpgradeFragment.updateProgress(FotaUpgradeFragment.this, intExtra);
        FotaUpgradeFragment.getLogTag();
        String logMessage = StringDecoder.decode(new byte[] {}, "") + intExtra;
      } else if (c == 3) {
        // Branch 3 shows the error text carried by the broadcast; a null extra leaves the content
        // text empty.
        String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[] {}, ""));
        FotaUpgradeFragment.showErrorFor(FotaUpgradeFragment.this, stringExtra);
        FotaUpgradeFragment.getLogTag();
        String logMessage = StringDecoder.decode(new byte[] {}, "") + stringExtra;
      } else if (c == 4) {
        String stringExtra2 = intent
            .getStringExtra(StringDecoder.decode(new byte[] {}, ""));
        int intExtra2 = intent.getIntExtra(StringDecoder.decode(new byte[] {}, ""), 0);
        // The int extra must equal the hashCode of the string extra; when the string is missing or
        // the two differ, the upgrade is cancelled and the failure view shown, and only a matching
        // pair sends the download request.
        if (stringExtra2 == null || intExtra2 != stringExtra2.hashCode()) {
          FotaUpgradeFragment.notifyCancelFor(FotaUpgradeFragment.this);
          FotaUpgradeFragment.showErrorFor(FotaUpgradeFragment.this,
              StringDecoder.decode(new byte[] {}, ""));
        } else {
          FotaUpgradeFragment.reportDownloadStart(FotaUpgradeFragment.this, stringExtra2);
          FotaUpgradeFragment.getLogTag();
          StringDecoder.decode(new byte[] {}, "");
        }
      }
    }
  };

  /**
   * Created when the fragment is constructed, so it runs every queued view change on that thread's
   * looper; it delegates to handleMessage, and because that returns false the Handler's own
   * handleMessage is also called.
   */
  public Handler handler = new Handler(new Handler.Callback() {
    @Override
    public final boolean handleMessage(Message message) {
      return FotaUpgradeFragment.this.handleMessage(message);
    }
  });

  /**
   * These static helpers let the anonymous receiver and listener reach the fragment's fields and
   * methods; each setter stores its argument and returns it unchanged.
   */
  public static String getDeviceId(FotaUpgradeFragment fragment) {
    return fragment.deviceId;
  }

  public static void updateProgress(FotaUpgradeFragment fragment, int progress) {
    fragment.sendProgress(progress);
  }

  public static void reportDownloadStart(FotaUpgradeFragment fragment, String downloadKey) {
    fragment.sendDownloadRequest(downloadKey);
  }

  public static String getCurrentVersion(FotaUpgradeFragment fragment) {
    return fragment.currentVersion;
  }

  public static Context getFragmentContext(FotaUpgradeFragment fragment) {
    return fragment.context;
  }

  public static void showErrorFor(FotaUpgradeFragment fragment, String message) {
    fragment.showError(message);
  }

  public static RequestResult getRequestResult(FotaUpgradeFragment fragment) {
    return fragment.requestResult;
  }

  public static RequestResult setRequestResult(FotaUpgradeFragment fragment, RequestResult result) {
    fragment.requestResult = result;
    return result;
  }

  public static String getLogTag() {
    return LOG_TAG;
  }

  public static void notifyCancelFor(FotaUpgradeFragment fragment) {
    fragment.notifyUpgradeCancel();
  }

  public static int setStatus(FotaUpgradeFragment fragment, int status) {
    fragment.status = status;
    return status;
  }

  public static int setChunkCount(FotaUpgradeFragment fragment, int count) {
    fragment.chunkCount = count;
    return count;
  }

  /**
   * 注册FOTA回调
   */
  public final void registerFotaListener() {
    // Without a RouterFota service no listener is installed and only the broadcasts drive the
    // dialog; onDestroy clears this listener again.
    RouterFota routerFota = Router.getService(RouterFota.class);
    if (routerFota != null) {
      routerFota.setFotaListener(new FotaListener() {
        @Override
        public void onCheckResult(boolean hasUpdate, RequestResult result) {
        }

        @Override
        public void onError(String code, String message) {
          // Service errors take the same failure view as broadcast errors.
          FotaUpgradeFragment.showErrorFor(FotaUpgradeFragment.this, message);
        }

        @Override
        public void onDownloadFile(int progress) {
          FotaUpgradeFragment.updateProgress(FotaUpgradeFragment.this, progress);
        }

        @Override
        public void onPrepareDownloadFile(String downloadKey, boolean ready) {
          // A download key that is not ready is ignored.
          if (ready) {
            FotaUpgradeFragment.this.sendDownloadRequest(downloadKey);
            if (FotaUpgradeFragment.this.context != null) {
              FotaUpgradeFragment.this.sendProgress(0);
              FotaUpgradeFragment.this.tvUpgradeDescribe
                  .setText(FotaString.downloading_tip);
            }
          }
        }
      });
    }
  }

  /**
   * 发送对象信息请求下载
   */
  public final void sendDownloadRequest(String downloadKey) {
    // The outer object carries the device id, the offered version and a true flag, and nests a
    // data object with the download key, the package path and the chunk count.
    JSONObject jsonObject = new JSONObject();
    JSONObject dataObject = new JSONObject();
    try {
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), 5);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          StringDecoder.decode(new byte[] {}, ""));
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), this.deviceId);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          this.requestResult.getDatas().getVersion());
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), true);
      dataObject.put(StringDecoder.decode(new byte[] {}, ""), 1);
      dataObject.put(StringDecoder.decode(new byte[] {}, ""), downloadKey);
      // String.replace removes every occurrence of the prefix, not only a leading one, so the
      // service receives the URL without that prefix.
      dataObject.put(StringDecoder.decode(new byte[] {}, ""),
          this.requestResult.getDatas().getPackageUrl().replace(packageUrlPrefix, ""));
      // Uses the value computed by the offer branch, so it is 0 if no offer arrived or the byte
      // count could not be parsed.
      dataObject.put(StringDecoder.decode(new byte[] {}, ""),
          this.chunkCount);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          dataObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String logMessage = StringDecoder.decode(new byte[] {}, "") + jsonObject.toString();
    // The message is built even when the service is missing; it is then dropped without error.
    RouterFota routerFota = Router.getService(RouterFota.class);
    if (routerFota != null) {
      routerFota.sendMsg(jsonObject);
    }
    // Resets the bar to 0 through the handler and switches the caption to the downloading tip.
    if (this.context != null) {
      sendProgress(0);
      this.tvUpgradeDescribe.setText(FotaString.downloading_tip);
    }
  }

  /**
   * 升级执行中的等待界面显示
   */
  public final void showWaiting() {
    // Swaps the progress bar for the waiting image and shows the confirm button, so the user can
    // close the dialog while the device finishes the upgrade.
    if (this.context != null) {
      this.pbProgressbar.setVisibility(8);
      this.ivWaitting.setVisibility(0);
      this.btnDefine.setVisibility(0);
      this.tvUpgradeDescribe.setText(FotaString.waiting_tip);
    }
  }

  /**
   * 取消升级，通过RouterFota发送消息
   */
  public final void notifyUpgradeCancel() {
    // Same message shape as the no-update report in the receiver: device id, current version and a
    // false flag.
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), 5);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          StringDecoder.decode(new byte[] {}, ""));
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          this.deviceId);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          this.currentVersion);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), false);
      // A JSONException skips the send but still reaches the log line below.
      RouterFota routerFota = Router.getService(RouterFota.class);
      if (routerFota != null) {
        routerFota.sendMsg(jsonObject);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String logMessage = StringDecoder.decode(new byte[] {}, "") + jsonObject.toString();
  }

  /**
   * 异常显示框，在请求升级的时候有一部分异常的返回有弹框提示
   */
  public final void showError(String message) {
    // Hides every other state's views, including the offer buttons, and leaves only the failure
    // image, the result text, the message and the confirm button visible.
    if (this.context != null) {
      this.tvContent.setVisibility(8);
      this.pbProgressbar.setVisibility(8);
      this.tvUpgradeDescribe.setVisibility(8);
      this.ivWaitting.setVisibility(8);
      this.tvUpgradeContent.setVisibility(0);
      this.ivUpgradeResult.setVisibility(0);
      this.ivUpgradeResult.setImageResource(FotaDrawable.upgrade_failed);
      this.tvUpgradeResult.setVisibility(0);
      this.tvUpgradeResult.setText(StringDecoder.decode(new byte[] {}, ""));
      this.tvUpgradeContent.setText(message);
      this.tvUpgradeContent.setTextColor(Color.parseColor(StringDecoder.decode(new byte[] {}, "")));
      this.btnDefine.setVisibility(0);
      this.btnUpgrade.setVisibility(8);
      this.btnCancel.setVisibility(8);
      this.tvNewVersion.setVisibility(8);
      this.tvCurrentVersion.setVisibility(8);
      this.tvNewDescribe.setVisibility(8);
    }
  }

  /**
   * Dispatches the handler's message codes: 100001 cancels and closes, 100002 starts the download,
   * 100003 shows the check timeout, 100004 the waiting view, 100005 success, 100006 progress and
   * 100007 an error.
   */
  private boolean handleMessage(Message message) {
    int i = message.what;
    // Cancel sends the cancel report before closing; it has no context check, so it works even
    // before the view exists.
    if (i == 100001) {
      notifyUpgradeCancel();
      dismiss();
    } else if (i == 100002) {
      // Hides the offer views, shows a zeroed progress bar, and hands the package URL and stored
      // status to FotaDownloader.
      if (this.context != null) {
        this.btnUpgrade.setVisibility(8);
        this.btnCancel.setVisibility(8);
        this.tvNewVersion.setVisibility(8);
        this.tvCurrentVersion.setVisibility(8);
        this.tvNewDescribe.setVisibility(8);
        this.pbProgressbar.setVisibility(0);
        this.pbProgressbar.setProgress(0);
        this.tvUpgradeDescribe.setVisibility(0);
        FotaDownloader.startDownload(this.context,
            this.requestResult.getDatas().getPackageUrl(), this.status);
      }
    } else if (i == 100003) {
      // Reached 15 seconds after requestUpgradeInfo unless onDestroy removed the message first; it
      // only replaces the checking text.
      if (this.context != null) {
        this.tvContent.setText(FotaString.check_timeout_tip);
      }
    } else if (i == 100004) {
      showWaiting();
    } else if (i == 100005) {
      if (this.context != null) {
        this.pbProgressbar.setVisibility(8);
        this.tvUpgradeDescribe.setVisibility(8);
        this.ivWaitting.setVisibility(8);
        this.ivUpgradeResult.setVisibility(0);
        this.ivUpgradeResult.setImageResource(FotaDrawable.upgrade_success);
        this.tvUpgradeResult.setVisibility(0);
        this.tvUpgradeResult.setText(StringDecoder.decode(new byte[] {}, ""));
        this.tvUpgradeContent.setVisibility(0);
        String version = this.requestResult.getDatas().getVersion();
        // The success text is the localized prefix followed by the version.
        SpannableString spannableString = new SpannableString(getResources().getString(FotaString.upgrade_success_prefix) + version);
        // Colors the characters from index 6 to 6 plus the version length, which is exactly the
        // appended version when the prefix is six characters long; for version "1.2" that is
        // indices 6 to 9. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(this.context,
                FotaColor.version_highlight)),
            6, version.length() + 6, 33);
        this.tvUpgradeContent.setText(spannableString);
        this.btnDefine.setVisibility(0);
      }
    } else if (i == 100006) {
      if (this.context != null) {
        // arg1 carries the percentage set by sendProgress.
        this.pbProgressbar.setProgress(message.arg1);
        String logMessage = StringDecoder.decode(new byte[] {}, "")
            + this.pbProgressbar.getProgress();
      }
    } else if (i == 100007) {
      showError(getString(FotaString.upgrade_error));
    }
    // Returning false lets Handler also run its own handleMessage after this one.
    return false;
  }

  /**
   * 通过Handler更新进度条
   */
  public final void sendProgress(int i) {
    // Message.obtain takes a message from the shared pool; arg1 holds the progress so no object is
    // allocated for it.
    Message obtain = Message.obtain();
    obtain.what = 100006;
    obtain.arg1 = i;
    this.handler.sendMessage(obtain);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the listener first, so no further service callbacks reach this fragment once it is
    // destroyed.
    RouterFota routerFota = Router.getService(RouterFota.class);
    if (routerFota != null) {
      routerFota.setFotaListener(null);
    }
    // Sends the stop broadcast before unregistering, so other receivers hear the dialog has
    // closed.
    if (getContext() != null) {
      this.localBroadcastManager.sendBroadcast(new Intent(stopBroadcastAction));
      this.localBroadcastManager.unregisterReceiver(this.upgradeReceiver);
    }
    // Drops every pending message, including the delayed timeout, before unbind releases the views
    // those messages would touch.
    this.handler.removeCallbacksAndMessages(null);
    this.unbinder.unbind();
  }

  @OnClick
  public void onViewClicked(View view) {
    // Upgrade and cancel post handler messages instead of acting directly, so their work runs in
    // order with queued progress updates; confirm closes at once.
    if (view.getId() == FotaId.btn_upgrade) {
      this.handler.sendEmptyMessage(100002);
    } else if (view.getId() == FotaId.btn_cancel) {
      this.handler.sendEmptyMessage(100001);
    } else if (view.getId() == FotaId.btn_define) {
      dismiss();
    }
  }

  @Override
  public View onCreateView() {
    // Must be stored before anything below runs, because the receiver, listener and handler
    // branches check it before touching views.
    this.context = getContext();
    View inflate = LayoutInflater.from(getContext()).inflate(FotaLayout.fota_upgrade_dialog, null);
    // Binding has to come before any bound view is used, such as tvContent on the next lines.
    this.unbinder = ButterKnife.bind(this, inflate);
    // With cancel disabled, back presses and outside touches do not close the dialog; only the
    // buttons or the cancel path do.
    setCancelable(false);
    this.tvContent.setText(FotaString.checking_tip);
    // Starts the check and its 15-second timeout before the listener and receiver exist, so
    // answers that arrive in that gap are not delivered to them.
    requestUpgradeInfo();
    registerFotaListener();
    // The five actions added here are the ones the receiver's switch maps to branches 0 to 4.
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(StringDecoder.decode(new byte[] {}, ""));
    intentFilter.addAction(StringDecoder.decode(new byte[] {}, ""));
    intentFilter
        .addAction(StringDecoder.decode(new byte[] {}, ""));
    intentFilter
        .addAction(StringDecoder.decode(new byte[] {}, ""));
    intentFilter
        .addAction(StringDecoder.decode(new byte[] {}, ""));
    this.localBroadcastManager = LocalBroadcastManager.getInstance(this.context);
    this.localBroadcastManager.registerReceiver(this.upgradeReceiver, intentFilter);
    return inflate;
  }

  /**
   * 发送升级检查请求，并在15秒后更新提示文字
   */
  public final void requestUpgradeInfo() {
    // Posted before the service lookup, so the timeout text still appears when no RouterFota
    // service is available.
    this.handler.sendEmptyMessageDelayed(100003, 15000L);
    RouterFota routerFota = Router.getService(RouterFota.class);
    if (routerFota == null) {
      return;
    }
    try {
      JSONObject jsonObject = new JSONObject();
      // Sends a request with a numeric code of 5, a fixed string field and a 0 field; a
      // JSONException skips the send.
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), 5);
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""),
          StringDecoder.decode(new byte[] {}, ""));
      jsonObject.put(StringDecoder.decode(new byte[] {}, ""), 0);
      routerFota.sendMsg(jsonObject);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
