/*
 * Keeps GoodsSpecDialog's quantity field within bounds as the user types. Values over 200 and
 * empty text are replaced with strings from StringDecoder, and the cursor is moved to the end each
 * time. Only afterTextChanged does any work.
 */
package app.ralsara.cart.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class QuantityTextWatcher implements TextWatcher {

    public final GoodsSpecDialog owner;

    public QuantityTextWatcher(GoodsSpecDialog owner) {

        this.owner=owner;
    }

    @Override

    public void onTextChanged(CharSequence s, int start, int before, int count) {}



    @Override

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}



    @Override

    public void afterTextChanged(Editable s) {

        String text = s.toString();

        if (!TextUtils.isEmpty(text)) {

            int amount = Integer.valueOf(text);

            if (amount > 200) {

                CommonUtils.showToast(new byte[]{}, "", owner.context, 0);

                // Calling setText from inside afterTextChanged runs the watcher again with the new
                // text, so the replacement passes through the same checks.
                owner.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));

            }

            owner.quantityEdit.setSelection(text.length());

        } else {

            owner.quantityEdit.setText(StringDecoder.decode(new byte[]{}, ""));

            owner.quantityEdit.setSelection(text.length());



        }

    }

}
