/*
 * Validates the phone number typed into VerifyCodeFragment and, when one is present, asks the
 * account API to send a registration captcha for it with the session's appId. The request runs on
 * the io scheduler and delivers on the main thread. On subscription it hands the fragment to
 * ViewDisableCallback. It is then bound to the view lifecycle owner, so it is disposed at
 * ON_DESTROY. Success goes to RegisterCaptchaCallback and failure to VerifyCodeErrorCallback, both
 * holding the same fragment.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.dispatch.UiHelper;
import app.user.session.UserSession;
import app.lifecycle.scope.event.owner.DestroyEventHolder;
import app.common.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import selbevia.obfuscator.StringDecoder;

public final class RetrySendCodeClickListener implements View.OnClickListener {
   public final VerifyCodeFragment fragment;

   public RetrySendCodeClickListener(VerifyCodeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      VerifyCodeFragment host = this.fragment;
      int flag = VerifyCodeFragment.DEFAULT_FLAG;
      StringDecoder.decode(new byte[]{}, "");
      EditText input = host.phoneEdit;
      if (input == null) {
         StringDecoder.decode(new byte[]{}, "");
         input = null;
      }

      String phone = input.getText().toString();
      // An empty field stops here with a dialog and makes no network call. TextUtils.isEmpty also
      // treats null as empty.
      if (TextUtils.isEmpty(phone)) {
         FragmentActivity activity = host.requireActivity();
         StringDecoder.decode(new byte[]{}, "");
         UiHelper.showConfirmDialog$default(activity,
                 StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
      } else {
         UserSession session = UserSession.getInstance(null);
         Observable request = session.accountApi.sendRegisterCaptcha(phone, session.appId)
                 .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                 .doOnSubscribe(new ViewDisableCallback(host));
         // hide() gives the lifecycle helper a plain Observable so downstream code cannot cast
         // back to the upstream chain.
         Observable wrapped = request.hide();
         StringDecoder.decode(new byte[]{}, "");
         LifecycleOwner viewLifecycleOwner = host.getViewLifecycleOwner();
         StringDecoder.decode(new byte[]{}, "");
         Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
         com.uber.autodispose.ObservableSubscribeProxy subscription;
         if (untilEvent == null) {
            Object bound = CommonUtils.executeRequest(viewLifecycleOwner.getLifecycle(),
                    app.lifecycle.scope.event.owner.LifecycleStage.DEFAULT_EVENTS, wrapped);
            StringDecoder.decode(new byte[]{}, "");
            subscription = (com.uber.autodispose.ObservableSubscribeProxy) bound;
         } else {
            // With untilEvent set to ON_DESTROY, the DestroyEventHolder scopes the subscription to
            // the view lifecycle. A reply arriving after the view is destroyed is then dropped
            // instead of reaching the callbacks.
            Object bound = CommonUtils.executeCall(viewLifecycleOwner.getLifecycle(),
                    new DestroyEventHolder(untilEvent), wrapped);
            StringDecoder.decode(new byte[]{}, "");
            subscription = (com.uber.autodispose.ObservableSubscribeProxy) bound;
         }

         // Subscribing runs the doOnSubscribe hook first, before the request is sent. Exactly one
         // of the two consumers later receives the outcome.
         subscription.subscribe(new RegisterCaptchaCallback(host), new VerifyCodeErrorCallback(host));
      }

   }
}
