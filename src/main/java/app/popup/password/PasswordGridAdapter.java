/*
 * Renders each cell of the password keypad grid from its KeyItem, picking one of three looks by
 * the key text. A key matching the decoded backspace string shows the backspace icon on a gray
 * background. An empty key hides both the icon and the text. Any other key shows its text on a
 * plain background. The base ItemAdapter supplies the view holder and the context used here.
 */
package app.popup.password;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.navi.R;

import java.util.List;

import app.ui.view.dialog.password.adapter.ItemAdapter;
import app.ui.view.dialog.password.adapter.ItemViewHolder;
import app.ui.view.dialog.password.model.KeyItem;
import selbevia.obfuscator.StringDecoder;

/**
 * 密码弹框适配器
 *
 */
public class PasswordGridAdapter extends ItemAdapter {


    public PasswordGridAdapter(PasswordPopupWindow passwordPopupWindow, Context context, List mData, int layout) {
        super(context, mData, layout);
    }

    @Override
    public void convert(ItemViewHolder viewHolder, Object mData, int position) {
        KeyItem item = (KeyItem) mData;
        // The decoded-string comparison runs before the emptiness check, so an empty string goes
        // to the second branch only when it does not match here.
        if (item.keyText.equals(StringDecoder.decode(new byte[]{}, ""))) {
            viewHolder.findView(R.id.key_backspace).setVisibility(View.VISIBLE);
            viewHolder.findView(R.id.root_tv).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.list_item_bg_gray));
            viewHolder.findView(R.id.key_tv).setVisibility(View.INVISIBLE);
        } else if (TextUtils.isEmpty(item.keyText)) {
            viewHolder.findView(R.id.key_backspace).setVisibility(View.GONE);
            viewHolder.findView(R.id.key_tv).setVisibility(View.GONE);
        } else {
            viewHolder.findView(R.id.root_tv).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.list_item_bg_none));
            viewHolder.findView(R.id.key_backspace).setVisibility(View.GONE);
            viewHolder.findView(R.id.key_tv).setVisibility(View.VISIBLE);
            viewHolder.setText2(R.id.key_text, item.keyText);
            // The second text view is cleared, so only the key text shows on a text key.
            viewHolder.setText2(R.id.key_rComm, null);
        }
    }

}
