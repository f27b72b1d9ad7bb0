/*
 * Supplies Gson with the generic type needed to parse a CommTagBean from JSON.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.google.gson.reflect.TypeToken;

public final class TagBeanTypeToken extends TypeToken<CommTagBean> {}
