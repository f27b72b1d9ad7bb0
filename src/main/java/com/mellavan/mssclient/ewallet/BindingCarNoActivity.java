/*
 * Runs a screen that binds a new vehicle plate to the wallet, or edits one already bound,
 * depending on whether a MyCarNoInfo arrives in the launch intent. initData reads that extra and
 * sets hasCarInfo, which every later step checks. In edit mode the form is filled from the stored
 * record. In new mode the plate is typed in and initViews sends an extra request. onClickEvent
 * opens the pickers and, for the submit button, validates the form and calls submitUpdateCar or
 * submitNewCar. Those build a request from picked values, falling back to stored ones, and on
 * success post EventMessage(10000) and finish. The devices list is shared state: it is loaded from
 * the record, grown by onMessageEvent, shrunk from the adapter's click handlers and joined into
 * request parameters by the three getDevice helpers.
 */
package com.mellavan.mssclient.ewallet;

import app.json.JsonUtils.ParamMap;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CarBrandBean;
import com.mellavan.mssclient.bean.CarDeviceListBean;
import com.mellavan.mssclient.bean.CarModelBean;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.OilTypeInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.view.SwitchButton;
import com.mellavan.mssclient.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import ui.picker.view.dialog.ListPickerDialog;

import com.alibaba.fastjson.JSONObject;
import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;
import app.base.adapter.BaseItemAdapter.OnItemClickListener;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.CarDeviceAdapter;
import app.config.values.StringConstants;
import app.dialog.BaseActivity;
import app.invoice.listener.CharRemovalFilter;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.client.core.util.MaskTransformationMethod;
import app.ewallet.ui.dialog2.flowlayout.TagView;
import app.ewallet.callback.OilTypeClickListener;
import app.ewallet.callback.DialogDismissListener;
import app.ewallet.callback.StringTagAdapter;
import app.ewallet.callback.CloseClickListener;
import app.ewallet.callback.BandedOilCardCallback;
import app.ewallet.callback.TagClickListener;
import app.ewallet.callback.CarNoBindClickListener;
import app.ewallet.callback.BindingCarNoItemListener;
import app.ewallet.callback.CarBrandCallback;
import app.ewallet.callback.ScrollToPositionRunnable;
import app.ewallet.callback.BindingCarNoCallback2;
import app.ewallet.callback.CarModelCallback;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * Screen state lives in public fields so the callback and listener classes that receive this
 * activity can read and change it. The EventBus registration made in initData must be undone in
 * onDestroy.
 */
public class BindingCarNoActivity extends BaseActivity {

    public static final String EMPTY_TEXT = StringDecoder.decode(new byte[]{}, "");

    /**
     * The layout must contain every view id that initData looks up, or findViewById returns null
     * and the setup calls after it fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_car_no;
    }

    /**
     * Car models for the type picker, kept next to the model the user picked. selectedModel stays
     * null until a pick is made, and the submit methods then use the stored type values.
     */
    public List<CarModelBean> models;
    public CarModelBean selectedModel;

    /**
     * selectedBrand decides which brand id the type request sends. In edit mode, while it is null,
     * the stored carInfo brand is used for that request and for the update.
     */
    public List<CarBrandBean> brands;
    public CarBrandBean selectedBrand;

    /**
     * showOilTypeDialog reads oilTypes and expects it to be filled first. In new mode submit
     * refuses to continue while selectedOilType is null. In edit mode a null value makes
     * submitUpdateCar send the stored oil type.
     */
    public List<OilTypeInfo> oilTypes;
    public OilTypeInfo selectedOilType;

    /**
     * Exactly one of the two buttons is selected at a time, and isSmallPlate mirrors which one it
     * is.
     */
    public Button bigPlateButton,smallPlateButton;

    public TextView brandText,typeText,colorText,modelText,oilTypeText,plateNumText,emptyHint;
    public Button submitButton;
    public EditText plateEdit;
    public EditText amountEdit;

    /**
     * Holds the bottom dialog opened most recently from this screen. Each picker replaces it with
     * its own dialog.
     */
    public DialogHandle popupWindow;
    /**
     * Set to new empty LinkedLists each time the brand request is sent.
     */
    public List brandItems;
    public List modelItems;
    /**
     * Set to new empty LinkedLists each time the type request is sent.
     */
    public List brandSource;
    public List modelSource;

    public SwitchButton defaultSwitch;
    public LinearLayout emptyLayout,addDeviceLayout;
    /**
     * Null when the screen is opened to bind a new vehicle. Otherwise it is the record being
     * edited, and the screen reads its ids and names while editing.
     */
    public MyCarNoInfo carInfo;
    /**
     * Becomes true only when carInfo arrived. It selects edit mode in initData, initViews, the
     * type check, the submit checks and the final call to submit.
     */
    public Boolean hasCarInfo=false;

    /**
     * The adapter shows the devices list as chips. Its long-click and click handlers, set in
     * initData, add removal of a marked chip.
     */
    public CarDeviceAdapter deviceAdapter;
    public RecyclerView deviceList;

    /**
     * Order matters here. carInfo and the plate size are settled before the filters and buttons
     * are set up, and both are needed before edit mode fills the form.
     */
    @Override
    public void initData() {
        // Returns null when the launching intent carries no record, which leaves the screen in
        // new-vehicle mode.
        carInfo= getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // Registered before any device event can arrive, so that onMessageEvent receives
        // CarDeviceListBean posts. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        ScrollView mainLayout = findViewById(R.id.main_layout);
        defaultSwitch = findViewById(R.id.theDefaultSwipe);
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        oilTypeText = findViewById(R.id.oilTypeText);
        modelText = findViewById(R.id.modelText);
        amountEdit = findViewById(R.id.amountEdit);
        plateEdit = findViewById(R.id.plateEdit);
        brandText = findViewById(R.id.brandText);
        typeText = findViewById(R.id.typeText);
        colorText = findViewById(R.id.colorText);
        plateNumText=findViewById(R.id.plateNumText);
        emptyHint=findViewById(R.id.addDeviceHint);
        emptyLayout=findViewById(R.id.emptyLayout);
        addDeviceLayout=findViewById(R.id.addDeviceLayout);
        deviceList=findViewById(R.id.deviceList);
        TextView editButton=findViewById(R.id.editButton);
        smallPlateButton =findViewById(R.id.smallPlateButton);
        bigPlateButton =findViewById(R.id.bigPlateButton);

        // Only a stored record can change the plate size here. The field starts as true when the
        // object is built, so new mode always begins with the small plate.
        if(carInfo!=null){
            hasCarInfo=true;
            // A stored number of exactly eight characters is treated as a big plate. For example,
            // a length of 8 sets isSmallPlate to false, while a length of 7 leaves it true.
            if(carInfo.getCarNum().length()==8){
                isSmallPlate=false;
            }

            // The record's device list replaces the empty list, and the hint or the chip list is
            // shown depending on whether it has entries. The list may be null, so the check also
            // covers null.
            devices=carInfo.getCarDeviceList();
            if(devices!=null&&devices.size()>0){
                emptyHint.setVisibility(View.GONE);
                deviceList.setVisibility(View.VISIBLE);
            }else {
                emptyHint.setVisibility(View.VISIBLE);
                deviceList.setVisibility(View.GONE);
            }
        }

        editButton.setTextColor(0xFF666666);
        editButton.setVisibility(View.VISIBLE);
        editButton.setText(StringDecoder.decode(new byte[]{}, ""));
        // Edit mode and new mode use different title texts.
        if(hasCarInfo){
            initTitle(StringDecoder.decode(new byte[]{}, ""));
        }else {
            initTitle(StringDecoder.decode(new byte[]{}, ""));
        }

        // Device chips are laid out in rows, packed to the start of each row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        deviceList.setLayoutManager(flexboxLayoutManager);
        deviceAdapter = new CarDeviceAdapter();
        deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setData(devices);


        // Every one of these views is handled by its id in onClickEvent.
        colorText.setOnClickListener(BindingCarNoActivity.this);
        editButton.setOnClickListener(this);
        brandText.setOnClickListener(this);
        typeText.setOnClickListener(this);
        oilTypeText.setOnClickListener(this);
        modelText.setOnClickListener(this);
        smallPlateButton.setOnClickListener(this);
        bigPlateButton.setOnClickListener(this);
        emptyHint.setOnClickListener(this);
        addDeviceLayout.setOnClickListener(this);
        // Changes only how the plate text is displayed. The text read at submit is still what the
        // user typed.
        plateEdit.setTransformationMethod(new MaskTransformationMethod());
        // The input limit follows the plate size: 6 characters for small and 7 for big. The same
        // setup is repeated in the two toggle branches of onClickEvent, so a change to one must be
        // copied to the others.
        if(isSmallPlate){
            smallPlateButton.setSelected(true);
            bigPlateButton.setSelected(false);
            smallPlateButton.setTextColor(0xFFE60012);
            bigPlateButton.setTextColor(0xFF999999);
            // 设置输入框最大长度为6
            InputFilter[] filters = new InputFilter[2];
            // Android applies input filters in array order, so this filter runs on the input
            // before the length limit is checked.
            filters[0] = CharRemovalFilter.createEmpty();
            filters[1] = new InputFilter.LengthFilter(6);
            plateEdit.setFilters(filters);
        }else {
            smallPlateButton.setSelected(false);
            bigPlateButton.setSelected(true);
            smallPlateButton.setTextColor(0xFF999999);
            bigPlateButton.setTextColor(0xFFE60012);
            // 设置输入框最大长度为7
            InputFilter[]  filters = new InputFilter[2];
            filters[0] = CharRemovalFilter.createEmpty();
            filters[1] = new InputFilter.LengthFilter(7);
            plateEdit.setFilters(filters);
        }
        // In edit mode only the button for the stored size stays visible, so the size can't be
        // switched. The fixed plate number is shown as text and the entry area emptyLayout is
        // hidden.
        if(hasCarInfo){
            if(isSmallPlate){
                smallPlateButton.setVisibility(View.VISIBLE);
                bigPlateButton.setVisibility(View.GONE);
            }else{
                smallPlateButton.setVisibility(View.GONE);
                bigPlateButton.setVisibility(View.VISIBLE);
            }

            plateNumText.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            editButton.setVisibility(View.VISIBLE);
            plateNumText.setText(carInfo.getCarNum());
            oilTypeText.setText(carInfo.getOilTypeName());
            // The brand is written only when the name is non-null, and the type and colour only
            // when they are non-empty. Otherwise the text the layout gives those views is kept.
            if(carInfo.getCarBrandName()!=null){
                brandText.setText(carInfo.getCarBrandName());
            }
            if(!TextUtils.isEmpty(carInfo.getCarTypeName())){
                typeText.setText(carInfo.getCarTypeName());
            }
            if(!TextUtils.isEmpty(carInfo.getVechColor())){
                colorText.setText(carInfo.getVechColor());
            }
            // 0 turns the switch off and 1 turns it on. Any other value leaves the switch as the
            // layout set it. Submit reads the switch again to decide what isDefault is sent.
            isDefault=carInfo.getIsdefault();
            if(isDefault==0){
                defaultSwitch.setChecked(false);
            }else if(isDefault==1){
                defaultSwitch.setChecked(true);
            }
            // The stored amount is shown as text so that submit can read it back from the same
            // field.
            amountEdit.setText(""+carInfo.getPreAmount());
        }else{
            plateNumText.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
        }

        // A long press flips the item's dismiss flag, which marks or unmarks the chip for removal.
        // Only that row is redrawn.
        deviceAdapter.longClickListener = new BaseItemAdapter.ItemLongClickCallback() {
            @Override
            public boolean onItemLongClick(BaseItemAdapter adapter, View v, int position) {
                CarDeviceListBean item = (CarDeviceListBean) adapter.data.get(position);

                if (item.isDismiss()) {
                    item.setDismiss(false);
                } else {
                    item.setDismiss(true);
                }
                deviceAdapter.notifyItemChanged(position);
                return true;
            }
        };
        // A tap removes the chip only when it is already marked, so removing takes a long press
        // first and then a tap. When no items remain, the empty hint takes the place of the list.
        // A full refresh is used because removing an item shifts the positions of those after it.
        deviceAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View v, int position) {
                List items = adapter.data;
                CarDeviceListBean item = (CarDeviceListBean) items.get(position);

                if (item.isDismiss()) {
                    items.remove(item);
                }
                if(items.size()<=0){
                    emptyHint.setVisibility(View.VISIBLE);
                    deviceList.setVisibility(View.GONE);
                }
                deviceAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Edit mode returns at once. The request below is sent only when binding a new vehicle, and
     * its reply is handled by BandedOilCardCallback with this activity.
     */
    @Override
    public void initViews() {
        if(hasCarInfo){
            return;
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        ParamMap headers = new ParamMap();
        headers.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // putDecodedPair receives the headers and the parameter map, and returns the client that
        // posts them with a timestamp.
        CommonUtils.putDecodedPair(new byte[]{}, "", headers, params)
                .postWithTimestamp(StringConstants.bandedCardPath, headers, new BandedOilCardCallback(this));
    }

    /**
     * The default is small. initData changes it only for an eight-character stored plate, and the
     * plate-size buttons change it afterwards.
     */
    public boolean isSmallPlate =true;
    /**
     * Holds 0 or 1. It is set from the stored record in initData and set again from the switch at
     * submit, just before either submit method reads it.
     */
    public int isDefault=0;

    /**
     * The tags in the model dialog, in this order. Tag i in the flow layout is matched to entry i.
     * The chosen tag's text ends up in modelText, and submit puts that text in front of the typed
     * plate.
     */
    public String [] carModelNames={StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};

    /**
     * The entries of the colour wheel picker. The picked entry is shown in colorText and sent with
     * either submit.
     */
    public String [] colorNames= {StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};

    /**
     * Static, and reads all its state from the given activity. context.oilTypes must be non-null
     * because the loop and the picker use it directly. When the oil field is empty, the wheel
     * starts at index 0.
     */
    public static void showOilTypeDialog(BindingCarNoActivity context) {
        ListPickerDialog<OilTypeInfo> listPickerDialog = new ListPickerDialog<>(context,context.oilTypes);
        listPickerDialog.setStyle(R.style.TextWheelPicker);
        listPickerDialog.textSize = 18;
        if(!TextUtils.isEmpty(context.oilTypeText.getText().toString().trim())){
            for(int i=0;i<context.oilTypes.size();i++){
                if(context.oilTypes.get(i).getOilTypeName().equals(context.oilTypeText.getText())){
                    listPickerDialog.setSelectedIndex(i);
                    break;
                }
            }
        }else {
            listPickerDialog.setSelectedIndex(0);
        }
        listPickerDialog.textColor = context.getResources().getColor(R.color.day_black_333333);
        listPickerDialog.setDividerColor(0xFFCCCCCC);
        // The picker's view is built only after its style, text size, selected index and colours
        // have been set.
        View dialogView = listPickerDialog.createView();

        // 回收键盘
        AppUtils.hideSoftInput(context);
        DialogBuilder builder = new DialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.search_dialog_layout_bottom, null);

        DialogViewWrapper dialogViewWrapper = new DialogViewWrapper(view);
        // The wheel is placed inside the container of the shared bottom-dialog layout. The colour
        // picker in onClickEvent reuses the same layout.
        LinearLayout topLayout=dialogViewWrapper.root.findViewById(R.id.dialog_view_bottom_b);
        topLayout.addView(dialogView);

        builder.contentView = dialogViewWrapper;
        builder.cancelOnTouchOutside = true;
        builder.setGravity(Gravity.BOTTOM);
        builder.setMargins(20, 0, 20, 20);
        builder.animStyle = R.style.AnimUp;
        // The dialog's clicks go to OilTypeClickListener, which is given both the activity and the
        // picker. The built dialog is stored in popupWindow before it is shown.
        builder.clickListener = new OilTypeClickListener(context, listPickerDialog);
        context.popupWindow = builder.build();
        context.popupWindow.show();
    }

    public List<CarDeviceListBean> devices =new ArrayList<>();

    /**
     * Dispatches by view id. Each picker branch opens a bottom dialog or sends a request whose
     * callback receives this activity. The submit branch returns early at the first check that
     * fails, and each failure shows its own toast.
     */
    @Override
    public void onClickEvent(View view) {
        // Builds the tag dialog for the plate prefix. If modelText already matches an entry, that
        // tag is checked and its index is kept for scrolling. For example, a match at entry 4
        // checks tag 4 and scrolls to it. With no match, position stays 0.
        if(view.getId()== R.id.modelText){
            AppUtils.hideSoftInput(this);
            DialogBuilder builder = new DialogBuilder(this);
            View view2 = LayoutInflater.from(this).inflate(R.layout.search_dialog_layout_car_model, null);

            DialogViewWrapper dialogViewWrapper = new DialogViewWrapper(view2);
            TagFlowLayout childTagFlowLayout=dialogViewWrapper.root.findViewById(R.id.car_model_dialog_fb1);
            ScrollView scrollView=dialogViewWrapper.root.findViewById(R.id.mainScroll);
            int position=0;
            childTagFlowLayout.setAdapter(new StringTagAdapter(BindingCarNoActivity.this, carModelNames, childTagFlowLayout));
            String modelName=modelText.getText().toString().trim();
            for(int i=0;i<carModelNames.length;i++){
                if(modelName.equals(carModelNames[i])){
                    // The cast assumes the adapter has already created one TagView child for each
                    // entry in carModelNames, in the same order.
                    TagView view1=(TagView)childTagFlowLayout.getChildAt(i);
                    view1.setChecked(true);
                    view1.getTop();
                    position=i;
                    ConfigHolder holder = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    Objects.requireNonNull(holder);
                    break;
                }
            }

            childTagFlowLayout.setOnTagClickListener(new TagClickListener(BindingCarNoActivity.this));

            builder.contentView = dialogViewWrapper;
            builder.cancelOnTouchOutside = true;
            builder.setGravity(Gravity.BOTTOM);
            builder.setMargins(20, 0, 20, 20);
            builder.animStyle = R.style.AnimUp;
            builder.clickListener = new CloseClickListener(this);
            popupWindow = builder.build();
            popupWindow.show();
            // scroll the dialog to the index of the selected entry
            int finalPosition = position;
            // The scroll is posted because the dialog's views have not been laid out when show
            // returns. The runnable runs later on the view's message queue, when child positions
            // are known.
            scrollView.post(new ScrollToPositionRunnable(this,scrollView, finalPosition));
        }else if(view.getId()== R.id.oilTypeText){
            AppUtils.hideSoftInput(this);
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
            ApiClient.getInstance().postWithTimestamp(StringConstants.bindCarPath, params, new BindingCarNoCallback2(BindingCarNoActivity.this));
        }  else if(view.getId()== R.id.brandText){
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            brandItems =new LinkedList<>();
            modelItems =new LinkedList<>();
            ApiClient.getInstance().postWithTimestamp(StringConstants.carListPath, params, new CarBrandCallback(BindingCarNoActivity.this));
            typeText.setText("");
        }else if(view.getId()== R.id.typeText){
            if(hasCarInfo){
                if(carInfo.getCarBrandId()==null&&selectedBrand==null){
                    CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                    return;
                }
            }else {
                if(selectedBrand==null){
                    CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                    return;
                }
            }
            showLoadingDialog();
            ParamMap params = new ParamMap();
            // The stored id is sent only when no new brand was picked. For example, a stored id of
            // 12 with no pick sends "12", and after picking a brand whose id is 30 it sends "30".
            if(hasCarInfo&&selectedBrand==null&&carInfo.getCarBrandId()!=null) {
                params.put(StringDecoder.decode(new byte[]{}, ""), "" + carInfo.getCarBrandId());
            }else {
                params.put(StringDecoder.decode(new byte[]{}, ""), "" + selectedBrand.getCarbrandid());
            }
            brandSource =new LinkedList<>();
            modelSource =new LinkedList<>();
            ApiClient.getInstance().postWithTimestamp(StringConstants.carListPath, params, new CarModelCallback(BindingCarNoActivity.this));
        }else if(view.getId()== R.id.colorText){
            List<String> colors= Arrays.asList(colorNames);
            ListPickerDialog<String> listPickerDialog = new ListPickerDialog<>(this, colors);
            listPickerDialog.setStyle(R.style.TextWheelPicker);
            listPickerDialog.textSize = 18;
            if(!TextUtils.isEmpty(colorText.getText().toString().trim())){
                for(int i=0;i<colors.size();i++){
                    if(colors.get(i).equals(colorText.getText())){
                        listPickerDialog.setSelectedIndex(i);
                        break;
                    }
                }
            }else {
                listPickerDialog.setSelectedIndex(0);
            }
            listPickerDialog.textColor = getResources().getColor(R.color.day_black_333333);
            listPickerDialog.setDividerColor(0xFFCCCCCC);

            View dialogView = listPickerDialog.createView();
            // 回收键盘
            AppUtils.hideSoftInput(this);
            DialogBuilder builder = new DialogBuilder(this);
            View view3 = LayoutInflater.from(this).inflate(R.layout.search_dialog_layout_bottom, null);

            DialogViewWrapper dialogViewWrapper = new DialogViewWrapper(view3);
            LinearLayout topLayout=dialogViewWrapper.root.findViewById(R.id.dialog_view_bottom_b);
            TextView dialogTitle= dialogViewWrapper.root.findViewById(R.id.dialog_title);
            dialogTitle.setText(StringDecoder.decode(new byte[]{}, ""));
            topLayout.addView(dialogView);
            builder.contentView = dialogViewWrapper;
            builder.cancelOnTouchOutside = true;
            builder.setGravity(Gravity.BOTTOM);
            builder.setMargins(20, 0, 20, 20);
            builder.animStyle = R.style.AnimUp;
            builder.clickListener = new BindingCarNoItemListener(this, listPickerDialog,colors);
            popupWindow = builder.build();
            popupWindow.show();
        }else if(view.getId()== R.id.editButton){
            Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
            dialog.setCancelable(false);
            View contentView = View.inflate(this, R.layout.car_no_bind_dialog_view, null);
            TextView carNoBindDress = contentView.findViewById(R.id.carNoBindContent);
            String content = StringDecoder.decode(new byte[]{}, "") + carInfo.getCarNum() + StringDecoder.decode(new byte[]{}, "");
            carNoBindDress.setText(content);
            contentView.setBackgroundResource(R.drawable.car_bg_dialog);
            dialog.setContentView(contentView);
            Button confirmButton = contentView.findViewById(R.id.confirm_btn);
            Button cancelButton = contentView.findViewById(R.id.cancelButton);
            confirmButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(new CarNoBindClickListener(this, dialog));
            cancelButton.setOnClickListener(new DialogDismissListener(BindingCarNoActivity.this, dialog));
            AppUtils.getWindowHeight(this);
            int width = AppUtils.getWindowWidth(this);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The dialog is 80% of the window width, cut to an int. For example, a width of 1080
            // gives 864.
            params.width = (int) (width * 0.8);
            CommonUtils.showDialogWithParams(dialog, params);
        }else if (view.getId()==R.id.submitButton){
            // Despite its name, brandName holds the plate prefix from modelText, which is later
            // placed in front of the typed plate.
            String brandName=modelText.getText().toString().trim();
            String plateNO=plateEdit.getText().toString().trim();
            // Full-width characters are converted to their ASCII forms before validation, so that
            // input in a full-width mode still matches the pattern.
            char[] cs= plateNO.toCharArray ();//将输入的数据变成char数组
            //因为全角数值=半角数值+65248（十六进制0xfee0）
            for (int i = 0; i < cs.length; i++) {
                // U+3000 becomes a plain space. Characters from U+FF01 to U+FF5E have 0xFEE0
                // subtracted. For example, U+FF21 becomes 0x41 'A' and U+FF11 becomes 0x31 '1'.
                // The bounds are exclusive, so U+FF00 and U+FF5F are left as they are.
                if (cs[i]== '\u3000') { //如果是全角的空格的话
                    cs[i]= ' ';//转换为半角空格
                } else if (cs[i] > 0xff00&& cs[i] < 0xff5f){//再判断是否是其他全角字符
                    cs[i] -= 0xfee0;//转换为半角字符
                }
            }
            String outputPlateNO= new String(cs);
            String amount=amountEdit.getText().toString();
            // The switch state at submit time decides what isDefault is sent, whatever value was
            // loaded from the record.
            if(defaultSwitch.isChecked()){
                isDefault=1;
            }else {
                isDefault=0;
            }

            // Only new vehicles need a typed plate and a picked oil type. Edit mode keeps the
            // stored plate, and an unpicked oil type falls back to the stored one.
            if(!hasCarInfo){
                if(outputPlateNO.equals("")){
                    CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                    return;
                }
                if(selectedOilType==null){
                    CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                    return;
                }
            }

            // The amount must be present and above zero in both modes. parseInt accepts only
            // integer text, so "12.5", or a value above 2147483647, throws NumberFormatException
            // instead of showing a toast.
            if(TextUtils.isEmpty(amount)){
                CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                return;
            }else if(Integer.parseInt(amount)<=0){
                CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                return;
            }

            // Joins the prefix and the converted plate into the full number that is checked and
            // sent for a new vehicle.
            String completePlateNo = CommonUtils.concatTwoStrings(brandName, outputPlateNO);


            // Only a new plate is checked. It is uppercased and matched against the pattern for
            // the selected size. An empty result or a failed match stops the submit.
            if(!hasCarInfo){
                if(isSmallPlate){
                    String upperPlateNo = completePlateNo.toUpperCase();
                    String platePattern = StringDecoder.decode(new byte[]{}, "");
                    if (TextUtils.isEmpty(upperPlateNo) || !upperPlateNo.matches(platePattern)) {
                        CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                        return;
                    }
                }else {
                    String upperPlateNo = completePlateNo.toUpperCase();
                    String platePattern = StringDecoder.decode(new byte[]{}, "");
                    if (TextUtils.isEmpty(upperPlateNo) || !upperPlateNo.matches(platePattern)) {
                        CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                        return;
                    }
                }
            }
            // Edit mode sends only the amount, because the update request takes the plate from the
            // stored record.
            if(hasCarInfo){
                submitUpdateCar(amount);
            }else {
                submitNewCar(completePlateNo, amount);
            }
        } else if (view.getId()== R.id.smallPlateButton) {
            if(!smallPlateButton.isSelected()){
                isSmallPlate=true;
                smallPlateButton.setSelected(true);
                bigPlateButton.setSelected(false);
                smallPlateButton.setTextColor(0xFFE60012);
                bigPlateButton.setTextColor(0xFF999999);
                // 设置输入框最大长度为6
                InputFilter[] filters = new InputFilter[2];
                filters[0] = CharRemovalFilter.createEmpty();
                filters[1] = new InputFilter.LengthFilter(6);
                plateEdit.setFilters(filters);
            }
        }else if (view.getId()== R.id.bigPlateButton) {
            if(!bigPlateButton.isSelected()){
                isSmallPlate=false;
                smallPlateButton.setSelected(false);
                bigPlateButton.setSelected(true);
                smallPlateButton.setTextColor(0xFF999999);
                bigPlateButton.setTextColor(0xFFE60012);
                // 设置输入框最大长度为7
                InputFilter[] filters = new InputFilter[2];
                filters[0] = CharRemovalFilter.createEmpty();
                filters[1] = new InputFilter.LengthFilter(7);
                plateEdit.setFilters(filters);
            }
        } else if (view.getId() == R.id.addDeviceHint||view.getId() == R.id.addDeviceLayout) {
            if(devices!=null&&devices.size()>=3){
                CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                return;
            }
            Intent intent2 = new Intent(this, AddCarElectronicEquipmentsActivity.class);
            intent2.putExtra(StringDecoder.decode(new byte[]{}, ""), getDeviceTypes());
            startActivity(intent2);
        }
    }

    /**
     * The ids, user and plate always come from carInfo. For each of oil type, brand and model, a
     * new pick wins over the stored value. The three device strings are built with the same list
     * order, so their entries line up.
     */
    public final void submitUpdateCar( String amount) {
        showLoadingDialog();
        String deviceNames =getDeviceTypeNames();
        String deviceNos =getDeviceNos();
        String deviceTypes = getDeviceTypes();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarAccreditID());
        params.put(StringDecoder.decode(new byte[]{}, ""),carInfo.getUserid());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarNum());
        params.put(StringDecoder.decode(new byte[]{}, ""), deviceTypes);
        params.put(StringDecoder.decode(new byte[]{}, ""),deviceNos);
        params.put(StringDecoder.decode(new byte[]{}, ""),deviceNames);
        if(selectedOilType!=null){
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedOilType.getOilTypeCode());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedOilType.getOilTypeName());
        }else {
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getOilTypeCode());
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getOilTypeName());
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), amount);
        if(selectedBrand!=null){
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedBrand.getCarbrandid());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedBrand.getCartype());
        }else {
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarBrandId());
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarBrandName());
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarTypeName());
        if(selectedModel!=null){
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedModel.getCarbrandid());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedModel.getCartype());
        }else {
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarTypeName());
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarTypeId());
        }

        // An empty colour is sent as an empty string rather than left out.
        if(TextUtils.isEmpty(colorText.getText().toString().trim())){
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
        }else {
            params.put(StringDecoder.decode(new byte[]{}, ""), colorText.getText().toString().trim());
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), isDefault);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        ParamMap headers = new ParamMap();
        headers.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // The callback dismisses the loading dialog on both paths. A failure shows the exception
        // text. A reply whose code matches the success value shows a toast, notifies subscribers
        // with event 10000 and closes the screen. Any other code shows the server's message, and
        // an unparsable reply shows a fixed toast.
        CommonUtils.putDecodedPair(new byte[]{}, "", headers, params)
                .postWithTimestamp(StringConstants.updateCarPath, headers, new ApiClient.Callback() {
            @Override
            public void onFailure(Request call, IOException e) {
                dismissDialogs();
                Toast.makeText(BindingCarNoActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseBody) {
                dismissDialogs();
                RequestResultInfo res=AppUtils.fromJson(responseBody,RequestResultInfo.class);
                if(res!=null){
                    if(res.getCode().equals(StringDecoder.decode(new byte[]{}, ""))){
                        Toast.makeText(BindingCarNoActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

                        EventBus.getDefault().post(new EventMessage(10000));
                        finish();
                    }else {
                        Toast.makeText(BindingCarNoActivity.this, res.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    CommonUtils.showBindingCarToast(new byte[]{}, "", BindingCarNoActivity.this, 0);
                }

            }
        });
    }

    /**
     * Called only after submit has checked the plate, the oil type and the amount, so
     * selectedOilType is non-null here. The plate is uppercased again before it is sent.
     */
    public final void submitNewCar(String plateNo, String amount) {
        showLoadingDialog();
        String deviceNames =getDeviceTypeNames();
        String deviceNos =getDeviceNos();
        String deviceTypes = getDeviceTypes();

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFifteen());
        params.put(StringDecoder.decode(new byte[]{}, ""),StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), plateNo.toUpperCase());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedOilType.getOilTypeCode());
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedOilType.getOilTypeName());
        params.put(StringDecoder.decode(new byte[]{}, ""), amount);
        params.put(StringDecoder.decode(new byte[]{}, ""), deviceTypes);
        params.put(StringDecoder.decode(new byte[]{}, ""),deviceNos);
        params.put(StringDecoder.decode(new byte[]{}, ""),deviceNames);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
        // Brand fields are sent only when brandText shows text. This assumes selectedBrand is set
        // whenever it does.
        if(!TextUtils.isEmpty(brandText.getText().toString().trim())){
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedBrand.getCartype());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedBrand.getCarbrandid());

        }
        // Likewise, type fields are sent only when typeText shows text. This assumes selectedModel
        // is set in that case.
        if(!TextUtils.isEmpty(typeText.getText().toString().trim())){
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedModel.getCartype());
            params.put(StringDecoder.decode(new byte[]{}, ""), selectedModel.getCarbrandid());
        }

        if(TextUtils.isEmpty(colorText.getText().toString().trim())){
            params.put(StringDecoder.decode(new byte[]{}, ""), "");
        }else {
            params.put(StringDecoder.decode(new byte[]{}, ""), colorText.getText().toString());
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), isDefault);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        ParamMap headers = new ParamMap();
        headers.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // Unlike the update, a failed request only dismisses the loading dialog. On success the
        // reply is parsed through CommonUtils.fromDecodedJson, and a success code posts event
        // 10000 and finishes the screen.
        CommonUtils.putDecodedPair(new byte[]{}, "", headers, params)
                .postWithTimestamp(StringConstants.addCarPath, headers, new ApiClient.Callback() {
            @Override
            public void onFailure(Request call, IOException e) {
                dismissDialogs();
            }

            @Override
            public void onSuccess(String responseBody) {
                dismissDialogs();
                RequestResultInfo res= (RequestResultInfo)
                        CommonUtils.fromDecodedJson(new byte[]{}, ""
                                ,ConfigHolder.instance,responseBody,RequestResultInfo.class);
                if (res!=null) {
                    if(res.getCode().equals(StringDecoder.decode(new byte[]{}, ""))){
                        CommonUtils.showBindingCarToast(new byte[]{}, "",BindingCarNoActivity.this,0);
                        Objects.requireNonNull(BindingCarNoActivity.this);
                        EventBus.getDefault().post(new EventMessage(10000));
                        finish();
                    }else {
                        Toast.makeText(BindingCarNoActivity.this, res.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    CommonUtils.showBindingCarToast(new byte[]{}, "",BindingCarNoActivity.this,0);
                }
            }
        });
    }

    /**
     * Joins each device's number, adding the separator after every one, then deletes the last
     * character to drop the final separator. For two devices A1 and B2 the buffer holds A1,
     * separator, B2, separator before the trim. A null or empty list gives "".
     */
    public final String getDeviceNos() {
        int size=0;
        if(devices!=null) {
            size= devices.size();
        }
        StringBuffer stringBuffer=new StringBuffer();
        for(int i = 0; i< size; i++){
            stringBuffer.append(devices.get(i).getDeviceNo());
            stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
        }
        String deviceNo="";
        if(!TextUtils.isEmpty(stringBuffer.toString())){
            deviceNo= stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
        }else {
            deviceNo="";
        }
        return deviceNo;
    }

    /**
     * Builds the device type names in the same way and the same order as getDeviceNos, so entry i
     * of each string belongs to the same device.
     */
    public final String getDeviceTypeNames() {
        int size=0;
        if(devices!=null) {
            size= devices.size();
        }
        StringBuffer stringBuffer=new StringBuffer();
        for(int i = 0; i< size; i++){
            stringBuffer.append(devices.get(i).getDeviceTypeName());
            stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
        }
        String deviceNo="";
        if(!TextUtils.isEmpty(stringBuffer.toString())){
            deviceNo= stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
        }else {
            deviceNo="";
        }
        return deviceNo;
    }

    /**
     * Builds the device type codes in the same way. This string is also passed to the add-device
     * screen.
     */
    public final String getDeviceTypes() {
        int size=0;
        if(devices!=null) {
            size= devices.size();
        }
        StringBuffer stringBuffer=new StringBuffer();
        for(int i = 0; i< size; i++){
            stringBuffer.append(devices.get(i).getDeviceType());
            stringBuffer.append(StringDecoder.decode(new byte[]{}, ""));
        }
        String deviceNo="";
        if(!TextUtils.isEmpty(stringBuffer.toString())){
            deviceNo= stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString();
        }else {
            deviceNo="";
        }
        return deviceNo;
    }

    /**
     * Pairs with the registration in initData, so that EventBus keeps no reference to this
     * activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the visibility changes and the adapter refresh are allowed
     * here. A null list is replaced by a new one before the device is added. The three-device
     * limit is checked only before the add screen opens, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent( CarDeviceListBean carDeviceListBean){
        if(carDeviceListBean!=null){
            if(devices==null){
                devices=new ArrayList<>();
            }
            devices.add(carDeviceListBean);
            if(devices.size()>0){
                emptyHint.setVisibility(View.GONE);
                deviceList.setVisibility(View.VISIBLE);
            }else {
                emptyHint.setVisibility(View.VISIBLE);
                deviceList.setVisibility(View.GONE);
            }
            deviceAdapter.notifyDataSetChanged();
        }
    }


}
