package support.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the screens that set their own content view in onCreate.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
    }

    /** Hook for the status bar look, run once from onCreate. */
    public void initStatusBar() {
    }

    public void initData() {
    }

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    /** Shows the fragment in the container, tagged by its class name, optionally on the back stack. */
    public void loadFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
