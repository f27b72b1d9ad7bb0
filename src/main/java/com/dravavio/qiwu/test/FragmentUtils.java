/*
 * Opens a button-and-text fragment, chosen by tag, inside a FragmentActivity. It first hides the
 * fragments the factory tracks, so only the chosen one shows. Each newly added fragment gets a
 * click listener. That listener passes a pressed Button's text back into startFragment as the next
 * tag, so moving from screen to screen always runs through this one entry point.
 */
package com.dravavio.qiwu.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravavio.comm.test.ButtonTextFragment;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.R;

import lib.fragment.support.FragmentTransactor;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {

    /**
     * Passes null args, so the three-argument form builds an empty Bundle.
     */
    public static boolean startFragment(String fragmentTag, Activity activity) {
        return startFragment(fragmentTag, activity, null);
    }

    /**
     * The activity must be a FragmentActivity, or the cast below throws ClassCastException. Returns
     * true only when the fragment is newly added. Returns false when it was already added and is
     * only shown again.
     */
    public static boolean startFragment(String fragmentTag, Activity activity, Bundle args) {

        if (args == null) {
            args = new Bundle();
        }

        // These ids are written on every call and replace any values the caller put under the same
        // keys, but they reach the fragment only on the add path below.
        args.putInt("res_layout_id", R.layout.fragment_text_button);
        args.putInt("res_rootView_id", R.id.ll_rootView);
        args.putInt("res_showText_id", R.id.ll_showText);

        FragmentManager fragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
        FragmentTransactor transactor = new FragmentTransactor(fragmentManager);

        boolean res = false;

        FragmentFactory.hideALl(transactor);  //先隐藏所有的碎片

        ButtonTextFragment textFragment = FragmentFactory.getFragment(fragmentTag);

        // An already-added fragment is only shown again; its arguments and listener stay as first
        // set.
        if (textFragment.isAdded()) {
            transactor.show(textFragment);
            LogUtil.i("Tag", "isAdded  fragment");
        } else {

            setFragmentClickListener(textFragment, activity);

            res = true;
            textFragment.setArguments(args);
            transactor.add(R.id.main_root, textFragment);
            // This one tag is added without a back-stack entry, so popping the back stack never
            // removes it; every other tag gets an entry named after itself.
            if (!fragmentTag.equals("测试界面分类")) {
                transactor.addToBackStack(fragmentTag);
            }
            transactor.show(textFragment);
        }

        // One commit applies the hide, add and show steps together.
        transactor.commit();
        return res;
    }

    private static void setFragmentClickListener(
            ButtonTextFragment textFragment, final Activity activity) {

        textFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only Button clicks navigate, and the button's visible text becomes the next
                // fragment tag.
                if (v instanceof Button) {

                    Button button = (Button) v;
                    String testText = button.getText().toString();
                    startFragment(testText, activity, null);
                }
            }
        });
    }

}
