/*
 * Shows an upgrade prompt whose texts, target url and button mode are set through public fields
 * before the dialog is first shown, since onCreate reads them only once. Null or empty texts leave
 * the layout's own text in place. Mode 1 shows the cancel and confirm row, mode 0 shows only the
 * web button, and any other value keeps the layout's default visibility. The confirm and web
 * buttons open url through an intent chooser, or show a toast when no activity can handle it.
 */
package app.dialog;

import com.mellavan.mssclient.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class UpgradeDialog extends Dialog implements View.OnClickListener {
    public View dialogView;
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public LinearLayout buttonLayout;
    public TextView cancelButton;
    public TextView linkButton;
    public TextView openButton;
    public TextView headerView;

    /**
     * Becomes the intent data, through Uri.parse, when the confirm or web button is clicked.
     */
    public String url = "";
    /**
     * With 1, the dialog shows the cancel row and closes after a confirm click; with 0, only the
     * web button shows and the dialog stays open after it is clicked.
     */
    public int mode = 1;
    public String content = "";
    public String title = "";
    public String cancelText = "";
    public String confirmText = "";
    public String header = "";

    public UpgradeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_upgrade_cancel) {
            // 点击取消按钮
            cancel();
        } else if (v.getId() == R.id.btn_upgrade_confirm || v.getId() == R.id.btn_upgrade_web) {
            // 点击升级按钮
            // 调用系统浏览器
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, ""));
            intent.setData(Uri.parse(url));
            // The chooser is started only when some installed activity resolves the intent;
            // otherwise a short toast is shown and nothing is launched.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.resolveActivity(context.getPackageManager());
                context.startActivity(Intent.createChooser(intent,
                        StringDecoder.decode(new byte[]{}, "")));
            } else {
                CommonUtils.showToast(new byte[]{}, "", context.getApplicationContext(), Toast.LENGTH_SHORT);
            }
            // 判断模式
            if (mode == 1) {
                // cancel 模式
                cancel();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the root view's layout attributes from XML are not
        // applied.
        dialogView = LayoutInflater.from(context).inflate(R.layout.main_upgrade_dialog, null);
        setContentView(dialogView);
        // Calls super directly so back presses and outside touches cannot close the dialog,
        // whatever was set before show; in mode 0, where no click cancels, the dialog therefore
        // stays up.
        super.setCanceledOnTouchOutside(false);
        super.setCancelable(false);

        titleView = dialogView.findViewById(R.id.tv_upgrade_title);
        contentView = dialogView.findViewById(R.id.tv_upgrade_content);
        buttonLayout = dialogView.findViewById(R.id.ll_upgrade_button);
        cancelButton = dialogView.findViewById(R.id.btn_upgrade_cancel);
        linkButton = dialogView.findViewById(R.id.btn_upgrade_confirm);
        openButton = dialogView.findViewById(R.id.btn_upgrade_web);
        headerView = dialogView.findViewById(R.id.tv_upgrade_header);

        cancelButton.setOnClickListener(this);
        linkButton.setOnClickListener(this);
        openButton.setOnClickListener(this);

        // 自定义标题
        if (null != header && !header.equals("")) {
            headerView.setText(header);
        }
        if (null != title && !title.equals("")) {
            titleView.setText(title);
        }
        if (null != content && !content.equals("")) {
            contentView.setText(content);
        }
        if (null != cancelText && !cancelText.equals("")) {
            cancelButton.setText(cancelText);
        }
        // One text labels both confirm buttons, since only one of them is visible in either mode.
        if (null != confirmText && !confirmText.equals("")) {
            linkButton.setText(confirmText);
            openButton.setText(confirmText);
        }

        // 自定义模式
        if (mode == 1) {
            // Mode 1 shows the row with cancel and confirm and hides the web button; mode 0 does
            // the reverse.
            buttonLayout.setVisibility(View.VISIBLE);
            openButton.setVisibility(View.GONE);
        } else if (mode == 0) {
            buttonLayout.setVisibility(View.GONE);
            openButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Passes straight to Dialog; a value set before the first show is overridden, because
        // onCreate forces false.
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void setCancelable(boolean cancel) {
        // Same as above: onCreate resets this to false when the dialog is first shown.
        super.setCancelable(cancel);
    }
}
