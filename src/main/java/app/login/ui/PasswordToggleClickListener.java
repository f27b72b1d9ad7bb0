/*
 * Switches the fragment's password field between plain and masked display when the toggle label is
 * clicked. The toggle's current text is compared with a decoded constant to pick the direction.
 * The label is swapped and the matching transformation method is set on the field. The caret
 * position is captured before the switch and restored after it.
 */
package app.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

public final class PasswordToggleClickListener implements View.OnClickListener {
   public final VerifyCodeFragment fragment;
   public final TextView toggleView;

   public PasswordToggleClickListener(VerifyCodeFragment fragment, TextView toggleView) {
      this.fragment = fragment;
      this.toggleView = toggleView;
   }

   @Override
   public final void onClick(View view) {
      VerifyCodeFragment host = this.fragment;
      TextView toggle = this.toggleView;
      int flag = VerifyCodeFragment.DEFAULT_FLAG;
      StringDecoder.decode(new byte[]{}, "");
      EditText edit = host.passwordEdit;
      EditText selectionEdit = null;
      if (edit == null) {
         StringDecoder.decode(new byte[]{}, "");
         edit = null;
      }

      // Captured before the transformation changes, because setting a transformation method on the
      // field resets its cursor.
      int selectionStart = edit.getSelectionStart();
      if (Intrinsics.areEqual(toggle.getText().toString(),
              StringDecoder.decode(new byte[]{}, ""))) {
         toggle.setText(StringDecoder.decode(new byte[]{}, ""));
         EditText passwordEdit = host.passwordEdit;
         if (passwordEdit == null) {
            StringDecoder.decode(new byte[]{}, "");
            passwordEdit = null;
         }

         // HideReturnsTransformationMethod displays the characters as typed. The stored text is
         // unchanged and only its rendering differs.
         passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
         toggle.setText(StringDecoder.decode(new byte[]{}, ""));
         EditText passwordEdit = host.passwordEdit;
         if (passwordEdit == null) {
            StringDecoder.decode(new byte[]{}, "");
            passwordEdit = null;
         }

         // PasswordTransformationMethod masks each character again.
         passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

      EditText passwordEdit = host.passwordEdit;
      if (passwordEdit == null) {
         StringDecoder.decode(new byte[]{}, "");
      } else {
         selectionEdit = passwordEdit;
      }

      // Restores the caret saved above. The position is still in range because only the display
      // changed and the text keeps its length.
      selectionEdit.setSelection(selectionStart);
   }
}
