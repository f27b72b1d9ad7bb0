package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.base.adapter.BaseItemAdapter;

public class ArriveStationClickListener implements BaseItemAdapter.ItemClickListener
{
    public final PagedListFragment fragment;

    public ArriveStationClickListener(PagedListFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position)
    {
        if(view.getId()==2131296562)
        {
            fragment.startActivity(new Intent(this.fragment.getActivity(), ArriveStationAddOilActivity.class));
        }
    }
}
