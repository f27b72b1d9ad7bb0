package app.audio.api;

import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public final class EndpointHolder {

   public final BatchTask settings;

   public final void setBaseUrl(String session, boolean compile) {
      StringDecoder.decode(new byte[]{}, "");
      CommonUtils.showDecodedResult(new byte[]{}, "", session, 5);
      if (session != null) {
         StringDecoder.decode(new byte[]{}, "");
         BatchTask.baseUrl = session;
      }
   }

   public EndpointHolder(BatchTask batchTask) {
      this.settings = batchTask;
   }
}
