/*
 * Builds the profile screen: it inflates the layout, shows the stored user's title, a circular
 * avatar and a partly hidden account string, and wires each row it finds to an activity. Most rows
 * start their activity directly. The login row and the user-profile row go through loginLauncher,
 * so the account screen's result can update the title and avatar in place. The launcher is
 * registered in the constructor, but the views it writes to are only assigned in onViewCreated, so
 * the result callback depends on the view having been created.
 */
package app.ui.main;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import androidx.core.util.Pair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.account.AccountStore;
import app.ui.common.ViewStyles;
import app.ui.menu.MenuHelper;

import com.selrotro.app.smart.assistant.R;
import com.selrotro.app.smart.assistant.about.SpreadLayout;
import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.us.UsAct;
import com.selrotro.app.smart.assistant.about.feedback.FeedbackAct;
import com.selrotro.lib.smart.assistant.discounts.DiscountsVIPAct;
import com.selrotro.lib.smart.assistant.user.account.AccountAct;
import com.selrotro.lib.smart.assistant.user.login.LoginAct;
import com.draroren.ag35.remotekey.multimedia.ui.collect.main.CollectAndHistoryActivity;
import com.draroren.ag35.remotekey.multimedia.ui.myhistory.MyPlayHistory;
import com.draroren.ag35.remotekey.nav.NaviSettingsActivity;

import selbevia.obfuscator.StringDecoder;

public final class MainFragment extends Fragment {
    public ImageView avatarView;
    public final ActivityResultLauncher<Intent> loginLauncher;
    public TextView titleView = null;

    public MainFragment() {
        super();
        // Registration happens at construction because androidx requires registerForActivityResult
        // to be called before the fragment is created. Launching the returned launcher later, from
        // a click, is allowed.
        this.loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            // Only RESULT_OK is handled; a cancelled or other result leaves the screen unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                final Intent intent = result.getData();
                if (intent != null) {
                    // Each extra is applied only if present, so a result carrying just a name
                    // updates the title and keeps the current avatar.
                    final String name = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
                    if (name != null) {
                        this.titleView.setText(name);
                    }
                    final String avatarUrl = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
                    if (avatarUrl != null) {
                        Glide.with(requireContext()).load(avatarUrl).into(this.avatarView);
                    }
                }
                // An OK result with no data intent sends the user to LoginAct and finishes the
                // hosting activity, which removes this screen from the back stack.
                if (intent == null) {
                    this.startActivity(new Intent(requireContext(), LoginAct.class));
                    this.requireActivity().finish();
                }
            }
        });
    }

    /**
     * Loads avatarUrl, or the second element of AccountStore's user info when avatarUrl is null,
     * with circular cropping. The same value is used for the placeholder and the error image, so a
     * pending load and a failed load look alike. Glide.with(this) ties the request to this
     * fragment's lifecycle.
     */
    public final void loadAvatar(String avatarUrl) {
        Glide.with(this)
                .load(avatarUrl != null ? avatarUrl : AccountStore.getInstance(requireContext()).getUserInfo().second)
                .apply(new RequestOptions()
                        .placeholder(2131230851)
                        .error(2131230851)
                        .circleCrop())
                .into(this.avatarView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493028, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        final View accountLayout = rootView.findViewById(R.id.layoutLogin);
        accountLayout.setOnClickListener(view -> this.openAccountFromLauncher(view));

        // Avatar
        this.avatarView = rootView.findViewById(R.id.imgvAvatar);
        ViewStyles.applyAvatarStyle(this.avatarView);
        this.loadAvatar(null);

        // Title
        this.titleView = rootView.findViewById(R.id.tvTitle);
        this.titleView.setText(AccountStore.getInstance(null).getUserInfo().first);

        // Account name
        final TextView nameTv = rootView.findViewById(R.id.tvName);
        final String account = AccountStore.getInstance(requireContext()).getAccount();
        final StringBuilder nameStr = new StringBuilder();
        // Keeps characters 0 to 2 and 7 to 10 of the account and puts the decoded string between
        // them. For an 11-character account "abcdefghijk" the result is "abc", then the decoded
        // string, then "hijk". An account shorter than 11 characters makes substring throw
        // StringIndexOutOfBoundsException.
        nameStr.append(account.substring(0, 3)).append(StringDecoder.decode(new byte[]{}, "")).append(account.substring(7, 11));
        nameTv.setText(nameStr.toString());

        // Content layout
        final SpreadLayout spreadLayout = rootView.findViewById(R.id.slayContent);
        // The three pairs fill the items in order, and the listeners below index getItems() in
        // that same order: 0 is collection, 1 is play history, 2 is navigation settings.
        // Reordering one list without the other links rows to the wrong screens.
        spreadLayout.setContent(
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230808),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230809),
                new Pair<>(StringDecoder.decode(new byte[]{}, ""), 2131230810)
        );
        spreadLayout.getItems()[0].setOnClickListener(view -> this.openCollection(view));
        spreadLayout.getItems()[1].setOnClickListener(view -> this.openPlayHistory(view));
        spreadLayout.getItems()[2].setOnClickListener(view -> this.openNaviSettings(view));

        // Discount layout
        final View discountLayout = rootView.findViewById(R.id.layoutDiscount);
        discountLayout.setOnClickListener(view -> this.openDiscounts(view));
        ViewStyles.applyTouchEffect$default(discountLayout, 0, 1, null);

        // Menu
        rootView.findViewById(R.id.imgMenu).setOnClickListener(view -> this.onMenuClick(view));

        // This row and layoutLogin both launch AccountAct through loginLauncher, so either path
        // reaches the same result callback.
        rootView.findViewById(R.id.layoutUserProfile).setOnClickListener(view -> this.openAccount(view));
        //意见反馈 Feedback
        rootView.findViewById(R.id.layoutFeedback).setOnClickListener(view -> this.openFeedback(view));
        //关于我们 About Us
        rootView.findViewById(R.id.layoutAbout).setOnClickListener(view -> this.openAbout(view));
    }

    private void onMenuClick(View view) {
        MenuHelper.open(this, true);
    }

    private void openCollection(View view) {
        this.startActivity(new Intent(requireContext(), CollectAndHistoryActivity.class));
    }

    private void openPlayHistory(View view) {
        this.startActivity(new Intent(requireContext(), MyPlayHistory.class));
    }

    private void openNaviSettings(View view) {
        this.startActivity(new Intent(requireContext(), NaviSettingsActivity.class));
    }

    private void openAccount(View view) {
        this.loginLauncher.launch(new Intent(requireContext(), AccountAct.class));
    }

    private void openFeedback(View view) {
        this.startActivity(new Intent(requireContext(), FeedbackAct.class));
    }

    private void openAccountFromLauncher(View view) {
        this.loginLauncher.launch(new Intent(requireContext(), AccountAct.class));
    }

    private void openDiscounts(View view) {
        this.startActivity(new Intent(requireContext(), DiscountsVIPAct.class));
    }

    private void openAbout(View view) {
        this.startActivity(new Intent(requireContext(), UsAct.class));
    }
}
