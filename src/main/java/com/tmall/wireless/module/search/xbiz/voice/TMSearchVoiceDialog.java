/*
 * Shows a voice-search message with an optional record or cancel icon in a small window. The
 * eight-argument constructor does all the setup: a toast-type, non-focusable window centered
 * horizontally at offset y, the inflated layout sized from dp values, the chosen icon, and a
 * recentered message when no icon shows. The two short constructors leave the views and handler
 * null, so setMessgae, setImage, setDialogSize and setDialogShowTime need the full one.
 * setDialogShowTime schedules dismissal and then notifies the dismiss listener.
 */
package com.tmall.wireless.module.search.xbiz.voice;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.plugin.R;

public class TMSearchVoiceDialog extends Dialog {

    TextView messgaeTextView;
    ImageView image;
    Handler handler;
    RelativeLayout dialogLayout;

    /**
     * Icon codes accepted by setImage; 0 hides the icon.
     */
    public static final int TM_Search_Voice_Icon_Record = 0x1;
    public static final int TM_Search_Voice_Icon_Cancel = 0x2;
    dialogDismissListener listener;

    public void setDialogDismissListener(dialogDismissListener dialogDismissListener) {
        this.listener = dialogDismissListener;
    }

    public TMSearchVoiceDialog(Context context) {
        super(context);
    }

    public TMSearchVoiceDialog(Context context, int theme) {
        super(context, theme);
    }

    public TMSearchVoiceDialog(Context context, int theme, CharSequence message, boolean isshowcancel, int imageType, int weight, int height, int y) {
        super(context, theme);

        // setAttributes takes this whole object, so every field not set on the following lines
        // keeps its LayoutParams default.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(8);
        lp.type = WindowManager.LayoutParams.TYPE_TOAST;
        // This is assigned, not OR-ed, so it is the only window flag set, and the dialog does not
        // take key focus.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.y = y;
        getWindow().setAttributes(lp);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.tm_search_voice_dialog, null, true);

        dialogLayout = (RelativeLayout) dialogView
                .findViewById(R.id.tm_search_voice_dialog_layout);

        // Width and height arrive in dp and are converted to pixels before the layout is sized.
        weight = TMSearchDimenUtils.dip2px(weight);
        height = TMSearchDimenUtils.dip2px(height);
        RelativeLayout.LayoutParams relLayParam = new RelativeLayout.LayoutParams(weight, height);

        dialogLayout.setLayoutParams(relLayParam);

        setContentView(dialogView);
        setCancelable(isshowcancel);

        handler = new Handler();
        messgaeTextView = (TextView) findViewById(R.id.tm_search_voice_dialog_message);

        image = (ImageView) findViewById(R.id.tm_search_voice_dialog_image);
        setImage(imageType);

        // Only imageType 0 hides the icon, so only then does the message get wrap-content params
        // centered horizontally.
        if (image.getVisibility() == View.GONE) {
            relLayParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relLayParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            messgaeTextView.setLayoutParams(relLayParam);
        }

        messgaeTextView.setText(message);

    }

    public void setMessgae(String message) {
        if (message != null)
            messgaeTextView.setText(message);
    }

    public String getMessage() {
        if (messgaeTextView != null && messgaeTextView.getText() != null)
            return messgaeTextView.getText().toString();
        else
            return null;
    }

    /**
     * Values other than 0, 1 and 2 leave the icon's visibility and image unchanged.
     */
    public void setImage(int iconstate) {
        switch (iconstate) {
            case 0:
                image.setVisibility(View.GONE);
                break;
            case TM_Search_Voice_Icon_Record:
                image.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.tm_search_voice_recorder);
                break;
            case TM_Search_Voice_Icon_Cancel:
                image.setVisibility(View.VISIBLE);
                image.setImageResource(R.drawable.tm_search_voice_cancel);
                break;
            default:
                break;
        }
    }

    /**
     * A zero width or height makes the call a no-op; otherwise the layout is set again as the
     * content view with the new pixel size.
     */
    public void setDialogSize(int weight, int height) {
        if (weight != 0 && height != 0) {
            weight = TMSearchDimenUtils.dip2px(weight);
            height = TMSearchDimenUtils.dip2px(height);
            RelativeLayout.LayoutParams relLayParam = new RelativeLayout.LayoutParams(weight, height);
            this.setContentView(dialogLayout, relLayParam);
        }
    }

    /**
     * The delay is in milliseconds. Each call posts another dismissal, and the listener is read
     * when the runnable runs, so a listener set afterwards still gets the call.
     */
    public void setDialogShowTime(int autoDismissTime) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (listener != null) {
                    listener.onDialogDismiss();
                }
            }
        }, autoDismissTime);
        handler.removeCallbacks(null);
    }

    @Override
    public void show() {
        super.show();
    }

    public interface dialogDismissListener {
        void onDialogDismiss();
    }
}
