/*
 * Editor-action handler for the MapAddressSearchAct search box. It first builds a message from the
 * input text, the view, the action id and the key event. When the action is IME_ACTION_SEARCH and
 * the input is not empty, it hides the keyboard and performs a click on confirmText. It returns
 * true only in that case.
 */
package app.map.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.map.MapAddressSearchAct;

import app.common.util.CommonUtils;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * 搜索输入框编辑动作监听器
 *
 * 处理搜索输入框的确认操作。
 * 拼接调试信息，验证输入后触发搜索。
 *
 * 主要功能：
 *
 * 拼接输入框调试信息
 * 验证输入内容
 * 触发确认操作
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {

    // 持有MapAddressSearchAct引用
    public final MapAddressSearchAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 地址搜索Activity实例
     */
    public SearchActionListener(MapAddressSearchAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 编辑动作回调
     * @param v 触发事件的View
     * @param actionId 动作ID
     * @param event 键盘事件
     * @return 是否已处理事件
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        MapAddressSearchAct act = this.mapActivity;
        final int DEFAULT_TYPE = MapAddressSearchAct.DEFAULT_FLAGS;

        // 构建调试信息
        StringBuilder msg = CommonUtils.newBuilderAfterDecode(new byte[]{}, "");
        // searchInput may be null here; StringBuilder.append(null) then adds the text "null"
        // instead of failing.
        msg.append(StringDecoder.decode(new byte[]{}, "")) // 输入框内容
                .append(act.searchInput != null ? act.searchInput.getText() : null)
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(v);
        CommonUtils.appendDecodedInt(new byte[]{}, "", msg, actionId);
        msg.append(StringDecoder.decode(new byte[]{}, "")) // 事件
                .append(event)
                .toString();

        // 检查是否为搜索动作
        if (actionId == EditorInfo.IME_ACTION_SEARCH &&
                !TextUtils.isEmpty(act.searchInput != null ? act.searchInput.getText() : null)) {

            // 隐藏键盘
            act.hideKeyboard(act);

            // 触发确认按钮点击
            TextView confirmText = act.confirmText;
            StringUtils2.checkNotNull(confirmText);
            // performClick runs whatever click listener confirmText has, just as if the user had
            // tapped it.
            confirmText.performClick();

            // Returning true marks the action handled; any other action, or an empty box, returns
            // false and leaves the default editor behaviour in place.
            return true;
        }

        return false;
    }
}
