package app.detail.view;

import android.view.View;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;

import java.util.Objects;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import o00000o0.OooOoO.OooO00o.o000oOoO;

import app.account.base.data.remote.repository.AccountRepository;
import app.feature.mine.main.ui.page.detail.ErrorConsumer;
import app.mine.viewmodel.MineViewModel;
import app.feature.mine.main.ui.page.detail.ResultConsumer;
import app.feature.mine.main.ui.page.detail.ViewSubscribeAction;

import selbevia.obfuscator.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {

    public final DetailFragment fragment;

    public ActionClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailFragment detailFragment = this.fragment;
        o0000.OooOo0O.OooOOO0<Object>[] fragmentVBArr = DetailFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        MineViewModel mineViewModel = detailFragment.getViewModel();
        o0000Ooo_2 activity = detailFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(mineViewModel);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        AccountRepository accountRepository = AccountRepository.getInstance(null);
        o00000oo.OooO00o.OooO0o<CommonBean> observable = accountRepository.accountApi.requestByToken(accountRepository.token)
                .OooOOOo(o00000oo.OooO00o.Oooo0oO.OooOOO.OooO00o_3)
                .OooOO0o(o00000oo.OooO00o.Oooo00O.OooO00o.OooO0OO.OooO00o())
                .OooO(new ViewSubscribeAction(view));
        StringDecoder.decode(new byte[]{}, "");
        o00000O0.OooOOOO.OooOOOO.OooO00o event = o00000O0.OooOOOO.OooOOOO.OooO00o.ON_DESTROY;
        if (event == null) {
            o00000O0.OooOOOO.OooOOOO lifecycle = activity.getLifecycle();
            o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO00o defaultCorrespondence = o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO00o.OooO0o0;
            Object subscribeProxy = observable.OooO0oO(o00000o0.OooOo0.OooO00o.OooOo00.Ooooo00(new o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO0OO(lifecycle, defaultCorrespondence)));
            StringDecoder.decode(new byte[]{}, "");
            ((o000oOoO) subscribeProxy).OooO0o0(new ResultConsumer(mineViewModel, activity, view), new ErrorConsumer(view, activity));
            return;
        }
        o00000O0.OooOOOO.OooOOOO lifecycle2 = activity.getLifecycle();
        o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO0O0 eventCorrespondence = new o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO0O0(event);
        Object subscribeProxy2 = observable.OooO0oO(o00000o0.OooOo0.OooO00o.OooOo00.Ooooo00(new o00000o0.OooOoO.OooO00o.ooOO.OooO0O0.OooO0OO(lifecycle2, eventCorrespondence)));
        StringDecoder.decode(new byte[]{}, "");
        ((o000oOoO) subscribeProxy2).OooO0o0(new ResultConsumer(mineViewModel, activity, view), new ErrorConsumer(view, activity));
    }
}
