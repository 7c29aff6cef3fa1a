/*
 * Shows a links screen where three views each open an external web address through a view intent,
 * leaving this screen on the stack under the browser. Back does not close the screen directly. It
 * shows a custom confirmation dialog whose positive button finishes the screen and whose negative
 * button only dismisses the dialog.
 */
package com.GalviDor;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Face_Twit extends Activity implements View.OnClickListener {
	/**
	 * Dialog id shared by showDialog, onCreateDialog and both dismissDialog calls. All of them
	 * must use the same value for the managed dialog to be found.
	 */
	private static final int CUSTOM_DIALOG_2 = 2;
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.face_twitt_view);
	        TextView webaddress = (TextView) findViewById(R.id.textView1);
	        Button facebook = (Button) findViewById(R.id.facebookbutton);
	        Button twitter = (Button) findViewById(R.id.twitterbutton);
	        
	        facebook.setOnClickListener(new View.OnClickListener() {
	        	
	        	public void onClick(View v) {
	    	        	Intent facebookintent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplepage"));       	
	    	        	startActivity(facebookintent);
	    	        	overridePendingTransition(R.anim.push_up, 0);
	    	        }
	    	 });
	        
	        twitter.setOnClickListener(new View.OnClickListener() {
	        	
	        	public void onClick(View v) {
	    	        	Intent twitterintent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/examplepage"));       	
	    	        	startActivity(twitterintent);
	    	        	overridePendingTransition(R.anim.push_up, 0);
	    	        }
	    	 });
	        webaddress.setOnClickListener(new View.OnClickListener() {
	        	
	        	public void onClick(View v) {
	    	        	Intent webintent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-site.example"));       	
	    	        	startActivity(webintent);
	    	        	overridePendingTransition(R.anim.push_up, 0);
	    	        }
	    	 });
	 }
	 /**
	  * Starts a new menu on top without finishing this screen, so backing out of that menu can
	  * land here again.
	  */
	 public void callWebsite(View view) {
         Intent i = new Intent();
         i.setClass(this, MenuActivity.class);
         startActivity(i);
         overridePendingTransition(R.anim.push_up, 0);
 	}	
	 
	 public void onBackPressed(){
 		showDialog(CUSTOM_DIALOG_2);
 		
 	}
    /**
     * The activity calls this only the first time an id is shown and reuses the cached dialog
     * afterwards, so these listeners are built once per screen instance.
     */
    public Dialog onCreateDialog(int id) {
				CustomDialog.Builder customBuilder = new CustomDialog.Builder(Face_Twit.this,CUSTOM_DIALOG_2);
				customBuilder.setNegativeButton("",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
					dismissDialog(CUSTOM_DIALOG_2);
				}
			});
					customBuilder.setPositiveButton("", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {
						dismissDialog(CUSTOM_DIALOG_2);
						// No new screen is started, so finishing returns to whatever activity
						// launched this one.
						Face_Twit.this.finish();
						overridePendingTransition(R.anim.push_down, 0);
						
					}
					});
		
    return customBuilder.create();
}

	@Override
	public void onClick(View v) {
	}
}
