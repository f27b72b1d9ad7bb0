package core.module.lib.helper.kit.common.agreement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.R;

/**
 * An agreement that the benefit pages link to, by type (0: the discount card's application, from
 * DiscountsCardApplyAct; 1: the VIP membership, from DiscountsVIPAct): its title and text, and a back button.
 */
public final class AgreementFragment extends Fragment {
    public static final Companion Companion = new Companion();
    public static final String KEY_TYPE = "type";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agreement, container, false);
        int type = requireArguments().getInt(KEY_TYPE);
        ((TextView) view.findViewById(R.id.agreement_title)).setText(getResources().getStringArray(R.array.agreement_titles)[type]);
        ((TextView) view.findViewById(R.id.agreement_content)).setText(getResources().getStringArray(R.array.agreement_texts)[type]);
        view.findViewById(R.id.agreement_back).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    public static final class Companion {
        public final AgreementFragment newInstance(int type) {
            AgreementFragment fragment = new AgreementFragment();
            Bundle args = new Bundle();
            args.putInt(KEY_TYPE, type);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
