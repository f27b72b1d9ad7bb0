/*
 * Shows an account screen built from three section fragments and closes it in one of two ways. The
 * back button and the system back press end in finishAccount(false), which returns the view
 * model's result intent if there is one. The action button first shows a dialog, and its confirm
 * choice calls finishAccount(true), which clears the user session. The view model is created
 * lazily on the first getViewModel call.
 */
package com.selrotro.lib.smart.assistant.user.account;

import app.assistant.lib.user.module.account.R;
import app.assistant.lib.user.module.account.page.AccountViewModel;
import app.assistant.lib.user.module.account.page.FirstSectionFragment;
import app.assistant.lib.user.module.account.page.SecondSectionFragment;
import app.assistant.lib.user.module.account.page.ThirdSectionFragment;
import app.assistant.lib.user.module.account.page.ViewModelFactoryProducer;
import app.assistant.lib.user.module.account.page.ViewModelStoreProducer;
import app.assistant.lib.user.module.ui.dialog.DialogUtils;
import app.common.base.core.shared.session.UserSession;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import selbevia.obfuscator.StringDecoder;

public final class AccountAct extends AppCompatActivity implements View.OnClickListener {

    /**
     * ViewModelLazy builds the AccountViewModel on first getValue from producers given this
     * activity, then returns that same instance.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this));

    public static final void access$finishAccount(AccountAct act, boolean confirmed) {
        act.finishAccount(confirmed);
    }

    // Bit 0 of the mask selects the default value (false) for confirmed.
    public static void finishAccount$default(AccountAct act, boolean confirmed, int mask, Object marker) {
        // Example: mask 1 gives 1 & 1 = 1, so false is used whatever confirmed holds, while mask 0
        // passes confirmed through.
        act.finishAccount((mask & 1) != 0 ? false : confirmed);
    }

    /**
     * Both branches use result -1 (RESULT_OK), and finish runs in either case.
     */
    public final void finishAccount(boolean confirmed) {
        if (confirmed) {
            UserSession.get(this).clear();
            setResult(-1);
        } else {
            // When the intent is null, no result is set, so the caller sees the default canceled
            // result.
            Intent intent = getViewModel().getResultIntent();
            if (intent != null) {
                setResult(-1, intent);
            }
        }
        finish();
    }

    public final void initViews(Bundle bundle) {
        // The section fragments are added only on first creation; afterwards they are restored.
        if (bundle == null) {
            getSupportFragmentManager().OooOOO0().OooO0O0(R.id.first_section, new FirstSectionFragment()).OooO0O0(R.id.second_section, new SecondSectionFragment())
                    .OooO0O0(R.id.third_section, new ThirdSectionFragment()).OooOO0();
        }
        ((TextView) findViewById(app.common.base.core.shared.R.id.title))
                .setText(StringDecoder.decrypt(new byte[]{},
                ""));
        findViewById(app.common.base.core.shared.R.id.back).setOnClickListener(this);
        findViewById(R.id.action_button).setOnClickListener(this);
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onBackPressed() {
        // Mask 1 forces confirmed to false, so a system back press acts like the back button and
        // never clears the session.
        finishAccount$default(this, false, 1, null);
    }

    @Override
    public void onClick(View view) {
        StringDecoder.decrypt(new byte[]{}, "");
        int id = view.getId();
        if (id == app.common.base.core.shared.R.id.back) {
            finishAccount$default(this, false, 1, null);
        } else if (id == R.id.action_button) {
            // Wraps the confirm step as a no-argument function for the dialog, and invoke returns
            // Unit as Function0 requires.
            final class ConfirmAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    onConfirm();
                    return Unit.INSTANCE;
                }

                public final void onConfirm() {
                    AccountAct.access$finishAccount(AccountAct.this, true);
                }

                public ConfirmAction() {
                    super(0);
                }
            }
            // Only the option paired with ConfirmAction reaches finishAccount(true).
            DialogUtils.showDialog$default(this,
                    StringDecoder.decrypt(new byte[]{}, ""), null,
                    TuplesKt.to(StringDecoder.decrypt(new byte[]{}, ""),
                    new ConfirmAction()), null, 10, null);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_account);
        // This must run after setContentView, because initViews looks up views in that layout.
        initViews(bundle);
    }
}
