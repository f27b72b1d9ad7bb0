/*
 * Runs the screen where a user applies for after-sale service on an order: choosing a reason,
 * writing an optional remark, attaching up to three photos and submitting. The lifecycle hooks run
 * in a fixed chain. onPreInit creates the presenter, initData binds the views and their click
 * targets, and initAfterViews sets the title and asks the presenter to load the order named in the
 * intent extras. Picking photos goes from the permission check to Matisse (request code 2), then
 * to onActivityResult, which resolves each Uri to a file, passes it to Luban and adds it to the
 * photo adapter. Submit checks its inputs in order, builds the request bean, serializes picPaths
 * with a cached Gson and hands the bean to the presenter.
 */
package com.mellavan.mssclient.solmeria.ui.applyaftersale;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.body.ApplyAfterSaleRequestBodyBean;
import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;
import com.mellavan.mssclient.solmeria.bean.order.OcOrderdetailsBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.client.core.config.ApiConfig;
import app.aftersale.apply.ApplyAfterSalePresenter;
import app.aftersale.apply.InvalidCharFilter;
import app.common.ui.LoadingView;
import app.aftersale.apply.PhotoAdapter;
import app.aftersale.apply.ReasonListCallback;
import app.aftersale.apply.RefundReasonResponseType;
import app.api.ApiUrls;
import app.common.ui.BaseMvpActivity;
import app.ralsara.cart.ui.MatisseImageEngine;
import app.shop.helper.AppContext;
import app.shop.helper.ErrorReporter;
import app.net.callback2.HttpClient;
import app.ui.orderdetail.adapter.OrderDetailAdapter;
import app.dialog.CloseClickListener;
import app.common.util.CommonUtils;
import app.permission.core.PermissionRequester;
import app.aftersale.apply.ReasonView;
import app.tools.core.util.GsonCache;
import app.util.log.LogHelper;

import io.reactivex.internal.functions.Functions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import selbevia.obfuscator.StringDecoder;

/**
 * MVP view for ApplyAfterSalePresenter; the presenter receives this activity as its view, and the
 * reason-list request below passes that same view back to the HTTP client.
 */
public class EW_ApplyAfterSaleActivity extends BaseMvpActivity<ApplyAfterSalePresenter> implements ReasonView {

    /**
     * Used as the prefix of the debug log line written on submit.
     */
    public static final String TAG = EW_ApplyAfterSaleActivity.class.getSimpleName();


    public RelativeLayout rlApplyLayout;
    /**
     * Its trimmed text becomes the bean's return cause, and submit refuses an empty value.
     */
    public TextView tvReason;//服务单原因
    /**
     * Submit stops at its first check with a toast when AppUtils.isEmpty2 reports this list empty.
     */
    public ArrayList<OcOrderdetailsBean> orderDetails;

    public RecyclerView rvImages;
    public OrderDetailAdapter imageAdapter;
    public RelativeLayout rlImagePicker;
    public Button btnSubmit;
    public TextView tvSectionA, tvTip, tvCount, tvHint, tvAmount;

    public RelativeLayout rlSection1, rlSection2, rlRefundLayout;
    public EditText etRemark;
    public RecyclerView rvPics;
    public View viewDivider, viewDivider2, viewSpacer;


    public LinearLayout llImageContainer;
    public PhotoAdapter mediaModel;
    public BigDecimal refundAmount;
    public String defaultValue = StringDecoder.decode(new byte[]{}, "");
    public int selectedQuantity = 0;

    /**
     * Only refundType gets the decoded initializer; billNo and orderType start as null until
     * assigned.
     */
    public String billNo, orderType, refundType = StringDecoder.decode(new byte[]{}, "");

    /**
     * Serialized as a JSON array into returnPics on submit, so an empty list is sent as [].
     */
    public List<String> picPaths = new ArrayList<>();

    public EW_ApplyAfterSaleActivity() {
        StringDecoder.decode(new byte[]{}, "");
        new ArrayList<>();
    }


    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; every findViewById below looks up an id in it.
        return R.layout.f_apply_aftersale;
    }

    @Override
    public void initViews() {


    }

    @Override
    public void onPreInit() {
        // Must run before initAfterViews, which calls presenter.loadOrderDetail straight away.
        presenter = new ApplyAfterSalePresenter(this);
    }

    /**
     * Binds views into fields and locals; only the reason row, the photo picker row and the submit
     * button get click listeners, and onClickEvent tells them apart by view id.
     */
    @Override
    public void initData() {
        RelativeLayout mainLayout = findViewById(R.id.MainLayout);
        rlApplyLayout = findViewById(R.id.rlApplyLayout);
        tvHint = findViewById(R.id.tvHint);
        tvReason = findViewById(R.id.tvReason);
        TextView tvHeaderLabel = findViewById(R.id.tvHeaderLabel);
        tvAmount = findViewById(R.id.tvAmount);
        TextView tvSectionLabel = findViewById(R.id.tvSectionLabel);
        TextView tvFooterLabel = findViewById(R.id.tvFooterLabel);
        btnSubmit = findViewById(R.id.btnSubmit);
        rvImages = findViewById(R.id.rvImages);

        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvTitle = findViewById(R.id.tvTitle);
        RelativeLayout rlSection3 = findViewById(R.id.rlSection3);


        etRemark = findViewById(R.id.etRemark);
        // Every edit to the remark passes through InvalidCharFilter before it reaches the field.
        etRemark.setFilters(new InputFilter[]{new InvalidCharFilter(this)});
        rvPics = findViewById(R.id.rvPics);
        viewDivider = findViewById(R.id.viewDivider);
        RelativeLayout rlPicsHeader = findViewById(R.id.rlPicsHeader);
        viewDivider2 = findViewById(R.id.viewDivider2);
        RelativeLayout rlRemarkHeader = findViewById(R.id.rlRemarkHeader);
        viewSpacer = findViewById(R.id.viewSpacer);
        TextView tvPicsHint = findViewById(R.id.tvPicsHint);
        rlImagePicker = findViewById(R.id.rlImagePicker);
        RelativeLayout rlRemarkTitle = findViewById(R.id.rlRemarkHeader);
        rlSection1 = findViewById(R.id.rlSection1);
        rlSection2 = findViewById(R.id.rlSection2);
        rlRefundLayout = findViewById(R.id.rlRefundLayout);
        tvCount = findViewById(R.id.tvCount);
        tvSectionA = findViewById(R.id.tvSectionA);
        tvTip = findViewById(R.id.tvTip);


        llImageContainer = findViewById(R.id.llImageContainer);


        rlApplyLayout.setOnClickListener(this);
        rlImagePicker.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);


    }

    @Override
    public void initAfterViews() {
        // Runs after initData, so the title bar views and the presenter already exist here.
        String title = AppContext.getStringById(R.string.after_sale_service);//售后申请
        hideViewsById(R.id.titleViewSection11);//屏蔽原生
        ImageView iv_EWallet_Black = findViewById(R.id.iv_EWallet_Black);//返回
        backButton = findViewById(R.id.new_back_button_parent);
        titleView = findViewById(R.id.title_view);
        titleBar = findViewById(R.id.titleBar);
        // The title bar views are null-checked, so a layout without them still opens.
        if (backButton != null)
            backButton.setOnClickListener(new CloseClickListener(this));
        if (titleView != null)
            titleView.setText(title);

        // With no extras, no order detail is requested and the order-dependent fields keep their
        // initial values.
        if (getIntent().getExtras() != null) {
            Bundle mBundle = getIntent().getExtras();
            orderType = mBundle.getString(StringDecoder.decode(new byte[]{}, ""));
            refundType = mBundle.getString(StringDecoder.decode(new byte[]{}, ""));
            String orderNo = mBundle.getString(StringDecoder.decode(new byte[]{}, ""));
            // Both order-type branches call loadOrderDetail with the same order number taken from
            // the extras.
            if (orderType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                presenter.loadOrderDetail(orderNo);
            } else {
                presenter.loadOrderDetail(orderNo);

            }
        }


    }


    /**
     * Shows the picker tile and gives it a left margin of adaptive_6 when photos already sit
     * beside it, or 0 when there are none; only the margin object is changed in place.
     */
    public final void updateImageLayout(List<Uri> imagePaths) {
        rlImagePicker.setVisibility(View.VISIBLE);
        // 2. 获取布局参数
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) rlImagePicker.getLayoutParams();

        // 3. 动态计算边距
        int leftMargin = 0;
        // Requires both a non-empty check from AppUtils.isEmpty2 and a non-zero size before the
        // spacing is applied.
        if (!AppUtils.isEmpty2(imagePaths) && imagePaths.size() != 0) {
            leftMargin = (int)
                    AppContext.context.getResources().getDimension(R.dimen.adaptive_6);
        } else {
            leftMargin = 0;
        }
        // 4. 应用新边距
        layoutParams.setMargins(
                leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin
        );
    }


    /**
     * Opens Matisse for images only, with camera capture, and limits the choice to the photos
     * still allowed. For example, with 1 photo already selected, maxSelectable is 3 - 1 = 2.
     */
    @SuppressLint("ResourceType")
    public final void openImagePicker() {
        // 动态计算可选数量 = 最大可选数(3)用户已选数
        int maxAvailable = 3;
        List<Uri> list = mediaModel.selectedUris;
        int currentSelected = AppUtils.isNotEmpty(list) ? list.size() : 0;
        maxAvailable -= currentSelected;
        // The capture authority is the app package name followed by a decoded suffix, and
        // CaptureStrategy uses it to share camera output files.
        String authority = CommonUtils.appendDecoded(new byte[]{}, "",
                new StringBuilder().append(AppUtils.getAppPackageName(this)));
        // Request code 2 must match the check at the top of onActivityResult, or the picked images
        // are ignored.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxAvailable)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, authority))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(2);


    }

    /**
     * Compresses one picked file with Luban; files under 100 KB are left as they are, and a
     * loading view covers the work.
     */
    public final void compressImage(File file) {
        Luban.with(EW_ApplyAfterSaleActivity.this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Skips compression for empty paths and for GIF or BMP files, matched
                        // case-insensitively: "IMG.GIF" lowercases to "img.gif" and returns false.
                        return !(TextUtils.isEmpty(path)
                                || (path.toLowerCase().endsWith(".gif"))
                                || (path.toLowerCase().endsWith(".bmp")));
                    }
                })
                .setCompressListener(
                        new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // Loading starts here and is hidden in both onSuccess and onError,
                                // so neither outcome leaves the dialog showing.
                                showLoading();//加载框

                            }

                            @Override
                            public void onSuccess(File file) {
                                hideLoading();


                            }

                            @Override
                            public void onError(Throwable e) {
                                hideLoading();

                            }
                        }).launch();


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Matisse results with RESULT_OK are handled; a cancelled picker changes nothing.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<Uri> list = Matisse.obtainResult(data);
            // An empty result returns before the adapter or the picker layout is touched.
            if (AppUtils.isEmpty2(list)) {
                return;
            }

            for (Uri uri : list) {
                String mFile = null;
                if (null != uri) {
                    String scheme = uri.getScheme();
                    // A Uri without a scheme, or with the first decoded scheme, uses its path
                    // directly; the second decoded scheme reads one column through the content
                    // resolver.
                    if (scheme == null)
                        mFile = uri.getPath();
                    else if (StringDecoder.decode(new byte[]{}, "").equals(scheme))
                        mFile = uri.getPath();
                    else if (StringDecoder.decode(new byte[]{}, "").equals(scheme)) {
                        String[] proj = {StringDecoder.decode(new byte[]{}, "")};
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, ""));
                                if (columnIndex > -1) {
                                    mFile = cursor.getString(columnIndex);
                                }
                            }
                            // The cursor is closed whether or not a row or column was found.
                            cursor.close();
                        }
                    }
                    //部分机型取出为空呢
                    if (TextUtils.isEmpty(mFile)) {
                        String dataString = uri.toString();
                        String displayName = dataString.substring(dataString.lastIndexOf(
                                StringDecoder.decode(new byte[]{}, "")));
                        File publicImagesDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES);
                        File file = new File(publicImagesDir, displayName);
                        if (file.exists()) {
                            mFile = file.getAbsolutePath();
                        } else {
                            File appSpecificImagesDir = getExternalFilesDir(
                                    Environment.DIRECTORY_PICTURES);
                            mFile = new File(
                                    appSpecificImagesDir, displayName).getAbsolutePath();
                        }

                    }
                }

                //压缩
                compressImage(new File(mFile));


            }


            // Only the first picked path is broadcast, as a file Uri with the decoded action.
            List<String> mPictureList = Matisse.obtainPathResult(data);
            if (AppUtils.isNotEmpty(mPictureList)) {
                String path = mPictureList.get(0);
                String reporterTag = ErrorReporter.TAG;
                if (!TextUtils.isEmpty(path)) {
                    Context context = AppContext.context;
                    String action = StringDecoder.decode(new byte[]{}, "");
                    Uri fileUri = Uri.fromFile(new File(path));
                    context.sendBroadcast(new Intent(action, fileUri));
                }

            }

            // The first batch replaces the adapter data; later batches are appended to the photos
            // already shown.
            if (AppUtils.isEmpty2(mediaModel.selectedUris)) {
                mediaModel.setNewData(list);
            } else {
                mediaModel.addData(list);
            }
            List<Uri> mList = mediaModel.selectedUris;
            // The picker stays visible below three photos and is hidden at three. For example, 2
            // existing photos plus 1 new one gives a size of 3, so it is hidden.
            if (AppUtils.isEmpty2(mList) || mList.size() < 3) {
                updateImageLayout(mList);
            } else {
                rlImagePicker.setVisibility(View.GONE);
            }


        }
    }


    @Override
    public void onClickEvent(View v) {
        // Dispatches on the id of the clicked view among the three views bound in initData.
        int i = v.getId();
        if (i == R.id.rlApplyLayout) {
            ApplyAfterSalePresenter applyPresenter = presenter;
            // Fetches the reason list with OrderDetailsBody(0); the response type and
            // ReasonListCallback are both built on the presenter, which receives the result.
            HttpClient.getInstance().request(ApiUrls.AFTER_SALE_REASONS, new OrderDetailsBody(0),
                    new RefundReasonResponseType(applyPresenter).getType(),
                    new ReasonListCallback(applyPresenter), applyPresenter.view);


        } else if (i == R.id.rlImagePicker) {
            // Opens the picker at once when both permissions are already granted; otherwise it
            // requests both together.
            PermissionRequester requester = new PermissionRequester(this);
            if (requester.isGranted(StringDecoder.decode(new byte[]{}, ""))
                    && requester.isGranted(StringDecoder.decode(new byte[]{}, ""))) {
                openImagePicker();
            } else {
                requester.request(StringDecoder.decode(new byte[]{}, ""),
                                StringDecoder.decode(new byte[]{}, ""))
                        .subscribe(
                                granted -> openImagePicker(),
                                throwable -> {
                                    // A failed permission request shows a toast and leaves the
                                    // picker closed.
                                    ToastUtils.showShort(AppContext.getStringById(R.string.fail_get_permission));
                                },
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()
                        );
            }
        } else if (i == R.id.btnSubmit) {


            // The checks run in order: order details, reason, photos for one refund type, then
            // bill number; each failure shows a toast and returns before any request is built.
            boolean isValid = true;

            if (AppUtils.isEmpty2(orderDetails)) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
                isValid = false;
                return;
            }

            String strReason = tvReason.getText().toString().trim();


            // The reason counts as missing when it is empty or equals a decoded placeholder text.
            if (AppUtils.isEmpty2(strReason) || StringDecoder.decode(new byte[]{}, "").equals(strReason)) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
                isValid = false;
                return;
            }

            // this refund type requires at least one picture
            if (refundType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // The check uses the adapter's selected Uris, not picPaths.
                List<Uri> mList = mediaModel.selectedUris;
                if (mList == null || mList.size() == 0) {
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
                    isValid = false;
                    return;
                }
            }


            if (isValid) {
                // The bill number is checked only after all earlier checks pass.
                if (AppUtils.isEmpty2(billNo)) {
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
                    return;
                }

                ApplyAfterSaleRequestBodyBean bean = new ApplyAfterSaleRequestBodyBean();
                bean.setBillno(billNo);
                bean.setType(refundType);
                bean.setUserid(ApiConfig.getUserId());
                bean.setReturncause(tvReason.getText().toString().trim());

                String strRemark = CommonUtils.getInputText(etRemark);


                // The remark is set only when non-empty; otherwise the bean keeps its own default
                // for that field.
                if (AppUtils.isNotEmpty(strRemark)) {
                    bean.setRemark(strRemark);
                }

                bean.setReturntype(StringDecoder.decode(new byte[]{}, ""));
                // The pickup address is always sent as an empty string.
                bean.setPickupaddress("");

                // reuse the cached Gson instance, creating it on first use
                List<String> pics = picPaths;
                Map<String, Gson> gsonMap = GsonCache.GSON_MAP;
                Gson gson = gsonMap.get("");
                if (gson == null) {
                    gson = gsonMap.get("");
                    if (gson == null) {
                        gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
                        // Stored in the shared GsonCache map, so later submits reuse this
                        // instance.
                        gsonMap.put("", gson);
                    }
                }
                Objects.requireNonNull(gson, "");
                bean.setReturnPics(gson.toJson(pics));


                // Logs the whole request bean at debug level before it is sent.
                LogHelper.debug(TAG + StringDecoder.decode(new byte[]{}, "") + bean.toString());


                // Both refund-type branches pass the same bean to presenter.submit.
                if (refundType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    presenter.submit(bean);
                } else {
                    presenter.submit(bean);
                }

            }


        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Error messages delivered here cause no change on screen.
     */
    @Override
    public void showError(String errorMessage) {

    }

}
