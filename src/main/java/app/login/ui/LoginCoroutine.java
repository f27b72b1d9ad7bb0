/*
 * Suspend block that handles a LoginBean response for LoginAct. When the response code matches, it
 * saves the session fields in UserSession, starts the next activity and finishes LoginAct shortly
 * afterwards. Otherwise it shows the response message in the activity's phoneView. Both create and
 * invoke build a new instance that carries the bean in loginResult before invokeSuspend reads it.
 */
package app.login.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.user.login.LoginAct;
import com.selrotro.lib.smart.assistant.user.login.tsp.Datas;
import com.selrotro.lib.smart.assistant.user.login.tsp.LoginBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import support.kt.util.LazyFactory;

import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

@DebugMetadata(
		c = "com.selrotro.lib.smart.assistant.user.login.LoginAct$login$1",
		f = "LoginAct.kt",
		l = {},
		m = "invokeSuspend"
)
public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LoginAct activity;
	// Set by create or invoke before invokeSuspend runs, and cast to LoginBean there.
	public Object loginResult;

	public LoginCoroutine(LoginAct activity, Continuation<? super LoginCoroutine> completion) {
		super(2, (Continuation) completion);
		this.activity = activity;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		LoginCoroutine coroutine = new LoginCoroutine(this.activity, (Continuation) completion);
		coroutine.loginResult = value;
		return (Continuation<Unit>) (Continuation) coroutine;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		LoginBean bean = (LoginBean) value;
		LoginCoroutine coroutine = new LoginCoroutine(this.activity, (Continuation) completion);
		coroutine.loginResult = bean;
		Unit unit = Unit.INSTANCE;
		// Runs the body directly and discards what invokeSuspend returns, returning Unit instead.
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		try {
			LazyFactory.throwOnFailure(result);
			LoginBean bean = (LoginBean) this.loginResult;
			if (Intrinsics.areEqual(bean.getCode(), StringDecoder.decode(new byte[0], ""))) {
				Datas datas = bean.getDatas();
				UserSession.getInstance(null).saveSession(datas.getToken(), datas.getServiceToken(), datas.getServiceRefreshToken(), datas.getPhone(), datas.getUserId(), datas.getNickName(), datas.getHeadImageUrl());
				// Class.forName can throw ClassNotFoundException, which reaches the caller
				// unwrapped through sneakyThrow.
				this.activity.startActivity(new Intent(this.activity, Class.forName(StringDecoder.decode(new byte[0], ""))));
				LoginAct loginAct = this.activity;
				(new Handler(Looper.getMainLooper())).postDelayed(() -> loginAct.finish(), 200L);
			} else {
				// The message goes into phoneView, and if that field is null the message is
				// dropped without notice.
				TextView messageView = this.activity.phoneView;
				if (messageView != null) {
					messageView.setText(bean.getMsg());
				}
			}

			return Unit.INSTANCE;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions such as ClassNotFoundException without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
