package app.ui.base;

import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import o00000O0.OooOOO0.OooO0O0.OooO00o;
import o00000O0.OooOOO0.OooO0O0.o00O0000;
import o00000O0.OooOOO0.OooO0O0.o00OO000;

import app.ota.util.Logger2;

/**
 * Describe: 用于控制Fragment进行类型切换的Activity基类
 */
public abstract class FragmentSwitchActivity extends BaseActivity {
    public HashMap<String, Fragment> fragmentCache = new HashMap<>();

    /**
     * 切换Fragment
     *
     * @param targetFragment 要跳转的界面的Fragment
     * @param container      包含Fragment的ViewGroup
     * @param addToBackStack 是否加入返回栈
     */
    public void switchFragment(Fragment targetFragment, final int container, boolean addToBackStack) {
        final String targetTag = targetFragment.getClass().getSimpleName();
        boolean canadd = true;
        if (addToBackStack) {// 加入返回栈
            int size = getSupportFragmentManager().Oooo0O0();
            for (int i = 0; i < size; i++) {
                o00OO000 backStackEntry = (OooO00o) getSupportFragmentManager().OooO0Oo.get(i);
                Logger2.log(Log.INFO, backStackEntry.OooO);
                String fragmentNameTmp = backStackEntry.OooO;
                if (fragmentNameTmp.equals(targetTag)) {
                    canadd = false;
                }
            }
            if (canadd) {
                o00O0000 manager = getSupportFragmentManager();
                //开启Fragment事务
                OooO00o transaction = new OooO00o(manager);

                fragmentCache.put(targetTag, targetFragment);
                //隐藏所有Fragment
                Iterator itr = fragmentCache.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, Fragment> entry = (Map.Entry<String, Fragment>) itr.next();
                    if (fragmentCache.get(entry.getKey()).isVisible()) {
                        transaction.OooOO0O(fragmentCache.get(entry.getKey()));
                    }
                }
                if (!fragmentCache.get(targetTag).isAdded()) { // 先判断是否被add过
                    // 加入Activity
                    transaction.OooOO0(container, targetFragment, targetTag, 1);
                    transaction.OooO0o0(targetTag);
                }
                //只显示需要显示的Fragment
                transaction.OooOo0O(fragmentCache.get(targetTag));
                //提交事务
                transaction.OooO0o();
            }
        } else {            // 不加入返回栈
            //得到Fragment管理器
            int size = getSupportFragmentManager().Oooo0O0();
            for (int i = 0; i < size; i++) {
                o00OO000 backStackEntry = (OooO00o) getSupportFragmentManager().OooO0Oo.get(i);
                Logger2.log(Log.INFO, backStackEntry.OooO);
                String fragmentNameTmp = backStackEntry.OooO;
                if (fragmentNameTmp.equals(targetTag)) {
                    canadd = false;
                }
            }
            if (canadd) {
                o00O0000 manager = getSupportFragmentManager();
                //开启Fragment事务
                OooO00o transaction = new OooO00o(manager);

                fragmentCache.put(targetTag, targetFragment);
                //隐藏所有Fragment
                Iterator itr = fragmentCache.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<String, Fragment> entry = (Map.Entry<String, Fragment>) itr.next();
                    if (fragmentCache.get(entry.getKey()).isVisible()) {
                        transaction.OooOO0O(fragmentCache.get(entry.getKey()));
                    }
                }
                if (!fragmentCache.get(targetTag).isAdded()) { // 先判断是否被add过
                    // 加入Activity
                    transaction.OooOO0(container, targetFragment, targetTag, 1);
                }
                //只显示需要显示的Fragment
                transaction.OooOo0O(fragmentCache.get(targetTag));
                //提交事务
                transaction.OooO0o();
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
        if (KeyEvent.KEYCODE_BACK == keyCode && getSupportFragmentManager().Oooo0O0() == 1) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
