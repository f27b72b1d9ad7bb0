/*
 * Handles clicks for one recharge account row and holds the adapter plus the row index. It casts
 * the adapter's callback to AccountListListener and marks the entry at the index as selected,
 * stored as the activity's selectedAccount. It copies that entry's account string into the input
 * with the cursor at the end. It then unselects every other entry and refreshes the activity's
 * accountAdapter.
 */
package app.ui.adapter;

import android.view.View;

import com.mellavan.mssclient.bean.RechargeAccountInfo;

import app.ewallet.callback.AccountListListener;

public class RechargeAccountClickListener implements View.OnClickListener {

    public final RechargeAccountAdapter owner;
    public final int position;

    public RechargeAccountClickListener(RechargeAccountAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        RechargeAccountAdapter.ItemSelectCallback callback = owner.callback;
        // If no callback is registered, the click is ignored.
        if(callback != null){
            int position = this.position;
            AccountListListener listener = (AccountListListener) callback;
            ((RechargeAccountInfo) listener.accountList.get(position)).setSelect(true);
            listener.activity.selectedAccount = (RechargeAccountInfo) listener.accountList.get(position);
            String account = listener.activity.selectedAccount.getAccount();
            listener.activity.accountInput.setText(account);
            // Setting the selection to the length puts the cursor after the last character.
            // getAccount() must not be null here.
            listener.activity.accountInput.setSelection(account.length());
            for(int i=0; i<listener.accountList.size(); i++){
                if(i != position){
                    ((RechargeAccountInfo) listener.accountList.get(i)).setSelect(false);
                }
            }
            // The refresh goes to the activity's accountAdapter, not to owner. Rows drawn by owner
            // update only if the two are the same adapter.
            listener.activity.accountAdapter.notifyDataSetChanged();
        }
    }
}
