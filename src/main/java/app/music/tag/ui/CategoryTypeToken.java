/*
 * Supplies Gson with the generic type needed to parse a CommCategory from JSON.
 */
package app.music.tag.ui;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;
import com.google.gson.reflect.TypeToken;

public final class CategoryTypeToken extends TypeToken<CommCategory> {}
