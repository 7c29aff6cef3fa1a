/*
 * Shows the directions screen. It loads a font from the app assets for one label, underlines a
 * fixed heading in another label, and sends both its button and the back key to a new menu,
 * closing itself each time.
 */
package com.GalviDor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class DirectionActivity extends Activity {
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.direction);
		// createFromAsset throws if the named font is not in the assets folder, so onCreate fails
		// before the screen appears.
		Typeface tf = Typeface.createFromAsset(getAssets(), "acmesab.TTF");
		Button buttonDirection = (Button) findViewById(R.id.buttonDirection);
		final TextView textView333=(TextView)findViewById(R.id.textView333);
		final TextView textView2= (TextView)findViewById(R.id.textView2);
		textView2.setTypeface(tf, Typeface.BOLD);
		SpannableString content2 = new SpannableString("BEER PONG DIRECTIONS");
		// The span runs from index 0 to the length of the text, so all 20 characters of the
		// heading are underlined.
		content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
		textView333.setText(content2);
		buttonDirection.setOnClickListener(new View.OnClickListener() {
			public void onClick(View layout) {
				Intent intent1=new Intent(DirectionActivity.this,MenuActivity.class);
				startActivity(intent1);
				finish();
				overridePendingTransition(R.anim.push_up, 0);
			}
		});
	}
	public  void onBackPressed(){
		Intent intent1=new Intent(DirectionActivity.this,MenuActivity.class);
		startActivity(intent1);
		finish();
		overridePendingTransition(R.anim.push_up, 0);
	}
}
