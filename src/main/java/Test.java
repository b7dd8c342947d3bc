/*
 * An applet that plays a tone at a chosen pitch, loudness and instrument while animating a
 * waveform above the controls. The play button calls StartBow, which sets the shared volatile
 * State to 1, increments Starts and launches RunBow, which repaints the Bow every 100 ms. It also
 * launches either RunSound, which streams a sampled 8-bit sine to an audio line, or RunSound2,
 * which plays a 2-second MIDI note through Play2. StopBow sets State back to 0, and the runner
 * loops exit on that. CreatePanel must run first, from init, because every builder adds to panel,
 * and later code reads cF, cA, cI, but and bow.
 */
import java.applet.Applet;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Receiver;
import javax.sound.midi.ShortMessage;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;

public class Test extends Applet implements MouseListener,
		MouseMotionListener {

	public ImagePanel panel;
	/**
	 * The pitch, loudness and instrument combo boxes. Their selected indices are read afresh on
	 * every Bow paint and at the start of each sound runner.
	 */
	public JComboBox<?> cF, cA, cI;
	public Bow bow;
	public JButton but;
	public JButton bhelp;

	public JButton bcr;

	/** The default receiver, got once so that every message reaches the same synthesizer. */
	private Receiver rcvr;

	/** Sends a short MIDI message on channel 0 to the default receiver. */
	public void Play2(int cmd, int m, int v) {
		// Any failure, such as no MIDI device, is printed and the message is dropped, so playback
		// code never sees an exception from here.
		try {
			ShortMessage myMsg = new ShortMessage();
			myMsg.setMessage(cmd, 0, m, v);
			// A timestamp of -1 tells the MIDI receiver the message has no time and should be
			// handled at once.
			long timeStamp = -1;
			// The receiver is fetched lazily on the first message and reused afterwards.
			if (rcvr == null)
				rcvr = MidiSystem.getReceiver();
			rcvr.send(myMsg, timeStamp);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws a flat centre line while idle and a sine curve while State is 1. Each paint advances
	 * the phase in xOffs, so repeated repaints make the curve scroll.
	 */
	public class Bow extends JComponent {
		private static final long serialVersionUID = 4883305249612712929L;
		float xOffs = 0.0f;

		@Override
		public Dimension getPreferredSize() {
			Dimension n = super.getPreferredSize();
			n.width = 100;
			n.height = 50;
			return n;
		}

		@Override
		public void paint(Graphics g) {
			super.paint(g);
			Dimension d = getSize();
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			Color cw = new Color(255, 255, 255, 255);
			g2.setColor(cw);
			if (State == 0) {
				// Resets the phase so the next playback starts drawing from phase 0.
				xOffs = 0.0f;
				Color c = new Color(0, 0, 0, 255);
				g2.setColor(c);
				g2.setStroke(new BasicStroke(2));
				g2.drawLine(0, d.height / 2, d.width, d.height / 2);
			}
			if (State == 1) {

				int iFr = cF.getSelectedIndex();
				int iAmp = cA.getSelectedIndex();

				// Maps the pitch index to Hz, with each step doubling: 0→110, 1→220, 2→440, 3→880.
				// Any other index keeps 440.
				float F = 440;
				if (iFr == 0)
					F = 110;
				if (iFr == 1)
					F = 220;
				if (iFr == 2)
					F = 440;
				if (iFr == 3)
					F = 880;

				Color c = new Color(255, 0, 0, 255);
				float A = 1;
				// Quieter settings draw a flatter curve in a different colour: 0.3 in blue, 0.6 in
				// orange, full amplitude in red.
				if (iAmp == 0) {
					A = 0.3f;
					c = new Color(0, 0, 255, 255);
				}
				if (iAmp == 1) {
					A = 0.6f;
					c = new Color(255, 144, 0, 255);
				}
				if (iAmp == 2) {
					A = 1;
				}

				int[] xPoints = new int[ww], yPoints = new int[ww];
				for (int i = 0; i < ww; i++) {
					// t spans 0 to 799/6400 ≈ 0.125 across ww = 800 pixels. At 440 Hz the curve
					// therefore shows about 55 cycles, and at 110 Hz about 14.
					float t = ((float) i) / (ww * 8);
					double yy = A * Math.sin(2.0 * Math.PI * F * t + xOffs);
					// Shifts the sine from [-A, A] to [1-A, 1+A], keeping y non-negative. With A =
					// 1 the range is [0, 2].
					yy += 1;
					xPoints[i] = i;
					// Scales by (hh-100)/2 = 150 and adds 20. At A = 1, y runs from 20 to 320. At
					// A = 0.3 it runs from 125 to 215, centred on 170.
					yPoints[i] = (int) ((hh - 100) * yy / 2.0);
					yPoints[i] += 20;
				}

				g2.setColor(c);
				g2.setStroke(new BasicStroke(1));
				g2.drawPolyline(xPoints, yPoints, ww);

				// 0.4 rad per paint. With RunBow repainting about every 100 ms, the wave shifts
				// roughly 4 rad per second.
				xOffs += 0.4f;
			}
		}
	}

	/**
	 * Shows an image loaded from the classpath at a fixed preferred size. A failed load is
	 * swallowed and leaves imgi as it was.
	 */
	public class ImageX extends JComponent {
		private static final long serialVersionUID = -2898906581971715067L;
		public Image imgi;
		public int width, height;
		public String imgf;

		public void ReloadImage(String img, int wi, int he) {
			imgf = img;
			width = wi;
			height = he;
			if (imgf == null)
				return;
			try {
				// getResource resolves the name relative to this class's package. A missing
				// resource gives null, which ImageIO.read rejects with an exception that the empty
				// catch swallows.
				URL in = getClass().getResource(imgf);
				imgi = ImageIO.read(in);
			} catch (Throwable e) {
			}
		}

		public ImageX(String ix, int wi, int he) {
			imgf = ix;
			ReloadImage(imgf, wi, he);
		}

		@Override
		public Dimension getPreferredSize() {
			Dimension n = super.getPreferredSize();
			n.width = width;
			n.height = height;
			return n;
		}

		@Override
		public void paint(Graphics g) {
			super.paint(g);
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			g2.drawImage(imgi, 0, 0, null);
		}
	}

	/**
	 * The applet's background panel. Its null layout lets each builder place controls with
	 * setBounds. ReloadImage swaps the backdrop, and a failed load keeps the previous image on
	 * screen.
	 */
	public class ImagePanel extends JPanel {
		private static final long serialVersionUID = 1966796964914128229L;
		public String imgf = null;
		public Image imgi = null;

		public int width, height;

		public void ReloadImage(String img, int wi, int he) {
			imgf = img;
			width = wi;
			height = he;
			if (imgf == null)
				return;
			try {
				URL in = getClass().getResource(imgf);
				imgi = ImageIO.read(in);
			} catch (Throwable e) {
			}
		}

		public ImagePanel(int wi, int he, String img) {
			ReloadImage(img, wi, he);
			repaint();
		}

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			// Before any image has loaded successfully, only the panel's own background is
			// painted.
			if (imgi != null) {
				Graphics2D g2 = (Graphics2D) g;
				g2.drawImage(imgi, 0, 0, null);
			}
		}
	}

	/**
	 * Renders combo entries with the text coloured by list index. colors and strings must both be
	 * set, with equal lengths, before the combo is shown.
	 */
	class ComboBoxRenderer extends JPanel implements ListCellRenderer<Object> {
		private static final long serialVersionUID = -1L;
		private Color[] colors;
		private String[] strings;
		JPanel textPanel;
		JLabel text;

		public ComboBoxRenderer(JComboBox<?> combo) {
			textPanel = new JPanel();
			textPanel.add(this);
			text = new JLabel();
			text.setOpaque(true);
			text.setFont(combo.getFont());
			textPanel.add(text);
		}

		public void setColors(Color[] col) {
			this.colors = col;
		}

		public void setStrings(String[] str) {
			this.strings = str;
		}

		public Color[] getColors() {
			return colors;
		}

		public String[] getStrings() {
			return strings;
		}

		@Override
		public Component getListCellRendererComponent(JList<?> list,
				Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			if (isSelected) {
				setBackground(list.getSelectionBackground());
			} else {
				setBackground(Color.WHITE);
			}
			// When the arrays differ in length, the bare renderer panel is returned instead of the
			// coloured label.
			if (colors.length != strings.length) {
				System.out
						.println("colors.length does not equal strings.length");
				return this;
			}
			if (colors == null) {
				System.out.println("use setColors first.");
				return this;
			}
			if (strings == null) {
				System.out.println("use setStrings first.");
				return this;
			}

			text.setBackground(getBackground());
			text.setText(value.toString());

			// Index -1 is the closed combo's display cell. Its label keeps whichever foreground
			// was set last.
			if (index > -1) {
				text.setForeground(colors[index]);
			}
			return text;
		}
	}

	/**
	 * The applet size. hh also sets the waveform's vertical scale through hh-100 in Bow.paint.
	 */
	public int ww = 800, hh = 400;
	private static final long serialVersionUID = -1570645570118871214L;

	/**
	 * start is captured when StartBow constructs the runner, after Starts has been incremented.
	 * The loop therefore ends when State becomes 0 or when a newer StartBow runs.
	 */
	class RunSound implements Runnable {
		final int start = Starts;

		@Override
		public void run() {
			SourceDataLine sdl = null;
			try {
				int iFr = cF.getSelectedIndex();
				int iAmp = cA.getSelectedIndex();

				float F = 440;
				if (iFr == 0)
					F = 110;
				if (iFr == 1)
					F = 220;
				if (iFr == 2)
					F = 440;
				if (iFr == 3)
					F = 880;

				float A = 1;
				if (iAmp == 0)
					A = 0.3f;
				if (iAmp == 1)
					A = 0.6f;
				if (iAmp == 2)
					A = 1;

				// Scales the amplitude to 30, 60 or 100, which stays inside the signed 8-bit
				// sample range of -128 to 127.
				A *= 100;

				// 4410 samples at 44100 Hz is a 0.1 s buffer.
				int BS = 4410;
				int SR = 44100;

				byte[] buf = new byte[BS];
				AudioFormat af = new AudioFormat(SR, 8, 1, true, false);
				sdl = AudioSystem.getSourceDataLine(af);
				sdl.open(af);
				sdl.start();
				for (int i = 0; i < BS; i++) {
					// angle = i·2πF/SR. The buffer holds F/10 whole cycles: 11, 22, 44 or 88.
					// Writing it repeatedly therefore joins end to start with no jump in the wave.
					double angle = i / (SR / F) * 2.0 * Math.PI;
					buf[i] = (byte) (Math.sin(angle) * A);
				}
				// Written until StopBow sets State to 0 or a later StartBow begins another run. write
				// blocks while the line's buffer is full, which paces this loop to playback.
				while (State != 0 && start == Starts) {
					sdl.write(buf, 0, buf.length);
				}
				// drain lets the queued audio finish playing before the line is stopped and
				// closed.
				sdl.drain();
				sdl.stop();
				sdl.close();
			} catch (Throwable e) {
				e.printStackTrace();
				// Releases the line if opening or writing failed part-way.
				if (sdl != null)
					sdl.close();
			}
		}
	}

	/**
	 * Plays one MIDI note for 2 s. Pitch indices map to note numbers 45, 57, 69 and 81, which are
	 * A2 to A5, with 69 being A4 at 440 Hz. Loudness indices map to velocities 50, 90 and 127.
	 */
	class RunSound2 implements Runnable {

		@Override
		public void run() {
			try {
				int iI = cI.getSelectedIndex();
				int iFr = cF.getSelectedIndex();
				int iAmp = cA.getSelectedIndex();

				int F = 69;
				if (iFr == 0)
					F = 45;
				if (iFr == 1)
					F = 57;
				if (iFr == 2)
					F = 69;
				if (iFr == 3)
					F = 81;

				int A = 127;
				if (iAmp == 0)
					A = 50;
				if (iAmp == 1)
					A = 90;
				if (iAmp == 2)
					A = 127;

				// Index 0 is the sine path in RunSound, so this runner only sees 1..4.
				if (iI == 1)
					// piano
					Play2(ShortMessage.PROGRAM_CHANGE, 0, 0);
				if (iI == 2)
					// violin
					Play2(ShortMessage.PROGRAM_CHANGE, 40, 0);
				if (iI == 3)
					// acoustic guitar
					Play2(ShortMessage.PROGRAM_CHANGE, 25, 0);
				if (iI == 4)
					// flute
					Play2(ShortMessage.PROGRAM_CHANGE, 73, 0);

				// The note lasts 2 s, then StopBow ends the animation and re-enables the button.
				Play2(ShortMessage.NOTE_ON, F, A);
				Thread.sleep(2000);
				Play2(ShortMessage.NOTE_OFF, F, 0);
				// StopBow runs whatever the value of Starts. It is what re-enables the controls
				// that StartBow disabled for the MIDI path.
				StopBow();
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * Repaints the Bow every 100 ms until State is 0 or a newer StartBow has run. An interrupt
	 * also ends the loop.
	 */
	class RunBow implements Runnable {
		final int start = Starts;

		@Override
		public void run() {
			while (State != 0 && start == Starts) {
				try {
					Thread.sleep(100);
					bow.repaint();
				} catch (InterruptedException e) {
					break;
				}
			}
		}
	}

	/**
	 * 0 means idle and 1 means playing. It is volatile so the runner threads see StopBow's write.
	 */
	public volatile int State = 0;

	/** Counts StartBow calls. A runner made by an earlier call ends even if State is 1 again. */
	volatile int Starts = 0;

	/**
	 * Ignored while already playing. State and Starts are set before the runners are constructed,
	 * so each runner's start field captures the new count.
	 */
	public void StartBow() {
		if (State == 1)
			return;
		but.setText("Σταμάτα!");
		State = 1;
		Starts++;

		Thread th = new Thread(new RunBow());
		th.start();

		if (cI.getSelectedIndex() == 0) {
			th = new Thread(new RunSound());
			th.start();
		} else {
			th = new Thread(new RunSound2());
			// On the MIDI path the button is disabled, so the 2-second note cannot be cut short.
			// RunSound2 re-enables it through StopBow.
			but.setEnabled(false);
			th.start();
		}

		// The combo boxes are locked during playback so the selections the runners read cannot
		// change.
		cF.setEnabled(false);
		cA.setEnabled(false);
		cI.setEnabled(false);
	}

	/**
	 * Only clears State and restores the controls. RunSound exits after its current 0.1 s write,
	 * and RunBow exits within 100 ms. A sounding MIDI note is not stopped here.
	 */
	public void StopBow() {
		State = 0;
		cF.setEnabled(true);
		cA.setEnabled(true);
		cI.setEnabled(true);
		but.setEnabled(true);
		but.setText("Παίξε!");
	}

	public void CreateFrequencyComboBox() {
		JLabel lab = new JLabel("Τονικό Ύψος: ");
		panel.add(lab);
		Rectangle r = new Rectangle(new Point(0, 355), new Dimension(120, 40));
		lab.setBounds(r);
		lab.repaint();

		String[] options = { "Χαμηλό", "Μεσαίο", "Ψηλό", "Πολύ υψηλό" };
		JComboBox<?> combo = new JComboBox<Object>(options);
		// Defaults to index 1, which is 220 Hz.
		combo.setSelectedIndex(1);
		ComboBoxRenderer renderer = new ComboBoxRenderer(combo);
		Color[] colors = { Color.BLACK, Color.GRAY, Color.BLUE, Color.RED };
		renderer.setColors(colors);
		renderer.setStrings(options);
		combo.setRenderer(renderer);
		combo.setFont(new Font("Serif", Font.BOLD, 20));

		panel.add(combo);
		r = new Rectangle(new Point(90, 360), new Dimension(130, 30));
		combo.setBounds(r);
		combo.repaint();
		// Restarts a running playback. Because StopBow zeroes State, StartBow does not return
		// early, and its increment of Starts makes the old runners exit.
		combo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (State == 1) {
					StopBow();
					StartBow();
				}
			}
		});

		cF = combo;
	}

	public void CreateAmplitudeComboBox() {
		JLabel lab = new JLabel("Ενταση: ");
		panel.add(lab);
		Rectangle r = new Rectangle(new Point(240, 355), new Dimension(100, 40));
		lab.setBounds(r);
		lab.repaint();

		String[] options = { "Χαμηλή", "Μεσαία", "Ψηλή" };
		JComboBox<?> combo = new JComboBox<Object>(options);
		// Defaults to full amplitude.
		combo.setSelectedIndex(2);
		combo.setFont(new Font("Serif", Font.BOLD, 20));
		panel.add(combo);
		ComboBoxRenderer renderer = new ComboBoxRenderer(combo);
		Color[] colors = { Color.GRAY, Color.BLUE, Color.RED };
		renderer.setColors(colors);
		renderer.setStrings(options);
		combo.setRenderer(renderer);

		r = new Rectangle(new Point(290, 360), new Dimension(100, 30));
		combo.setBounds(r);
		combo.repaint();
		combo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (State == 1) {
					StopBow();
					StartBow();
				}
			}
		});

		cA = combo;
	}

	public void CreateInstrumentComboBox() {
		JLabel lab = new JLabel("Οργανο: ");
		panel.add(lab);
		Rectangle r = new Rectangle(new Point(410, 355), new Dimension(100, 40));
		lab.setBounds(r);
		lab.repaint();

		String[] options = { "Kύμα", "Πιάνο", "Βιολί", "Κιθάρα", "Φλάουτο" };
		JComboBox<?> combo = new JComboBox<Object>(options);
		combo.setSelectedIndex(0);
		combo.setFont(new Font("Serif", Font.BOLD, 20));
		panel.add(combo);
		r = new Rectangle(new Point(470, 360), new Dimension(110, 30));
		combo.setBounds(r);
		combo.repaint();
		combo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Swaps the backdrop to match the instrument. Indices outside 0 to 4 keep the
				// current image.
				int iI = cI.getSelectedIndex();
				if (iI == 0)
					panel.ReloadImage("bg.jpg", ww, hh);
				if (iI == 1)
					panel.ReloadImage("bgpiano.jpg", ww, hh);
				if (iI == 2)
					panel.ReloadImage("bgviolin.jpg", ww, hh);
				if (iI == 3)
					panel.ReloadImage("bgguitar.jpg", ww, hh);
				if (iI == 4)
					panel.ReloadImage("bgflute.jpg", ww, hh);
				panel.repaint();

				if (State == 1) {
					StopBow();
					StartBow();
				}
			}
		});
		// cI is assigned before a selection is made, because the listener reads cI rather than the
		// combo it is attached to.
		cI = combo;
		cI.setSelectedIndex(0);
	}

	public void CreateGoButton() {
		but = new JButton("Παίξε!");
		panel.add(but);
		Rectangle r = new Rectangle(new Point(600, 360), new Dimension(100, 30));
		but.setFont(new Font("Serif", Font.BOLD, 15));
		but.setBounds(r);
		but.repaint();
		but.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The play button toggles between StartBow and StopBow depending on State.
				if (State == 1)
					StopBow();
				else
					StartBow();
			}
		});
	}

	/**
	 * Shows a modal information dialog with no parent window.
	 */
	public static void infoBox(String infoMessage, String title) {
		JOptionPane.showMessageDialog(null, infoMessage, title,
				JOptionPane.INFORMATION_MESSAGE);
	}

	public void CreateHelpButton() {
		bhelp = new JButton("");
		try {
			bhelp.setIcon(new ImageIcon(ImageIO.read(getClass().getResource(
					"help.png"))));
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		panel.add(bhelp);
		Rectangle r = new Rectangle(new Point(710, 360), new Dimension(90, 30));
		bhelp.setFont(new Font("Serif", Font.BOLD, 12));
		bhelp.setBounds(r);
		bhelp.repaint();
		bhelp.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				infoBox("Για να αλλάξετε το τονικό ύψος του ήχου (συχνότητα), επιλέξτε μεταξύ των επιλογών Χαμηλό - Μεσαίο - Υψηλό - Πολύ υψηλό.\r\n" +
						"\r\n" +
						"Για να ρυθμίσετε το πόσο δυνατά θα παίζεται ο ήχος, επιλέξτε από την ένταση: Ψηλή - Μεσαία - Χαμηλή.\r\n"
						+ "\r\n"
						+ "Επιλέξτε το όργανο που θέλετε να ακούσετε από τη λίστα οργάνων.\r\n"
						+ "\r\n"
						+ "Πατήστε το κουμπί 'Παίξτε' για να ακούσετε τον ήχο!",
						"Βοήθεια");
			}
		});
	}

	public void CreateCreditsButton() {
		bcr = new JButton("");
		try {
			bcr.setIcon(new ImageIcon(ImageIO.read(getClass().getResource(
					"info.png"))));
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		panel.add(bcr);
		Rectangle r = new Rectangle(new Point(710, 310), new Dimension(90, 30));
		bcr.setBounds(r);
		bcr.repaint();
		// The class is captured in a final local so the anonymous listener can use it.
		final Class<? extends Test> c = getClass();
		bcr.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				OpenAbout(c);
			}
		});
	}

	/**
	 * Builds the whole UI in a fixed order. panel must exist before the builders, which add to it.
	 * Any exception is swallowed, which leaves the applet partly built.
	 */
	public void CreatePanel() {
		try {
			panel = new ImagePanel(ww, hh, "bg.jpg");
			panel.setPreferredSize(new Dimension(ww, hh));

			setSize(ww, hh);

			panel.setLayout(null);

			CreateFrequencyComboBox();
			CreateAmplitudeComboBox();
			CreateInstrumentComboBox();
			CreateGoButton();

			CreateHelpButton();
			CreateCreditsButton();

			Bow b = new Bow();
			panel.add(b);
			// The Bow covers the top 300 pixels. The controls sit at y ≥ 310, so none overlap it.
			Rectangle r = new Rectangle(new Point(0, 0), new Dimension(ww, 300));
			b.setBounds(r);
			b.repaint();
			bow = b;

			setVisible(true);
			add(panel);
		} catch (Throwable e) {
		}
	}

	@Override
	public void init() {
		CreatePanel();
	}

	@Override
	public void stop() {

	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
	}

	@Override
	public void mouseDragged(MouseEvent arg0) {
	}

	@Override
	public void mouseMoved(MouseEvent arg0) {
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
	}

	/**
	 * Opens about.html from the classpath as a read-only page in its own frame. Closing the frame
	 * disposes only that frame.
	 */
	public static void OpenAbout(Class c) {
		try {
			URL aboutURL = Test.class.getResource("about.html");
			JEditorPane page = new JEditorPane(aboutURL);
			page.setEditable(false);
			JFrame frame = new JFrame("About...");
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.add(new JScrollPane(page));
			frame.setVisible(true);
			frame.pack();
			// Replaces the packed size with a fixed 1000×800 window.
			frame.setSize(new Dimension(1000, 800));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
