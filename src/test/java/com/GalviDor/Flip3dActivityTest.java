/*
 * Drives the card screen under Robolectric in both of its modes: count 1000 with no player list,
 * as the beer pong screen sends it, and count 3 with players 1 to 3, as the player picker would
 * send it. The tests check four things. Taps swap the two card faces, and the right player buttons
 * show. Long presses open mark-out and end-game dialogs. Back leads to the screen each mode came
 * from.
 */
package com.GalviDor;

import static com.GalviDor.Screens.backgroundId;
import static com.GalviDor.Screens.next;
import static com.GalviDor.Screens.start;
import static com.GalviDor.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Flip3dActivityTest {
	/**
	 * Every background the beer pong face may show; the test only asserts membership, so the draw
	 * order is never checked.
	 */
	private static final List<Integer> BEER_PONG_CARDS = Arrays.asList(R.drawable.hook, R.drawable.bouncebackshot,
			R.drawable.drinkbeerandshot, R.drawable.eyes, R.drawable.caution, R.drawable.drinkabeer,
			R.drawable.beerandshot, R.drawable.bump, R.drawable.onebeeroneshot, R.drawable.tableshift,
			R.drawable.weakhand, R.drawable.giantfoot, R.drawable.skip, R.drawable.addcup);
	private static final List<Integer> PREGAME_CARDS = Arrays.asList(R.drawable.hook_beer,
			R.drawable.drinkbeerandshot, R.drawable.eyes_beer, R.drawable.bump_beer, R.drawable.caution,
			R.drawable.drinkabeer, R.drawable.onebeeroneshot, R.drawable.skip);
	/**
	 * Index k is player k + 1, which the red_1 + k check below relies on.
	 */
	private static final int[] BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5 };

	private static Flip3dActivity beerPong() {
		return start(Flip3dActivity.class, new Intent().putExtra("count", 1000));
	}

	private static Flip3dActivity pregame() {
		// Tags 1 to 3 with count 3 match what the picker hands on when its third button was the
		// last pick.
		return start(Flip3dActivity.class, new Intent().putExtra("count", 3)
				.putIntegerArrayListExtra("buttonsTags", new ArrayList<Integer>(Arrays.asList(1, 2, 3))));
	}

	private static Dialog longPress(Flip3dActivity flip, int buttonId) {
		flip.findViewById(buttonId).performLongClick();
		// Returns whatever dialog was shown last, so callers may also get a dialog that is already
		// open and merely shown again.
		return ShadowDialog.getLatestDialog();
	}

	/** The dialog's layout names its question first, above its buttons. */
	private static String question(Dialog dialog) {
		// Climbs from the positive button to the dialog's root, so it breaks if the dialog layouts
		// change their nesting.
		ViewGroup layout = (ViewGroup) dialog.findViewById(R.id.positiveButton).getParent().getParent();
		return ((TextView) layout.getChildAt(0)).getText().toString();
	}

	@Test
	public void beerPongTapsTurnTheCardBothWays() {
		Flip3dActivity flip = beerPong();
		View face1 = flip.findViewById(R.id.relativeLayout1);
		View face2 = flip.findViewById(R.id.relativeLayout2);
		for (int id : BUTTONS)
			assertEquals(View.GONE, flip.findViewById(id).getVisibility());
		// A full tap, followed by an idle long enough for the flip to finish before the faces are
		// read.
		touch(face1, true);
		assertEquals(View.GONE, face1.getVisibility());
		assertEquals(View.VISIBLE, face2.getVisibility());
		assertTrue(BEER_PONG_CARDS.contains(backgroundId(face2)));
		touch(face2, true);
		assertEquals(View.VISIBLE, face1.getVisibility());
		assertEquals(View.GONE, face2.getVisibility());

		flip.onBackPressed();
		next(flip, MenuActivity.class);
	}

	@Test
	public void pregameShowsItsPlayersAndTheirButtonsFlip() {
		Flip3dActivity flip = pregame();
		for (int k = 0; k < BUTTONS.length; k++)
			assertEquals(k < 3 ? View.VISIBLE : View.GONE, flip.findViewById(BUTTONS[k]).getVisibility());
		flip.findViewById(R.id.button1).performClick();
		// The click starts a flip whose face swap runs later on the main looper, so the looper
		// must be idled first.
		Screens.idle();
		View face2 = flip.findViewById(R.id.relativeLayout2);
		assertEquals(View.VISIBLE, face2.getVisibility());
		assertTrue(PREGAME_CARDS.contains(backgroundId(face2)));

		flip.onBackPressed();
		// Unlike beer pong, back from pregame leads to the picker.
		next(flip, SelectPlayers.class);
	}

	@Test
	public void confirmedLongPressMarksOnlyThatPlayerOut() {
		Flip3dActivity flip = pregame();
		View button2 = flip.findViewById(R.id.button2);
		Dialog markOut = longPress(flip, R.id.button2);
		assertEquals("Mark this player out?", question(markOut));
		// "No" closes the dialog but leaves the player green and still pressable.
		markOut.findViewById(R.id.negativeButton).performClick();
		assertFalse(markOut.isShowing());
		assertEquals(R.drawable.green_2, backgroundId(button2));
		assertTrue(button2.isEnabled());

		longPress(flip, R.id.button2).findViewById(R.id.positiveButton).performClick();
		assertEquals(R.drawable.red_2, backgroundId(button2));
		assertFalse(button2.isEnabled());
		assertEquals(R.drawable.green_1, backgroundId(flip.findViewById(R.id.button1)));
		assertTrue(flip.findViewById(R.id.button3).isEnabled());
	}

	@Test
	public void lastPlayerOutEndsTheRound() {
		Flip3dActivity flip = pregame();
		Dialog markOut = longPress(flip, R.id.button1);
		markOut.findViewById(R.id.positiveButton).performClick();
		// The second long press shows the same dialog object again, so the activity keeps and
		// reuses one mark-out dialog.
		assertTrue(markOut == longPress(flip, R.id.button2));
		markOut.findViewById(R.id.positiveButton).performClick();
		// With players 1 and 2 out, the long press on the last player offers to end the game
		// instead.
		Dialog end = longPress(flip, R.id.button3);
		assertTrue(end.isShowing());
		assertEquals("Leave the game?", question(end));
		end.findViewById(R.id.positiveButton).performClick();
		for (int k = 0; k < BUTTONS.length; k++) {
			View button = flip.findViewById(BUTTONS[k]);
			// This assumes red_1 to red_5 have consecutive resource ids. Buttons 4 and 5, hidden
			// in this game, are checked as red and disabled too.
			assertEquals(R.drawable.red_1 + k, backgroundId(button));
			assertFalse(button.isEnabled());
		}
		next(flip, MenuActivity.class);
		assertTrue(flip.isFinishing());
	}

	@Test
	public void longPressOnTheCardAsksToEndTheGame() {
		Flip3dActivity flip = beerPong();
		// Pressing without letting go makes a long press on the card, which opens the end-game
		// dialog.
		touch(flip.findViewById(R.id.relativeLayout1), false);
		Dialog end = ShadowDialog.getLatestDialog();
		assertTrue(end.isShowing());
		end.findViewById(R.id.positiveButton).performClick();
		next(flip, MenuActivity.class);
		assertTrue(flip.isFinishing());
	}
}
