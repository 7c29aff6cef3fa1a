/*
 * Lets the player choose a player count from one to five and hands that choice to Flip3dActivity.
 * Each numbered button press resets all five buttons to red, highlights only the pressed one in
 * green, and rebuilds the shared count and tag list. The move button passes the count and tag list
 * on as extras, or shows a toast if nothing has been chosen yet. Back returns to MenuActivity
 * instead.
 */
package com.GalviDor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;

public class SelectPlayers extends Activity {
	Button button1;
	Button button2;
	Button button3;
	Button button4;
	Button button5;
	/**
	 * Stays 0 until a numbered button is pressed, and the move button treats 0 as no selection.
	 */
	int count = 0;
	/**
	 * Set inside whichever branch matches, then copied into count at the end of the click handler.
	 */
	int counttemp = 0;
	Button moveBut = null;
	
	/**
	 * Rebuilt from empty on every press to hold 1..n for the chosen n, so pressing button3 gives
	 * [1, 2, 3].
	 */
	ArrayList<Integer> buttonsTags = new ArrayList<Integer>();
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.selectplayers);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);
        moveBut = (Button) findViewById(R.id.moveBut);
        // Each button gets its own listener instance, but all of them write the same activity
        // fields, so the handler tells buttons apart by view id.
        button1.setOnClickListener(new countClickListener());
        button2.setOnClickListener(new countClickListener());
        button3.setOnClickListener(new countClickListener());
        button4.setOnClickListener(new countClickListener());
        button5.setOnClickListener(new countClickListener());
        
        moveBut.setOnClickListener(new OnClickListener()
        	{

				@Override
				public void onClick(View v) {
					if (count!=0)
					{
						Intent i = new Intent(getBaseContext(),Flip3dActivity.class);
						i.putExtra("count", count);
						i.putIntegerArrayListExtra("buttonsTags", buttonsTags);
						startActivity(i);
						// Finishing after startActivity drops this screen from the back stack, and
						// the following override applies the push_up animation to the switch.
						finish();
						SelectPlayers.this.overridePendingTransition(R.anim.push_up, 0);
					}else
					{
						Toast.makeText(getBaseContext(), "PLEASE SELECT PLAYERS", 1000).show();
					}
				}
        		
        	
        	}
        );
	}

    /**
     * Back explicitly starts MenuActivity and finishes this screen, animating the switch with
     * push_down.
     */
    @Override
    public void onBackPressed() 
    {
    	overridePendingTransition(0, 0);
    	Intent intent = new Intent(this,MenuActivity.class);
    	startActivity(intent);
    	finish();
    	SelectPlayers.this.overridePendingTransition(R.anim.push_down, 0);
    }
    
    
	class countClickListener implements OnClickListener
	{
		@Override
        public void onClick(View v)
		  {
			// The ids differ, so at most one of the five blocks runs; an unknown id leaves
			// counttemp, and so count, unchanged.
			if(v.getId() == R.id.button1)
			{   
				counttemp = 1;
				// Resetting every button first keeps exactly one button green.
				deselectAllButtons();
			    button1.setBackgroundResource(R.drawable.green_1);
			    buttonsTags.clear();
			    buttonsTags.add(1);
			}
			 if(v.getId() == R.id.button2)
			 {
				 counttemp = 2;
				 deselectAllButtons();
				 button2.setBackgroundResource(R.drawable.green_2);
				 buttonsTags.clear();
				 buttonsTags.add(1);
				 buttonsTags.add(2);
			}
			 if(v.getId() == R.id.button3)
			 {
				 counttemp = 3;
				 deselectAllButtons();
				 button3.setBackgroundResource(R.drawable.green_3);
				 buttonsTags.clear();
				 buttonsTags.add(1);
				 buttonsTags.add(2);
				 buttonsTags.add(3);
			}
			 if(v.getId() == R.id.button4)
			 {
				 counttemp = 4;
				 deselectAllButtons();
				 button4.setBackgroundResource(R.drawable.green_4);
				 buttonsTags.clear();
				 buttonsTags.add(1);
				 buttonsTags.add(2);
				 buttonsTags.add(3);
				 buttonsTags.add(4);
			}
			 if(v.getId() == R.id.button5)
			 {
				 counttemp = 5;
				 deselectAllButtons();
				 button5.setBackgroundResource(R.drawable.green_5);
				 buttonsTags.clear();
				 buttonsTags.add(1);
				 buttonsTags.add(2);
				 buttonsTags.add(3);
				 buttonsTags.add(4);
				 buttonsTags.add(5);
			}
			 // Pressing button4 leaves count at 4 and the tag list at [1, 2, 3, 4].
			 SelectPlayers.this.count = SelectPlayers.this.counttemp;
			 Log.i("CLICK", SelectPlayers.this.count+"");
		}
		
		/**
		 * Restores all five buttons to their red drawables.
		 */
		public void deselectAllButtons()
		{
			button1.setBackgroundResource(R.drawable.red_1);
			button2.setBackgroundResource(R.drawable.red_2);
			button3.setBackgroundResource(R.drawable.red_3);
			button4.setBackgroundResource(R.drawable.red_4);
			button5.setBackgroundResource(R.drawable.red_5);
		}
		
     }

}
