package com.GalviDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the app's credits. The menu finished when it opened this screen, so Back starts it again.
 */
public class CreditsActivity extends Activity {
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.credits);
	}
	public void onBackPressed(){
		this.overridePendingTransition(0, 0);
		Intent intent = new Intent(this, MenuActivity.class);
		this.startActivity(intent);
		this.finish();
		this.overridePendingTransition(R.anim.push_down, 0);
	}
}
