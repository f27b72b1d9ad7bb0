/*
 * Opens a web view screen for a tapped coupon in a PagedListFragment's list, passing one fixed
 * extra and the item's getSwturl value.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.MyProvinceEleConpous;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import selbevia.obfuscator.StringDecoder;

public class ItemClickHandler implements BaseItemAdapter.OnItemClickListener {
    public final PagedListFragment fragment;

    public ItemClickHandler(PagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        List data = adapter.data;
        // Nothing happens while the adapter holds no data, and position is used as an index into
        // the adapter's current list.
        if (data != null && data.size() > 0) {
            Intent intent = new Intent(this.fragment.getActivity(), LastTimeYhtotalWebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));
            intent.putExtra(StringDecoder.decode(new byte[0], ""), ((MyProvinceEleConpous) data.get(position)).getSwturl());
            this.fragment.startActivity(intent);
        }
    }
}
