/*
 * Shows a settings screen with three choosable values and two reset actions that each need a
 * confirmation. onCreate inflates the layout and binds views through ButterKnife. Each onResume
 * rebuilds the three option lists, reopens the preferences and restores the command label from six
 * stored booleans. Clicking a row opens a ListDialog over one list and writes the chosen item to
 * its label; only the command choice is also saved. The prefs field and the lists are created in
 * loadSettings, so the click handlers rely on onResume having run first.
 */
package com.draroren.ag35.remotekey.nav;

import ui.dialog2.ConfirmDialog;
import app.core.common.base.ui.dialog.ListDialog;
import app.core.common.base.support.ResStyles;
import app.core.common.base.support.ResLayouts;
import app.core.common.base.support.NavHelper;
import app.core.common.base.support.ResIds;

import support.ui.activity.BaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * 车机侧导航设置页：导航指令、灯光状态及广播方式的选择
 */

public class NaviSettingsActivity extends BaseActivity {

    // 偏好设置
    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{},
            "");
    /**
     * Six boolean preference keys: commandKey0 records whether a command other than the first is
     * chosen, and commandKey1 to commandKey5 mark which of items 1 to 5 that is; onCommandSelected
     * writes all six and loadSettings reads them back.
     */
    public static final String commandKey0 = StringDecoder.decode(new byte[]{}, "");
    public static final String commandKey1 = StringDecoder.decode(new byte[]{}, "");
    public static final String commandKey2 = StringDecoder.decode(new byte[]{}, "");
    public static final String commandKey3 = StringDecoder.decode(new byte[]{}, "");
    public static final String commandKey4 = StringDecoder.decode(new byte[]{},
            "");
    public static final String commandKey5 = StringDecoder.decode(new byte[]{}, "");

    /**
     * Set in loadSettings on every resume and null before the first onResume; onCommandSelected
     * writes through it.
     */
    public SharedPreferences prefs;
    /**
     * Returned by ButterKnife.bind in onCreate; calling unbind a second time throws, because the
     * binding clears its target on the first call.
     */
    public Unbinder unbinder;

    @BindView(ResIds.return_back)
    public ImageView returnBack;
    @BindView(ResIds.navi_layout_1)
    public LinearLayout naviLayout1;
    @BindView(ResIds.navi_layout_2)
    public LinearLayout naviLayout2;
    @BindView(ResIds.navi_layout_3)
    public LinearLayout naviLayout3;
    @BindView(ResIds.navi_layout_4)
    public LinearLayout naviLayout4;
    @BindView(ResIds.navi_layout_5)
    public LinearLayout naviLayout5;
    @BindView(ResIds.navi_layout_6)
    public LinearLayout naviLayout6;
    @BindView(ResIds.navi_layout_7)
    public LinearLayout naviLayout7;
    @BindView(ResIds.navi_layout_8)
    public LinearLayout naviLayout8;
    @BindView(ResIds.navi_command)
    public TextView naviCommand;
    @BindView(ResIds.navi_light_state)
    public TextView naviLightState;
    @BindView(ResIds.navi_brocast_mode)
    public TextView naviBrocastMode;

    /**
     * Rebuilt as fresh lists on every resume; a dialog's reported position is used directly as an
     * index into the same list.
     */
    public List<String> commandNames;
    public List<String> lightStateNames;
    public List<String> brocastModeNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before binding, because the bindings look up every view by
        // id inside it.
        setContentView(ResLayouts.activity_navi_settings);
        // ButterKnife.bind uses NaviSettingsActivity_ViewBinding, whose constructor fills the
        // @BindView fields and attaches the click handlers below.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the command label each time the screen
        // returns to the foreground.
        loadSettings();
    }

    @OnClick(ResIds.return_back)
    public void onReturnBackClicked() {
        finish();
    }

    @OnClick(ResIds.navi_layout_2)
    public void onNaviLayout2Clicked() {
    }

    @OnClick(ResIds.navi_layout_3)
    public void onNaviLayout3Clicked() {
        // The listener receives the dialog itself so the selection handler can dismiss it after
        // using the position.
        ListDialog dialog = new ListDialog(this, ResStyles.dialog_theme, commandNames);
        dialog.setOnItemSelectedListener(position -> onCommandSelected(dialog, position));
        dialog.show();
    }

    @OnClick(ResIds.navi_layout_4)
    public void onNaviLayout4Clicked() {
        ListDialog dialog = new ListDialog(this, ResStyles.dialog_theme, lightStateNames);
        dialog.setOnItemSelectedListener(position -> onLightStateSelected(dialog, position));
        dialog.show();
    }

    @OnClick(ResIds.navi_layout_5)
    public void onNaviLayout5Clicked() {
        ListDialog dialog = new ListDialog(this, ResStyles.dialog_theme, brocastModeNames);
        dialog.setOnItemSelectedListener(position -> onBrocastModeSelected(dialog, position));
        dialog.show();
    }

    @OnClick(ResIds.navi_layout_7)
    public void onNaviLayout7Clicked() {
        ConfirmDialog confirm = new ConfirmDialog(this, ResStyles.dialog_theme);
        // The positive button runs the reset through onLayout7Confirmed; the negative button only
        // closes the dialog, so cancelling changes nothing.
        confirm.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), () -> onLayout7Confirmed(confirm));
        confirm.setNegativeButton(StringDecoder.decode(new byte[]{}, ""), confirm::dismiss);
        confirm.show();
    }

    @OnClick(ResIds.navi_layout_8)
    public void onNaviLayout8Clicked() {
        ConfirmDialog confirm = new ConfirmDialog(this, ResStyles.dialog_theme);
        confirm.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), () -> onLayout8Confirmed(confirm));
        confirm.setNegativeButton(StringDecoder.decode(new byte[]{}, ""), confirm::dismiss);
        confirm.show();
    }

    private void onLayout7Confirmed(ConfirmDialog dialog) {
        NavHelper.getInstance(this).resetLayout7();
        dialog.dismiss();
    }

    private void onLayout8Confirmed(ConfirmDialog dialog) {
        NavHelper.getInstance(this).resetLayout8();
        dialog.dismiss();
    }

    /**
     * 导航指令选择
     */
    private void onCommandSelected(ListDialog dialog, int position) {
        String cmd = commandNames.get(position);
        // Places the chosen name into a format pattern before showing it; loadSettings shows the
        // plain list entry instead.
        naviCommand.setText(String.format(StringDecoder.decode(new byte[]{}, ""), cmd));
        dialog.dismiss();
        //简单的偏好文件存储
        SharedPreferences.Editor preferencesEditor = prefs.edit();
        // All six keys are reset first so only one item stays marked: commandKey0 starts true,
        // meaning a non-first item, and the others false.
        preferencesEditor.putBoolean(commandKey0, true);
        preferencesEditor.putBoolean(commandKey1, false);
        preferencesEditor.putBoolean(commandKey2, false);
        preferencesEditor.putBoolean(commandKey3, false);
        preferencesEditor.putBoolean(commandKey4, false);
        preferencesEditor.putBoolean(commandKey5, false);
        // Only the chosen key is then changed. For example, position 3 leaves commandKey0 true and
        // sets commandKey3 true, which loadSettings reads back as item 3. Position 0 turns
        // commandKey0 back to false with every other key false, which loadSettings reads as item
        // 0.
        switch (position) {
            case 0:
                preferencesEditor.putBoolean(commandKey0, false);
                break;
            case 1:
                preferencesEditor.putBoolean(commandKey1, true);
                break;
            case 2:
                preferencesEditor.putBoolean(commandKey2, true);
                break;
            case 3:
                preferencesEditor.putBoolean(commandKey3, true);
                break;
            case 4:
                preferencesEditor.putBoolean(commandKey4, true);
                break;
            case 5:
                preferencesEditor.putBoolean(commandKey5, true);
                break;
            default:
                break;
        }
        // apply writes all six values in one edit, updating the in-memory values at once and the
        // file asynchronously, so the next loadSettings sees them.
        preferencesEditor.apply();
    }

    /**
     * 灯光状态选择
     */
    private void onLightStateSelected(ListDialog dialog, int position) {
        // Only the label changes here; the light-state choice is not stored, and loadSettings does
        // not set this label.
        naviLightState.setText(lightStateNames.get(position));
        dialog.dismiss();
    }

    /**
     * 广播发送方式
     */
    private void onBrocastModeSelected(ListDialog dialog, int position) {
        naviBrocastMode.setText(brocastModeNames.get(position));
        dialog.dismiss();
    }

    /**
     * Fills commandNames with six entries and the other two lists with three each, opens the
     * preferences file in private mode, then picks the command label from the stored flags.
     */
    public final void loadSettings() {
        commandNames = new ArrayList<>();
        commandNames.add(StringDecoder.decode(new byte[]{}, ""));
        commandNames.add(StringDecoder.decode(new byte[]{}, ""));
        commandNames.add(StringDecoder.decode(new byte[]{}, ""));
        commandNames.add(StringDecoder.decode(new byte[]{}, ""));
        commandNames.add(StringDecoder.decode(new byte[]{}, ""));
        commandNames.add(StringDecoder.decode(new byte[]{}, ""));

        lightStateNames = new ArrayList<>();
        lightStateNames.add(StringDecoder.decode(new byte[]{}, ""));
        lightStateNames.add(StringDecoder.decode(new byte[]{}, ""));
        lightStateNames.add(StringDecoder.decode(new byte[]{}, ""));

        brocastModeNames = new ArrayList<>();
        brocastModeNames.add(StringDecoder.decode(new byte[]{}, ""));
        brocastModeNames.add(StringDecoder.decode(new byte[]{}, ""));
        brocastModeNames.add(StringDecoder.decode(new byte[]{}, ""));

        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        boolean bCloud0 = prefs.getBoolean(commandKey0, false);
        boolean bCloud1 = prefs.getBoolean(commandKey1, false);
        boolean bCloud2 = prefs.getBoolean(commandKey2, false);
        boolean bCloud3 = prefs.getBoolean(commandKey3, false);
        boolean bCloud4 = prefs.getBoolean(commandKey4, false);
        boolean bCloud5 = prefs.getBoolean(commandKey5, false);
        // 未开启时显示第一项，否则显示已保存的选项
        if (!bCloud0) {
            naviCommand.setText(commandNames.get(0));
        } else if (bCloud1) {
            naviCommand.setText(commandNames.get(1));
        } else if (bCloud2) {
            naviCommand.setText(commandNames.get(2));
        } else if (bCloud3) {
            naviCommand.setText(commandNames.get(3));
        } else if (bCloud4) {
            naviCommand.setText(commandNames.get(4));
        } else if (bCloud5) {
            naviCommand.setText(commandNames.get(5));
        }
    }
}
