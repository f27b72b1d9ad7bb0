/*
 * Lists top-searched stations in a RecyclerView with item_station_pager rows. Each row shows the
 * station's description. Selected stations are highlighted with the container's selected state and
 * red text. Each bind attaches a StationSelectListener holding the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.SearchStationTopInfo;

import java.util.List;

public class StationTopAdapter extends RecyclerView.Adapter {
    public OnStationClickListener listener;
    public List<SearchStationTopInfo> stations;
    public List<SearchStationTopInfo> visibleStations;

    public final LayoutInflater inflater;

    public StationTopAdapter(Context context, List<SearchStationTopInfo> items) {
        stations = items;
        // stations and visibleStations start as the same list. getItemCount reads visibleStations,
        // while binding reads stations.
        visibleStations = items;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getItemCount() {
        return visibleStations.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder vh = (StationViewHolder) holder;
        SearchStationTopInfo item = this.stations.get(position);
        vh.label.setText(item.getDes());
        if (item.isSelect()) {
            vh.container.setSelected(true);
            // Red 0xffe60012 marks a selected station; otherwise the text is dark grey 0xff333333.
            vh.label.setTextColor(0xffe60012);
        } else {
            vh.container.setSelected(false);
            vh.label.setTextColor(0xff333333);
        }
        // The listener is recreated on each bind so that its stored position matches the row.
        vh.itemView.setOnClickListener(new StationSelectListener(this ,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationViewHolder(this.inflater.inflate(R.layout.item_station_pager, parent, false));
    }

    public interface OnStationClickListener {
    }

    public class StationViewHolder extends RecyclerView.ViewHolder {

        public TextView label;
        public LinearLayout container;
        /**
         * tv_title and llt_oil are looked up once per created view so that later binds reuse them.
         */
        public StationViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.llt_oil);
        }
    }

}
