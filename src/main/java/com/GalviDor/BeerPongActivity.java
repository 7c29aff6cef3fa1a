/*
 * Shows the beer-pong screen. Its one button opens the flip screen with a count extra of 1000 and
 * closes this screen. The back key starts a new menu instead of returning to the previous screen.
 */
package com.GalviDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class BeerPongActivity extends Activity{
	/**
	 * Sent as the count extra. The flip screen reads 1000 as the mode with no player selection, so
	 * back from there goes to the menu.
	 */
	int count = 1000;
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.beerpong);
		Button buttonBeerpong = (Button) findViewById(R.id.buttonBeerpong);
		buttonBeerpong.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(BeerPongActivity.this, Flip3dActivity.class);
				intent.putExtra("count", count);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
	}
	public void onBackPressed(){
		this.overridePendingTransition(0, 0);
		Intent intent = new Intent(this, MenuActivity.class);
		this.startActivity(intent);
		this.finish();
		this.overridePendingTransition(R.anim.push_down, 0);
	}
}
