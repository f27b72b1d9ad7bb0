package app.menu.fragment;

import android.content.Intent;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;

import java.security.MessageDigest;

import app.common.text.TextBuilders;
import app.dispatch.UiHelper;
import app.network.ApiClient;

import kt.LazyValue;
import kt.UnitValue;
import kt.jvm.functions.NoArgFunction;
import kt.jvm.internal.LambdaBase;
import kt.text.CharsetConstants;

import selbevia.obfuscator.StringDecoder;

public final class SignedUrlTask extends LambdaBase implements NoArgFunction {
    public final MenuFragment fragment;

    public SignedUrlTask(MenuFragment menuFragment) {
        super(0);
        this.fragment = menuFragment;
    }

    @Override
    public Object invoke() {
        try {
            String signPrefix = StringDecoder.decrypt(new byte[]{}, "");
            String userId = ApiClient.getInstance(null).getUserId();
            String valueOf = String.valueOf(System.currentTimeMillis());
            String substring = valueOf.substring(0, 10);
            StringDecoder.decrypt(new byte[]{}, "");
            String substring2 = StringDecoder.decrypt(new byte[]{}, "").substring(0, 16);
            StringDecoder.decrypt(new byte[]{}, "");
            String signSource = signPrefix + userId + substring + substring2;
            LazyValue lazyValue = UiHelper.lazyInstance;
            StringDecoder.decrypt(new byte[]{}, "");
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decrypt(new byte[]{}, ""));
            byte[] bytes = signSource.getBytes(CharsetConstants.DEFAULT);
            StringDecoder.decrypt(new byte[]{}, "");
            byte[] hash = digest.digest(bytes);
            StringDecoder.decrypt(new byte[]{}, "");
            StringDecoder.decrypt(new byte[]{}, "");

            // Join the digest bytes, each formatted on its own
            StringBuilder signBuilder = new StringBuilder();
            signBuilder.append("");
            int count = 0;
            for (byte b : hash) {
                if (++count > 1) {
                    signBuilder.append("");
                }
                String part = String.format(StringDecoder.decrypt(new byte[]{}, ""), b);
                StringDecoder.decrypt(new byte[]{}, "");
                signBuilder.append(part);
            }
            signBuilder.append("");
            String sign = signBuilder.toString();

            StringBuilder urlBuilder = TextBuilders.start(StringDecoder.decrypt(new byte[]{}, ""));
            TextBuilders.appendWith(new byte[]{}, "", urlBuilder, signPrefix);
            urlBuilder.append(StringDecoder.decrypt(new byte[]{}, ""));
            urlBuilder.append(userId);
            TextBuilders.appendWith(new byte[]{}, "", urlBuilder, substring);
            String url = TextBuilders.finishWith(new byte[]{}, "", urlBuilder, sign);
            this.fragment.requireContext()
                    .startActivity(new Intent(this.fragment.requireContext(), CommonWebAct.class)
                    .putExtra(StringDecoder.decrypt(new byte[]{}, ""), url));
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
