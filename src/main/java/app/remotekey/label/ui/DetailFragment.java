/*
 * Inflates the detail layout as this fragment's view and makes the whole root clickable, handing
 * the fragment itself to the listener.
 */
package app.remotekey.label.ui;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import selbevia.obfuscator.StringDecoder;

public final class DetailFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // Passing false for attachToRoot lets the fragment manager add the view to the container
        // later; attaching it here as well would add it twice.
        return layoutInflater.inflate(R.layout.fragment_detail, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, bundle);

        view.setOnClickListener(new ContextClickSecond(this));
    }


}
