/*
 * Covers the launcher, the menu and the credits screen, plus one run from launch to the cards. The
 * launcher is reached through the package's real launch intent. The menu's buttons are pressed one
 * at a time on fresh menus, because each press finishes the menu.
 */
package com.GalviDor;

import static com.GalviDor.Screens.next;
import static com.GalviDor.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAndMenuTest {

	private static Face_Twit launch() {
		// Asking the package manager ties the test to the manifest, so this fails if a different
		// activity becomes the launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.GalviDor");
		assertEquals(Face_Twit.class.getName(), launch.getComponent().getClassName());
		return start(Face_Twit.class, launch);
	}

	private static View enterButton(Activity activity) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The enter button is found by position, as the first child of the root layout, so
		// reordering that layout breaks every test using it.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	private static void assertLink(Activity activity, int viewId, String address) {
		activity.findViewById(viewId).performClick();
		// getNextStartedActivity removes the intent it returns, so each call here sees only the
		// start caused by its own click.
		Intent link = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals(address, link.getDataString());
	}

	@Test
	public void launcherOpensItsLinksAndTheMenuWithoutFinishing() {
		Face_Twit faceTwit = launch();
		assertLink(faceTwit, R.id.facebookbutton, "http://www.facebook.com/examplepage");
		assertLink(faceTwit, R.id.twitterbutton, "https://twitter.com/#!/examplepage");
		assertLink(faceTwit, R.id.textView1, "http://www.app-site.example");
		enterButton(faceTwit).performClick();
		next(faceTwit, MenuActivity.class);
		// Unlike the other screens, the launcher keeps running under the menu it opened.
		assertFalse(faceTwit.isFinishing());
	}

	@Test
	public void launcherBackAsksBeforeLeaving() {
		Face_Twit faceTwit = launch();
		faceTwit.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Back on the launcher opens the confirm dialog; "No" closes it and keeps the launcher
		// alive.
		Button no = (Button) dialog.findViewById(R.id.negativeButton);
		assertEquals("No", no.getText().toString());
		no.performClick();
		assertFalse(dialog.isShowing());
		assertFalse(faceTwit.isFinishing());

		faceTwit.onBackPressed();
		// The second Back shows the same dialog object again, and only "Yes" finishes the
		// launcher.
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.positiveButton).performClick();
		assertTrue(faceTwit.isFinishing());
	}

	@Test
	public void eachMenuButtonStartsItsScreenAndFinishesTheMenu() {
		int[] buttons = { R.id.beerpong, R.id.pregame, R.id.directions, R.id.credits };
		Class<?>[] screens = { BeerPongActivity.class, PregameActivity.class, DirectionActivity.class,
				CreditsActivity.class };
		for (int k = 0; k < buttons.length; k++) {
			MenuActivity menu = start(MenuActivity.class, new Intent());
			menu.findViewById(buttons[k]).performClick();
			// Only the target class is checked here; the screens themselves are started in the
			// other tests.
			assertEquals(screens[k].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}
		MenuActivity menu = start(MenuActivity.class, new Intent());
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
		// Back on the menu finishes it without starting any other screen.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void creditsShowAndBackReturnsToTheMenu() {
		MenuActivity menu = start(MenuActivity.class, new Intent());
		menu.findViewById(R.id.credits).performClick();
		CreditsActivity credits = next(menu, CreditsActivity.class);
		ViewGroup layout = (ViewGroup) ((ViewGroup) credits.findViewById(android.R.id.content)).getChildAt(0);
		// The credits text is the root layout's second child and must contain the expected name.
		assertTrue(((TextView) layout.getChildAt(1)).getText().toString().contains("GalviDor"));
		credits.onBackPressed();
		next(credits, MenuActivity.class);
		assertTrue(credits.isFinishing());
	}

	@Test
	public void pregameRunsFromTheLauncherToTheCards() {
		Face_Twit faceTwit = launch();
		enterButton(faceTwit).performClick();
		MenuActivity menu = next(faceTwit, MenuActivity.class);
		menu.findViewById(R.id.pregame).performClick();
		PregameActivity pregame = next(menu, PregameActivity.class);
		pregame.findViewById(R.id.buttonPre).performClick();
		SelectPlayers select = next(pregame, SelectPlayers.class);
		// Picking button 2 hands on two players, so the cards screen shows buttons 1 and 2 and
		// hides 3.
		select.findViewById(R.id.button2).performClick();
		select.findViewById(R.id.moveBut).performClick();
		Flip3dActivity flip = next(select, Flip3dActivity.class);
		assertEquals(View.VISIBLE, flip.findViewById(R.id.button1).getVisibility());
		assertEquals(View.VISIBLE, flip.findViewById(R.id.button2).getVisibility());
		assertEquals(View.GONE, flip.findViewById(R.id.button3).getVisibility());
	}
}
