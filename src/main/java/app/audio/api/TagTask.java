/*
 * Turns a TagList into CommTagBean objects and delivers them once through the ResponseCallback, in
 * an ApiResponse with decoded code and message. Each bean uses the tag name as both name and
 * title. It also takes a value from nameMap and a value from the HashMap held in the ObjectRef.
 * Both lookups use decoded keys that do not depend on the tag, so every bean gets the same two
 * values.
 */
package app.audio.api;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.ximalaya.ting.android.opensdk.model.tag.Tag;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.callback.ResponseCallback;
import kotlin.jvm.internal.Ref;
import selbevia.obfuscator.StringDecoder;

public final class TagTask implements Runnable {

    public final TagList tagList;
    public final ResponseCallback callback;
    public final Map nameMap;
    public final Ref.ObjectRef holder;

    public TagTask(TagList tagList, ResponseCallback callback, Map nameMap, Ref.ObjectRef holderType) {
        this.tagList = tagList;
        this.callback = callback;
        this.nameMap = nameMap;
        this.holder = holderType;
    }

    @Override
    public final void run() {
        TagList list = this.tagList;
        ResponseCallback responseCallback = this.callback;
        Map map = this.nameMap;
        Ref.ObjectRef ref = this.holder;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ArrayList beans = new ArrayList<>();
        for (Tag tag : list.getTagList()) {
            // Concatenating with an empty string turns a missing entry into the text "null"
            // instead of leaving the field null.
            String mappedValue = "" + map.get(StringDecoder.decode(new byte[]{}, ""));
            String tagName = tag.getTagName();
            StringDecoder.decode(new byte[]{}, "");
            String tagTitle = tag.getTagName();
            StringDecoder.decode(new byte[]{}, "");
            // The holder wraps a map of extra values shared with the caller.
            String holderValue = (String) ((HashMap) ref.element).get(StringDecoder.decode(new byte[]{}, "")) + "";
            String extra = StringDecoder.decode(new byte[]{}, "");
            beans.add(new CommTagBean(tagName, tagTitle, holderValue, mappedValue, extra, 0));
        }
        String code = StringDecoder.decode(new byte[]{}, "");
        String message = StringDecoder.decode(new byte[]{}, "");
        responseCallback.onResponse(new ApiResponse<>(beans, code, message, 0, 8, null));
    }
}
