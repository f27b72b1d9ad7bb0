/*
 * Shows a running speech session. On create it registers itself as the SpeechModel listener and
 * ties the model's status, speech text, reply text and result list to its views for its own
 * lifecycle. The stop button disables itself and asks RouterVoice to stop. The model ends the
 * session by calling onFinished, which finishes the activity on the UI thread. Each new result
 * list swaps in a fresh ResultFragment with animations. The listener is cleared again in
 * onDestroy.
 */
package com.draroren.ag35.remotekey.speech;

import app.remote.key.module.base.BaseAnims;
import app.remote.key.module.speech.SpeechListener;
import app.remote.key.module.speech.SpeechLayouts;
import app.remote.key.module.speech.SpeechViewIds;
import app.remote.key.module.speech.SpeechModel;
import app.remote.key.module.speech.result.ResultFragment;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterVoice;

public final class SpeechAct extends AppCompatActivity implements SpeechListener {
    @Override
    public void onBackPressed() {
        // Back is ignored while the speech page is shown.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Cleared in onDestroy, so the model keeps no reference to a destroyed activity.
        SpeechModel.Companion.getInstance().setListener(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(SpeechLayouts.activitySpeech);
        findViewById(SpeechViewIds.btnStop).setOnClickListener(view -> {
            // Disabled at once so that repeated taps cannot send stopVoice again. Nothing in this
            // class enables it again.
            findViewById(SpeechViewIds.btnStop).setEnabled(false);
            RouterVoice routerVoice = Router.getService(RouterVoice.class);
            if (routerVoice != null) {
                routerVoice.stopVoice();
            }
        });
        SpeechModel.Companion.getInstance().getStatus().OooO0o(this, status -> ((TextView) findViewById(SpeechViewIds.tvStatus)).setText(status));
        SpeechModel.Companion.getInstance().getSpeechText().OooO0o(this, text -> showText(((TextView) findViewById(SpeechViewIds.tvSpeech)), text));
        SpeechModel.Companion.getInstance().getReplyText().OooOOO0();
        SpeechModel.Companion.getInstance().getReplyText().OooO0o(this, text -> showText(((TextView) findViewById(SpeechViewIds.tvReply)), text));
        // Each emitted list builds a new ResultFragment that replaces the previous one in the
        // container. commit applies the change asynchronously.
        SpeechModel.Companion.getInstance().getResultList().OooO0o(this, list -> getSupportFragmentManager().beginTransaction().setCustomAnimations(
                BaseAnims.fragmentEnter,
                BaseAnims.fragmentExit,
                BaseAnims.fragmentPopEnter,
                BaseAnims.fragmentPopExit
        ).replace(
                SpeechViewIds.fragmentContainer,
                ResultFragment.Companion.newInstance(list)
        ).commit());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SpeechModel.Companion.getInstance().setListener(null);
    }

    // The first non-empty text replaces the hint views with the text views.
    public final void showText(TextView textView, String text) {
        // Null or empty text is ignored, so the hints stay visible until real text arrives from
        // either the speech or the reply source.
        if (!TextUtils.isEmpty(text)) {
            // The visibility of tvSpeech records whether the switch from hints to text has already
            // happened, so the switch runs only once.
            if (findViewById(SpeechViewIds.tvSpeech).getVisibility() != View.VISIBLE) {
                findViewById(SpeechViewIds.tvHintTitle).setVisibility(View.GONE);
                findViewById(SpeechViewIds.tvHintContent).setVisibility(View.GONE);
                findViewById(SpeechViewIds.tvSpeech).setVisibility(View.VISIBLE);
                findViewById(SpeechViewIds.tvReply).setVisibility(View.VISIBLE);
            }
            textView.setText(text);
        }
    }

    @Override
    public void onFinished() {
        // runOnUiThread lets the model call this from any thread, because finish belongs on the UI
        // thread.
        runOnUiThread(() -> finish());
    }
}
