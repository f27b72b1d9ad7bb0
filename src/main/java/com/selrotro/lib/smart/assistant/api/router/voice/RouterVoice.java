/*
 * Empty interface with no methods, used only as a type.
 */
package com.selrotro.lib.smart.assistant.api.router.voice;

public interface RouterVoice {

}
