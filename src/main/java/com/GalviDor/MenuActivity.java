/*
 * Shows the main menu. Each of four buttons starts its own screen, then finishes the menu with an
 * upward transition. Because of this, the shown destination screens start a new menu on back
 * instead of resuming one. The back key closes the menu with a downward transition and starts
 * nothing.
 */
package com.GalviDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class MenuActivity extends Activity{
	private static final int CUSTOM_DIALOG_2 = 2;
	 Button beerpong;
	 Button credits;
	 Button directions;
	 Button pregame;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		beerpong = (Button) findViewById(R.id.beerpong);
		credits = (Button) findViewById(R.id.credits);
		directions = (Button) findViewById(R.id.directions);
		pregame = (Button) findViewById(R.id.pregame);

		beerpong.setOnClickListener(new View.OnClickListener() {
			public void onClick(View layout) {
				Intent intent= new Intent(MenuActivity.this,BeerPongActivity.class);
				startActivity(intent);
				// Finishing matters because the beer-pong screen starts a new menu on back.
				// Without it, menus would pile up on the stack.
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
		credits.setOnClickListener(new View.OnClickListener() {
			public void onClick(View layout) {
				Intent intent= new Intent(MenuActivity.this,CreditsActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
		directions.setOnClickListener(new View.OnClickListener() {
			public void onClick(View layout) {
				Intent intent= new Intent(MenuActivity.this,DirectionActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
		pregame.setOnClickListener(new View.OnClickListener() {
			public void onClick(View layout) {
				Intent intent= new Intent(MenuActivity.this,PregameActivity.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
	}
	public void onBackPressed(){
		this.overridePendingTransition(0, 0);
		// No new screen is started, so the user leaves to whatever activity lies below the menu in
		// the task.
		this.finish();
		this.overridePendingTransition(R.anim.push_down, 0);
	}
}
