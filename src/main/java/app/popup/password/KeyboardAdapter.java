/*
 * Draws each KeyItem of the password keypad grid in one of three looks, chosen by its keyText: a
 * delete cell, a blank cell or a digit cell. ItemAdapter reuses cells, so any view a branch leaves
 * untouched keeps whatever an earlier key set on it.
 */
package app.popup.password;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.R;

import java.util.List;

import app.ui.view.dialog.password.adapter.ItemAdapter;
import app.ui.view.dialog.password.adapter.ItemViewHolder;
import app.ui.view.dialog.password.model.KeyItem;
import selbevia.obfuscator.StringDecoder;

public class KeyboardAdapter extends ItemAdapter<KeyItem> {

    /**
     * The popup argument is not stored; only the context, items and layout reach the base adapter.
     */
    public KeyboardAdapter(PasswordPopup popup, Context context, List<KeyItem> items, int layout) {
        super(context, items, layout);
    }

    @Override
    public void convert(ItemViewHolder holder, KeyItem item, int position) {

        String text = item.keyText;

        // A key whose text equals the decoded marker becomes the delete cell: the icon is shown,
        // the light background is set, and the number is hidden but still takes up space
        // (INVISIBLE).
        if(text.equals(StringDecoder.decode(new byte[] {}, "")))
        {
            holder.findView(R.id.delete_image).setVisibility(View.VISIBLE);
            holder.findView(R.id.item_image_light).setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.password_notepad_selector_light));
            holder.findView(R.id.item_number_light).setVisibility(View.INVISIBLE);
        }else {
            // Empty text gives a blank cell, with the icon and the number removed from layout
            // (GONE).
            if(TextUtils.isEmpty(text))
            {
                holder.findView(R.id.delete_image).setVisibility(View.GONE);
                holder.findView(R.id.item_number_light).setVisibility(View.GONE);
            }
            else
            {
                holder.findView(R.id.item_image_light).setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.password_notepad_selector));
                holder.findView(R.id.delete_image).setVisibility(View.GONE);
                holder.findView(R.id.item_number_light).setVisibility(View.VISIBLE);
                holder.setText2(R.id.item_number,text);
                // Digit cells put the key text in item_number and clear item_letters.
                holder.setText2(R.id.item_letters,null);
            }
        }
    }
}
