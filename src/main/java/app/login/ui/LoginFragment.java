/*
 * Login screen fragment. onCreateView inflates its layout, and onViewCreated finds the views,
 * pre-fills the account field from a string argument and attaches click listeners for back,
 * password visibility, forgot password, register and the login button. The three view fields hold
 * values only between onViewCreated and onDestroyView.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import selbevia.obfuscator.StringDecoder;

public final class LoginFragment extends Fragment {
	public final static int DEFAULT_VALUE = 0;
    public EditText accountInput;
    public EditText passwordInput;
    public Button loginButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		StringDecoder.decode(new byte[0], "");
        // attachToRoot is false because the fragment manager adds the returned view to the parent
        // itself.
        View view = inflater.inflate(2131493402, parent, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references keeps the destroyed view hierarchy from being held while the
        // fragment instance outlives it.
        this.accountInput = null;
        this.passwordInput = null;
        this.loginButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
		StringDecoder.decode(new byte[0], "");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(2131299112)).setText(StringDecoder.decode(new byte[0], ""));
        View backView = view.findViewById(2131297061);
        backView.setOnClickListener(new BackClickListener3(this));
        EditText account = this.accountInput = (EditText) view.findViewById(2131296788);
        Bundle arguments = this.getArguments();
        // With no arguments the account field is set to null, which leaves it empty.
        account.setText(arguments == null ? null
                : arguments.getString(StringDecoder.decode(new byte[0], "")));
        this.passwordInput = (EditText) view.findViewById(2131296787);
        TextView toggleView = (TextView) view.findViewById(2131299110);
        toggleView.setOnClickListener(new LoginPasswordToggleListener(this, toggleView));
        view.findViewById(2131299104).setOnClickListener(new ForgotPasswordClickListener(this));
        view.findViewById(2131299087).setOnClickListener(new RegisterClickListener(this));
        this.loginButton = (Button) view.findViewById(2131296484);
        this.loginButton.setOnClickListener(new TwoFieldSubmitClickListener(this));
    }
}
