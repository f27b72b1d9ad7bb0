/*
 * Holds a XimaMusicManager and lets callers store a session string in that class's static
 * sessionId, which every holder shares.
 */
package app.audio.api;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class EndpointHolder {

   public final XimaMusicManager settings;

   public final void setBaseUrl(String session, boolean compile) {
      StringDecoder.decode(new byte[]{}, "");
      CommonUtils.showDecodedResult(new byte[]{}, "", session, 5);
      // A null session leaves the stored value unchanged.
      if (session != null) {
         StringDecoder.decode(new byte[]{}, "");
         XimaMusicManager.sessionId = session;
      }
   }

   public EndpointHolder(XimaMusicManager batchTask) {
      this.settings = batchTask;
   }
}
