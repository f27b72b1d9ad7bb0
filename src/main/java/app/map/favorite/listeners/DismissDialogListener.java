/*
 * Click handler that closes the dialog it was built with; it keeps only that reference and
 * dismisses it on each click, so one instance serves one dialog.
 */
package app.map.favorite.listeners;

import android.app.Dialog;
import android.view.View;

import com.selrotro.lib.smart.assistant.map.favorite.MapFavoriteAct;

import selbevia.obfuscator.StringDecoder;

/**
 * 关闭对话框监听器
 */
public final class DismissDialogListener implements View.OnClickListener {
	    public DismissDialogListener(Dialog dialog) {
	      this.dialog=dialog;
	    }

	    public final Dialog dialog;

	    @Override
	    public final void onClick(View view) {
	      Dialog dialog=this.dialog;
	      String tag = MapFavoriteAct.STATIC_TEXT;
	      StringDecoder.decode(new byte[]{},"");
	      dialog.dismiss();
	    }
	  }
