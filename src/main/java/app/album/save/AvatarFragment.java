/*
 * Shows the signed-in user's avatar and uploads a replacement image from a file in the external
 * cache. onCreate adds or reuses a child picker fragment and sets the cache file path.
 * onViewCreated stores the image view and loads the stored avatar into it. uploadAvatar sends that
 * file with nickname, format and app name fields as one multipart request. The asynchronous reply
 * is posted as an AvatarResultTask, which saves the returned URL and reloads the avatar through
 * loadAvatar.
 */
package app.album.save;

import com.selrotro.lib.smart.assistant.R;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.user.session.UserSession;
import app.photo.picker.PhotoPickerFragment;
import app.dispatch.ThreadDispatcher;
import app.dispatch.UiHelper;

import com.draroren.ag35.remotekey.base.data.bean.FindByUserIdBean;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;

import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

import selbevia.obfuscator.StringDecoder;

public final class AvatarFragment extends Fragment {
    public static final int DEFAULT_STATE;
    public ImageView avatarView;
    /**
     * Stays null when the device has no external cache directory, because onCreate only assigns it
     * when one exists.
     */
    public File cacheFile;
    public Uri imageUri;
    public PhotoPickerFragment pickerFragment;
    /**
     * Results from this launcher are handled by SaveResultCallback.
     */
    public final androidx.activity.result.ActivityResultLauncher<Intent> pickImageLauncher;
    /**
     * Resolved on the first getValue call. AvatarResultTask writes the uploaded image URL into it.
     */
    public final Lazy viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    public AvatarFragment() {
        // AndroidX requires registration before the fragment is created, so it happens here in the
        // constructor rather than in a lifecycle callback.
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                new SaveResultCallback(this));
        StringDecoder.decode(new byte[]{}, "");
        pickImageLauncher = launcher;
        // The store and factory providers are given this fragment, so the view model's lifetime
        // follows what those providers return.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SaveImageViewModel.class), new ViewModelStoreProvider(12, this), new ViewModelFactoryProvider(13, this));
    }

    // Loads the given image, or the stored one when null, as a round avatar
    public final void loadAvatar(String projectPath) {
        RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        ImageView target = null;
        // A null argument falls back to the second element of the session's stored credentials
        // pair, which is read as the image path or URL.
        com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(projectPath == null
                ? (String) UserSession.getInstance(null).getCredentials().second : projectPath);
        // One drawable resource serves as both the placeholder while loading and the image shown
        // on failure.
        com.bumptech.glide.request.BaseRequestOptions options = (com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                .placeholder(2131230832).error(2131230832);
        Objects.requireNonNull(options);
        // circleCrop crops the bitmap to a circle, matching the oval outline that onViewCreated
        // sets on the view.
        com.bumptech.glide.RequestBuilder<Drawable> styledRequest = request.apply(options.circleCrop());
        ImageView imageView = avatarView;
        if (imageView == null) {
            StringDecoder.decode(new byte[]{}, "");
        } else {
            target = imageView;
        }
        styledRequest.into(target);
    }

    // Sends the cached image file as a multipart upload
    public final void uploadAvatar() {
        File file = null;
        UserSession session = UserSession.getInstance(null);
        File cachedFile = this.cacheFile;
        if (cachedFile == null) {
            StringDecoder.decode(new byte[]{}, "");
        } else {
            file = cachedFile;
        }
        // The enum name "PNG" is sent as one of the text form fields.
        String name = Bitmap.CompressFormat.PNG.name();
        // Sized for the three text fields added below.
        HashMap<String, RequestBody> hashMap = new HashMap<>(3);
        String str = UserSession.nicknameKey;
        MediaType mediaType = MultipartBody.FORM;
        // The nickname is read from the session preferences and defaults to an empty string when
        // unset.
        hashMap.put(str, RequestBody.create(mediaType, session.prefs.getString(str, "")));
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), RequestBody.create(mediaType, name));
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), RequestBody.create(mediaType, session.appName));
        Objects.requireNonNull(file, "");
        // The whole cached file becomes the upload body, sent under its own file name.
        RequestBody fileBody = RequestBody.create(mediaType, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(StringDecoder.decode(new byte[]{}, ""),
                file.getName(), fileBody);
        // enqueue runs the request off the calling thread. Both callbacks only post a task to
        // ThreadDispatcher rather than touching views themselves.
        session.accountApi.updateUser(session.getHeaders(), hashMap, part).enqueue(new Callback<FindByUserIdBean>() {
            @Override
            public void onFailure(Call<FindByUserIdBean> apiCall, Throwable th) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // A network or conversion failure is handed to ErrorToastTask together with the
                // throwable.
                ThreadDispatcher.INSTANCE.postTask(new ErrorToastTask(AvatarFragment.this, th));
            }

            @Override
            public void onResponse(Call<FindByUserIdBean> apiCall, Response<FindByUserIdBean> bleResponse) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // Every HTTP response, including unsuccessful ones, goes to AvatarResultTask,
                // which checks the body and result code.
                ThreadDispatcher.INSTANCE.postTask(new AvatarResultTask(AvatarFragment.this, bleResponse));
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PhotoPickerFragment picker = null;
        // A restored state reuses the existing picker, a fresh one adds it
        if (bundle == null) {
            bundle = null;
        } else {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{}, ""));
            if (fragment == null) {
                // A restored state whose child manager lacks the tagged picker fails fast here
                // instead of continuing without one.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
            }
            this.pickerFragment = (PhotoPickerFragment) fragment;
        }
        if (bundle == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Lets the fragment manager optimise the order of operations within this transaction.
            transaction.setReorderingAllowed(true);
            PhotoPickerFragment photoPickerFragment = new PhotoPickerFragment();
            this.pickerFragment = photoPickerFragment;
            if (photoPickerFragment == null) {
                StringDecoder.decode(new byte[]{}, "");
            } else {
                picker = photoPickerFragment;
            }
            transaction.add(picker, StringDecoder.decode(new byte[]{}, ""));
            transaction.commit();
            StringDecoder.decode(new byte[]{}, "");
        }
        File externalCacheDir = requireContext().getExternalCacheDir();
        if (externalCacheDir != null) {
            // Rebuilt on every onCreate with the same fixed name, so each upload reads the same
            // cache path.
            cacheFile = new File(externalCacheDir, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_avatar, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(view, bundle);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivAvatar);
        UiHelper.setOvalOutline(imageView);
        // Must be stored before loadAvatar(null), because loadAvatar reads avatarView as its
        // target.
        this.avatarView = imageView;
        loadAvatar(null);
        // The listener is set on the root view, so a tap anywhere on the page triggers it.
        view.setOnClickListener(new SaveClickListener(this));
    }
}
