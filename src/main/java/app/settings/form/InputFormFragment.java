package app.settings.form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import app.session.MmkvStore;
import com.selrotro.lib.smart.assistant.R;

/** The wake word's editor: the word typed in, saved by SaveClickListener, left by BackClickListener. */
public final class InputFormFragment extends Fragment {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];
    public Binding binding;

    public final Binding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wake_word_input, container, false);
        binding = new Binding(root, root.findViewById(R.id.wake_word_input));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.inputText.setText(MmkvStore.INSTANCE.readValue());
        view.findViewById(R.id.wake_word_back).setOnClickListener(new BackClickListener(this));
        view.findViewById(R.id.wake_word_save).setOnClickListener(new SaveClickListener(this));
    }

    /** The editor's views that its listeners read. */
    public static final class Binding {
        public final View root;
        public final EditText inputText;

        public Binding(View root, EditText inputText) {
            this.root = root;
            this.inputText = inputText;
        }
    }
}
