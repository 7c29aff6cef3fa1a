/*
 * Runs the card-flip screen. Two stacked layouts form the faces of a card, and a tap on a button
 * or on the card turns it with a half 3D rotation whose listener swaps the faces. A long press on
 * a button asks whether to switch that button off, and each confirmation raises
 * longPressButtonCount. Once that counter equals the count extra, the next long press offers to
 * end the round instead. A count of 1000 keeps the layout's button visibility and backs out to the
 * menu; any other count shows the buttons tagged in buttonsTags and backs out to player selection.
 */
package com.GalviDor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class Flip3dActivity extends Activity implements
		GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener { 
	/**
	 * Records the last flip direction: 1 after turning away from the first face, 2 after turning
	 * back.
	 */
	int i;
	private RelativeLayout relative1;
	private RelativeLayout relative2;
	Button button1, button2, button3, button4, button5;
	int button1Id = 1001;
	Boolean btsEnable = false;
	/**
	 * Id of the button long-pressed most recently. The disable dialog's positive button reads it
	 * to pick which button to turn red.
	 */
	int btnID;
	int flipcountByButton = 0;
	int j = 0;
	/**
	 * Starts at 1 and rises with each confirmed disable. It is compared with count to choose which
	 * dialog a button long press opens.
	 */
	int longPressButtonCount = 1;
	private static final int CUSTOM_DIALOG = 1;
	private static final int CUSTOM_DIALOG_2 = 2;
	ArrayList<Button> arrayListButton;
	int count;
	ArrayList<Integer> buttonsTags;
	Bundle bundle;
	int button1IdIDID;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		relative1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
		relative2 = (RelativeLayout) findViewById(R.id.relativeLayout2);
		button1 = (Button) findViewById(R.id.button1);
		button2 = (Button) findViewById(R.id.button2);
		button3 = (Button) findViewById(R.id.button3);
		button4 = (Button) findViewById(R.id.button4);
		button5 = (Button) findViewById(R.id.button5);

		arrayListButton = new ArrayList<Button>();
		arrayListButton.add(button1);
		arrayListButton.add(button2);
		arrayListButton.add(button3);
		arrayListButton.add(button4);
		arrayListButton.add(button5);

		// getExtras returns null when the intent carries no extras, and the getInt call would then
		// fail, so every launch must put a count extra.
		bundle = getIntent().getExtras();
		count = bundle.getInt("count");
		Log.i("count", count + "");
		// For count 1000 no tag list is read and the five buttons keep their layout visibility.
		// For any other count the buttonsTags extra is required, and each tag from 1 to 5 makes
		// its button visible. For tags [2, 4], only buttons two and four are set visible.
		if (count == 1000)
			buttonsTags = null;
		else {
			buttonsTags = bundle.getIntegerArrayList("buttonsTags");
			if (buttonsTags.contains(1))
				button1.setVisibility(View.VISIBLE);
			if (buttonsTags.contains(2))
				button2.setVisibility(View.VISIBLE);
			if (buttonsTags.contains(3))
				button3.setVisibility(View.VISIBLE);
			if (buttonsTags.contains(4))
				button4.setVisibility(View.VISIBLE);
			if (buttonsTags.contains(5))
				button5.setVisibility(View.VISIBLE);
		}
		button1.setOnClickListener(new buttonClickListener());
		button2.setOnClickListener(new buttonClickListener());
		button3.setOnClickListener(new buttonClickListener());
		button4.setOnClickListener(new buttonClickListener());
		button5.setOnClickListener(new buttonClickListener());

		button1.setOnLongClickListener(new buttonLongClickListener());
		button2.setOnLongClickListener(new buttonLongClickListener());
		button3.setOnLongClickListener(new buttonLongClickListener());
		button4.setOnLongClickListener(new buttonLongClickListener());
		button5.setOnLongClickListener(new buttonLongClickListener());

		// Hiding the second face at start leaves only the first face showing until a flip swap
		// changes it.
		relative2.setVisibility(View.GONE);
		gesture = new GestureDetector(this, this);
		View.OnTouchListener faceTouchListener = new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes the down event, which the gesture detector needs so that
				// it receives the rest of the touch sequence and can report taps and long presses.
				gesture.onTouchEvent(event);
				return true;
			}
		};
		relative1.setOnTouchListener(faceTouchListener);
		relative2.setOnTouchListener(faceTouchListener);

	} // end of OnCreate

	// Button click Listener class
	class buttonClickListener implements View.OnClickListener {
		public void onClick(View view) {
			// isFirstImage must be toggled after applyRotation, because applyRotation reads it to
			// choose which layout to animate and which face to hand to the swap listener.
			if (isFirstImage) {
				applyRotation(0, 90);
				isFirstImage = !isFirstImage;
				i = 1;

			} else {
				applyRotation(0, -90);
				isFirstImage = !isFirstImage;
				i = 2;

			}
			// Only button taps are counted; card taps in onSingleTapConfirmed flip the card
			// without incrementing this.
			flipcountByButton++;
			Log.i("flipcountByButton", flipcountByButton + "");
		}
	}

	// Button buttonLongClick Listener Class
	class buttonLongClickListener implements View.OnLongClickListener {

		public boolean onLongClick(View v) {
			btnID=v.getId();
			
			// With count 3, the first two long presses open the disable dialog. If both are
			// confirmed the counter reaches 3, so the third long press opens the end-of-round
			// dialog. A declined dialog leaves the counter unchanged.
			if (longPressButtonCount==count)
				showDialog(CUSTOM_DIALOG_2);
			else
				showDialog(CUSTOM_DIALOG);
			
			// Returning false leaves the long press unconsumed, so the view's click handling may
			// still run when the finger lifts.
			return false;

		}

	}

	private void disableAllButtons() {
		button1.setBackgroundResource(R.drawable.red_1);
		button2.setBackgroundResource(R.drawable.red_2);
		button3.setBackgroundResource(R.drawable.red_3);
		button4.setBackgroundResource(R.drawable.red_4);
		button5.setBackgroundResource(R.drawable.red_5);
		button1.setEnabled(false);
		button2.setEnabled(false);
		button3.setEnabled(false);
		button4.setEnabled(false);
		button5.setEnabled(false);
	}

	private void enableAllButtons() {
		button1.setBackgroundResource(R.drawable.green_1);
		button2.setBackgroundResource(R.drawable.green_2);
		button3.setBackgroundResource(R.drawable.green_3);
		button4.setBackgroundResource(R.drawable.green_4);
		button5.setBackgroundResource(R.drawable.green_5);
		button1.setEnabled(true);
		button2.setEnabled(true);
		button3.setEnabled(true);
		button4.setEnabled(true);
		button5.setEnabled(true);
	}

	private synchronized void applyRotation(float start, float end) {
		// Find the center of the container
		final float centerX = relative1.getWidth() / 2.0f;
		final float centerY = relative1.getHeight() / 2.0f;

		// Create a new 3D rotation
		final Flip3dAnimation rotation = new Flip3dAnimation(start, end, centerX, centerY);
		rotation.setDuration(500);
		// fillAfter holds the layout at its final rotated position after the 500 ms run instead of
		// snapping back.
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());

		// Add a listener to the animation and swap the views.
		rotation.setAnimationListener(new DisplayNextView(isFirstImage, relative1, relative2, this, count));

		if (isFirstImage) {
			relative1.startAnimation(rotation);
		} else {
			relative2.startAnimation(rotation);
		}
	}

	private boolean isFirstImage = true;

	GestureDetector gesture;

	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}

	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	/**
	 * Same flip as a button tap, but flipcountByButton is not raised. Returning false reports the
	 * tap as not handled.
	 */
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (isFirstImage) {
			applyRotation(0, 90);
			isFirstImage = !isFirstImage;
			i = 1;

		} else {
			applyRotation(0, -90);
			isFirstImage = !isFirstImage;
			i = 2;

		}
		return false;
	}

	public boolean onDown(MotionEvent e) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	/**
	 * A long press on the card surface opens the end-of-round dialog directly, whatever the value
	 * of longPressButtonCount.
	 */
	public void onLongPress(MotionEvent e) {
		
		showDialog(CUSTOM_DIALOG_2);

		if (btsEnable)
			btsEnable = false;
		else
			btsEnable = true;
	}

	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/*
	 * Creates the custom dialog for the given id.
	 */
	public Dialog onCreateDialog(int id) {

		// Stays null for any id other than the two defined here. Each dialog is built once and
		// reused on later showDialog calls, so its listeners read fields such as btnID at click
		// time, not at creation.
		Dialog dialog = null;
		if (id == CUSTOM_DIALOG) {

			CustomDialog.Builder customBuilder = new CustomDialog.Builder(
					Flip3dActivity.this, CUSTOM_DIALOG);
			customBuilder.setNegativeButton("",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							dismissDialog(CUSTOM_DIALOG);
						}
					});
			customBuilder.setPositiveButton("",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Counts only confirmed disables. The branch that matches btnID turns
							// that button red and unclickable. An id matching no button still
							// raises the count.
							longPressButtonCount++;
							if (btnID == R.id.button1) {
								button1.setBackgroundResource(R.drawable.red_1);
								button1.setEnabled(false);
								btsEnable = false;
							}
							if (btnID == R.id.button2) {
								button2.setBackgroundResource(R.drawable.red_2);
								button2.setEnabled(false);
								btsEnable = false;
							}
							if (btnID == R.id.button3) {
								button3.setBackgroundResource(R.drawable.red_3);
								button3.setEnabled(false);
								btsEnable = false;
							}
							if (btnID == R.id.button4) {
								button4.setBackgroundResource(R.drawable.red_4);
								button4.setEnabled(false);
								btsEnable = false;
							}
							if (btnID == R.id.button5) {
								button5.setBackgroundResource(R.drawable.red_5);
								button5.setEnabled(false);
								btsEnable = false;
							}

							dismissDialog(CUSTOM_DIALOG);
							overridePendingTransition(R.anim.push_down, 0);
						}
					});
			dialog = customBuilder.create();
		}
		if (id == CUSTOM_DIALOG_2) {

			CustomDialog.Builder customBuilder = new CustomDialog.Builder(
					Flip3dActivity.this, CUSTOM_DIALOG_2);
			customBuilder.setNegativeButton("",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							dismissDialog(CUSTOM_DIALOG_2);
						}
					});
			customBuilder.setPositiveButton("",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						// Turns every button red and off, then starts a new menu and finishes this
						// screen, ending the round.
						disableAllButtons();
							dismissDialog(CUSTOM_DIALOG_2);
							Intent intent = new Intent(getBaseContext(),MenuActivity.class);
					        startActivity(intent);
							Flip3dActivity.this.finish();
							overridePendingTransition(R.anim.push_up, 0);
						}
					});
			dialog = customBuilder.create();
		}

		return dialog;
	}

	public void onBackPressed() {
		Intent intent;
		// A count of 1000 means this screen came from the beer-pong screen, so back goes to the
		// menu. Any other count goes back to player selection.
		if (count == 1000)
			intent = new Intent(getBaseContext(),
					MenuActivity.class);
		else
			intent = new Intent(getBaseContext(),
					SelectPlayers.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.push_down, 0);
	}
}
