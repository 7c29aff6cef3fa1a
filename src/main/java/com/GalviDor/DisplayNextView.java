/*
 * Listens to the first half of a card flip. When that half ends, it posts a SwapViews task onto
 * the front layout's message queue with the face that was showing before the flip, both layouts
 * and the count.
 */
package com.GalviDor;

import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class DisplayNextView implements Animation.AnimationListener {
    int count = 0;
static Button button1;
static Button button2;
static Button button3;
static Button button4;
static Button button5;
Flip3dActivity _flip3dActivity;
RelativeLayout relative1;
RelativeLayout relative2;
    private boolean mCurrentView;

    public DisplayNextView(boolean currentView,RelativeLayout relative1, RelativeLayout relative2,Flip3dActivity flip3dActivity, int count) {
        mCurrentView = currentView;
        this.relative1 = relative1;
        this.relative2= relative2;
        this._flip3dActivity = flip3dActivity;
        this.count= count;
    }
    

	public void onAnimationStart(Animation animation) {
    }

    // Swaps the views once the first half of the flip has finished
    public void onAnimationEnd(Animation animation) {
    	// Posting runs the swap on the UI thread after this animation callback has returned, not
    	// inside it.
    	relative1.post(new SwapViews(mCurrentView, relative1, relative2, count));
       
}

    public void onAnimationRepeat(Animation animation) {
    }
    
}
