/*
 * runs AppReleaseInfo in text mode with standard out captured, then opens the viewer window and
 * reads its text area, checking the project and version lines in both.
 */
package com.lanbelor.releaseinfo.susicache;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class AppReleaseInfoTest {

    @Test
    void mainWithTPrintsTheReleaseInformation() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // autoflush makes printed text reach buf; the finally restores the real stream even if
        // main throws.
        System.setOut(new PrintStream(buf, true));
        try {
            AppReleaseInfo.main(new String[] {"-t"});
        } finally {
            System.setOut(out);
        }
        String text = buf.toString();
        assertTrue(text.contains("project: SusiCache\n"), text);
        assertTrue(text.contains("version: 5.4.0-SNAPSHOT\n"), text);
    }

    @Test
    void showInfoOpensAWindowWithTheReleaseInformation() throws Exception {
        new JReleaseInfoViewer(AppReleaseInfo.class).showInfo();
        // showInfo queues the frame with invokeLater, so waiting on an empty task makes sure the
        // frame exists before the search.
        SwingUtilities.invokeAndWait(() -> { });
        JFrame frame = (JFrame) Arrays.stream(Frame.getFrames())
            .filter(f -> f.getTitle().equals("SusiCache 5.4.0-SNAPSHOT")).findFirst().orElseThrow();
        try {
            assertTrue(frame.isVisible());
            String text = ((JTextArea) frame.getContentPane().getComponent(0)).getText();
            assertTrue(text.contains("project: SusiCache\n") && text.contains("version: 5.4.0-SNAPSHOT\n"), text);
        } finally {
            // dispose rather than a close, so EXIT_ON_CLOSE does not end the test JVM.
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}
