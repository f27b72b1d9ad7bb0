/*
 * Shows three service rows with an address line and highlights the row picked by type. initView
 * binds the views, hides all three icons, shows the icon that matches type, and gives the home,
 * car and yjsf rows click listeners. Each listener calls its matching ItemSelectListener with
 * index 0 and the address text. The listeners call them without a null check, so callers must set
 * all three listeners before a row can be tapped.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.popup.widget.core.DialogBase;

public class ArriveDialog extends DialogBase {
    public TextView addressText;
    public ItemSelectListener arriveCarListener;
    public ItemSelectListener arriveHomeListener;
    public ImageView iconFirst;
    public ImageView iconSecond;
    public ImageView iconThird;
    public TextView secondText;
    public TextView thirdText;
    /**
     * Picks the highlighted row: 0 the first, 1 the second, 2 the third; any other value
     * highlights none.
     */
    public int type;
    public ItemSelectListener yjsfListener;

    /**
     * Callback for a picked row; the three click listeners in this package always pass 0 as the
     * first argument.
     */
    public interface ItemSelectListener {
        void onItemSelected(int i, String str);
    }

    public ArriveDialog(Context context, int i) {
        super(context);
        this.type = i;
    }

    public void OooOO0o() {
    }

    public void OooOOO0() {
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_arrive;
    }

    @Override
    public void initView() {
        this.iconFirst = (ImageView) findViewById(R.id.ivServiceIconFirst);
        this.iconSecond = (ImageView) findViewById(R.id.ivServiceIconSecond);
        this.iconThird = (ImageView) findViewById(R.id.ivServiceIconThird);
        this.addressText = (TextView) findViewById(R.id.tvServiceAddress);
        this.secondText = (TextView) findViewById(R.id.tvServiceSecond);
        this.thirdText = (TextView) findViewById(R.id.tvServiceThird);
        // All icons are hidden first (8 is GONE) so that only the icon for type is made visible (0
        // is VISIBLE) below.
        this.iconFirst.setVisibility(8);
        this.iconSecond.setVisibility(8);
        this.iconThird.setVisibility(8);
        // Type 0 only shows its icon, while types 1 and 2 also recolor their label; e.g. type 2
        // shows iconThird and tints thirdText.
        int i = this.type;
        if (i == 0) {
            this.iconFirst.setVisibility(0);
        } else if (i == 1) {
            this.iconSecond.setVisibility(0);
            this.secondText.setTextColor(getResources().getColor(R.color.txt_717vs2D7172));
        } else if (i == 2) {
            this.iconThird.setVisibility(0);
            this.thirdText.setTextColor(getResources().getColor(R.color.txt_717vs2D7172));
        }
        findViewById(R.id.layerServiceHome).setOnClickListener(new ArriveHomeClickListener(this));
        findViewById(R.id.layerServiceCar).setOnClickListener(new ArriveCarClickListener(this));
        findViewById(R.id.layerServiceYjsf).setOnClickListener(new YjsfClickListener(this));
    }

    public void setOnArriveHomeCLickListener(ItemSelectListener itemSelectListener) {
        this.arriveHomeListener = itemSelectListener;
    }

    public void setOnArriveCarCLickListener(ItemSelectListener itemSelectListener) {
        this.arriveCarListener = itemSelectListener;
    }

    public void setOnYjsfCLickListener(ItemSelectListener itemSelectListener) {
        this.yjsfListener = itemSelectListener;
    }
}
