// Stand-in for the applet host (a browser's Java plug-in or appletviewer), which JDK 17 lacks.
// It does the host's part only: a window holding a new Test at 800x400, as an applet tag would
// give it, then init() and start(); closing the window calls stop() and ends the program.
// Run from the project root after a build: java -cp target/classes stubs/AppletViewer.java
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class AppletViewer {
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			Test applet = new Test();
			JFrame frame = new JFrame("Applet Viewer: Test");
			applet.setSize(800, 400);
			applet.setPreferredSize(applet.getSize());
			frame.add(applet, BorderLayout.CENTER);
			applet.init();
			applet.start();
			frame.addWindowListener(new WindowAdapter() {
				@Override
				public void windowClosing(WindowEvent e) {
					applet.stop();
					System.exit(0);
				}
			});
			frame.pack();
			frame.setVisible(true);
		});
	}
}
