/*
 * Inflates the menu layout and makes its root clickable through a listener given this fragment. It
 * then applies a rounded outline to that same root through UiHelper.
 */
package app.remotekey.label.ui;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class MenuFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // With attachToRoot false, the container only supplies layout parameters; the fragment
        // manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(new ContextClickFourth(this));
        // The outline goes on the same root view that receives clicks, after its listener is set.
        UiHelper.setRoundedOutlineWithDefault$default(view, 0.0F, 1);
    }

}
