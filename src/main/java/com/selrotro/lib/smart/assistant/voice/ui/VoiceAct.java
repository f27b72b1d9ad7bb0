/*
 * Hosts the voice assistant screen. onCreate builds a draggable panel, a label, a status text, an
 * action button and a chat list, then registers the activity with VoiceRouter, both in its shared
 * activities list and as activeAct. onDestroy undoes that registration and shuts down the NLU, TTS
 * and ASR managers according to their flags. onNewIntent asks the router to start a voice task.
 */
package com.selrotro.lib.smart.assistant.voice.ui;

import com.selrotro.lib.smart.assistant.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.voice.ui.drag.DragLayout;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.nlu.QiWuNluManager;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.UiHelper;
import app.dispatch.ThreadDispatcher;
import app.voice.assistant.control.Job;
import app.voice.assistant.control.VoiceRouter;
import app.voice.ui.SpacingDecoration;
import app.voice.ui.VoiceClickListener;
import app.voice.ui.FinishTask;
import app.voice.ui.StatusResetTask;
import app.voice.wakeup.action.WakeupFlags;
import app.session.MmkvStore;
import app.voice.ui.chat.MessageAdapter;
import app.voice.ui.chat.model.ChatMessage;
import app.asr.quavador.AsrState;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class VoiceAct extends AppCompatActivity implements Job {

   public static final int IDLE_STATE = 0;

   public TextView statusText;

   public MessageAdapter adapter;

   public boolean isListening;

   public Button actionButton;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.voice_act_layout);
      DragLayout dragLayout = findViewById(R.id.container);
      // DragLayout invokes this listener when its drag child's top reaches the layout's full
      // height, which happens after a close settle.
      dragLayout.setDragListener(new FinishTask(this));
      View overlay = findViewById(R.id.overlay);
      // Clips the overlay to rounded corners with a 2dp radius, converted to pixels.
      UiHelper.setRoundedOutline(overlay, UiHelper.dpToPx(2.0f));
      TextView lab = findViewById(R.id.infoLabel);
      lab.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), MmkvStore.INSTANCE.readValue()));
      statusText = findViewById(R.id.statusText);
      actionButton = findViewById(R.id.actionButton);
      actionButton.setOnClickListener(VoiceClickListener.INSTANCE);
      RecyclerView vList = findViewById(R.id.chatList);
      vList.setHasFixedSize(true);
      vList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      vList.addItemDecoration(new SpacingDecoration());
      ArrayList<ChatMessage> items = new ArrayList<>();
      // The adapter starts with an empty list and also receives the RecyclerView it is bound to.
      adapter = new MessageAdapter(items, vList);
      vList.setAdapter(adapter);
      List<Job> actStack = VoiceRouter.activities;
      // The contains check keeps the shared list free of duplicates if onCreate runs again for
      // this instance; onDestroy removes the entry.
      if (!actStack.contains(this)) {
         actStack.add(this);
      }
      VoiceRouter.activeAct = this;
      // Posted only after the activity is in the list and set as activeAct.
      ThreadDispatcher.INSTANCE.postTask(StatusResetTask.INSTANCE);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      List<Job> actStack = VoiceRouter.activities;
      if (actStack.contains(this)) {
         actStack.remove(this);
      }
      QiWuNluManager.getInstance().cancel();
      if (WakeupFlags.enabled) {
         QiWuTTSManager.getInstance().stop();
      }
      // The ASR manager is cancelled and then stopped, and only when AsrState.ready is set.
      if (AsrState.ready) {
         QiWuAsrManager instance = QiWuAsrManager.getInstance();
         instance.cancel();
         instance.stop();
      }
      // A message is sent only when the router's state is nonzero; a zero state leaves the handler
      // untouched.
      if (VoiceRouter.currentState != 0) {
         VoiceRouter.mainHandler.sendEmptyMessage(0);
      }
      VoiceRouter.activeAct = null;
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Called when this instance is reused for a new intent; it starts a voice task through the
      // router with a null argument.
      VoiceRouter.INSTANCE.startVoiceTask(null);
   }
   
}
