package app.settings.dialog;

import android.view.View;

/**
 * Handles the Apply button. A pending value is sent only when nothing is loading, there are no
 * changes to discard, and validation passed.
 */
public final class ApplyClickListener implements View.OnClickListener {

    public final SettingsDialog owner; // Reference to the SettingsDialog

    /**
     * Constructor for ApplyClickListener
     * 
     * @param owner The SettingsDialog instance
     */
    public ApplyClickListener(SettingsDialog owner) {
        this.owner = owner;
    }

    /**
     * Handles the apply button click event
     * 
     * @param v The view that was clicked
     */
    @Override
    public final void onClick(View v) {
        // A click during a load is dropped: nothing is validated, discarded or sent.
        if (SettingsDialog.isLoading(owner)) {
            return; // Do nothing if loading
        }
        // Validation runs before the change check, so it also runs on clicks that end by
        // discarding changes.
        SettingsDialog.getPresenter(owner).validate(); // Validate the input
        if (SettingsDialog.hasChanges(owner)) {
            SettingsDialog.discardChanges(owner); // Discard changes if any
            return; // Exit after discarding changes
        }
        // With no pending value the click does nothing after validating.
        if (SettingsDialog.getState(owner).pending != null) { // Check if there are pending changes
            app.settings.ui.widget.validation.ValidationResult result = SettingsDialog.getPresenter(owner).getResult();
            if (!result.isValid()) { // If the validation result is invalid
                SettingsDialog.showError(owner, result.message); // Show an error message
                return; // Exit after showing error
            }
            // Order kept here: saving starts, then the APPLY event goes to the bridge, then
            // pending is cleared and applied.
            SettingsDialog.saveStart(owner); // Start saving changes
            new StringBuilder(String.valueOf(SettingsDialog.getKey(owner))).append("_apply"); // Builds the apply key; the result is not used
            SettingsDialog.getBridge(owner).send(app.settings.ui.widget.events.Events.Type.APPLY); // Send the apply event to the bridge
            SettingsDialog.clearPending(owner); // Clear pending changes
            SettingsDialog owner1 = owner;
            owner1.applyPending(SettingsDialog.getCurrentState(owner1).pending); // Apply the current pending value
        }
    }
}
