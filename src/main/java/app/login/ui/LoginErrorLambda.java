/*
 * Kotlin suspend lambda of arity three that serves as the error callback of the login flow. invoke
 * casts its second argument to a Throwable and writes that message into the activity's phone view.
 * It returns Unit, and it skips the update when phoneView is null.
 */
package app.login.ui;

import android.widget.TextView;

import com.selrotro.lib.smart.assistant.user.login.LoginAct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

/**
 * Error handler of the login flow: shows the error message on the login screen.
 */
@DebugMetadata(c = "com.selrotro.lib.smart.assistant.user.login.LoginAct$login$2", f = "LoginAct.kt", l = {}, m = "invokeSuspend")
public final class LoginErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public final LoginAct activity;

	@Override
	public Object invoke(Object scope, Object error, Object continuation) {
		Throwable throwable = (Throwable) error;
		Continuation cont = (Continuation) continuation;
		LoginAct act = activity;
		if (cont != null) {
			cont.getContext();
		}
		Unit unit = Unit.INSTANCE;
		ResultKt.throwOnFailure(unit);
		// When phoneView is null, the error is not shown anywhere.
		TextView view = act.phoneView;
		if (view != null) {
			view.setText(throwable.getMessage());
		}
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		if (activity.phoneView != null) {
			throw null;
		}
		return Unit.INSTANCE;
	}

	public LoginErrorLambda(LoginAct activity, Continuation continuation) {
		// Arity 3 matches the three arguments that invoke receives.
		super(3, null);
		this.activity = activity;
	}
}
