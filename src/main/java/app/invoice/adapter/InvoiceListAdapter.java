/*
 * RecyclerView adapter that shows invoices, each row with a title, a draw-type label, an edit icon
 * and a checkbox. Binding reads the shared invoices list and attaches four per-row listeners
 * (edit, check, row tap, long press) that keep the position and reach back into this adapter's
 * fields. The check and row-tap listeners read owner, so the host must assign it before the user
 * taps. Tick state lives in each invoice's check flag rather than in the views, which lets a
 * rebind after notifyDataSetChanged restore it.
 */
package app.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.List;

import app.solriza.shop.callback.InvoiceCallbackHolder;
import app.solriza.shop.callback.InvoiceHolder;

import selbevia.obfuscator.StringDecoder;

/**
 * 发票列表适配器
 */
public class InvoiceListAdapter extends RecyclerView.Adapter {
    /**
     * Labels are indexed by getDrawType(), so a draw type outside 0..1 throws
     * ArrayIndexOutOfBoundsException during binding.
     */
    public String[] drawTypeNames = {StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")};
    public List<MyInvoiceInfo> invoices;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Starts null; the check and row-tap listeners dereference it, so it must be set before a row
     * is tapped.
     */
    public InvoiceCallbackHolder owner = null;
    public InvoiceHolder selectionListener;

    public InvoiceListAdapter(Context context, List<MyInvoiceInfo> list) {
        this.context = context;
        this.invoices = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.invoices.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InvoiceViewHolder invoiceHolder = (InvoiceViewHolder) viewHolder;
        invoiceHolder.titleView.setText(this.invoices.get(position).getTaxName());
        invoiceHolder.typeView.setText(this.drawTypeNames[this.invoices.get(position).getDrawType()]);
        invoiceHolder.imageView.setOnClickListener(new InvoiceEditClickListener(this, position));
        // Set from the model on each bind because holders are recycled; without it a reused row
        // would keep the previous item's tick.
        invoiceHolder.checkBox.setChecked(this.invoices.get(position).isCheck());
        // These listeners capture the position at bind time and stay correct because list changes
        // made here trigger a full notifyDataSetChanged rebind.
        invoiceHolder.checkBox.setOnClickListener(new InvoiceCheckClickListener(this, position, invoiceHolder));
        invoiceHolder.itemLayout.setOnClickListener(new InvoiceSelectClickListener(this, invoiceHolder, position));
        invoiceHolder.itemLayout.setOnLongClickListener(new InvoiceLongClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new InvoiceViewHolder(this.inflater.inflate(R.layout.item_invoice_order, viewGroup, false));
    }


    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView imageView;
        public RelativeLayout itemLayout;
        public TextView titleView;
        public TextView typeView;

        public InvoiceViewHolder(View view) {
            super(view);
            this.checkBox = view.findViewById(R.id.checkbox);
            this.titleView = view.findViewById(R.id.title);
            this.typeView = view.findViewById(R.id.type);
            this.imageView = view.findViewById(R.id.invoice_edit);
            this.itemLayout = view.findViewById(R.id.item_ll);
        }
    }
}
