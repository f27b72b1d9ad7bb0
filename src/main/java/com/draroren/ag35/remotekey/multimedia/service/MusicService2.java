/*
 * Hosts a media player behind a bound service, relaying remote play commands to an XmPlayerManager
 * and player events back to registered clients. A client binds, registers an IMusicCallback and
 * calls play or sendCommand on the stub; play stores the track in currentTrack and hands it to
 * playTrack. playTrack either queues the track on the player directly or sends it to a worker
 * thread, where RedirectCallback probes the track URL, may rewrite it, and posts
 * RedirectResultTask to the main handler. Player events are turned into Messages tagged with
 * integer action codes and sent to every callback by broadcastMessage. onCreate must run before
 * playTrack, because it creates the worker handler that playTrack uses.
 */
package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.media.player.core.IMusicCallback;
import app.remote.media.player.core.IMusicService;
import app.remote.media.player.core.binder.MusicBinder;
import app.remote.media.player.core.binder.RedirectResultTask;
import app.remote.media.player.core.util.ComponentUtils;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.util2.WindowUtils;
import app.player.util.TrackUtils;
import app.sdk.business.handle.impl.BusinessHandleProvider;

import common.callback.ValueCallback;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;
import com.ximalaya.ting.android.opensdk.player.service.IXmPlayerStatusListener;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayListControl;
import com.ximalaya.ting.android.opensdk.player.service.XmPlayerException;
import app.log.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class MusicService2 extends Service
{
      /**
       * Runs RedirectCallback so network probing stays off the main thread; started in onCreate
       * and its looper is quit in onDestroy.
       */
      public HandlerThread workerThread;
      /**
       * mainHandler is bound to the looper of the thread that ran onCreate and receives
       * RedirectResultTask; workerHandler feeds RedirectCallback on the worker looper.
       */
      public Handler workerHandler, mainHandler;

       /**
        * The track last passed to playTrack, or null before the first play; read by every listener
        * event and by RedirectCallback, which may change its URL.
        */
       public   CommTrackBean currentTrack;
       /**
        * Set to the old currentTrack on each playTrack call that replaces a non-null track;
        * onError can restore it.
        */
       public   CommTrackBean previousTrack;

       public XmPlayerManager playerManager;

       /**
        * Holds client callbacks across processes; broadcastMessage walks it and onDestroy kills
        * it.
        */
       public RemoteCallbackList<IMusicCallback> callbacks = new RemoteCallbackList<>();
      /**
       * Wraps the stub returned from onBind; only registerCallback, unregisterCallback, play and
       * sendCommand act here.
       */
      public MusicBinder binder = new MusicBinder(new IMusicService.Stub() {
         @Override
         public void unregisterCallback(IMusicCallback callback) throws RemoteException
         {
            // A null callback is ignored rather than handed to the RemoteCallbackList.
            if (callback != null)
            {
               callbacks.unregister(callback);
            }
         }

         @Override
          public void registerCallback(IMusicCallback callback) throws RemoteException
         {
            if(callback != null)
               callbacks.register(callback);
         }

         @Override
         public void reset() throws RemoteException
         {

         }

         @Override
         public void setCurrentTrack(final CommTrackBean track) throws RemoteException
         {

         }

         @Override
         public CommTrackBean getCurrentTrack() throws RemoteException
         {
            return null;
         }

         @Override
         public void play(final CommTrackBean value, final String p, final String ps)
                 throws RemoteException
         {
                    // p and ps are ignored; the track goes to playTrack on whichever thread
                    // delivered the call.
                    playTrack(value);

         }

         @Override
         public void playList(final List<CommTrackBean> value, final String p, final String ps)
                 throws RemoteException
         {
         }

         @Override
         public void setPlayList(final List<CommTrackBean> value) throws RemoteException
         {
         }

         @Override
         public List<CommTrackBean> getPlayList() throws RemoteException
         {
            return null;
         }

         @Override
         public void sendCommand(final int value, final String p) throws RemoteException
         {
             // Computed for every command, including 255, though only cases 258 and default
             // compare against it.
             String str = ComponentUtils.find(MusicService2.this, StringDecoder.decode(
                    new byte[]{}, ""), StringDecoder.decode(
                    new byte[]{}, "")).toString();
             // Code 255 skips all handling.
             if (value != 255)
             {
                switch (value)
                {
                   // These codes match the action codes the status listener broadcasts: 259 pause,
                   // 260 stop, 280 play, 270 progress.
                   case 259:
                      playerManager.pause();
                      break;
                   case 260:
                      playerManager.stop();
                      break;
                   case 280:
                      // Resume is only requested once a track has been set through playTrack.
                      if(currentTrack != null)
                      playerManager.play();
                      break;
                   case 270:
                      // p carries the percentage as text, for example "50" seeks halfway; a null p
                      // throws NullPointerException and non-numeric text throws
                      // NumberFormatException back to the caller.
                      playerManager.seekToByPercent(Float.parseFloat(p));
                      break;
                   case 258:
                      if (!str.equals(StringDecoder.decode(new byte[]{}, "")))
                      {

                      }
                      break;
                   default:
                      if (!str.equals(StringDecoder.decode(new byte[]{}, "")))
                      {

                      }
                      break;
                }
             }
         }
      });
      public ValueCallback<String> stringCallback = new ValueCallback<String>()
      {
         @Override
         public void onValue(String value)
         {
         }
      };
      /**
       * Turns each player event into a fresh Message whose what equals the action code passed to
       * broadcastMessage, so receivers can read either.
       */
      public IXmPlayerStatusListener playerStatusListener = new IXmPlayerStatusListener()
      {
         @Override
         public void onPlayStart()
         {
            // No start event is sent before any track is chosen or when the track id equals a key
            // from StringDecoder.
            if (currentTrack == null || currentTrack.getId().equals(StringDecoder.decode(new byte[]{}, "")))
               return;
            LogUtils.log(StringDecoder.decode(new byte[]{},
                            ""),
                    StringDecoder.decode(new byte[]{},
                            "")
                                    + currentTrack.getId());
            Message message = new Message();
            message.what = 280;
            Bundle bundle = new Bundle();
            // The whole current track is attached as a Parcelable so clients can tell which track
            // started.
            bundle.putParcelable(StringDecoder.decode(new byte[]{},
                    ""), currentTrack);
            message.setData(bundle);
            broadcastMessage(280, message);
         }

         @Override
         public void onPlayStop()
         {
               LogUtils.log(StringDecoder.decode(new byte[]{},
                            ""),
                    StringDecoder.decode(new byte[]{},
                            ""));
             Message message = new Message();
            message.what = 260;
            Bundle bundle = new Bundle();
            // Unlike onPlayStart there is no null check, so a stop before any play sends a null
            // Parcelable.
            bundle.putParcelable(StringDecoder.decode(new byte[]{},
                    ""), currentTrack);
            message.setData(bundle);
            broadcastMessage(260, message);
         }

         @Override
         public void onSoundPlayComplete()
         {
            Message message = new Message();
            // Code 271 marks the end of the current sound.
            message.what = 271;
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{},
                    ""), currentTrack);
              LogUtils.log(StringDecoder.decode(new byte[]{},
                            ""),
                    StringDecoder.decode(new byte[]{},
                            "") + currentTrack.getId());

            message.setData(bundle);
            broadcastMessage(271, message);
         }

         @Override
         public void onSoundPrepared()
         {

         }

         @Override
         public void onSoundSwitch(PlayableModel pm1, PlayableModel pm2)
         {
                LogUtils.log(StringDecoder.decode(new byte[]{},
                            ""),
                    StringDecoder.decode(new byte[]{},
                            "") + currentTrack.getId());
             if (currentTrack.getId().equals(StringDecoder.decode(new byte[]{}, "")))
                 return;

         }

         @Override
         public void onBufferingStart()
         {
            // Buffering start (273) and stop (274) carry no bundle, only the code.
            Message message = new Message();
            message.what = 273;
            broadcastMessage(273, message);
         }

         @Override
         public void onBufferingStop()
         {
            Message message = new Message();
            message.what = 274;
            broadcastMessage(274, message);
         }

         @Override
         public void onBufferProgress(int percent)
         {
            Message message = new Message();
            message.what = 272;
            Bundle bundle = new Bundle();
            // The buffer percentage is passed through unchanged under action 272.
            bundle.putInt(StringDecoder.decode(new byte[]{}, ""), percent);
            message.setData(bundle);
            broadcastMessage(272, message);
         }

         @Override
         public void onPlayProgress(int currPos, int duration)
         {
            // Progress is only reported while a track is set.
            if(currentTrack == null)return;
               Message message = new Message();
               message.what = 270;
               Bundle bundle = new Bundle();
               // Elapsed and remaining times are formatted by WindowUtils.formatDuration;
               // remaining is duration minus currPos.
               bundle.putString(StringDecoder.decode(new byte[]{}, ""),
                       WindowUtils.formatDuration(currPos));
               bundle.putString(StringDecoder.decode(new byte[]{}, ""),
                       WindowUtils.formatDuration(duration - currPos));
               // The product is computed in int before the float division, for example currPos
               // 30000 and duration 120000 give 3000000 / 120000 = 25; a zero duration reports 0
               // instead of dividing.
               if (duration != 0) bundle.putInt(StringDecoder.decode(new byte[]{}, ""),
                       (int) ((float) (currPos * 100)
                               / duration));
               else bundle.putInt(StringDecoder.decode(new byte[]{}, ""), 0);
               bundle.putString(StringDecoder.decode(new byte[]{},
                       ""), currentTrack.getTrackTitle());
               bundle.putString(StringDecoder.decode(new byte[]{},
                       ""), currentTrack.getTrackCoverUrlSmall());
               bundle.putString(StringDecoder.decode(new byte[]{},
                       ""), currentTrack.getId());

               // The playing flag is read from the player when each progress event is built.
               if (playerManager.isPlaying()) bundle.putBoolean(StringDecoder.decode(new byte[]{},
                       ""), true);
               else bundle.putBoolean(StringDecoder.decode(new byte[]{}, ""), false);
               message.setData(bundle);
               broadcastMessage(270, message);
         }

         @Override
         public boolean onError(XmPlayerException e)
         {
            LogUtils.log(StringDecoder.decode(new byte[]{},
                            ""),
                    e.getMessage());
            Message message = new Message();
            message.what = 276;
            Bundle bundle = new Bundle();
            // With a known track the error text also carries its id and title, joined by
            // StringDecoder separators; otherwise only the exception message is sent.
            if (currentTrack != null)
            {
               bundle.putString(StringDecoder.decode(new byte[]{}, ""),
                       e.getMessage() + StringDecoder.decode(new byte[]{},
                               "")
                               + currentTrack.getId() + StringDecoder.decode(new byte[]{},
                               "") + currentTrack.getTrackTitle());
            }
            else
               bundle.putString(StringDecoder.decode(new byte[]{}, ""),
                       e.getMessage());
            message.setData(bundle);
            broadcastMessage(276, message);
            // When the message equals a StringDecoder string, currentTrack reverts to
            // previousTrack so later events describe the earlier track.
            if (e.getMessage().equals(StringDecoder.decode(new byte[]{},
                    "")))
            { currentTrack = previousTrack; };
            return false;
         }

         @Override
         public void onPlayPause()
         {
            LogUtils.log(StringDecoder.decode(new byte[]{},
                            ""), StringDecoder.decode(
                            new byte[]{},
                            ""));
            Message message = new Message();
            message.what = 259;
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, ""),
                    currentTrack);
            message.setData(bundle);
            broadcastMessage(259, message);
         }
      };

      /**
       * Called first from onCreate; obtains the player, registers the status listener and installs
       * a one-time connection listener.
       */
      public void initPlayer()
      {
         playerManager = XmPlayerManager.getInstance(MusicService2.this);
         playerManager.init();
         playerManager.addPlayerStatusListener(playerStatusListener);
         playerManager.addOnConnectedListerner(new XmPlayerManager.IConnectListener()
         {
            @Override
            public void onConnected()
            {
               // The listener removes itself, so play mode and breakpoint settings are applied on
               // the first connection only.
               playerManager.removeOnConnectedListerner(this);
               playerManager.setPlayMode(XmPlayListControl.PlayMode.PLAY_MODEL_LIST);
               playerManager.setBreakpointResume(false);
               Logger.log(StringDecoder.decode(new byte[]{},
                       ""));
            }
         });
         // Installs the handle returned by BusinessHandleProvider.provide on the manager obtained
         // from getInstance.
         XmPlayerManager.getInstance(this).setCommonBusinessHandle(
                 BusinessHandleProvider.provide());
      }

      /**
       * Records the new track, then starts playback or a URL probe depending on the web URL's
       * ending.
       */
      public void playTrack(CommTrackBean track)
      {
         // On the first call previousTrack stays null because there is no earlier track to keep.
         if (currentTrack != null)
          previousTrack = currentTrack;
         currentTrack = track;
         // URLs ending in any of three StringDecoder suffixes play at once as a one-track list
         // from index 0; a null URL or any other ending sends message 0 to the worker for a
         // redirect check instead.
         if (track.getTackWebUrl() != null && (currentTrack.getTackWebUrl().endsWith(
                 StringDecoder.decode(new byte[]{},
                         "")) || currentTrack.getTackWebUrl().endsWith(
                 StringDecoder.decode(new byte[]{},
                         "")) || currentTrack.getTackWebUrl().endsWith(
                 StringDecoder.decode(new byte[]{},
                         "")
         )))
         {
            List<Track> tracks = new ArrayList<>();
            tracks.add(TrackUtils.toTrack(currentTrack));
            playerManager.playList(tracks, 0);
         }
         else   workerHandler.sendEmptyMessage(0);
      }

      /**
       * Delivers one event to each registered callback; beginBroadcast and finishBroadcast must be
       * paired, so finishBroadcast sits in finally.
       */
      public final void broadcastMessage(int action, Message message)
      {

         try
         {
            final int count = callbacks.beginBroadcast();
            // The catch is outside the loop, so a RemoteException from one callback skips those
            // after it.
            for (int i = 0; i < count; ++i)
            {
               final IMusicCallback callback = callbacks.getBroadcastItem(i);
               if (callback != null)
               {
                  // Each callback gets its own obtained Message, but all of them are given the
                  // same Bundle from the source message.
                  Message toSend = Message.obtain();
                  toSend.what = message.what;
                  toSend.setData(message.getData());
                  callback.onEvent(action, toSend);
               }
            }
         }
         catch (RemoteException e)
         {
            e.printStackTrace();
         }
         finally
         {
            try
            {
               callbacks.finishBroadcast();
            }
            catch (IllegalArgumentException iae)
            {
               // An IllegalArgumentException from finishBroadcast is logged instead of propagated.
               LogUtils.log(StringDecoder.decode(new byte[]{}, ""), iae
                       + "");
            }
         }
      }
      @Override
      public IBinder onBind(Intent intent)
      {
         return binder;
      }

      @Override
      public void onCreate()
      {
         // The player is set up before the worker thread, and playTrack cannot be used until
         // workerHandler exists at the end of this method.
         initPlayer();
         workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, ""));
         workerThread.start();
         mainHandler = new Handler();
         // Any message sent here runs RedirectCallback on the worker thread; its content is not
         // read.
         workerHandler = new Handler(workerThread.getLooper(), new RedirectCallback());
         super.onCreate();
      }

      @Override
      public void onDestroy()
      {
         super.onDestroy();
         // Pending probes are dropped before the worker looper quits, then callbacks, binder,
         // listener and player resources are released in turn.
         workerHandler.removeCallbacksAndMessages(null);
         workerHandler.getLooper().quit();
         callbacks.kill();
         binder.release();
         if (playerManager != null) playerManager.removePlayerStatusListener(
                 playerStatusListener);
         XmPlayerManager.release();
         CommonRequest.release();
         LogUtils.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(
                 new byte[]{},
                 ""));
      }

      /**
       * Probes the current track's URL on the worker thread and updates it when the server answers
       * 301.
       */
      public class RedirectCallback implements Handler.Callback
      {
            @Override
            public boolean handleMessage(Message message)
            {
               try
               {
                  URL url;
                  // The URL is read from currentTrack at handling time, so a later playTrack
                  // before this runs changes which track is probed.
                  url = new URL(currentTrack.getTackWebUrl());
                  HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                  // Redirects are not followed, so a 301 reaches getResponseCode, which performs
                  // the request.
                  conn.setInstanceFollowRedirects(false);
                  int responseCode = conn.getResponseCode();
                  String realUrl = currentTrack.getTackWebUrl();
                  StringDecoder.decode(new byte[]{}, "");

                  String text = StringDecoder.decode(new byte[]{}, "") + responseCode;
                  // Only 301 is handled: a header named by a StringDecoder key becomes the new URL
                  // and is written into the track bean itself.
                  if (301 == responseCode)
                  {
                     // 获得重定向地址
                     realUrl = conn.getHeaderField(StringDecoder.decode(new byte[]{},
                             ""));
                     StringDecoder.decode(new byte[]{}, "");
                     currentTrack.setTackWebUrl(realUrl);
                  }
                  else if (200 == responseCode)
                  {
                     StringDecoder.decode(new byte[]{}, "");

                  }
                  if (realUrl != null && !realUrl.equals(""))
                  {
                  }
                  // The connection is only disconnected when no exception occurred; malformed URLs
                  // and I/O errors are printed.
                  conn.disconnect();
               }
               catch (MalformedURLException e)
               {
                  e.printStackTrace();
               }
               catch (IOException e)
               {
                  e.printStackTrace();
               }
               finally
               {
                  // Runs whether the probe worked or failed, handing this callback to
                  // RedirectResultTask on the main thread.
                  mainHandler.post(new RedirectResultTask(this));
               }
               // Returning false lets the Handler's own handleMessage run too, which a plain
               // Handler leaves empty.
               return false;
            }
      }
}
