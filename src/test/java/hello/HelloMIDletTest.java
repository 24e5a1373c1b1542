/*
 * Drives HelloMIDlet through MicroEmulator's headless host under JUnit. Before each test,
 * startInHost launches the MIDlet, waits for its first screen and keeps that Form. The helpers
 * type, press, text and score then read and write the Form's items by index. Items 1 to 7 are the
 * net fields, 8 is the warning and 9 to 12 are the four scores, so every index here rests on the
 * order checked by the first test.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts HelloMIDlet in MicroEmulator's headless host, as a phone would, and works its form the
 * way a user's keys do.
 */
public class HelloMIDletTest {

    /**
     * Expected text of item 8 after Hesapla whenever any net is outside 0 to 30 or left empty; a
     * valid entry leaves item 8 empty.
     */
    private static final String WARNING = "Değerler 0-30 arasında olmalıdır.";

    private MIDlet midlet;
    /**
     * Host-side handle through which the tests reach the display, its commands and the pause and
     * start calls.
     */
    private MIDletAccess access;
    private Form form;

    @Before
    public void startInHost() throws InterruptedException {
        // Starts the host with the MIDlet class name as its only argument; the running instance is
        // then read back from MIDletBridge.
        Headless.main(new String[] { "hello.HelloMIDlet" });
        midlet = MIDletBridge.getCurrentMIDlet();
        access = MIDletBridge.getMIDletAccess(midlet);
        // The host shows a new screen on its event thread, a moment after setCurrent.
        for (int wait = 0; wait < 100 && access.getDisplayAccess().getCurrent() == null; wait++) {
            Thread.sleep(50);
        }
        // If no screen appears within about five seconds (100 waits of 50 ms), form stays null and
        // each test fails on its first use of it.
        form = (Form) access.getDisplayAccess().getCurrent();
    }

    /** Types the nets into the seven fields in their on-screen order. */
    private void type(String... nets) {
        // Index 0 is the heading, so net i goes to item 1 + i; passing fewer than seven nets
        // leaves the remaining fields as they were.
        for (int i = 0; i < nets.length; i++) {
            ((TextField) form.get(1 + i)).setString(nets[i]);
        }
    }

    /** Fires the form's command with this label, as its soft key does. */
    private void press(String label) {
        // Only commands attached to the screen now shown are searched.
        for (Object shown : access.getDisplayAccess().getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) shown).getCommand();
            if (command.getLabel().equals(label)) {
                access.getDisplayAccess().commandAction(command, form);
                return;
            }
        }
        // Reached only when no shown command carries the label.
        fail("no command " + label);
    }

    private String text(int item) {
        return ((StringItem) form.get(item)).getText();
    }

    private double score(int item) {
        return Double.parseDouble(text(item));
    }

    @Test
    public void startShowsTheFormWithItsFieldsInOrder() {
        assertEquals("Öss Puan Hesaplayıcı V1.0", form.getTitle());
        String[] labels = { "Netlerinizi Giriniz!", "Türkçe:", "SOS-1:", "SOS-2:", "MAT-1:", "MAT-2:",
                "FEN-1:", "ED-SOS:", "Uyarı:", "EA-2 PUANI", "EA-1 PUANI", "SOZ-1 PUANI", "SOZ-2 PUANI" };
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], form.get(i).getLabel());
        }
    }

    @Test
    public void hesaplaShowsTheFourScores() {
        // Türkçe 10, SOS-1 20, SOS-2 5, MAT-1 15, MAT-2 8, FEN-1 12, ED-SOS 3.
        type("10", "20", "5", "15", "8", "12", "3");
        press("Hesapla");
        // EA-2: 118.95 + 12.94 + 18.38 + 16.065 + 5.772 + 10.376 + 3.24 = 185.723
        assertEquals(185.723, score(9), 1e-9);
        // EA-1: 120.015 + 25.35 + 17.96 + 31.41 + 5.652 = 200.387
        assertEquals(200.387, score(10), 1e-9);
        // SOZ-1: 119.992 + 29.55 + 39.12 + 9.765 + 5.268 = 203.695
        assertEquals(203.695, score(11), 1e-9);
        // SOZ-2: 118.417 + 16.05 + 21.24 + 10.62 + 5.736 + 5.095 + 4.017 = 181.175
        assertEquals(181.175, score(12), 1e-9);
    }

    @Test
    public void netsMustLieFromZeroToThirty() {
        String[] bounds = { "0", "30", "0", "30", "0", "30", "0" };
        type(bounds);
        press("Hesapla");
        assertEquals("", text(8));
        // EA-2, with SOS-1, MAT-1 and FEN-1 at 30: 118.95 + 27.57 + 32.13 + 14.43 = 193.08
        assertEquals(193.08, score(9), 1e-9);

        // Each of the seven fields is checked at both ends, and left empty.
        for (int field = 0; field < bounds.length; field++) {
            for (String outside : new String[] { "31", "-1", "" }) {
                // Cloning lets each case change one field only, with the other six kept at their
                // valid bounds.
                String[] nets = bounds.clone();
                nets[field] = outside;
                type(nets);
                press("Hesapla");
                assertEquals(WARNING, text(8));
                // The score still shows 193.08 from the last valid entry, so a rejected entry must
                // leave the scores unchanged.
                assertEquals(193.08, score(9), 1e-9);
            }
        }

        // A valid entry after the rejected ones must clear the warning again.
        type(bounds);
        press("Hesapla");
        assertEquals("", text(8));
    }

    @Test
    public void cikisEndsTheMidlet() {
        press("Çıkış");
        // After exit, the bridge no longer reports this instance as the current MIDlet.
        assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    }

    @Test
    public void pauseAndResumeKeepTheForm() throws Exception {
        // Only item 1, the Türkçe field, is set; after pause and resume it must keep this text,
        // and the same Form must still be current.
        type("12.5");
        access.pauseApp();
        access.startApp();
        assertSame(form, access.getDisplayAccess().getCurrent());
        assertEquals("12.5", ((TextField) form.get(1)).getString());
    }
}
