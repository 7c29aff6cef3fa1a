/*
 * Runs the second half of a card flip. It picks a random card face, swaps which of the two layouts
 * is visible, and starts a 90-to-0 degree rotation on the layout just shown, turning about the
 * centre of relative1. mIsFirstView sets the direction, and count chooses which deck the face
 * comes from.
 */
package com.GalviDor;

import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * This class is responsible for swapping the views and start the second
 * half of the animation.
 */
public final class SwapViews implements Runnable {
    /**
     * Fourteen faces, used only when count equals 1000.
     */
    private Integer[] flip_pick_beerpong={
            R.drawable.hook,
            R.drawable.bouncebackshot,
            R.drawable.drinkbeerandshot,
            R.drawable.eyes,
            R.drawable.caution,
            R.drawable.drinkabeer,
            R.drawable.beerandshot,
            R.drawable.bump,
            R.drawable.onebeeroneshot,
            R.drawable.tableshift,
            R.drawable.weakhand,
            R.drawable.giantfoot,
            R.drawable.skip,
            R.drawable.addcup };
    /**
     * Eight faces, used for every other count.
     */
    private Integer[] flip_pick_pregame={
    		R.drawable.hook_beer,
    		R.drawable.drinkbeerandshot,
    		R.drawable.eyes_beer,
    		R.drawable.bump_beer,
    		R.drawable.caution,
    		R.drawable.drinkabeer,
    		R.drawable.onebeeroneshot,
    		R.drawable.skip
    };
	/**
	 * True when relative1 is hidden and relative2 is revealed; false does the reverse.
	 */
	private boolean mIsFirstView;
	RelativeLayout relative1;
	RelativeLayout relative2;
	int count;

	/**
	 * count is only compared with 1000 to choose a deck.
	 */
	public SwapViews(boolean isFirstView, RelativeLayout relative1,RelativeLayout relative2, int count) {
		mIsFirstView = isFirstView;
		this.relative1 = relative1;
		this.relative2 = relative2;
		this.count = count;
	}

	public void run() {
		// Both halves of the flip turn about relative1's centre, so this is read after layout.
		final float centerX = relative1.getWidth() / 2.0f;
		final float centerY = relative1.getHeight() / 2.0f;
		Random randomGenerator = new Random();
		// Both indices are drawn on each run although only one is used; nextInt(length) gives
		// 0..length-1, for example 0..7 here.
		int randomInt = randomGenerator.nextInt(flip_pick_pregame.length);
		int randomInt_beerpong = randomGenerator.nextInt(flip_pick_beerpong.length);
		Log.i("TAG",randomInt+"");
		Log.i("TAG",flip_pick_pregame.length+"");
		Flip3dAnimation rotation;
		// In both branches the random face is set on relative2.
		if (mIsFirstView) {
			if(count==1000)
				relative2.setBackgroundResource(flip_pick_beerpong[randomInt_beerpong]);
			else
				relative2.setBackgroundResource(flip_pick_pregame[randomInt]);	
			relative1.setVisibility(View.GONE);
			relative2.setVisibility(View.VISIBLE);
			relative2.requestFocus();
			// The revealed view starts edge-on at -90 degrees and ends flat at 0.
			rotation = new Flip3dAnimation(-90, 0, centerX, centerY);
		} else {
			if(count==1000)
				relative2.setBackgroundResource(flip_pick_beerpong[randomInt_beerpong]);
			else
				relative2.setBackgroundResource(flip_pick_pregame[randomInt]);	
			relative2.setVisibility(View.GONE);
			relative1.setVisibility(View.VISIBLE);
			relative1.requestFocus();
			// Mirrors the other branch, starting from +90.
			rotation = new Flip3dAnimation(90, 0, centerX, centerY);
		}
		// With fillAfter the view stays at 0 degrees after 500 ms, and the interpolator slows the
		// turn as it ends.
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new DecelerateInterpolator());
		// The rotation goes to whichever layout was just made visible.
		if (mIsFirstView) {
			relative2.startAnimation(rotation);
		} else {
			relative1.startAnimation(rotation);
		}
	}
}
