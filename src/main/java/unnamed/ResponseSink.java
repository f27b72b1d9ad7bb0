/*
 * Delivers an ApiResponse into the tagsData holder of the CategoryViewModel passed as target, and
 * returns Unit. Kind 1 first writes a level-5 entry through ImageSizeHelper.Logger2, while kind 0
 * stores silently. Any other kind throws a NullPointerException.
 */
package unnamed;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import app.music.callback.ImageSizeHelper;
import app.music.tag.response.CategoryViewModel;
import kotlin.Unit;
import androidx.arch.core.util.Function;
import selbevia.obfuscator.StringDecoder;

public final class ResponseSink<I, O> implements Function {
    public final int kind;
    /**
     * Must be a CategoryViewModel for kinds 0 and 1, or apply fails with a ClassCastException.
     */
    public final Object target;

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                ApiResponse it = (ApiResponse) input;
                ((CategoryViewModel) this.target).tagsData.setValue(it);
                return Unit.INSTANCE;
            case 1:
                ApiResponse it2 = (ApiResponse) input;
                // Logging comes before the store, so the entry is written even if setValue throws.
                ImageSizeHelper.Logger2.log(5, StringDecoder.decode(new byte[]{}, ""));
                ((CategoryViewModel) this.target).tagsData.setValue(it2);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ResponseSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
