/*
 * Checks the screens between the menu and the cards: directions, beer pong, pregame and the player
 * picker. Each test starts a screen, presses its button or Back, and asserts which screen was
 * started next and with what extras.
 */
package com.GalviDor;

import static com.GalviDor.Screens.backgroundId;
import static com.GalviDor.Screens.next;
import static com.GalviDor.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void directionsUnderlineTheHeadingAndReturnToTheMenu() {
		DirectionActivity directions = start(DirectionActivity.class, new Intent());
		Spanned heading = (Spanned) ((TextView) directions.findViewById(R.id.textView333)).getText();
		assertEquals("BEER PONG DIRECTIONS", heading.toString());
		// Exactly one underline, spanning from 0 to the full length, means the whole heading is
		// underlined and nothing else is.
		UnderlineSpan[] underlines = heading.getSpans(0, heading.length(), UnderlineSpan.class);
		assertEquals(1, underlines.length);
		assertEquals(0, heading.getSpanStart(underlines[0]));
		assertEquals(heading.length(), heading.getSpanEnd(underlines[0]));
		directions.findViewById(R.id.buttonDirection).performClick();
		next(directions, MenuActivity.class);
		// Directions finishes when it leaves, so a second instance is needed to test Back.
		assertTrue(directions.isFinishing());

		directions = start(DirectionActivity.class, new Intent());
		directions.onBackPressed();
		next(directions, MenuActivity.class);
		assertTrue(directions.isFinishing());
	}

	@Test
	public void beerPongStartsTheCardsWithCount1000() {
		BeerPongActivity beerPong = start(BeerPongActivity.class, new Intent());
		beerPong.findViewById(R.id.buttonBeerpong).performClick();
		Flip3dActivity flip = next(beerPong, Flip3dActivity.class);
		// The card screen relies on this extra; a default of 0 here would show that it was
		// missing.
		assertEquals(1000, flip.getIntent().getIntExtra("count", 0));
		assertTrue(beerPong.isFinishing());

		beerPong = start(BeerPongActivity.class, new Intent());
		beerPong.onBackPressed();
		next(beerPong, MenuActivity.class);
	}

	@Test
	public void pregameLeadsToThePlayerPicker() {
		PregameActivity pregame = start(PregameActivity.class, new Intent());
		pregame.findViewById(R.id.buttonPre).performClick();
		next(pregame, SelectPlayers.class);

		pregame = start(PregameActivity.class, new Intent());
		pregame.onBackPressed();
		next(pregame, MenuActivity.class);
	}

	@Test
	public void pickerShowsOnlyTheLastPickAndHandsOnItsPlayers() {
		SelectPlayers select = start(SelectPlayers.class, new Intent());
		// Picking 3 and then 2 leaves only 2 green, with the others red under their own numbers,
		// so a new pick replaces the old one.
		select.findViewById(R.id.button3).performClick();
		select.findViewById(R.id.button2).performClick();
		assertEquals(R.drawable.red_1, backgroundId(select.findViewById(R.id.button1)));
		assertEquals(R.drawable.green_2, backgroundId(select.findViewById(R.id.button2)));
		assertEquals(R.drawable.red_3, backgroundId(select.findViewById(R.id.button3)));
		assertEquals(R.drawable.red_4, backgroundId(select.findViewById(R.id.button4)));
		assertEquals(R.drawable.red_5, backgroundId(select.findViewById(R.id.button5)));
		select.findViewById(R.id.moveBut).performClick();
		Intent cards = next(select, Flip3dActivity.class).getIntent();
		// With button 2 picked, count is 2 and the tags run 1 to 2, so every player up to the pick
		// is handed on.
		assertEquals(2, cards.getIntExtra("count", 0));
		assertEquals(Arrays.asList(1, 2), cards.getIntegerArrayListExtra("buttonsTags"));
	}

	@Test
	public void pickerRefusesToMoveOnWithoutAPick() {
		SelectPlayers select = start(SelectPlayers.class, new Intent());
		select.findViewById(R.id.moveBut).performClick();
		assertEquals("PLEASE SELECT PLAYERS", ShadowToast.getTextOfLatestToast());
		// Without a pick the picker only shows the toast and starts nothing; Back still reaches
		// the menu.
		assertNull(shadowOf(select).getNextStartedActivity());

		select.onBackPressed();
		next(select, MenuActivity.class);
	}
}
