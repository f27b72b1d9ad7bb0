/*
 * Shows a panel of two route rows and eight slot buttons, inflated from a layout into this
 * LinearLayout. The text, action label and icon of each route row share one click handler. It
 * opens the route chooser from the held usualPoi to a location kept by UsualPoiManager: the last
 * destination for the first row, the current location for the second. When that location is not
 * valid, the handler reports through the callback instead. setDestination fills usualPoi and, like
 * the setUsualPoi methods, starts asynchronous distance searches that write travel durations into
 * the row texts, while slot buttons only forward events to the callback.
 */
package com.draroren.ag35.remotekey.nav.map;

import com.selrotro.lib.smart.assistant.R;
import remote.nav.core.base.common.UsualPoiManager;
import remote.nav.core.base.common.poi.DistanceSearchHelper;
import remote.nav.core.base.common.poi.UsualPoi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.draroren.ag35.remotekey.nav.RouteChooseActivity;

import selbevia.obfuscator.StringDecoder;

public class NavUsualPoiView extends LinearLayout {
    public static final String LOG_TAG = NavUsualPoiView.class.getSimpleName();

    public static final String PREFIX_TEXT = StringDecoder.decode(new byte[]{}, "");
    public static final String SEPARATOR_TEXT = StringDecoder.decode(new byte[]{}, "");
    public static final String SUFFIX_TEXT = StringDecoder.decode(new byte[]{}, "");
    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, "");
    public static final String UNIT_TEXT = StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY_TEXT = StringDecoder.decode(new byte[]{}, "");
    public static final String HINT_TEXT = StringDecoder.decode(new byte[]{}, "");

    public Context context;
    public View rootView;
    public TextView tvFirstDistance;
    public TextView tvRouteActionFirst;
    public ImageView ivRouteIconFirst;
    /**
     * Receiver of panel events; it may stay null, and every handler checks it before calling.
     */
    public UsualAddressCallback callback;

    /**
     * Start point for both route rows; it is null until setDestination runs, so until then a click
     * on a row with a valid location does nothing.
     */
    public UsualPoi usualPoi;
    public TextView     tvSecondDistance;
    public TextView     tvRouteActionSecond;
    public ImageView    ivRouteIconSecond;
    public TextView     tvSlotType1;
    public TextView     tvSlotType2;
    public TextView     tvSlotType3;
    public TextView     tvSlotType4;
    public TextView     tvSlotType5;
    public TextView     tvSlotType6;
    public TextView     tvSlotType7;
    public TextView     tvSlotType0;

    /**
     * The two-argument signature lets the view be declared in XML layouts; bindViews must run
     * after inflation because it looks up children in rootView.
     */
    public NavUsualPoiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a null parent the layout root's XML layout parameters are dropped, so addView
        // applies LinearLayout's default parameters to it.
        rootView = LayoutInflater.from(context).inflate(R.layout.nav_usual_poi_view, null);
        addView(rootView);
        bindViews();
    }

    /**
     * Looks up each child once and installs its listener; a layout lacking one of these ids makes
     * findViewById return null and the following setOnClickListener throw.
     */
    private void bindViews() {
        tvFirstDistance = (TextView) rootView.findViewById(R.id.tv_first_distance);
        tvFirstDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Diagnostic text, built but not logged
                String message = StringDecoder.decode(new byte[]{}, "") + usualPoi
                        + StringDecoder.decode(new byte[]{}, "")
                        + UsualPoiManager.getInstance(context).isLastDestValid();
                // Valid last destination: routes from usualPoi to it, and with usualPoi still null
                // the click does nothing, not even the reset below.
                if (UsualPoiManager.getInstance(context).isLastDestValid()) {
                    if (usualPoi != null) {
                        RouteChooseActivity.startRouteChooseActivity(context, usualPoi, UsualPoiManager.getInstance(context).getLastDest(), false);
                    }

                } else {

                    // Invalid last destination: the callback hears of a reset and the row text is
                    // replaced, whether or not usualPoi is set.
                    if (callback != null) {
                        callback.onLocationReset();
                    }
                    tvFirstDistance.setText(StringDecoder.decode(new byte[]{}, ""));
                }
            }
        });
        // The action label and icon forward to tvFirstDistance's listener, so changing that
        // listener changes all three views of the first row.
        tvRouteActionFirst = (TextView) rootView.findViewById(R.id.tv_route_action_first);
        tvRouteActionFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFirstDistance.performClick();
            }
        });

        ivRouteIconFirst = (ImageView) rootView.findViewById(R.id.iv_route_icon_first);
        ivRouteIconFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvFirstDistance.performClick();
            }
        });

        // Mirrors the first row, but checks and routes to the manager's current location and
        // reports onAddressCleared when it is invalid.
        tvSecondDistance = (TextView) rootView.findViewById(R.id.tv_second_distance);
        tvSecondDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Diagnostic text, built but not logged
                String message = StringDecoder.decode(new byte[]{}, "")
                        + usualPoi
                        + StringDecoder.decode(new byte[]{}, "")
                        + UsualPoiManager.getInstance(context).isCurLocValid();
                if (UsualPoiManager.getInstance(rootView.getContext()).isCurLocValid()) {
                    if (usualPoi != null) {
                        RouteChooseActivity.startRouteChooseActivity(context, usualPoi, UsualPoiManager.getInstance(rootView.getContext()).getCurrentLoc(), false);
                    }
                } else {
                    if (callback != null) {
                        callback.onAddressCleared();
                    }
                    tvSecondDistance.setText(StringDecoder.decode(new byte[]{}, ""));
                }
            }
        });
        // Like the first row, the label and icon reuse tvSecondDistance's handler through
        // performClick.
        tvRouteActionSecond = (TextView) rootView.findViewById(R.id.tv_route_action_second);
        tvRouteActionSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSecondDistance.performClick();
            }
        });
        ivRouteIconSecond = (ImageView) rootView.findViewById(R.id.iv_route_icon_second);
        ivRouteIconSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSecondDistance.performClick();
            }
        });
        // Slot buttons 1 to 7 each pass their own number to onSlotSelected.
        tvSlotType1 = (TextView) rootView.findViewById(R.id.tv_slot_type1);
        tvSlotType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(1);
                }
            }
        });
        tvSlotType2 = (TextView) rootView.findViewById(R.id.tv_slot_type2);
        tvSlotType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(2);
                }
            }
        });
        tvSlotType3 = (TextView) rootView.findViewById(R.id.tv_slot_type3);
        tvSlotType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(3);
                }
            }
        });
        tvSlotType4 = (TextView) rootView.findViewById(R.id.tv_slot_type4);
        tvSlotType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(4);
                }
            }
        });
        tvSlotType5 = (TextView) rootView.findViewById(R.id.tv_slot_type5);
        tvSlotType5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(5);
                }
            }
        });
        // tvSlotType0 does not send slot 0; it raises onMoreClicked instead.
        tvSlotType0 = (TextView) rootView.findViewById(R.id.tv_slot_type0);
        tvSlotType0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onMoreClicked();
                }
            }
        });
        tvSlotType6 = (TextView) rootView.findViewById(R.id.tv_slot_type6);
        tvSlotType6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(6);
                }
            }
        });
        tvSlotType7 = (TextView) rootView.findViewById(R.id.tv_slot_type7);
        tvSlotType7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSlotSelected(7);
                }
            }
        });
    }

    /**
     * Stores poi in UsualPoiManager under a fixed key, then refreshes from the held usualPoi
     * field's location, not from poi; before setDestination nothing is refreshed.
     */
    public void setUsualPoi(UsualPoi poi) {
        if (poi == null) {
            // Diagnostic text, built but not logged
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        UsualPoiManager.getInstance(context).refreshUsualPoi(StringDecoder.decode(new byte[]{}, ""), poi);
        if (usualPoi != null) {
            refreshFirstDistance(usualPoi.location);
        }
    }

    /**
     * Measures from startLoc to the manager's current location and writes the result into
     * tvSecondDistance, the row whose click routes to that same current location.
     */
    private void refreshFirstDistance(LatLng startLoc) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(UsualPoiManager.getInstance(context).isCurLocValid())
                .append(StringDecoder.decode(new byte[]{}, ""));
        // Picks one of two state labels for the builder text depending on whether startLoc is
        // null.
        byte[] bytes = new byte[4];
        String state;
        if (startLoc == null) {
            bytes[0] = 8;
            bytes[1] = 22;
            bytes[2] = 84;
            bytes[3] = 89;
            state = StringDecoder.decode(bytes, "");
        } else {
            bytes[0] = 23;
            bytes[1] = 16;
            bytes[2] = 65;
            bytes[3] = 83;
            state = StringDecoder.decode(bytes, "");
        }
        builder.append(state).toString();
        if (UsualPoiManager.getInstance(context).isCurLocValid()) {
            // This local shadows the field, so usualPoi.location below is the current location
            // rather than the held start point.
            UsualPoi usualPoi = UsualPoiManager.getInstance(context).getCurrentLoc();
            // The search is asynchronous; the text changes only when the listener fires, after
            // this method has returned.
            DistanceSearchHelper.getInstance(context).searchDistance(startLoc, usualPoi.location, new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                    // A null result or an empty list leaves the text as it was, and errorCode is
                    // not consulted; with three items, for example, only item 0's duration is
                    // formatted.
                    if (distanceResult != null) {
                        if (distanceResult.getDistanceResults().size() > 0) {
                            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                            tvSecondDistance.setText(DistanceSearchHelper.formatDuration(distanceItem.getDuration()));
                        }
                    }
                }
            });
        } else {
            // Without a valid current location no search starts, and the row shows a fixed text.
            tvSecondDistance.setText(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Accepts only a non-null location; null returns early and keeps the previous usualPoi.
     */
    public void setDestination(LatLng startLoc) {
        if (startLoc == null) {
            // Diagnostic text, built but not logged
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        // A fresh UsualPoi replaces the held one instead of changing it, so any earlier reference
        // keeps its old location.
        usualPoi = new UsualPoi();
        usualPoi.name = StringDecoder.decode(new byte[]{}, "");
        usualPoi.location = startLoc;
        usualPoi.address = StringDecoder.decode(new byte[]{}, "");
        // Both searches start from the same point and run independently, so either row may update
        // first.
        refreshSecondDistance(startLoc);
        refreshFirstDistance(startLoc);
    }

    /**
     * Same as setUsualPoi, but under its own key and refreshing the first-row text through
     * refreshSecondDistance.
     */
    public void setUsualPoiWithSecondDistance(UsualPoi poi) {
        if (poi == null) {
            // Diagnostic text, built but not logged
            StringDecoder.decode(new byte[]{}, "");
            return;
        }
        UsualPoiManager.getInstance(context).refreshUsualPoi(StringDecoder.decode(new byte[]{}, ""), poi);
        if (usualPoi != null) {
            refreshSecondDistance(usualPoi.location);
        }
    }

    /**
     * Measures from startLoc to the manager's last destination and writes into tvFirstDistance,
     * the row whose click routes to that destination.
     */
    private void refreshSecondDistance(LatLng startLoc) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, ""))
                .append(UsualPoiManager.getInstance(context).isLastDestValid())
                .append(StringDecoder.decode(new byte[]{}, ""));
        byte[] bytes = new byte[4];
        String state;
        if (startLoc == null) {
            bytes[0] = 94;
            bytes[1] = 65;
            bytes[2] = 88;
            bytes[3] = 14;
            state = StringDecoder.decode(bytes, "");
        } else {
            bytes[0] = 66;
            bytes[1] = 65;
            bytes[2] = 66;
            bytes[3] = 84;
            state = StringDecoder.decode(bytes, "");
        }
        builder.append(state).toString();
        if (UsualPoiManager.getInstance(context).isLastDestValid()) {
            // Shadows the field as well; here usualPoi.location is the last destination.
            UsualPoi usualPoi = UsualPoiManager.getInstance(context).getLastDest();
            DistanceSearchHelper.getInstance(context).searchDistance(startLoc, usualPoi.location, new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                    if (distanceResult != null) {
                        if (distanceResult.getDistanceResults().size() > 0) {
                            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                            tvFirstDistance.setText(DistanceSearchHelper.formatDuration(distanceItem.getDuration()));
                        }
                    }
                }
            });
        } else {
            // Without a valid last destination the first row shows a fixed text and no search is
            // made.
            tvFirstDistance.setText(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Replaces any earlier receiver; passing null silences all events, since each handler checks
     * for null.
     */
    public void setUsualAddressCallback(UsualAddressCallback callback) {
        this.callback = callback;
    }

    /**
     * onSlotSelected gets 1 to 7, onMoreClicked comes from tvSlotType0, and onLocationReset and
     * onAddressCleared come from the first and second rows when their location is invalid.
     */
    public interface UsualAddressCallback {
        void onSlotSelected(int slotIndex);

        void onMoreClicked();

        void onLocationReset();

        void onAddressCleared();
    }
}
