/*
 * Builds and shows a picker with two choices and a cancel entry, using the same record-then-create
 * Builder pattern. The setters store listeners, gravity and flags, and create() inflates the
 * layout, wires each entry and shows the dialog. The tv_choose_img entry reports to the positive
 * listener with BUTTON_POSITIVE, and the tv_camera entry reports to the negative listener with
 * BUTTON_NEGATIVE. Each entry dismisses the dialog after its listener runs, or on its own when no
 * listener is set.
 */
package com.norletor.app.driver.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norletor.app.driver.R;
import com.norletor.app.driver.util.Util;

public class CustomPhotoCameraDialog extends Dialog {
    public CustomPhotoCameraDialog(Context mContext) {
        super(mContext, R.style.BaseDialogTheme);
    }

    public static class Builder {
        private Context mContext;

        private DialogInterface.OnClickListener mSelectPhotoClickListener;
        private DialogInterface.OnClickListener mSelectCameraClickListener;

        /**
         * These defaults differ from CommonDialog's. The window sits at the bottom, and Back or an
         * outside tap cancels it unless that is turned off.
         */
        private int gravity = Gravity.BOTTOM;
        private boolean isCancelable = true;
        private boolean isCancelOutside = true;
		private boolean isCancelLocal = true;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        /**
         * Passing false hides the tv_choose_img entry in create(). Its click handler is still
         * attached, but it can't be tapped while the view is gone.
         */
        public Builder setCanSelectLocal(boolean cancelable) {
            isCancelLocal = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            isCancelOutside = cancelOutside;
            return this;
        }

        /**
         * The listener is attached to the tv_choose_img entry and receives BUTTON_POSITIVE.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener clickListener) {
            this.mSelectPhotoClickListener = clickListener;
            return this;
        }

        /**
         * The listener is attached to the tv_camera entry and receives BUTTON_NEGATIVE.
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener clickListener) {
            this.mSelectCameraClickListener = clickListener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public void create() {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
			@SuppressLint("InflateParams") View vDialog = inflater.inflate(R.layout.dialog_camera_img, null);
            CustomPhotoCameraDialog dialog = new CustomPhotoCameraDialog(mContext);

            dialog.setContentView(vDialog, new ViewGroup.LayoutParams(Util.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
			TextView tvChoose = vDialog.findViewById(R.id.tv_choose_img);
			// Only visibility depends on this flag; the listener wiring below runs the same way
			// either way.
			if (!isCancelLocal){
				tvChoose.setVisibility(View.GONE);
			}
            if (mSelectPhotoClickListener != null) {
				tvChoose.setOnClickListener(v -> {
                    if (mSelectPhotoClickListener != null) {
                        mSelectPhotoClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
					dialog.dismiss();
                });
			} else {
				tvChoose.setOnClickListener(v -> dialog.dismiss());
            }

			TextView tvCamera = vDialog.findViewById(R.id.tv_camera);
			if (mSelectCameraClickListener != null) {
				tvCamera.setOnClickListener(v -> {
                    if (mSelectCameraClickListener != null) {
                        mSelectCameraClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
					dialog.dismiss();
                });
			} else {
				tvCamera.setOnClickListener(v -> dialog.dismiss());
            }

			// Cancel always just dismisses, with no callback, whatever listeners were set.
			View tvCancel = vDialog.findViewById(R.id.tv_cancel);
			tvCancel.setOnClickListener(view -> dialog.dismiss());
            // Gravity is applied to the dialog's window before show(). With the default BOTTOM and
            // full-screen-width content, the picker spans the bottom edge of the screen.
            dialog.getWindow().setGravity(gravity);
            dialog.show();
        }
    }
}
