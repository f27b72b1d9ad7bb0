/*
 * Click handler for the fragment's title text that starts CommonWebAct, putting one string extra
 * on the Intent and using the fragment's context.
 */
package app.goods.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class FragmentWebClickListener implements View.OnClickListener {
    public final GoodsFragment fragment;

    public FragmentWebClickListener(GoodsFragment goodsFragment) {
        this.fragment = goodsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = GoodsFragment.$$delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // click must arrive while it is attached.
        fragment.startActivity(new Intent(fragment.requireContext(), CommonWebAct.class).putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
    }
}
