/*
 * Confirm dialog built in two steps: the Builder stores each button's text and listener, then
 * create() inflates the layout chosen by the id and wires both buttons to forward clicks to those
 * listeners. A button click only calls its listener with the dialog and the button's
 * DialogInterface constant. It does not dismiss the dialog itself, so closing it is left to the
 * listener.
 */
package com.GalviDor;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

/**
 * Confirm dialog without a title bar. Builder's int names the dialog: 1 shows layout dialog (mark
 * this player out?), 2 shows layout dialog_2 (leave / end the game?).
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		private int dialogId;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context, int dialogId) {
			this.context = context;
			this.dialogId = dialogId;
		}

		public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public CustomDialog create() {
			CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
			// Only an id of exactly 1 selects dialog; every other value, not just 2, falls through
			// to dialog_2.
			View layout = LayoutInflater.from(context).inflate(dialogId == 1 ? R.layout.dialog : R.layout.dialog_2, null);
			setButton(dialog, layout, R.id.positiveButton, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
			setButton(dialog, layout, R.id.negativeButton, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
			dialog.setContentView(layout);
			return dialog;
		}

		/**
		 * An empty text keeps the word that the layout gives the button.
		 */
		private void setButton(final CustomDialog dialog, View layout, int buttonId, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			Button button = (Button) layout.findViewById(buttonId);
			// A null text is treated like an empty one, so the layout's own word stays.
			if (text != null && text.length() > 0)
				button.setText(text);
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Passing which, BUTTON_POSITIVE or BUTTON_NEGATIVE, lets one listener serve
					// both buttons and still tell them apart.
					listener.onClick(dialog, which);
				}
			});
		}
	}
}
