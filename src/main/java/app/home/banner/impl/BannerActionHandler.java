/*
 * Runs the action for a tapped banner item, chosen by its linkUrl. One value opens
 * MyBleDevicesActivity. Another opens a VIP web page through the fragment, loading label info
 * first if the view model has none yet. A third launches the RouterApp service, and any other
 * value does nothing.
 */
package app.home.banner.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.api.router.app.RouterApp;
import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.router.Router;

import app.mine.viewmodel.MineViewModel;
import app.dispatch.UiHelper;

import androidx.fragment.app.FragmentActivity;

import selbevia.obfuscator.StringDecoder;

/** Handles a banner item's action. */
public final class BannerActionHandler extends Lambda implements Function1 {

  public final BannerFragment fragment;

  public BannerActionHandler(BannerFragment fragment) {
    // Arity 1 matches Function1, so invoke receives the single banner item.
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object obj) {
    final BannerItem item = (BannerItem) obj;
    StringDecoder.decode(new byte[] {}, "");
    final String id = item.linkUrl;
    // linkUrl must be non-null because hashCode on null throws. The hash picks a candidate and
    // equals confirms it, so a different string with a colliding hash does nothing.
    final int hashCode = id.hashCode();
    if (hashCode != -2056494455) {
      if (hashCode != -1161854267) {
        if (hashCode == 2088226571 && id.equals(StringDecoder.decode(new byte[] {}, ""))) {
          fragment.startActivity(
              new Intent(
                  fragment.requireContext(), MyBleDevicesActivity.class));
        }
      } else if (id.equals(StringDecoder.decode(new byte[] {}, ""))) {
        final BannerFragment fragment = this.fragment;
        final LabelInfoBean info = fragment.getViewModel().labelInfo.getValue();
        // With no label info yet, a progress indicator is shown and LabelObserver is registered on
        // the view lifecycle before the load is started.
        if (null == info) {
          final FragmentActivity activity = fragment.requireActivity();
          UiHelper.showOrUpdateProgress(activity, StringDecoder.decode(new byte[] {}, ""));
          // Observe.
          fragment.getViewModel().labelInfo.observe(
              fragment.getViewLifecycleOwner(), new LabelObserver(fragment));
          // Request.
          MineViewModel.loadLabelInfo$default(fragment.getViewModel(), activity, false, false,
              4);
          StringDecoder.decode(new byte[] {}, "");
        } else {
          fragment.showVipPrompt(info);
        }
      }
    } else if (id.equals(StringDecoder.decode(new byte[] {}, ""))) {
      final RouterApp impl = Router.getService(RouterApp.class);
      // getService can return null, and in that case the tap is ignored.
      if (null != impl) {
        impl.launch();
      }
    }
    return Unit.INSTANCE;
  }
}
