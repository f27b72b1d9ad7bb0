/*
 * Activity built around a MapViewModel, which onCreate creates and stores before anything reads
 * it. onCreate inflates the layout, registers listeners on the shared PoiDetailHolder and
 * RouteEventSender, looks up its views, then subscribes a listener object to each of four
 * view-model flows, handing every listener this activity. It then requests the collect list
 * through a coroutine and the resort list directly, both with parameters built from the
 * UserSession nickname and app name, and onResume repeats the resort request. showActionDialog and
 * refreshFavorites are public entry points that open a confirm dialog and forward a chosen POI.
 */
package com.selrotro.lib.smart.assistant.map.favorite;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.api.router.app.RouterApp;
import com.draroren.ag35.remotekey.router.Router;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import support.ui.activity.BaseActivity;
import core.ext.scope.ViewTinter;
import base.lifecycle.BaseViewModel;
import base.lifecycle.ViewModelFactory;
import ListBuilder.store.FavoriteStore;
import ListBuilder.params.ParamsBuilder;
import base.DataPair;

import app.map.listener.PoiDetailHolder;
import app.map.listener.RouteEventSender;
import app.map.listener.NavCollectListCoroutine;
import app.map.listener.MapViewModel;
import app.map.listener.PoiItem2;
import app.model.flags.Mapping;
import app.map.favorite.listeners.FavoriteCancelClick;
import app.map.favorite.listeners.FavoriteConfirmDialogClick;
import app.map.favorite.listeners.FavoriteResultCallback;
import app.map.favorite.listeners.FavoriteShowCallback;
import app.map.favorite.listeners.FavoriteListBinder;
import app.map.favorite.listeners.FavoriteRemoveCallback;
import app.map.favorite.listeners.FavoriteAdapter;
import app.map.favorite.listeners.FavoriteListLoader;
import app.map.favorite.listeners.FavoriteMarkerLoader;
import app.map.favorite.listeners.DismissDialogListener;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

import support.kt.util.LazyFactory;

public final class MapFavoriteAct extends BaseActivity {
    public static final String STATIC_TEXT = StringDecoder.decode(new byte[]{}, "");
    public FavoriteAdapter adapter;
    public ListView favoriteList;
    public boolean isEditing;
    public TextView countText;
    public TextView distanceText;
    public TextView emptyTitleView;
    public ImageView countIcon;
    public ImageView timeIcon;
    /**
     * Set once in onCreate; onResume and every flow subscription read it, so nothing may reach the
     * view model through this field before onCreate has run.
     */
    public MapViewModel viewModel;
    public String selectedId;
    public TextView timeText;

    /**
     * Shows a full-width dialog docked at the bottom of the screen (gravity 80 is Gravity.BOTTOM,
     * and a -1 by -2 layout is MATCH_PARENT width by WRAP_CONTENT height). Each window step is
     * skipped when getWindow returns null, which leaves the default placement.
     */
    public final void showActionDialog(String address, String name) {
        final Dialog dialog = new Dialog(this, 2131821312);
        dialog.setContentView(View.inflate(this, 2131493337, null));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(80);
        }

        if (window != null) {
            window.setWindowAnimations(2131821313);
        }

        if (window != null) {
            window.setLayout(-1, -2);
        }

        dialog.show();
        View confirmView = dialog.findViewById(2131297463);
        // The confirm listener receives both the name and the address passed in, plus the dialog,
        // whereas the cancel listener gets only the dialog.
        confirmView.setOnClickListener(new FavoriteConfirmDialogClick(name, this, address, dialog));
        View cancelView = dialog.findViewById(2131297462);
        cancelView.setOnClickListener(new DismissDialogListener(dialog));
    }

    /**
     * A non-null POI is passed as the last argument of a Mapping and sent through
     * RouteEventSender, the same singleton that onCreate observes; a null POI sends nothing. In
     * either case the RouterApp service is released afterwards.
     */
    public final void refreshFavorites(PoiItem2 poi) {
        if (poi != null) {
            Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), poi);
            RouteEventSender routeEventSender = RouteEventSender.INSTANCE;
            routeEventSender.send(new Mapping(StringDecoder.decode(new byte[]{}, ""), null, null, null, poi));
        } else {
            StringDecoder.decode(new byte[]{}, "");
        }
        // getService may yield null when no RouterApp is registered, and in that case release is
        // skipped.
        RouterApp app = Router.getService(RouterApp.class);
        if (app != null) {
            app.release();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The status bar is tinted with the framework white color before the content view is set.
        window.setStatusBarColor(getResources().getColor(android.R.color.white));
        this.setContentView(2131493326);
        ViewModelFactory vmFactory = new ViewModelFactory(this);
        BaseViewModel createdModel = vmFactory.create(MapViewModel.class);
        StringDecoder.decode(new byte[]{}, "");
        // Assigned before the flow subscriptions below, because they read this field and need it
        // to be non-null.
        this.viewModel = (MapViewModel) createdModel;
        PoiDetailHolder poiDetailHolder = PoiDetailHolder.INSTANCE;
        // refreshFavorites sends through this same RouteEventSender instance that
        // FavoriteResultCallback subscribes to here.
        poiDetailHolder.observe(this, new FavoriteListBinder(this));
        RouteEventSender routeEventSender = RouteEventSender.INSTANCE;

        routeEventSender.observe(this, new FavoriteResultCallback(this));

        // Each findViewById result is cast straight to a widget type, so the layout must declare
        // these ids with matching view classes or the cast throws here.
        View listView = this.findViewById(2131297867);
        this.favoriteList = (ListView) listView;

        View cancelView = this.findViewById(2131297138);
        ImageView imageView = (ImageView) cancelView;
        imageView.setOnClickListener(new FavoriteCancelClick(this));
        View titleView = this.findViewById(2131297469);
        this.emptyTitleView = (TextView) titleView;
        View emptyIcon = this.findViewById(2131297470);
        ImageView emptyIconView = (ImageView) emptyIcon;
        View countTextView = this.findViewById(2131297472);
        this.countText = (TextView) countTextView;
        View countIconView = this.findViewById(2131297471);
        this.countIcon = (ImageView) countIconView;
        View timeTextView = this.findViewById(2131297465);
        this.timeText = (TextView) timeTextView;
        View timeIconView = this.findViewById(2131297466);
        ImageView timeIconImage = (ImageView) timeIconView;
        View distanceTextView = this.findViewById(2131297468);
        this.distanceText = (TextView) distanceTextView;
        View distanceIconView = this.findViewById(2131297467);
        this.timeIcon = (ImageView) distanceIconView;

        // When the field is null the local stays null and the observe call below throws, so each
        // of these blocks depends on the assignment above.
        MapViewModel favoriteViewModel = viewModel;
        if (favoriteViewModel == null) {
        	StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }
        // Each of the four flows gets its own listener constructed with this activity, which
        // exposes its views and state through public fields.
        favoriteViewModel.navResortFlow.observe(this, new FavoriteMarkerLoader(this));
        
        favoriteViewModel = viewModel;
        if (favoriteViewModel == null) {
        	StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }
        favoriteViewModel.navCollectFlow.observe(this, new FavoriteListLoader(this));
        
        favoriteViewModel = viewModel;
        if (favoriteViewModel == null) {
        	StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }
        favoriteViewModel.cityFlow.observe(this, new FavoriteShowCallback(this));
        
        favoriteViewModel = viewModel;
        if (favoriteViewModel == null) {
        	StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }
        favoriteViewModel.mapFlow.observe(this, new FavoriteRemoveCallback(this));
        
        favoriteViewModel = viewModel;
        if (favoriteViewModel == null) {
        	StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }
        
        // Three pairs are built: a decoded key with the session nickname, one with the session app
        // name, and one whose key and value are both fixed. ParamsBuilder.build turns them into
        // the FavoriteStore request.
        String firstKey = StringDecoder.decode(new byte[]{}, "");
        String nickname = UserSession.getInstance(this).getNickname();
        
        String secondKey = StringDecoder.decode(new byte[]{}, "");
        String appName = UserSession.getInstance(this).appName;
        
        String thirdKey = StringDecoder.decode(new byte[]{}, "");
        String thirdValue = StringDecoder.decode(new byte[]{}, "");
        
        FavoriteStore store = ParamsBuilder.build(new DataPair[]{
        		new DataPair<>(firstKey, nickname),
        		new DataPair<>(secondKey, appName),
        		new DataPair<>(thirdKey, thirdValue)
        });
        // Throws NullPointerException here, rather than inside the coroutine, if the view model is
        // missing.
        Objects.requireNonNull(favoriteViewModel);
        StringDecoder.decode(new byte[]{}, "");
        // The collect-list request is handed to LazyFactory.launch as a NavCollectListCoroutine
        // bound to the view model and store, on the scope that ViewTinter returns for that view
        // model.
        LazyFactory.launch(ViewTinter.getScope(favoriteViewModel), null, 0, new NavCollectListCoroutine(favoriteViewModel, store, null), 3, null);
        
        favoriteViewModel = viewModel;
        if (favoriteViewModel == null) {
        	StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }
        
        String resortFirstKey = StringDecoder.decode(new byte[]{}, "");
        String resortNickname = UserSession.getInstance(this).getNickname();
        
        String resortSecondKey = StringDecoder.decode(new byte[]{}, "");
        String resortAppName = UserSession.getInstance(this).appName;
        
        String resortThirdKey = StringDecoder.decode(new byte[]{}, "");
        String resortThirdValue = StringDecoder.decode(new byte[]{}, "");
        
        // A second store with the same three pairs, read again from UserSession, goes to
        // navResortList.
        store = ParamsBuilder.build(new DataPair[]{
        		new DataPair<>(resortFirstKey, resortNickname),
        		new DataPair<>(resortSecondKey, resortAppName),
        		new DataPair<>(resortThirdKey, resortThirdValue)
        });
        // Android calls onResume after onCreate, so on first launch navResortList runs twice: once
        // here and once in onResume.
        favoriteViewModel.navResortList(store);
    }

    /**
     * Rebuilds the parameters from UserSession on every resume, so a nickname or app name that
     * changed while the screen was in the background is used in the next resort request; viewModel
     * must already have been set by onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        MapViewModel favoriteViewModel = this.viewModel;
        if (favoriteViewModel == null) {
            StringDecoder.decode(new byte[]{}, "");
            favoriteViewModel = null;
        }

       favoriteViewModel.navResortList(ParamsBuilder.build(new DataPair[]{
                new DataPair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).getNickname()),
                new DataPair<>(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(this).appName),
                new DataPair<>(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""))
        }));
    
    }
    
}
