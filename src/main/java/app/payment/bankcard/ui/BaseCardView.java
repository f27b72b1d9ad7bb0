/*
 * Defines an abstract vertical card view that subclasses fill with header, content and footer
 * sections and describe through a card type, title and current selection. It is also a
 * WebListener, but only setLoading has an effect: it disables the action button while loading and
 * enables it again afterwards. Two static helpers read a JSON string without throwing and style a
 * title label.
 */
package app.payment.bankcard.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.payform.widget.Reply;
import app.payform.widget.WebListener;
import app.plugin.download.StateDrawables;

public abstract class BaseCardView extends LinearLayout implements WebListener {
    public String cardSubtitle;
    public String cardTitle;
    public Button actionButton;
    public Callback callback;
    public RelativeLayout contentLayout;
    public Context context;
    public Selection2 selection;

    public abstract void addContent(RelativeLayout relativeLayout);

    public abstract void addFooter(RelativeLayout relativeLayout);

    public abstract void addHeader(RelativeLayout relativeLayout);

    public abstract int getCardType();

    /**
     * Subclasses may override this; ItemClickListener uses the value as the subtype, which indexes
     * into channel or card item lists.
     */
    public int getLayoutType() {
        return 0;
    }

    public abstract Reply getSelection();

    public abstract String getTitle();

    public abstract boolean isSelectable();

    public BaseCardView(Context context) {
        super(context);
        this.context = context;
        // 1 is LinearLayout.VERTICAL, so child views stack top to bottom.
        setOrientation(1);
    }

    /**
     * Returns null both for a null object and whenever getString throws, such as for a missing
     * key, so callers must check for null.
     */
    public static String getJsonString(JSONObject json, String key) {
        try {
            if (json != null) {
                return json.getString(key);
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void styleTitle(TextView label) {
        if (label != null) {
            label.setTextSize(16.0f);
            label.setTextColor(StateDrawables.createTextColor(-10705958, -5846275, -5846275, -6710887));
        }
    }

    @Override // app.payform.widget.WebListener
    public final void onReply(Reply reply) {
    }

    @Override // app.payform.widget.WebListener
    public final void setLoading(boolean isLoading) {
        // actionButton must be set before any loading call, since it is used here without a null
        // check.
        this.actionButton.setEnabled(!isLoading);
    }

    @Override // app.payform.widget.WebListener
    public final void loadUrl(String url) {
    }

    @Override // app.payform.widget.WebListener
    public final void loadData(String data, String mime) {
    }
}
