/*
 * Activity base that shows one fragment at a time inside a container, using the fragment's simple
 * class name as its tag. switchFragment skips any fragment whose tag is already on the back stack.
 * Otherwise it caches the instance under that tag, hides each visible cached fragment, and adds
 * the target if it is not yet added, recording a back-stack entry only when asked. It then shows
 * the target and commits, allowing state loss. onKeyDown finishes the activity on Back when
 * exactly one back-stack entry remains.
 */
package app.ui.base;

import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.BackStackEntry;

import app.ota.util.Logger2;

/**
 * Describe: 用于控制Fragment进行类型切换的Activity基类
 */
public abstract class FragmentSwitchActivity extends BaseActivity {
    /**
     * Maps each tag to one instance; a later fragment of the same class replaces the earlier
     * entry, so only one instance per class is tracked.
     */
    public HashMap<String, Fragment> fragmentCache = new HashMap<>();

    /**
     * 切换Fragment
     *
     * @param targetFragment 要跳转的界面的Fragment
     * @param container      包含Fragment的ViewGroup
     * @param addToBackStack 是否加入返回栈
     */
    public void switchFragment(Fragment targetFragment, final int container, boolean addToBackStack) {
        // The tag is the simple class name, so two instances of one class share a tag, a
        // back-stack name and a cache slot.
        final String targetTag = targetFragment.getClass().getSimpleName();
        boolean canadd = true;
        if (addToBackStack) {// 加入返回栈
            // Every back-stack entry is checked by name; a match sets canadd to false and the
            // whole switch is skipped, even if that fragment is currently hidden.
            int size = getSupportFragmentManager().getBackStackEntryCount();
            for (int i = 0; i < size; i++) {
                BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
                Logger2.log(Log.INFO, backStackEntry.getName());
                String fragmentNameTmp = backStackEntry.getName();
                if (fragmentNameTmp.equals(targetTag)) {
                    canadd = false;
                }
            }
            // commitAllowingStateLoss lets the switch run after the activity state has been saved,
            // but the change can be lost if the activity is later restored.
            if (canadd) {
                FragmentManager manager = getSupportFragmentManager();
                //开启Fragment事务
                FragmentTransaction transaction = manager.beginTransaction();

                // The target is cached before the hide loop, so a visible target is hidden and
                // then shown again within the same transaction.
                fragmentCache.put(targetTag, targetFragment);
                //隐藏所有Fragment
                Iterator itr = fragmentCache.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, Fragment> entry = (Map.Entry<String, Fragment>) itr.next();
                    if (fragmentCache.get(entry.getKey()).isVisible()) {
                        transaction.hide(fragmentCache.get(entry.getKey()));
                    }
                }
                // After the put above, the cached instance is targetFragment itself; if it is
                // already added, it is only shown and no new back-stack entry is made.
                if (!fragmentCache.get(targetTag).isAdded()) { // 先判断是否被add过
                    // 加入Activity
                    transaction.add(container, targetFragment, targetTag);
                    // The entry is named with the tag so the back-stack scan can find it on later
                    // calls.
                    transaction.addToBackStack(targetTag);
                }
                //只显示需要显示的Fragment
                transaction.show(fragmentCache.get(targetTag));
                //提交事务
                transaction.commitAllowingStateLoss();
            }
        } else {            // 不加入返回栈
            //得到Fragment管理器
            int size = getSupportFragmentManager().getBackStackEntryCount();
            // This is the same back-stack scan as above: a fragment whose tag is already on the
            // stack is not switched to here either.
            for (int i = 0; i < size; i++) {
                BackStackEntry backStackEntry = getSupportFragmentManager().getBackStackEntryAt(i);
                Logger2.log(Log.INFO, backStackEntry.getName());
                String fragmentNameTmp = backStackEntry.getName();
                if (fragmentNameTmp.equals(targetTag)) {
                    canadd = false;
                }
            }
            if (canadd) {
                FragmentManager manager = getSupportFragmentManager();
                //开启Fragment事务
                FragmentTransaction transaction = manager.beginTransaction();

                fragmentCache.put(targetTag, targetFragment);
                //隐藏所有Fragment
                Iterator itr = fragmentCache.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, Fragment> entry = (Map.Entry<String, Fragment>) itr.next();
                    if (fragmentCache.get(entry.getKey()).isVisible()) {
                        transaction.hide(fragmentCache.get(entry.getKey()));
                    }
                }
                // Here the add records no back-stack entry, so Back does not pop this fragment and
                // later scans do not find its tag.
                if (!fragmentCache.get(targetTag).isAdded()) { // 先判断是否被add过
                    // 加入Activity
                    transaction.add(container, targetFragment, targetTag);
                }
                //只显示需要显示的Fragment
                transaction.show(fragmentCache.get(targetTag));
                //提交事务
                transaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * 当Activity中有且仅有一个Fragment时，按返回键结束Activity
     *
     * @param keyCode 按键键值
     * @param event   事件
     * @return 是否已处理该按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With exactly one entry, Back finishes the activity instead of popping it; any other
        // count, including zero, gets the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
