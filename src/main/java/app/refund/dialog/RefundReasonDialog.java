/*
 * Bottom sheet that lists refund reasons and returns the user's pick. initView builds a vertical
 * RecyclerView whose RefundReasonAdapter is fed the reasons list, then wires the close image, the
 * confirm button and row clicks. A row click stores that reason's name in selectedReason. Confirm
 * then passes the name to ReasonSelectListener, or shows a toast if none is chosen. The listener
 * can be replaced after construction through setOnLinstener.
 */
package app.refund.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;

import java.util.List;

import app.popup.widget.core.BottomDialog;

import app.ui.refund.adapter.RefundReasonAdapter;

import selbevia.obfuscator.StringDecoder;

public class RefundReasonDialog extends BottomDialog {
    /**
     * Null until a row is tapped; ConfirmClickListener checks it before reporting and closing.
     */
    public String selectedReason;
    public RecyclerView reasonList;
    public Context context;
    public RefundReasonAdapter adapter;
    public ReasonSelectListener listener;
    public Button confirmButton;
    public ImageView closeIcon;
    /**
     * Row positions from the adapter are used as indexes into this list, so the two must stay in
     * the same order while the dialog is shown.
     */
    public List<RefundReasonBean> reasons;

    public RefundReasonDialog(Context context, List<RefundReasonBean> reasons,
                              ReasonSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.reasons = reasons;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_refund_select;
    }

    @Override
    public void initView() {
        closeIcon = findViewById(R.id.root_img);
        confirmButton = findViewById(R.id.btn_confirm);
        reasonList = findViewById(R.id.rv_reasons);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reasonList.setLayoutManager(layoutManager);
        adapter = new RefundReasonAdapter();
        reasonList.setAdapter(adapter);
        // The adapter receives the same list object the dialog holds, so both index the same
        // reasons.
        adapter.setData(reasons);

        closeIcon.setOnClickListener(new ReasonImageClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        // Row clicks reach ReasonItemClickListener through this adapter field, which updates both
        // the highlighted row and selectedReason.
        adapter.itemClickListener = new ReasonItemClickListener(this);
    }

    @Override
    public void loadData() {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the screen height. On a 2000-pixel-tall display that is 1700
        // pixels, and any fraction is truncated by the int cast.
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.85f);
    }

    /**
     * Replaces the listener given to the constructor. The confirm button reads the field on each
     * click, so a later call takes effect.
     */
    public void setOnLinstener(ReasonSelectListener linstener) {
        this.listener = linstener;
    }

    public interface ReasonSelectListener {
        void onReasonSelected(String reason);
    }
}
