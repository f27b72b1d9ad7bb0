/*
 * Provides a base screen that fixes the setup order for subclasses. onCreate sets the layout from
 * getLayoutId, asks for dark status bar icons through vendor window APIs found by reflection and
 * through a system UI flag, and colors the status bar. It then calls onPreInit, initData,
 * onPostInit, initViews and onSetup in that order. Clicks routed through onClick go to
 * onClickEvent, after which the view is disabled and handed with clickPresenter to a
 * DelayedClickThread. One loading dialog is created lazily and reused, and both it and
 * progressDialog are dismissed when the screen stops or is destroyed.
 */
package app.dialog;

import com.mellavan.mssclient.R;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.location.gps.DelayedClickThread;
import app.location.gps.ViewHandlerHolder;

import app.core.common.widget.loading.LoadingView;

import app.statusbar.util.StatusBarUtils;

import androidx.appcompat.app.AppCompatActivity;

import selbevia.obfuscator.StringDecoder;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Main container found by R.id.content_layout in onCreate and hidden there right after
     * initData, so a subclass must make it visible again, for example with showViewById.
     */
    public LinearLayout contentLayout;
    /**
     * Created in onCreate before any subclass hook runs, so it is non-null from onPreInit onward;
     * every DelayedClickThread started by onClick gets this same instance.
     */
    public ViewHandlerHolder clickPresenter;

    /**
     * Built on the first showLoadingDialog call and kept afterwards; dismissDialogs only hides it,
     * so later calls reuse the same instance.
     */
    public Dialog loadingDialog;

    /**
     * Not assigned in this class; if a subclass sets it, dismissDialogs closes it on stop and
     * destroy.
     */
    public ProgressDialog progressDialog;
    public TextView titleView;
    public ImageView backIcon;
    public View backButton;
    public View titleBar;

    /**
     * 设置标题栏文字，返回按钮关闭当前界面
     */
    public void initTitle(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        // Unlike initToolbar, this does not check for null, so the layout must contain both
        // toolbar views.
        findViewById(R.id.iv_toolbar_back).setOnClickListener(new CloseOnClickListener(this));
        // Stores a view found by a raw resource id rather than an R constant.
        backIcon = (ImageView) findViewById(2131297268);
    }

    /*
    隐藏传入的View组件
    * @param 需要隐藏的View组件列表
    *
    * */
    public void hideViews(View... views) {
        // An empty argument list does nothing, and null entries are skipped, so callers can pass
        // views that findViewById did not find.
        if (views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 通过组件ID设置组件隐藏
     *
     * @param viewids
     */
    public void hideViewsById(int... viewids) {
        if (viewids.length > 0) {
            for (int id : viewids) {
                // Ids with no matching view in the current layout are skipped.
                View view = findViewById(id);
                if (view != null) {
                    hideViews(view);
                }
            }
        }
    }

    /**
     * 通过组件ID设置组件显示
     */
    public void showViewById(int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化顶部工具栏标题
     */
    public void initToolbar(String title) {
        backButton = findViewById(R.id.iv_toolbar_back);

        titleView = findViewById(R.id.tv_toolbar_title);

        // Both views are optional here: a layout without the back button or the title just skips
        // that part.
        if (backButton != null) {
            backButton.setOnClickListener(new CloseClickListenerFinal(this));
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /*
    界面初始化前处理
    */
    public void onPreInit() {
    }

    /*
    抽象方法：界面初始化过程中的处理
    */
    public abstract void initData();

    /*
    界面初始化完成后的处理
    */
    public void onPostInit() {
    }

    /*
    抽象方法：初始化Activity对应的视图
    */
    public abstract void initViews();

    /*
    抽象方法：设置Activity布局文件ID
    */
    public abstract int getLayoutId();

    /*
    抽象方法：处理界面内控件点击事件
    */
    public abstract void onClickEvent(View v);

    /*
    界面初始化完成时回调，每个activity只调用一次
    */
    public void onSetup() {
    }

    /**
     * Called from onCreate just before initViews, so onPostInit runs after initData but before the
     * subclass has set up its views.
     */
    public void initAfterViews() {
        onPostInit();
    }

    /*
    Activity在创建阶段调用的方法，
    初始化界面所需要的数据、控件和事件监听
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置窗体加载的界面布局
        setContentView(getLayoutId());
        // 小米状态栏文字变色
        Window window = getWindow();
        // 开启状态栏黑色字体和图标功能
        Class<? extends Window> clazz = window.getClass();
        // Each vendor block has its own try with the exception swallowed, so on devices without
        // these classes or fields the lookup fails and setup simply continues.
        try {
            // The class and its flag constant are looked up by name; the same value is passed as
            // both flag and mask to setExtraFlags so only that bit is switched on.
            Class<?> layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);

            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class,
                    int.class);
            extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
        } catch (Exception x) {

        }

        // 魅族
        try {
            // Reads a flag bit from one field, ORs it into another field of the window attributes,
            // then writes the attributes back so the change takes effect.
            WindowManager.LayoutParams e = getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int darkFlags = darkFlag.getInt(null);
            int flags = meizuFlags.getInt(e);
            meizuFlags.setInt(e, flags | darkFlags);
            getWindow().setAttributes(e);
        } catch (Exception e) {

        }
        // 状态栏黑色文字
        int flag = 9216;
        // Applied on every device after the vendor attempts; setSystemUiVisibility replaces the
        // decor view's earlier visibility flags with this value.
        getWindow().getDecorView().setSystemUiVisibility(flag);
        // 状态栏颜色
        int color = getResources().getColor(R.color.colormain);
        // 设置状态栏背景颜色
        StatusBarUtils.setColor(this, color, 0);

        clickPresenter = new ViewHandlerHolder();

        // 初始化界面前的事前准备
        onPreInit();

        // 初始化数据
        initData();

        // 获取界面布局的主容器
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        hideViews(contentLayout);

        // 初始化界面
        initAfterViews();
        initViews();

        // 界面初始化完成后，可根据需要对视图进行设置
        onSetup();
    }

    /*
     * View.OnClickListener接口方法实现
     * */
    @Override
    public void onClick(final View v) {
        // The subclass handler runs first, then the view is made unclickable; nothing in this
        // class makes it clickable again, so that rests with the DelayedClickThread given the view
        // and clickPresenter.
        onClickEvent(v);

        v.setClickable(false);
        new DelayedClickThread(clickPresenter, v).start();
    }

    public void showLoadingDialog() {

        // The dialog is built at most once and not while the activity is finishing; its message
        // comes from StringDecoder.
        if (loadingDialog == null && !isFinishing()) {
            final String message = StringDecoder.decode(new byte[]{}, "");
            // 自定义Loading 窗体
            LoadingView loadingView = new LoadingView(this, message);
            // 创建普通窗体对象
            loadingDialog = new Dialog(this, R.style.CustomLoadingDialog);
            // Back can close the dialog, but a touch outside it cannot.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(loadingView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // 显示加载窗体
        if (!isFinishing() && !loadingDialog.isShowing()) {
            // Checked again so a dialog already on screen is not shown twice and nothing is shown
            // once the activity is finishing.
            loadingDialog.show();
        }
    }

    /**
     * Activity销毁时，将progressDialog销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }

    /**
     * Activity停止时，关闭加载窗体
     */
    @Override
    public void onStop() {
        super.onStop();
        // dismissDialogs runs on both stop and destroy; it only touches dialogs that are showing,
        // so the call from onDestroy after onStop has nothing left to do.
        dismissDialogs();
    }

    /**
     * 关闭加载窗体
     */
    public void dismissDialogs() {
        // 隐藏加载窗体
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
