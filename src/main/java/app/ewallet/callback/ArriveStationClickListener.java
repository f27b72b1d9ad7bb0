/*
 * Handles child-view clicks in a list adapter on behalf of a PagedListFragment. A click on the
 * child whose id equals one fixed value opens ArriveStationAddOilActivity, and clicks on any other
 * child are ignored.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.base.adapter.BaseItemAdapter;

public class ArriveStationClickListener implements BaseItemAdapter.OnItemChildClickListener
{
    public final PagedListFragment fragment;

    public ArriveStationClickListener(PagedListFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onItemChildClick(BaseItemAdapter adapter, View view, int position)
    {
        if(view.getId()==2131296562)
        {
            // The Intent uses the fragment's host activity as its context, so the fragment must be
            // attached when the click arrives.
            fragment.startActivity(new Intent(this.fragment.getActivity(), ArriveStationAddOilActivity.class));
        }
    }
}
