/*
 * Boots GameMIDlet in MicroEmulator's headless host once, keeps its canvas in a static field
 * shared by all tests, then checks stepping, pause and resume, the more-games link and exit. Name
 * ordering keeps the test numbers as the run order.
 */
import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/** Runs the MIDlet in MicroEmulator's headless host; exit comes last, as it ends the MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameMIDletTest{
	static a canvas;

	@BeforeClass
	public static void startHost(){
		Headless.main(new String[] {"--appclassloader", "system", "GameMIDlet"});
		await(() -> GameMIDlet.display != null);
		canvas = GameMIDlet.instance.canvas;
	}

	/**
	 * Spins with Thread.yield until the condition holds, failing the test once ten seconds have
	 * passed.
	 */
	static void await(BooleanSupplier condition){
		long end = System.currentTimeMillis() + 10000;
		while(!condition.getAsBoolean()){
			assertTrue(System.currentTimeMillis() < end);
			Thread.yield();
		}
	}

	static void awaitFrames(){
		int from = canvas.frame;
		// Requires at least three new frames, so one repaint already queued at the call cannot
		// satisfy it alone.
		await(() -> canvas.frame > from + 2);
	}

	@Test
	public void test1StartShowsCanvasAndSteps(){
		await(() -> GameMIDlet.display.getCurrent() == canvas);
		awaitFrames();
	}

	@Test
	public void test2PauseHoldsFramesAndResumeGoesOn() throws Exception{
		GameMIDlet.instance.pauseApp();
		// Lets any repaint already in flight land before the held count is read.
		Thread.sleep(200);
		int held = canvas.frame;
		Thread.sleep(500);
		assertEquals(held, canvas.frame);
		GameMIDlet.instance.startApp();
		awaitFrames();
		assertSame(canvas, GameMIDlet.display.getCurrent());
	}

	@Test
	public void test3MoreGamesOpensLink(){
		StringBuffer messages = new StringBuffer();
		Message.addListener((level, title, text, throwable) -> messages.append(text));
		canvas.commandAction(canvas.moreGamesCommand, canvas);
		await(() -> messages.indexOf("http://wap.games.example/gamecms/go/jpgd?cpId=CP_ID&contentID=CONTENT_ID") >= 0);
	}

	@Test
	public void test4ExitEndsMidlet(){
		canvas.commandAction(canvas.exitCommand, canvas);
		// Expects exit to have cleared the instance before commandAction returns.
		assertNull(GameMIDlet.instance);
	}
}
