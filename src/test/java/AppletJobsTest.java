/*
 * Drives the applet through JUnit, building it fresh on the Swing event thread before each test
 * and calling StopBow after each one. Each test clicks buttons or changes combo selections, then
 * checks what followed. It paints the bow component into an off-screen image and reads its pixels,
 * counts the open source lines on every audio mixer, and finds dialogs and frames by their titles.
 * Work that touches Swing goes through edt, and effects that arrive later are polled with waitFor.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The jobs of the applet, run under a display (Xvfb) through Test as init() builds it. The sound
 * checks need the sound device stand-in (stubs/sound-device.sh) running.
 */
public class AppletJobsTest {

	private Test applet;

	/**
	 * init() runs on the event thread so that every component is built there, and edt hands the
	 * finished applet back to the test thread.
	 */
	@org.junit.Before
	public void openApplet() throws Exception {
		applet = edt(() -> {
			Test t = new Test();
			t.init();
			return t;
		});
	}

	/**
	 * Runs after every test, whatever state that test left, so playback does not carry into the
	 * next test.
	 */
	@org.junit.After
	public void stopPlaying() throws Exception {
		SwingUtilities.invokeAndWait(() -> applet.StopBow());
	}

	@org.junit.Test
	public void openScreenBuildsThePanel() throws Exception {
		assertSame(applet.panel, applet.getComponent(0));
		assertNotNull(applet.panel.imgi);
		assertEquals("Μεσαίο", applet.cF.getSelectedItem());
		assertEquals("Ψηλή", applet.cA.getSelectedItem());
		assertEquals(0, applet.cI.getSelectedIndex());
		assertEquals("Παίξε!", applet.but.getText());
		assertNotNull(applet.bhelp.getIcon());
		assertNotNull(applet.bcr.getIcon());
		// In the idle drawing, the pixel at (400,150) is opaque black and the top touched row is
		// 149±1, which is near the middle of the 300-pixel-high image.
		BufferedImage wave = paintBow();
		assertEquals(Color.BLACK.getRGB(), wave.getRGB(400, 150));
		assertEquals(149, topRow(wave), 1);
	}

	@org.junit.Test
	public void playWaveAnimatesAndSoundsUntilStopped() throws Exception {
		SwingUtilities.invokeAndWait(() -> applet.but.doClick());
		assertEquals("Σταμάτα!", applet.but.getText());
		assertFalse(applet.cF.isEnabled() || applet.cA.isEnabled() || applet.cI.isEnabled());
		// lineColour drops alpha, so it is compared with red's 24-bit RGB.
		assertEquals(Color.RED.getRGB() & 0xFFFFFF, lineColour(paintBow()));
		// Exactly one 8-bit line means the tone for this run is open.
		assertTrue("tone line open", waitFor(() -> openToneLines() == 1, 3000));
		// Both clicks run in one event-thread task, so the run is stopped and a new one started
		// with no gap between them. After the pause the count must settle at one again, so the
		// first run's line has closed.
		SwingUtilities.invokeAndWait(() -> {
			applet.but.doClick();
			applet.but.doClick();
		});
		Thread.sleep(1500);
		assertTrue("stopped run's line closed", waitFor(() -> openToneLines() == 1, 3000));

		SwingUtilities.invokeAndWait(() -> applet.but.doClick());
		assertEquals("Παίξε!", applet.but.getText());
		assertTrue(applet.cF.isEnabled() && applet.cA.isEnabled() && applet.cI.isEnabled());
		assertEquals(Color.BLACK.getRGB(), paintBow().getRGB(400, 150));
		assertTrue("tone line closed", waitFor(() -> openToneLines() == 0, 3000));
	}

	@org.junit.Test
	public void playInstrumentLocksForTheNoteThenUnlocks() throws Exception {
		// Lines already open are counted first so that the final check only counts what this note
		// adds.
		int linesBefore = openSourceLines().size();
		SwingUtilities.invokeAndWait(() -> {
			applet.cI.setSelectedIndex(1);
			applet.but.doClick();
		});
		assertFalse(applet.but.isEnabled());
		assertFalse(applet.cI.isEnabled());
		assertTrue("synthesizer line open", waitFor(() -> !openSourceLines().isEmpty(), 5000));
		// One second in, the note is still playing (State 1); it must then return to 0 within six
		// seconds.
		Thread.sleep(1000);
		assertEquals(1, applet.State);
		assertTrue(waitFor(() -> applet.State == 0, 6000));
		assertTrue(waitFor(() -> applet.but.isEnabled() && applet.cI.isEnabled(), 1000));
		assertEquals("Παίξε!", applet.but.getText());
		assertEquals("one synthesizer for the note", linesBefore + 1, openSourceLines().size());
	}

	@org.junit.Test
	public void helpShowsTheMessageBox() throws Exception {
		// invokeLater rather than invokeAndWait, because a modal message box would block the call
		// until it is closed.
		SwingUtilities.invokeLater(() -> applet.bhelp.doClick());
		assertTrue(waitFor(() -> findWindow("Βοήθεια") != null, 5000));
		JDialog box = (JDialog) findWindow("Βοήθεια");
		JOptionPane pane = (JOptionPane) box.getContentPane().getComponent(0);
		assertTrue(pane.getMessage().toString().contains("τονικό ύψος"));
		SwingUtilities.invokeAndWait(box::dispose);
	}

	@org.junit.Test
	public void aboutOpensTheAboutPage() throws Exception {
		SwingUtilities.invokeAndWait(() -> applet.bcr.doClick());
		JFrame frame = (JFrame) findWindow("About...");
		assertNotNull(frame);
		JEditorPane page = (JEditorPane) ((JScrollPane) frame.getContentPane().getComponent(0))
				.getViewport().getView();
		assertTrue(page.getPage().toString().endsWith("about.html"));
		// The page text is loaded after the call returns, so its content is polled.
		assertTrue(waitFor(() -> page.getDocument().getText(0, page.getDocument().getLength())
				.contains("ένταση"), 3000));
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@org.junit.Test
	public void waveColourAndHeightFollowTheVolume() throws Exception {
		// Selection index i of cA maps to colour i and top row i. For example, index 1 gives
		// orange with its top near y=80, within ±2.
		Color[] colours = { Color.BLUE, new Color(255, 144, 0), Color.RED };
		int[] topY = { 125, 80, 20 };
		for (int i = 0; i < 3; i++) {
			int index = i;
			SwingUtilities.invokeAndWait(() -> {
				applet.cA.setSelectedIndex(index);
				// Setting State directly makes the bow draw in its playing style without starting
				// any sound.
				applet.State = 1;
			});
			BufferedImage wave = paintBow();
			applet.State = 0;
			assertEquals(colours[i].getRGB() & 0xFFFFFF, lineColour(wave));
			assertEquals(topY[i], topRow(wave), 2);
		}
	}

	@org.junit.Test
	public void eachInstrumentShowsItsBackground() throws Exception {
		String[] names = { "bg.jpg", "bgpiano.jpg", "bgviolin.jpg", "bgguitar.jpg", "bgflute.jpg" };
		Set<Integer> seen = new HashSet<>();
		// The loop runs backwards from index 4, so each selection differs from the previous one,
		// including the final 0. A combo box fires no change event when the same index is selected
		// again.
		for (int i = names.length - 1; i >= 0; i--) {
			int index = i;
			SwingUtilities.invokeAndWait(() -> applet.cI.setSelectedIndex(index));
			assertEquals(names[i], applet.panel.imgf);
			seen.add(((BufferedImage) applet.panel.imgi).getRGB(400, 200));
		}
		// Five distinct pixel values at (400,200) show that each background image differs.
		assertEquals(names.length, seen.size());
	}

	@org.junit.Test
	public void dropDownOptionsTakeTheirColours() throws Exception {
		// A bare JList supplies the selection colours the renderer uses when an item is selected.
		JList<Object> list = new JList<>();
		JLabel high = render(applet.cF, list, "Ψηλό", 2, false);
		assertEquals(Color.BLUE, high.getForeground());
		assertEquals(Color.WHITE, high.getBackground());
		// Index -1 is how a combo box renders its closed display.
		JLabel closed = render(applet.cF, list, "Μεσαίο", -1, false);
		assertEquals(Color.BLUE, closed.getForeground());
		JLabel low = render(applet.cA, list, "Χαμηλή", 0, true);
		assertEquals(Color.GRAY, low.getForeground());
		assertEquals(list.getSelectionBackground(), low.getBackground());
	}

	@SuppressWarnings("unchecked")
	private static JLabel render(javax.swing.JComboBox<?> combo, JList<Object> list,
			Object value, int index, boolean selected) {
		return (JLabel) ((javax.swing.ListCellRenderer<Object>) combo.getRenderer())
				.getListCellRendererComponent(list, value, index, selected, false);
	}

	private BufferedImage paintBow() throws Exception {
		return edt(() -> {
			// Width follows the applet's ww; height is fixed at 300, which the expected rows rely
			// on.
			BufferedImage img = new BufferedImage(applet.ww, 300, BufferedImage.TYPE_INT_ARGB);
			applet.bow.paint(img.getGraphics());
			return img;
		});
	}

	/** RGB of the most covered pixel of the antialiased drawing. */
	private static int lineColour(BufferedImage img) {
		// The pixel with the highest alpha wins, so the line's opaque core beats its antialiased
		// fringe, for example 255 over 128. A fully transparent image gives 0.
		int best = 0;
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) >>> 24 > best >>> 24)
					best = img.getRGB(x, y);
		return best & 0xFFFFFF;
	}

	/** First row that the drawing touches, or -1. */
	private static int topRow(BufferedImage img) {
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) >>> 24 > 0)
					return y;
		return -1;
	}

	/** Open lines of the tone's format (8-bit) on the sound output. */
	private static int openToneLines() {
		// Sample size separates the tone's 8-bit lines from other open lines, such as a
		// synthesizer's.
		int n = 0;
		for (Line l : openSourceLines())
			if (((DataLine) l).getFormat().getSampleSizeInBits() == 8)
				n++;
		return n;
	}

	private static List<Line> openSourceLines() {
		List<Line> lines = new ArrayList<>();
		for (Mixer.Info info : AudioSystem.getMixerInfo())
			lines.addAll(Arrays.asList(AudioSystem.getMixer(info).getSourceLines()));
		return lines;
	}

	private static Window findWindow(String title) {
		for (Window w : Window.getWindows()) {
			// Only JDialog and JFrame titles are read; other windows get null and never match, and
			// hidden or disposed windows are skipped by isShowing.
			String t = w instanceof JDialog ? ((JDialog) w).getTitle()
					: w instanceof JFrame ? ((JFrame) w).getTitle() : null;
			if (w.isShowing() && title.equals(t))
				return w;
		}
		return null;
	}

	private static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		// A condition that is already true returns at once. Otherwise it is rechecked every 50 ms,
		// and false comes back only after a failed check past the deadline.
		while (!condition.call()) {
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(50);
		}
		return true;
	}

	private static <T> T edt(Callable<T> work) throws Exception {
		// A FutureTask lets invokeAndWait return the result, and get() rethrows any exception from
		// work wrapped in ExecutionException.
		FutureTask<T> task = new FutureTask<>(work);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}
}
