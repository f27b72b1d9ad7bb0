/*
 * Generic holder that adds only a type parameter to BaseHolder.
 */
package app.location.gps;

import app.ewallet.ui.dialog2.widget.holder.BaseHolder;

public class ParamHolder<T> extends BaseHolder {

}
