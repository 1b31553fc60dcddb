/*
 * Tests the component and its window by reading Swing state back as text: shown() gives a frame's
 * image file name and the first letters of its selected toggles, and openFrame() returns the
 * single displayable frame. One test feeds integers through standard input and watches for
 * repaints off the event thread, two drive HandflagBoyFrame by setState and by clicks, and one
 * checks in a child JVM that closing the window ends the process.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.RepaintManager;

import org.junit.Test;

public class HandflagBoyTest {

    // Image and raised flags of a frame, e.g. "fboy03.jpg RW".
    private static String shown(Container c) {
        // Walks the tree depth first: a label adds the text after the last '/' of its icon
        // description plus a space, and a selected button adds its first letter, so a label for
        // .../fboy03.jpg with Red and White selected gives "fboy03.jpg RW"; trim drops the space
        // left when no flag is raised.
        String s = "";
        for (Component part : c.getComponents()) {
            if (part instanceof AbstractButton && ((AbstractButton) part).isSelected()) {
                s += ((AbstractButton) part).getText().charAt(0);
            } else if (part instanceof JLabel) {
                String image = ((ImageIcon) ((JLabel) part).getIcon()).getDescription();
                s += image.substring(image.lastIndexOf('/') + 1) + " ";
            } else if (part instanceof Container) {
                s += shown((Container) part);
            }
        }
        return s.trim();
    }

    // The one window open, after the events queued so far have run.
    private static HandflagBoyFrame openFrame() throws Exception {
        // Running an empty task and waiting for it lets every event queued before it, such as a
        // frame shown with invokeLater, finish first.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        HandflagBoyFrame open = null;
        for (Frame f : Frame.getFrames()) {
            if (f.isDisplayable()) {
                assertEquals(null, open);
                open = (HandflagBoyFrame) f;
            }
        }
        return open;
    }

    private static void closeFrames() {
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    @Test
    public void componentShowsEachIntegerArrivingOnDpIntIn() throws Exception {
        closeFrames();
        // Threads other than the event thread that change the shown window.
        final List<String> offEventThread = new CopyOnWriteArrayList<String>();
        // Records the name of any non-event thread that marks a showing component dirty; the
        // assertion below expects no such names.
        RepaintManager.setCurrentManager(new RepaintManager() {
            @Override
            public void addDirtyRegion(JComponent c, int x, int y, int w, int h) {
                if (c.isShowing() && !EventQueue.isDispatchThread()) {
                    offEventThread.add(Thread.currentThread().getName());
                }
                super.addDirtyRegion(c, x, y, w, h);
            }
        });
        // Each line reaches the component as one sample; "x" is not an integer and is skipped.
        System.setIn(new ByteArrayInputStream("2\nx\n3\n-1\n".getBytes()));
        HandflagBoyComp.main(new String[0]);
        HandflagBoyFrame frame = openFrame();
        assertEquals("Handflag boy", frame.getTitle());
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds until both flags show, since samples arrive on other
        // threads.
        while (!shown(frame).endsWith("RW") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals("fboy03.jpg RW", shown(frame));
        assertEquals("[]", offEventThread.toString());
        // null restores the default manager.
        RepaintManager.setCurrentManager(null);
        closeFrames();
    }

    @Test
    public void setStateRaisesFlagsByValueModuloFour() {
        HandflagBoyFrame frame = new HandflagBoyFrame();
        assertEquals("fboy00.jpg", shown(frame.getContentPane()));
        int[] values = {3, 0, 1, 2, 5, -1};
        // 5 and -1 are both expected to show the same as 1.
        String[] expected = {"fboy03.jpg RW", "fboy00.jpg", "fboy01.jpg R", "fboy02.jpg W", "fboy01.jpg R", "fboy01.jpg R"};
        for (int i = 0; i < values.length; i++) {
            frame.setState(values[i]);
            assertEquals("setState(" + values[i] + ")", expected[i], shown(frame.getContentPane()));
        }
        frame.dispose();
    }

    @Test
    public void windowAloneOpensAndItsTogglesPickTheImage() throws Exception {
        closeFrames();
        HandflagBoyFrame.main(new String[0]);
        final HandflagBoyFrame frame = openFrame();
        String[] clicks = {"Red", "White", "Red", "White"};
        // Red on, White on, Red off, White off: back to no flag raised.
        String[] expected = {"fboy01.jpg R", "fboy03.jpg RW", "fboy02.jpg W", "fboy00.jpg"};
        for (int i = 0; i < clicks.length; i++) {
            final String text = clicks[i];
            // invokeAndWait returns only after the click's listeners have run on the event thread.
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                    click(frame.getContentPane(), text);
                }
            });
            assertEquals("click " + text, expected[i], shown(frame.getContentPane()));
        }
        closeFrames();
    }

    private static void click(Container c, String text) {
        for (Component part : c.getComponents()) {
            if (part instanceof AbstractButton && ((AbstractButton) part).getText().equals(text)) {
                ((AbstractButton) part).doClick();
            } else if (part instanceof Container) {
                click((Container) part, text);
            }
        }
    }

    @Test
    public void closingTheWindowEndsTheProcess() throws Exception {
        // A child JVM, since CloseWindow ends with System.exit.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), CloseWindow.class.getName())
                .inheritIO().start();
        assertTrue(p.waitFor(30, TimeUnit.SECONDS));
        // Exit value 0 means closing the window ended the process; 1 means it outlived the ten
        // second wait in CloseWindow.
        assertEquals(0, p.exitValue());
    }

    // Opens the window alone and closes it as a user would; exits 1 if the process outlives it.
    public static class CloseWindow {
        public static void main(String[] args) throws Exception {
            HandflagBoyFrame.main(args);
            final Frame frame = openFrame();
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
                }
            });
            Thread.sleep(10000);
            System.exit(1);
        }
    }
}
