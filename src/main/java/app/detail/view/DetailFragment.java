/*
 * Shows the account dashboard. A view-binding delegate inflates the layout through Inflater, and a
 * lazily created MineViewModel supplies data. Once the view exists, onViewCreated wires the
 * clickable panels to their listeners, shows the session's name and avatar, and observes two
 * LiveData fields for later updates. A successful result from a launched activity reloads label
 * info. Listeners such as ActionClickListener call back into getViewModel and read the static
 * delegates array.
 */
package app.detail.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.viewbinding.FragViewBindingDelegate;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;

import app.user.session.UserSession;
import app.dispatch.UiHelper;
import app.ui.ViewBindings;
import app.ui.binding.DashboardBinding;
import app.mine.viewmodel.MineViewModel;
import app.assistant.module.home.main.mine.viewmodel.page.EquityClickListener;
import app.assistant.module.home.main.mine.viewmodel.page.HelpClickListener;
import app.assistant.module.home.main.mine.viewmodel.page.ImageUrlCallback;
import app.assistant.module.home.main.mine.viewmodel.page.LabelInfoCallback;
import app.assistant.module.home.main.mine.viewmodel.page.MsgClickListener;
import app.assistant.module.home.main.mine.viewmodel.page.MusicClickListener;
import app.assistant.module.home.main.mine.viewmodel.page.SupportClickListener;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class DetailFragment extends Fragment {

    /**
     * Property references used as keys by the binding delegate. Index 0 stands for the binding
     * property and is set once in the static initializer.
     */
    public static final KProperty<Object>[] delegates;
    /**
     * The delegate is given Inflater.INSTANCE as its inflate function; getBinding reads the
     * binding through it.
     */
    public final FragViewBindingDelegate binding = ViewBindings.viewBinding(this, Inflater.INSTANCE);
    /**
     * The view model is created lazily. Its store and factory come from provider objects bound to
     * this fragment, and only the first getValue creates or fetches the instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), new ViewModelStoreProvider(7, this), new ViewModelFactoryProvider(8, this));

    static {
        // The array is filled once, when the class loads, so delegates[0] exists before getBinding
        // or any listener reads it.
        KProperty<Object>[] fragmentVBArr = new KProperty[1];
        String name = StringDecoder.decode(new byte[]{}, "");
        byte[] signatureBytes = {};
        Class<DetailFragment> fragmentClass = DetailFragment.class;
        String signature = StringDecoder.decode(signatureBytes, "");
        PropertyReference1Impl property = new PropertyReference1Impl(fragmentClass, name, signature, 0);
        fragmentVBArr[0] = property;
        delegates = fragmentVBArr;
    }

    /**
     * Each call returns the same instance held by the Lazy; the cast matches the class passed to
     * createViewModelLazy.
     */
    public final MineViewModel getViewModel() {
        return (MineViewModel) viewModel.getValue();
    }

    public final DashboardBinding getBinding() {
        // Passes this fragment and the delegates[0] property to the delegate and casts the result
        // to the typed DashboardBinding.
        return (DashboardBinding) this.binding.getBinding(this, delegates[0]);
    }

    /**
     * A null argument shows the second element of the session credentials. Any other value is
     * loaded as given, so callers pass a real image source or null.
     */
    public final void loadImage(String str) {
        ImageView imageView = getBinding().badgeView;
        // The oval outline is applied before Glide loads, so the image is clipped when it first
        // appears.
        UiHelper.setOvalOutline(imageView);
        com.bumptech.glide.Glide.with(imageView)
                .load(str == null ? UserSession.getInstance(null).getCredentials().second : str)
                .into(imageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, including cancel, leaves the shown data unchanged.
        if (resultCode == Activity.RESULT_OK) {
            MineViewModel mineViewModel = getViewModel();
            FragmentActivity activity = requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            // By Kotlin's $default convention, mask 6 (binary 110) marks the second and third
            // parameters as defaulted. The two false values are therefore placeholders and the
            // function's own defaults apply.
            MineViewModel.loadLabelInfo$default(mineViewModel, activity, false, false, 6);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // The returned root comes from the binding delegate; the layout is inflated by Inflater,
        // not by the inflater argument.
        ConstraintLayout constraintLayout = getBinding().getRoot();
        StringDecoder.decode(new byte[]{}, "");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        // The binding is read after super.onViewCreated, once the view this method receives is in
        // place.
        super.onViewCreated(view, savedInstanceState);
        DashboardBinding binding = getBinding();
        // Each clickable view gets its own listener holding this fragment. panelA sends the
        // request in ActionClickListener, and iconView, panelD, panelB and panelC go to the
        // message, help, music and equity listeners.
        binding.iconView.setOnClickListener(new MsgClickListener(this));
        binding.panelA.setOnClickListener(new ActionClickListener(this));
        binding.panelD.setOnClickListener(new HelpClickListener(this));
        binding.panelB.setOnClickListener(new MusicClickListener(this));
        binding.panelC.setOnClickListener(new EquityClickListener(this));

        // The first credential element fills text5 straight away, without waiting for the view
        // model.
        binding.text5.setText(UserSession.getInstance(null).getCredentials().first);
        // Shows the fallback avatar until an observer supplies something else.
        loadImage(null);

        // Observers use the view's lifecycle owner, so LiveData removes them when the view is
        // destroyed, even if the fragment itself lives on.
        getViewModel().mutableMessage.observe(getViewLifecycleOwner(), new ImageUrlCallback(this));
        getViewModel().labelInfo.observe(getViewLifecycleOwner(), new LabelInfoCallback(this));
    }

    /**
     * Function reference of arity 1 that turns a LayoutInflater into a DashboardBinding; the
     * binding delegate calls it through Function1.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(1, DashboardBinding.class, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), 0);
        }

        @Override // Function1
        public Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            StringDecoder.decode(new byte[]{}, "");
            // The layout is inflated with no parent and not attached, because the fragment
            // attaches the root returned from onCreateView itself.
            View inflate = layoutInflater.inflate(2131493277, (ViewGroup) null, false);
            // i always holds the id currently being looked up. If that lookup returns null, the
            // error at the end names that id's resource.
            int i = 2131297065;
            ImageView imageView = (ImageView) inflate.findViewById(2131297065);
            // Each lookup runs only after the previous one succeeded. The first missing view stops
            // the chain and falls through to the exception.
            if (imageView != null) {
                i = 2131297066;
                ImageView imageView2 = (ImageView) inflate.findViewById(2131297066);
                if (imageView2 != null) {
                    i = 2131297316;
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131297316);
                    if (linearLayout != null) {
                        i = 2131297317;
                        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(2131297317);
                        if (linearLayout2 != null) {
                            i = 2131297319;
                            LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(2131297319);
                            if (linearLayout3 != null) {
                                i = 2131297321;
                                LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(2131297321);
                                if (linearLayout4 != null) {
                                    i = 2131299077;
                                    TextView textView = (TextView) inflate.findViewById(2131299077);
                                    if (textView != null) {
                                        i = 2131299078;
                                        TextView textView2 = (TextView) inflate.findViewById(2131299078);
                                        if (textView2 != null) {
                                            i = 2131299082;
                                            TextView textView3 = (TextView) inflate.findViewById(2131299082);
                                            if (textView3 != null) {
                                                i = 2131299091;
                                                TextView textView4 = (TextView) inflate.findViewById(2131299091);
                                                if (textView4 != null) {
                                                    i = 2131299095;
                                                    TextView textView5 = (TextView) inflate.findViewById(2131299095);
                                                    if (textView5 != null) {
                                                        i = 2131299107;
                                                        TextView textView6 = (TextView) inflate.findViewById(2131299107);
                                                        if (textView6 != null) {
                                                            i = 2131299114;
                                                            TextView textView7 = (TextView) inflate.findViewById(2131299114);
                                                            if (textView7 != null) {
                                                                i = 2131299115;
                                                                TextView textView8 = (TextView) inflate.findViewById(2131299115);
                                                                if (textView8 != null) {
                                                                    i = 2131299117;
                                                                    TextView textView9 = (TextView) inflate.findViewById(2131299117);
                                                                    if (textView9 != null) {
                                                                        // Reached only when all fifteen lookups succeed. The
                                                                        // root is cast to ConstraintLayout and the views are
                                                                        // passed in lookup order: two ImageViews, four
                                                                        // LinearLayouts, then nine TextViews.
                                                                        return new DashboardBinding((ConstraintLayout) inflate, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if the third lookup fails, i still holds the third id, so getResourceName
            // gives that view's name for the message.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, "") + resourceName);
        }
    }
}
