/*
 * Records a throwable as its printed stack trace plus a numeric code, and for codes 2 and 3 adds
 * device and thread details through EventCollector.
 */
package analytics.event;

import android.content.Context;

import app.event.store.AppInfo;
import app.stat.device.EventCollector;
import app.stat.device.JsonUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorEvent extends StatEvent {
  public String errorStack;
  public int errorCode;
  public Thread thread = null;

  public ErrorEvent(Context context, int sessionIndex, int code, Throwable throwable, Thread thread, AppInfo properties) {
    super(context, sessionIndex, null);

    setError(code, throwable);
    this.thread = thread;
  }


  public ErrorEvent(Context context, int sessionIndex, int code, Throwable throwable, AppInfo properties) {
    super(context, sessionIndex, properties);

    setError(code, throwable);
  }

  @Override
  public EventType getType() {
    return EventType.ERROR;
  }

  @Override
  public boolean putEventFields(JSONObject jsonobject) throws JSONException {
    JsonUtil.putString(jsonobject, "er", errorStack);
    jsonobject.put("ea", errorCode);

    if ((errorCode == 2) || (errorCode == 3)) {
      // thread is null when the five-argument constructor was used.
      new EventCollector(context).fillEventJson(jsonobject, thread);
    }

    return true;
  }

  /**
   * Called from both constructors, so final keeps subclasses from replacing it. A null throwable
   * changes nothing, leaving errorStack null and errorCode at its earlier value, which is 0 during
   * construction.
   */
  public final void setError(int code, Throwable throwable) {
    if (throwable != null) {
      StringWriter writer = new StringWriter();
      PrintWriter printWriter = new PrintWriter(writer);
      throwable.printStackTrace(printWriter);
      errorStack = writer.toString();
      errorCode = code;
      printWriter.close();
    }
  }
}
