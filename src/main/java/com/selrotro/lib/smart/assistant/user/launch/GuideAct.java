/*
 * Shows a swipeable intro before the next screen. onCreate builds a GuidePagerAdapter over five
 * fixed slides, adds one indicator dot per slide, and registers PageChangeListener so the selected
 * dot follows the page. Every slide's view holder is given the same RedirectCallback. When
 * invoked, it writes the app's versionCode to shared preferences. It then starts either a class
 * named at runtime or LoginAct, depending on whether the launching intent carries a given extra,
 * and finishes the guide.
 */
package com.selrotro.lib.smart.assistant.user.launch;

import com.selrotro.lib.smart.assistant.R;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.user.launch.dot.DotLayout;
import com.selrotro.lib.smart.assistant.user.login.LoginAct;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import support.ui.activity.BaseActivity;

import app.common.util.CommonUtils;
import app.launch.startup.ItemViewHolder;
import app.launch.startup.KeyValueEntry;
import app.security.SecurityMarker;
import app.security.VersionChecker;
import app.startup.BaseApplication;

import selbevia.obfuscator.StringDecoder;

public final class GuideAct extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_slide);
        DotLayout dotLayout = (DotLayout) findViewById(R.id.dotLayout);
        ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.pager);
        // Stores the shown intro version, then opens the next screen
        final class RedirectCallback extends Lambda<Unit> implements Function0<Unit> {
            /**
             * Passes arity 0 to Kotlin's Lambda, matching the zero-argument invoke of Function0.
             */
            RedirectCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                try {
                    // The application object is cast to BaseApplication; its registry supplies
                    // both the preferences and the versionCode saved next.
                    VersionChecker registry = ((BaseApplication) (SecurityMarker) GuideAct.this.getApplication()).getRegistry();
                    SharedPreferences.Editor editorEdit = registry.prefs.edit();
                    editorEdit.putInt(StringDecoder.decode(new byte[]{}, ""), registry.versionCode);
                    // apply writes in the background, so the next screen starts without waiting
                    // for the disk.
                    editorEdit.apply();
                    Activity activity = GuideAct.this;
                    Intent intent = activity.getIntent();
                    // With the extra present, the target is loaded by name through Class.forName;
                    // a name that does not resolve throws ClassNotFoundException. Without it, the
                    // target is LoginAct.
                    activity.startActivity(intent.hasExtra(StringDecoder.decode(new byte[]{}, "")) ? new Intent(GuideAct.this, Class.forName(StringDecoder.decode(new byte[]{}, ""))) : new Intent(GuideAct.this, (Class<?>) LoginAct.class));
                    // Finishing removes the guide from the back stack, so Back on the next screen
                    // does not return to the intro.
                    GuideAct.this.finish();
                    return Unit.INSTANCE;
                } catch (ClassNotFoundException e) {
                    // Function0.invoke cannot declare the checked exception, so it is rethrown
                    // unchanged. The outer throw is never reached but tells the compiler this
                    // branch ends.
                    throw sneakyThrow(e);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so no ClassCastException occurs and the
                // original exception propagates as is.
                throw (T) thrown;
            }
        }
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(new RedirectCallback());
        // Dot count comes from the adapter, so it stays equal to the slide count (five).
        dotLayout.addDots(guidePagerAdapter.getItemCount());
        viewPager2.setAdapter(guidePagerAdapter);
        PageChangeListener pageChangeListener = new PageChangeListener(dotLayout);
        // Registers the dot indicator for page changes
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
    }

    /**
     * Serves one page per slide. All holders share the redirect callback given at construction.
     */
    public static final class GuidePagerAdapter extends RecyclerView.Adapter {
        /**
         * key fills the title, value the subtitle, and type is the drawable resource for the
         * image.
         */
        public final List<KeyValueEntry> slides;

        public final Function0<Unit> redirect;

        public GuidePagerAdapter(Function0<Unit> actionCallback) {
            super();
            this.redirect = actionCallback;
            KeyValueEntry keyValueEntry = new KeyValueEntry(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), R.drawable.intro_illu_anime);
            KeyValueEntry keyValueEntry2 = new KeyValueEntry(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), R.drawable.intro_illu_anime2);
            KeyValueEntry keyValueEntry3 = new KeyValueEntry(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), R.drawable.intro_illu_anime4);
            KeyValueEntry keyValueEntry4 = new KeyValueEntry(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), R.drawable.intro_illu_anime5);
            KeyValueEntry keyValueEntry5 = new KeyValueEntry(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), R.drawable.intro_illu_anime7);
            // Array order sets page order: position 0 shows the first illustration and position 4
            // the last.
            List<KeyValueEntry> listOf = CollectionsKt.listOf(new KeyValueEntry[]{keyValueEntry, keyValueEntry2, keyValueEntry3, keyValueEntry4, keyValueEntry5});
            this.slides = listOf;
        }

        @Override
        public int getItemCount() {
            return this.slides.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = CommonUtils.inflate(parent, R.layout.guide_slide_item, parent, false);
            // Each holder gets the same redirect callback, so any slide that triggers it leads to
            // the same next screen.
            return new ItemViewHolder(itemView, this.redirect);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns ItemViewHolder.
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.titleView.setText(this.slides.get(position).key);
            itemViewHolder.subtitleView.setText(this.slides.get(position).value);
            itemViewHolder.iconView.setImageResource(this.slides.get(position).type);
        }
    }
}
