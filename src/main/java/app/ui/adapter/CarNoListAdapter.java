/*
 * Lists the user's cars in a RecyclerView, each row showing a plate and a fuel type. The row at
 * selectedPosition is drawn in red with red backgrounds, and the others in gray. A default car
 * also shows a check icon whose image depends on whether it is the selected row. Each bind
 * attaches a new CarSelectClickListener built from this adapter and the row's position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.MyCarNoInfo;

import java.util.List;

public class CarNoListAdapter extends RecyclerView.Adapter {

    /**
     * When null, getItemCount reports 0, so no row is ever bound.
     */
    public List<MyCarNoInfo> carNoList = null;
    public Context context;
    /**
     * Starts at 0, so the first car is highlighted before any click. Rows show a change only after
     * they are rebound.
     */
    public int selectedPosition = 0;

    public OnCarNoSelectListener listener;

    // 定义接口
    public interface OnCarNoSelectListener {

    }


    public CarNoListAdapter(Context context, List<MyCarNoInfo> carNoList  ) {
        this.context = context;
        this.carNoList = carNoList;
    }

    @Override
    public int getItemCount() {
        return carNoList == null ? 0 : carNoList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates CarNoViewHolder instances.
        CarNoViewHolder holder = (CarNoViewHolder) viewHolder;
        final MyCarNoInfo myCarInfo = carNoList.get(position);

        holder.plateText.setText(myCarInfo.getCarNum());
        holder.oilTypeText.setText(myCarInfo.getOilTypeName());


        // Every styled property is set in both branches, so a recycled row never carries over the
        // highlight of another position.
        if (selectedPosition == position) {
            holder.plateText.setTextColor(Color.RED);
            holder.oilTypeText.setTextColor(Color.RED);
            holder.oilTypeText.setBackgroundResource(R.drawable.bg_oil_type2);
            holder.container.setBackgroundResource(R.drawable.btn_right_red);
        } else {
            holder.plateText.setTextColor(0xFF666666);
            holder.oilTypeText.setTextColor(0xFF666666);
            holder.oilTypeText.setBackgroundResource(R.drawable.bg_item_default);
            holder.container.setBackgroundResource(R.drawable.bg_car_default);
        }
        // Non-default cars hide the icon entirely. A default car that is also selected shows the
        // selected image instead of the default-car image.
        if (myCarInfo.getIsdefault() == 1) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            if (selectedPosition == position) {   //当前选择
                holder.checkIcon.setImageResource(R.drawable.btn_car_choice_selected);
            } else {   //默认车辆
                holder.checkIcon.setImageResource(R.drawable.btn_car_default);
            }
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        // 点击事件
        holder.itemView.setOnClickListener(new CarSelectClickListener(this,position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_car_style, parent, false);
        return new CarNoViewHolder(v);
    }

    /**
     * Looks up the four row views once per inflation, so each bind reuses them instead of
     * searching the view tree again.
     */
    public class CarNoViewHolder extends RecyclerView.ViewHolder {

        public TextView plateText;
        public TextView oilTypeText;
        public ImageView checkIcon;
        public RelativeLayout container;


        public CarNoViewHolder(@NonNull View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.rl_car_item);
            plateText = (TextView) itemView.findViewById(R.id.tv_car_no);
            oilTypeText = (TextView) itemView.findViewById(R.id.tv_car_oil_type);
            checkIcon = (ImageView) itemView.findViewById(R.id.check_icon);
        }
    }

}
