/*
 * A settings screen that shows the current choice for three map options and wires click handling
 * for four setting rows, two switches and a close control. onCreate follows the same pattern for
 * each option row: look up the row and its value label, attach a debounced MapSettingClickHandler
 * tagged with the row's index, then load that option's flags from MapPrefs and show the matching
 * label from a MapConstants list. All wiring happens once in onCreate; the views are kept in
 * fields after setup.
 */
package com.selrotro.lib.smart.assistant.map;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import support.ui.activity.BaseActivity;

import app.map.listener.MapSettingSwitchListener;
import app.map.listener.MapConstants;
import app.map.listener.FinishClickListener;
import app.model.flags.Flags5;
import app.model.flags.Flags3;
import app.model.flags.Flags3Alt;
import app.map.listener.MapPrefs;
import app.map.listener.MapSettingCheckListener;
import app.navi.format.NaviTextFormatter;

import unnamed.MapSettingClickHandler;

public final class MapSettingAct extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Row and value views are looked up in onCreate and may be null if the layout lacks them,
     * which is why every use below is null-checked.
     */
    public TextView firstItemView;
    public TextView firstValueView;
    public SwitchCompat firstSwitch;
    public TextView secondItemView;
    public TextView secondValueView;
    public TextView thirdItemView;
    public TextView thirdValueView;
    public SwitchCompat secondSwitch;
    public TextView fourthItemView;
    public boolean enabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate so the window exists. It colours the status bar with the
        // framework's white colour resource.
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(2131493332);
        // The switch is stored in a field before its listener is attached, and the listener is
        // attached only when the view exists.
        SwitchCompat firstSw = findViewById(2131297597);
        this.firstSwitch = firstSw;
        if (firstSw != null) {
            firstSw.setOnCheckedChangeListener(new MapSettingSwitchListener(this));
        }
        TextView firstValue = findViewById(2131297600);
        TextView secondName = findViewById(2131297588);
        this.firstItemView = findViewById(2131297601);
        this.firstValueView = findViewById(2131297589);
        TextView tv = this.firstItemView;
        if (tv != null) {
            // The first constructor argument of MapSettingClickHandler is 0 here and 1, 2 and 3
            // for the later rows, so one handler class serves all four rows.
            NaviTextFormatter.setDebouncedClickListener(tv, 0L, new MapSettingClickHandler(0, this), 1);
        }
        // Route settings hold five flags and are checked in order, so the first true flag wins.
        // For example, flag1 false and flag2 true shows ROUTE_TYPES entry 1. If no flag is set,
        // entry 0 is shown, the same as for flag1.
        Flags5 routeSettings = MapPrefs.getInstance(this).loadRouteSettings();

        TextView tv3;
        if (routeSettings.flag1) {
            tv3 = this.firstValueView;
            if (tv3 != null) {
                tv3.setText(MapConstants.ROUTE_TYPES.get(0));
            }
        } else if (routeSettings.flag2) {
            tv3 = this.firstValueView;
            if (tv3 != null) {
                tv3.setText(MapConstants.ROUTE_TYPES.get(1));
            }
        } else if (routeSettings.flag3) {
            tv3 = this.firstValueView;
            if (tv3 != null) {
                tv3.setText(MapConstants.ROUTE_TYPES.get(2));
            }
        } else if (routeSettings.flag4) {
            tv3 = this.firstValueView;
            if (tv3 != null) {
                tv3.setText(MapConstants.ROUTE_TYPES.get(3));
            }
        } else if (routeSettings.flag5) {
            tv3 = this.firstValueView;
            if (tv3 != null) {
                tv3.setText(MapConstants.ROUTE_TYPES.get(4));
            }
        } else {
            tv3 = this.firstValueView;
            if (tv3 != null) {
                tv3.setText(MapConstants.ROUTE_TYPES.get(0));
            }
        }

        this.secondItemView = findViewById(2131297602);
        this.secondValueView = findViewById(2131297590);
        TextView tv6 = this.secondItemView;
        if (tv6 != null) {
            NaviTextFormatter.setDebouncedClickListener(tv6, 0L, new MapSettingClickHandler(1, this), 1);
        }
        // The display settings follow the same first-true-wins order over three flags and map onto
        // SEARCH_TYPES indexes 0 to 2. When all three are false, index 0 is shown.
        Flags3Alt displaySettings = MapPrefs.getInstance(this).loadDisplaySettings();

        TextView tv8;
        if (displaySettings.flag1) {
            tv8 = this.secondValueView;
            if (tv8 != null) {
                tv8.setText(MapConstants.SEARCH_TYPES.get(0));
            }
        } else if (displaySettings.flag2) {
            tv8 = this.secondValueView;
            if (tv8 != null) {
                tv8.setText(MapConstants.SEARCH_TYPES.get(1));
            }
        } else if (displaySettings.flag3) {
            tv8 = this.secondValueView;
            if (tv8 != null) {
                tv8.setText(MapConstants.SEARCH_TYPES.get(2));
            }
        } else {
            tv8 = this.secondValueView;
            if (tv8 != null) {
                tv8.setText(MapConstants.SEARCH_TYPES.get(0));
            }
        }

        this.thirdItemView = findViewById(2131297603);
        this.thirdValueView = findViewById(2131297591);
        TextView tv11 = this.thirdItemView;
        if (tv11 != null) {
            NaviTextFormatter.setDebouncedClickListener(tv11, 0L, new MapSettingClickHandler(2, this), 1);
        }
        // Map settings have two flags mapped to ALIAS_TYPES entries 0 and 1. If neither flag is
        // set, entry 0 is shown.
        Flags3 mapSettings = MapPrefs.getInstance(this).loadMapSettings();

        TextView tv13;
        if (mapSettings.flag1) {
            tv13 = this.thirdValueView;
            if (tv13 != null) {
                tv13.setText(MapConstants.ALIAS_TYPES.get(0));
            }
        } else if (mapSettings.flag2) {
            tv13 = this.thirdValueView;
            if (tv13 != null) {
                tv13.setText(MapConstants.ALIAS_TYPES.get(1));
            }
        } else {
            tv13 = this.thirdValueView;
            if (tv13 != null) {
                tv13.setText(MapConstants.ALIAS_TYPES.get(0));
            }
        }

        // This local shadows the field of the same name and is then copied into it, so the field
        // holds the same switch instance.
        SwitchCompat secondSwitch = findViewById(2131297598);
        this.secondSwitch = secondSwitch;
        if (secondSwitch != null) {
            secondSwitch.setOnCheckedChangeListener(new MapSettingCheckListener(this));
        }
        // The fourth row has no value label. It gets only the debounced click handler with index
        // 3.
        this.fourthItemView = findViewById(2131297605);
        TextView tv16 = this.fourthItemView;
        if (tv16 != null) {
            NaviTextFormatter.setDebouncedClickListener(tv16, 0L, new MapSettingClickHandler(3, this), 1);
        }
        // This lookup is not null-checked, so the layout must contain the view or onCreate throws
        // a NullPointerException.
        findViewById(2131297440).setOnClickListener(new FinishClickListener(this));
    }
}
