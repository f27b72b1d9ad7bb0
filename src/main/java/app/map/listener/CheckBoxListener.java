/*
 * Reacts to a state change of a checkbox on MapAimlessAct. Checking a box does nothing. When a box
 * is unchecked and the activity's extraCheckBox is also unchecked, it sets extraCheckBox back to
 * checked, so this path cannot leave that box cleared.
 */
package app.map.listener;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * 复选框选择监听器
 *
 * 保证两个复选框中至少有一个处于选中状态。
 *
 * 处理逻辑：
 *
 * 当前复选框取消选中且主复选框也未选中时，自动选中副复选框
 */
public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    // 持有MapAimlessAct引用
    public final MapAimlessAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 漫游模式Activity实例
     */
    public CheckBoxListener(MapAimlessAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 复选框状态变化回调
     * @param buttonView 复选框视图
     * @param isChecked 是否选中
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MapAimlessAct act = this.mapActivity;
        final int DEFAULT_TYPE = MapAimlessAct.MODE_NONE;

        // 解密常量
        byte[] emptyBytes = new byte[]{};
        StringDecoder.decode(emptyBytes, "");

        // A check event skips the whole block and touches no view.
        if (!isChecked) {
            CheckBox primaryCheckBox = act.extraCheckBox;
            // extraCheckBox is read here without its own null branch, so the activity must set it
            // before this listener can fire.
            StringUtils2.checkNotNull(primaryCheckBox);
            if (!primaryCheckBox.isChecked()) {
                // 主复选框也未选中时，选中副复选框
                CheckBox secondaryCheckBox = act.extraCheckBox;
                if (secondaryCheckBox != null) {
                    secondaryCheckBox.setChecked(true);
                }
            }
        }
    }
}
