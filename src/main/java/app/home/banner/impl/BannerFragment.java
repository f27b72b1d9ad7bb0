/*
 * Hosts the home banner. On view creation it observes labelLiveData with BannerSetupListener and
 * requests the advertisement list on the IO scheduler, disposing the subscription at the view's
 * ON_DESTROY and handing emissions to BannerDataCallback. The BannerAdapter in adapter carries the
 * auto-scroll state, which onSaveInstanceState saves and onHiddenChanged pauses or resumes. The
 * shared MineViewModel supplies the label info that showVipPrompt uses when BannerActionHandler
 * calls it.
 */
package app.home.banner.impl;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.home.banner.BannerAdapter;
import com.draroren.ag35.remotekey.base.data.bean.LabelDatas;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelMemberInfo;
import com.draroren.ag35.remotekey.base.data.bean.LabelVip;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

import app.mine.viewmodel.MineViewModel;
import app.dispatch.UiHelper;

public final class BannerFragment extends Fragment {

  public static final int START_INDEX = 0;

  /**
   * Observed in onViewCreated, so each value set here reaches BannerSetupListener while the view
   * is alive.
   */
  public final MutableLiveData<List<BannerItem>> labelLiveData = new MutableLiveData<>();

  public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(MineViewModel.class),
      new ViewModelStoreProvider(10, this),
      new ViewModelFactoryProvider(11, this));

  /**
   * Null until assigned; onSaveInstanceState and onHiddenChanged skip their work while it is null.
   */
  public BannerAdapter adapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    StringDecoder.decode(new byte[] {}, "");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(2131493283,
        container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    StringDecoder.decode(new byte[] {}, "");
    super.onViewCreated(view, savedInstanceState);

    // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
    // savedInstanceState is null on first creation.
    labelLiveData.observe(getViewLifecycleOwner(),
        new BannerSetupListener(view, this, savedInstanceState));

    // Request the banner data and dispose of the subscription with the view.
    final app.user.session.UserSession client =
        app.user.session.UserSession.getInstance(null);
    final io.reactivex.Observable observable = client.accountApi.findAllAdvertises(client.getHeaders())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    // hide() conceals the source's identity from downstream operators without changing its events.
    final io.reactivex.Observable source =
        observable.hide();
    StringDecoder.decode(new byte[] {}, "");
    final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    StringDecoder.decode(new byte[] {}, "");
    final androidx.lifecycle.Lifecycle.Event untilEvent = androidx.lifecycle.Lifecycle.Event.ON_DESTROY;
    final com.uber.autodispose.ObservableSubscribeProxy proxy;
    if (untilEvent == null) {
      final Object result = app.common.util.CommonUtils.executeRequest(viewLifecycleOwner.getLifecycle(),
          app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, source);
      StringDecoder.decode(new byte[] {}, "");
      proxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
    } else {
      // Scopes the subscription to the view lifecycle until ON_DESTROY, so emissions are not
      // delivered after the view is gone.
      final Object result = app.common.util.CommonUtils.executeCall(viewLifecycleOwner.getLifecycle(),
          new app.lifecycle.scope.event.owner.DestroyEventHolder(untilEvent), source);
      StringDecoder.decode(new byte[] {}, "");
      proxy = (com.uber.autodispose.ObservableSubscribeProxy) result;
    }
    // Emissions go to BannerDataCallback, which holds this fragment.
    proxy.subscribe(new BannerDataCallback(this));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    StringDecoder.decode(new byte[] {}, "");
    final BannerAdapter adapter = this.adapter;
    // Without an adapter nothing is saved, so a restored bundle lacks both entries.
    if (null != adapter) {
      StringDecoder.decode(new byte[] {}, "");
      outState.putInt(StringDecoder.decode(new byte[] {}, ""), adapter.currentIndex);
      outState.putBoolean(StringDecoder.decode(new byte[] {}, ""), adapter.paused);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    final BannerAdapter adapter = this.adapter;
    if (null != adapter) {
      // paused mirrors visibility and is the value that onSaveInstanceState stores.
      adapter.paused = hidden;
      if (hidden) {
        // Stop auto-scrolling while hidden.
        adapter.handler.removeCallbacks(adapter.autoScroll);
        // Ending a running animator fires its end listeners, which re-enable touch and end the
        // fake drag, so the pager is not left mid-page.
        final Animator animator = adapter.animator;
        if (animator != null) {
          animator.end();
        }
      } else {
        // Removing first keeps at most one pending step. Resuming waits a full interval rather
        // than scrolling at once.
        adapter.handler.removeCallbacks(adapter.autoScroll);
        adapter.handler.postDelayed(adapter.autoScroll, adapter.intervalMillis);
      }
    }
  }

  /**
   * Resolves the lazily created MineViewModel on the first call and returns that same instance
   * afterwards.
   */
  public final MineViewModel getViewModel() {
    return (MineViewModel) viewModel.getValue();
  }

  public static final BannerItem parseBannerItem(JSONObject json) throws JSONException {
    final String imageUrl;
    final String linkUrl;
    // getString throws JSONException when a key is missing, so both fields are required.
    imageUrl = json.getString(StringDecoder.decode(new byte[] {}, ""));
    StringDecoder.decode(new byte[] {}, "");
    linkUrl = json.getString(StringDecoder.decode(new byte[] {}, ""));
    StringDecoder.decode(new byte[] {}, "");
    return new BannerItem(imageUrl, linkUrl);
  }

  public final void showVipPrompt(LabelInfoBean labelInfo) {
    // Stays null unless datas, member info and vip are all present, and that decides which of the
    // two URLs is opened.
    LabelVip vip = null;
    {
      final LabelDatas labelDatas = labelInfo.getDatas();
      if (null != labelDatas) {
        final LabelMemberInfo labelMemberInfo = labelDatas.getMemberInfo();
        if (null != labelMemberInfo) {
          vip = labelMemberInfo.getVip();
          if (null != vip) {
            final Context context = requireContext();
            StringDecoder.decode(new byte[] {}, "");
            UiHelper.openWebUrl(context,
                StringDecoder.decode(new byte[] {}, ""));
          }
        }
      }
    }
    // Covers every missing link in the chain, so exactly one URL is opened per call.
    if (null == vip) {
      final Context context = requireContext();
      StringDecoder.decode(new byte[] {}, "");
      UiHelper.openWebUrl(context,
          StringDecoder.decode(new byte[] {}, ""));
    }
  }
}
