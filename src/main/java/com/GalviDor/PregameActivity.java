/*
 * Shows the pregame screen. Its button opens player selection and its back key opens a new menu,
 * closing this screen in both cases.
 */
package com.GalviDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class PregameActivity extends Activity {
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pregame);
		Button buttonPre = (Button) findViewById(R.id.buttonPre);
		buttonPre.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(PregameActivity.this, SelectPlayers.class);
				startActivity(intent);
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
	}
	public void onBackPressed(){
		this.overridePendingTransition(0, 0);
		Intent intent=new Intent(this, MenuActivity.class);
		startActivity(intent);
		// Finishing after starting the menu keeps this screen off the back stack, so backing out
		// of the menu does not return here.
		this.finish();
		this.overridePendingTransition(R.anim.push_down, 0);
	}
}
