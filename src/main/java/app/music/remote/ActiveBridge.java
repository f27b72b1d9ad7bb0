/*
 * Concrete OpenApiEventListener subclass that adds no members or overrides.
 */
package app.music.remote;

import com.tencent.qqmusic.openapi.OpenApiEventListener;

public final class ActiveBridge extends OpenApiEventListener {}
