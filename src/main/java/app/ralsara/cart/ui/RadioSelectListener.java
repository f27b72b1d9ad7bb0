/*
 * Records the text of the clicked radio button in the dialog's selectedText, so the dialog holds
 * the label of the last button clicked.
 */
package app.ralsara.cart.ui;

import android.view.View;
import android.widget.RadioButton;

public class RadioSelectListener implements View.OnClickListener {
    public final RadioChoiceDialog owner;
    public final RadioButton radioButton;

    public RadioSelectListener(RadioChoiceDialog radioChoiceDialog, RadioButton radioButton) {
        this.owner = radioChoiceDialog;
        this.radioButton = radioButton;
    }

    public void onClick(View v) {
        this.owner.selectedText = this.radioButton.getText().toString();
    }
}
