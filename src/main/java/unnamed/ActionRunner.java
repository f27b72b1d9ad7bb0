/*
 * Runs one deferred action per instance, chosen by actionType, against a target object whose
 * required type depends on that number. Several actions form chains: each does its own work and
 * then queues the next lower-numbered action with the same target through
 * ThreadDispatcher.postTask. So 5 leads to 4, 3, 2 and 1 in turn; 9 leads to 8, 7 and 6; 11 leads
 * to 10; and 13 leads to 12. The other actions stand alone: showing the first tab and banner,
 * playing a source, firing a callback, and setting wake words. Any failure, checked or unchecked,
 * leaves invoke as the original throwable through sneakyThrow.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.jpush.android.api.JPushInterface;

import com.selrotro.app.smart.assistant.MainActivity;
import com.selrotro.app.smart.assistant.tool.MainLayout;
import com.selrotro.app.smart.assistant.tool.MainLayout$showVoice$2;
import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.SettingsAct;
import com.selrotro.lib.smart.assistant.app.float_.Floating$listen$1;
import com.selrotro.lib.smart.assistant.app.float_.Floating$listen$2;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import app.startup.tab.MainTabFragment;
import app.ui.main.TabFragmentManager;
import app.ui.main.VoiceButtonClickListener;
import app.lifecycle.ActivityTracker;
import app.dispatch.ThreadDispatcher;
import app.music.remote.RemotePlayerClient;
import app.assistant.module.main.ui.home.label.BannerFragment;
import app.ui.floating.FloatingWindowManager;
import app.mine.viewmodel.MineFragment;
import app.mine.viewmodel.MineViewModel;
import app.goods.ui.GoodsFragment;
import app.goods.ui.GoodsViewModel;
import app.settings.shortcut.ui.SettingsFragment;
import app.settings.shortcut.ui.WakeupSettingsFragment;
import app.menu.fragment.MenuFragment;
import app.session.MmkvStore;
import app.session.WakeupEventListener;
import core.callback.base.api.Callback;
import app.user.session.UserSession;
import core.permission.api.android.PermissionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ProcessLifecycleOwner;

import selbevia.obfuscator.StringDecoder;

/**
 * Runs one of several deferred UI actions selected by {@code actionType}; many of them
 * schedule the next step of the start-up chain through {@link ThreadDispatcher}.
 */
public final class ActionRunner extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the switch case in invoke. Values 0 to 17 are handled, and any other value ends in
     * the default branch.
     */
    public final int actionType;
    /**
     * Cast afresh in each case, so the caller must pair it with actionType: MainActivity for 0,
     * MainTabFragment for 1 to 5, MineFragment for 6 to 9, SettingsAct for 10 and 11, an Activity
     * for 12 and 13, a String for 14, a Callback for 15 and a QiWuWakeupManager for 16 and 17. A
     * mismatch throws ClassCastException, which the catch rethrows unchanged.
     */
    public final Object target;

    /**
     * Every handled case returns Unit.INSTANCE, so the result carries no data, and callers only
     * see side effects or a thrown error.
     */
    @Override
    public final Object invoke() {
        try {
            switch (actionType) {
                case 0: {
                    // Takes the tab holder from the activity before the activity is used as a
                    // FragmentActivity; both come from the same target.
                    TabFragmentManager tabManager = MainActivity.holderOf((MainActivity) target);
                    FragmentActivity activity = (MainActivity) target;
                    tabManager.showTab(0);
                    tabManager.addTabs(2131298057);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
                    // Container id 0 adds the BannerFragment without placing it in any view. The
                    // commit only schedules the transaction, so the fragment is attached later
                    // rather than before this method returns.
                    ft.add(0, new BannerFragment(), StringDecoder.decode(new byte[]{}, ""));
                    ft.commit();
                    return Unit.INSTANCE;
                }
                case 1:
                    // End of the 5 to 1 chain, so the notification permission request comes after
                    // the tabs, the voice button and the push registration.
                    PermissionHelper.requestNotificationPermission((MainTabFragment) target, false);
                    return Unit.INSTANCE;
                case 2: {
                    FloatingWindowManager floatingWindowManager = FloatingWindowManager.instance;
                    LifecycleOwner lifecycleOwner = (MainTabFragment) target;
                    StringDecoder.decode(new byte[]{}, "");
                    // One observer watches the fragment's own lifecycle, and the other watches the
                    // whole process through ProcessLifecycleOwner, so app foreground and
                    // background changes are seen as well.
                    lifecycleOwner.getLifecycle().addObserver(new Floating$listen$1());
                    ProcessLifecycleOwner.get().getLifecycle().addObserver(new Floating$listen$2());
                    Fragment fragment = (MainTabFragment) target;
                    UserSession client = UserSession.getInstance(null);
                    // requireContext throws if the fragment is not attached, and the catch then
                    // rethrows that failure.
                    String registrationID = JPushInterface.getRegistrationID(fragment.requireContext());
                    Map<String, String> params = client.getQueryParams(5);
                    String firstKey = StringDecoder.decode(new byte[]{}, "");
                    String firstValue = client.getAccount();
                    // The cast requires getQueryParams to return a HashMap. The two puts then add
                    // the account and the push registration ID to the same map object that is sent
                    // as params.
                    HashMap<String, String> paramMap = (HashMap) params;
                    paramMap.put(firstKey, firstValue);
                    paramMap.put(StringDecoder.decode(new byte[]{}, ""), registrationID);
                    // subscribeOn moves the network call onto the RxJava io scheduler, so the
                    // subscribe below does not block the calling thread.
                    io.reactivex.Observable observable = client.accountApi.initializeJpush(client.getHeaders(), params)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    StringDecoder.decode(new byte[]{}, "");
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    StringDecoder.decode(new byte[]{}, "");
                    // Bind the request to the view lifecycle so it is disposed on ON_DESTROY
                    Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
                    com.uber.autodispose.ObservableSubscribeProxy subscribeProxy;
                    if (untilEvent == null) {
                        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                        app.lifecycle.scope.event.owner.LifecycleStage defaultEvents = app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS;
                        com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider = com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle,
                                defaultEvents);
                        Object converted = observable.as(com.uber.autodispose.AutoDispose.autoDisposable(scopeProvider));
                        StringDecoder.decode(new byte[]{}, "");
                        subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) converted;
                    } else {
                        // Builds the scope from the view lifecycle, not the fragment lifecycle, so
                        // the request is disposed when the fragment's view is destroyed, even if
                        // the fragment itself survives.
                        Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                        app.lifecycle.scope.event.owner.DestroyEventHolder eventComparator = new app.lifecycle.scope.event.owner.DestroyEventHolder(untilEvent);
                        com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider scopeProvider = com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(lifecycle,
                                eventComparator);
                        Object converted = observable.as(com.uber.autodispose.AutoDispose.autoDisposable(scopeProvider));
                        StringDecoder.decode(new byte[]{}, "");
                        subscribeProxy = (com.uber.autodispose.ObservableSubscribeProxy) converted;
                    }
                    // Subscribes with no consumer, so the response and any error are not handled
                    // here.
                    subscribeProxy.subscribe();
                    // Queues the permission request as the last link of the chain.
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(1, (MainTabFragment) target));
                    return Unit.INSTANCE;
                }
                case 3: {
                    MainActivity a3 = (MainActivity) ((MainTabFragment) target).requireActivity();
                    // Looks up the MainLayout by its view id in the hosting activity, so this step
                    // needs the fragment to be attached to a MainActivity.
                    MainLayout mainLayout = a3.findViewById(2131297895);
                    StringDecoder.decode(new byte[]{}, "");
                    View dragView = mainLayout.dragView;
                    if (dragView == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        dragView = null;
                    }
                    // Runs the setup only while the voice button is hidden. A second run with the
                    // button already visible skips it and does not add another listener, delay or
                    // observer.
                    if (dragView.getVisibility() != View.VISIBLE) {
                        Animator animator = AnimatorInflater.loadAnimator(mainLayout.getContext(), com.amap.api.navi.R.drawable.amap_navi_above_shadow);
                        View lazyView = mainLayout.dragView;
                        if (lazyView == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            lazyView = null;
                        }
                        lazyView.setVisibility(View.VISIBLE);
                        View.OnClickListener voiceButtonClickListener = new VoiceButtonClickListener(a3, mainLayout);
                        lazyView.setOnClickListener(voiceButtonClickListener);
                        animator.setTarget(lazyView);
                        // Schedules hideRunnable after hideDelayMillis on the layout's handler, so
                        // the button hides itself unless something removes that callback first.
                        mainLayout.handler.postDelayed(mainLayout.hideRunnable, mainLayout.hideDelayMillis);
                        StringDecoder.decode(new byte[]{}, "");
                        mainLayout.animator = animator;
                        // Registers an observer on the activity lifecycle, tying the stored
                        // animator and the pending hide to the activity's state.
                        LifecycleObserver stateObserver = new MainLayout$showVoice$2(mainLayout);
                        a3.getLifecycle().addObserver(stateObserver);
                    }
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(2, (MainTabFragment) target));
                    return Unit.INSTANCE;
                }
                case 4:
                    // Adds one more tab and then passes control to the voice-button step.
                    MainTabFragment.getTabManager((MainTabFragment) target).addTabs(2131297969);
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(3, (MainTabFragment) target));
                    return Unit.INSTANCE;
                case 5:
                    // First link of the 5 to 1 chain: adds a tab, then queues action 4.
                    MainTabFragment.getTabManager((MainTabFragment) target).addTabs(2131297970);
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(4, (MainTabFragment) target));
                    return Unit.INSTANCE;
                case 6: {
                    MineFragment mineFragment = (MineFragment) target;
                    // Loads label info only when the LiveData has no value yet, so a repeat run
                    // with cached data skips the request.
                    if ((LabelInfoBean) mineFragment.getViewModel().labelInfo.getValue() == null) {
                        MineViewModel viewModel$default = ((MineFragment) target).getViewModel();
                        FragmentActivity requireActivity = ((MineFragment) target).requireActivity();
                        StringDecoder.decode(new byte[]{}, "");
                        MineViewModel.loadLabelInfo$default(viewModel$default, requireActivity, false, false, 6);
                    }
                    // The goods view model comes from goodsLiveData, which must hold a value by
                    // this point. Its load is bound to the view lifecycle owner, so it follows the
                    // fragment's view rather than the fragment.
                    GoodsViewModel goodsViewModel = (GoodsViewModel) ((MineFragment) target).goodsLiveData.getValue();
                    LifecycleOwner viewLifecycleOwner = ((MineFragment) target).getViewLifecycleOwner();
                    StringDecoder.decode(new byte[]{}, "");
                    goodsViewModel.loadGoods(viewLifecycleOwner);
                    return Unit.INSTANCE;
                }
                case 7: {
                    MineFragment mineFragment = (MineFragment) target;
                    GoodsFragment f2 = new GoodsFragment();
                    // Adds the goods fragment under its container id, then queues the data loads
                    // in action 6.
                    mineFragment.showFragment(2131296380, f2);
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(6, (MineFragment) target));
                    return Unit.INSTANCE;
                }
                case 8: {
                    MineFragment mineFragment = (MineFragment) target;
                    app.menu.action.MineFragment f3 = new app.menu.action.MineFragment();
                    mineFragment.showFragment(2131298313, f3);
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(7, (MineFragment) target));
                    return Unit.INSTANCE;
                }
                case 9: {
                    MineFragment mineFragment = (MineFragment) target;
                    MenuFragment f4 = new MenuFragment();
                    // First link of the 9 to 6 chain: the menu fragment goes in before the other
                    // fragments and the data loads.
                    mineFragment.showFragment(2131296595, f4);
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(8, (MineFragment) target));
                    return Unit.INSTANCE;
                }
                case 10:
                    // Final settings step: the main settings fragment goes in after the wakeup
                    // settings fragment that action 11 added.
                    SettingsAct.addFragment((SettingsAct) target, 2131298394, new SettingsFragment());
                    return Unit.INSTANCE;
                case 11:
                    SettingsAct.addFragment((SettingsAct) target, 2131296454, new WakeupSettingsFragment());
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(10, (SettingsAct) target));
                    return Unit.INSTANCE;
                case 12: {
                    // Copy first so finishing activities cannot modify the list being iterated
                    List<Activity> activities = new ArrayList<>(ActivityTracker.createdActivities);
                    // Class.forName can throw the checked ClassNotFoundException, which reaches
                    // the caller through sneakyThrow without being wrapped.
                    String className = StringDecoder.decode(new byte[]{}, "");
                    Activity activity3 = (Activity) target;
                    Intent intent = new Intent(activity3, Class.forName(className));
                    // The new activity is started before the loop, so the task is not left without
                    // an activity while the ones in the snapshot are finished.
                    activity3.startActivity(intent);
                    Iterator<Activity> it = activities.iterator();
                    while (it.hasNext()) {
                        activity3 = it.next();
                        activity3.finish();
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    // Adds one queue hop before the restart in action 12, so the restart does not
                    // run inside the current task.
                    ThreadDispatcher.INSTANCE.postTask(new ActionRunner(12, (Activity) target));
                    return Unit.INSTANCE;
                case 14:
                    RemotePlayerClient.instance.playSource((String) target);
                    return Unit.INSTANCE;
                case 15:
                    ((Callback) target).onCall();
                    return Unit.INSTANCE;
                case 16: {
                    // Registers a fresh WakeupEventListener on the manager singleton before the
                    // stored word is read and applied to the target manager.
                    MmkvStore store = MmkvStore.INSTANCE;
                    QiWuWakeupManager instance2 = QiWuWakeupManager.getInstance();
                    WakeupEventListener wakeupListener = new WakeupEventListener();
                    instance2.setWakeupListener(wakeupListener);
                    String item = store.readValue();
                    // Wraps the stored value as a list of exactly one wake word, replacing
                    // whatever list the target had with that single entry.
                    List<String> singletonList = Collections.singletonList(item);
                    ((QiWuWakeupManager) target).setWakeupWords(singletonList);
                    return Unit.INSTANCE;
                }
                case 17: {
                    // Unlike action 16, reads the in-memory cachedValue without calling readValue
                    // and registers no listener.
                    String item2 = MmkvStore.cachedValue;
                    List<String> singletonList2 = Collections.singletonList(item2);
                    ((QiWuWakeupManager) target).setWakeupWords(singletonList2);
                    return Unit.INSTANCE;
                }
                default:
                    // Any actionType outside 0 to 17 lands here. throw null raises a
                    // NullPointerException, which the catch below passes on to the caller.
                    throw null;
            }
        } catch (Throwable thrown) {
            // The throw keyword is only there to satisfy the compiler's flow analysis; sneakyThrow
            // itself throws, so nothing is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The i2 value becomes actionType and obj becomes target, and both are read only when invoke
     * runs. Arity 0 matches Function0, since invoke takes no arguments.
     */
    public ActionRunner(int i2, Object obj) {
        super(0);
        actionType = i2;
        target = obj;
    }

    /**
     * Casting to the type parameter lets the compiler accept a checked exception without a throws
     * clause. For example, a ClassNotFoundException from action 12 reaches the caller as itself
     * rather than wrapped in a RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
