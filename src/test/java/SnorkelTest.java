/*
 * Tests Snorkel by feeding it frames written as text and checking the keys it presses and what it
 * prints. Each test sends System.out to an in-memory buffer, so Replay's output and the damage log
 * can be compared as strings. play builds a new Snorkel on every call, so no state carries between
 * calls.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import structs.FrameData;
import structs.GameData;

public class SnorkelTest {
	/**
	 * Saved before capture so that restore can put the console back after each test.
	 */
	PrintStream console = System.out;
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void capture() {
		System.setOut(new PrintStream(out));
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	// Drives Snorkel as the game does; an empty line is an empty frame. Returns the keys of each frame.
	static List<String> play(boolean playerOne, String... lines) {
		Snorkel ai = new Snorkel();
		ai.initialize(new GameData(), playerOne);
		List<String> keys = new ArrayList<>();
		for (String line : lines) {
			ai.getInformation(line.isEmpty() ? new FrameData() : Replay.frame(line));
			ai.processing();
			keys.add(Replay.keys(ai.input()));
		}
		return keys;
	}

	// A frame at ms with both characters standing, 40 px wide, unhurt; player two has no energy.
	static String at(long ms, int x1, int energy1, int x2) {
		// The columns follow Replay.frame: the time, then for each player x, y, left, right, hp,
		// energy and action.
		return ms + ", " + x1 + ", 335, " + x1 + ", " + (x1 + 40) + ", 0, " + energy1 + ", STAND, " + x2 + ", 335, "
				+ x2 + ", " + (x2 + 40) + ", 0, 0, STAND";
	}

	@Test
	public void start() throws Exception {
		Replay.main(new String[] { "stubs/frames.csv", "2" });
		assertTrue(out.toString().startsWith("ZEN\n59990: -\n59973: L\n"));
	}

	@Test
	public void fight() {
		// With boxes at 0..40 and 500..540, the first frame presses nothing and the next walks
		// right, toward the enemy. The next two lines swap the sides and the player.
		assertEquals(List.of("-", "R"), play(true, at(50000, 0, 0, 500), at(49983, 0, 0, 500)));
		assertEquals(List.of("-", "L"), play(true, at(50000, 500, 0, 0), at(49983, 500, 0, 0)));
		assertEquals(List.of("-", "L"), play(false, at(50000, 0, 0, 500), at(49983, 0, 0, 500)));
		String special = at(50000, 0, 300, 300);
		// With 300 energy and a 260 px gap, the stub splits STAND_D_DF_FC into D, then D R, then C
		// R.
		assertEquals(List.of("-", "D", "D R", "C R"), play(true, special, special, special, special));
		assertEquals(List.of("-", "-", "-"), play(true, "", at(0, 0, 0, 500), at(49983, 0, 0, 500)));
		// The gap is 160 px on the left here and on the right below. A D is what the stub gives
		// for CROUCH_A.
		assertEquals(List.of("-", "A D"), play(true, at(50000, -100, 0, 100), at(49983, -100, 0, 100)));
		assertEquals(List.of("-", "A D"), play(true, at(50000, 700, 0, 500), at(49983, 700, 0, 500)));
	}

	@Test
	public void damageLog() {
		String first = "59990, 0, 335, 0, 40, 0, 0, STAND, 500, 335, 500, 540, 0, 0, CROUCH_A";
		String hit = "50000, 0, 335, 0, 40, -20, 0, CROUCH_A, 500, 335, 500, 540, -5, 0, STAND";
		// A hit with no earlier frame is expected to print nothing.
		play(true, hit);
		play(true, first, first, hit, hit, "49000, 0, 335, 0, 40, -30, 0, STAND, 500, 335, 500, 540, -5, 0, STAND");
		// Each line takes its actions from the frame before, followed by the new hp and the drop:
		// 0 to -20 gives 20. The repeated hit frame logs nothing.
		assertEquals("50000, 0, 335, 500, 335, STAND, CROUCH_A, -20, -5, 20, 5, 14.7\n"
				+ "49000, 0, 335, 500, 335, CROUCH_A, STAND, -30, -5, 10, 0, 9.8\n", out.toString());
	}
}
