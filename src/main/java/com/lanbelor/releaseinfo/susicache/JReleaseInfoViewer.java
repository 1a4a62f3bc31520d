package com.lanbelor.releaseinfo.susicache;

import com.lanbelor.releaseinfo.ReleaseInfo;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * shows the release information of a ReleaseInfo class,
 * as text or in a window.
 */
public class JReleaseInfoViewer {
    private ReleaseInfo info = null;
    
    /**
     * The class needs an accessible no-argument constructor; reflection failures leave this
     * constructor as thrown.
     */
    public JReleaseInfoViewer(Class<? extends ReleaseInfo> infoClass) throws Exception {
        this.info = infoClass.getDeclaredConstructor().newInstance();
    }
    
    /**
     * @return every property of the release information, a "name: value" line each
     */
    private String text() {
        // A getter returning null shows as "null". The build date prints through Date.toString.
        return "project: " + info.getProject() + "\n"
            + "version: " + info.getVersion() + "\n"
            + "build number: " + info.getBuildNumber() + "\n"
            + "build date: " + info.getBuildDate() + "\n"
            + "build time stamp: " + info.getBuildTimeStamp() + "\n"
            + "build host: " + info.getBuildHost() + "\n"
            + "company: " + info.getCompany() + "\n"
            + "copyright: " + info.getCopyright() + "\n"
            + "mail: " + info.getMail() + "\n"
            + "home: " + info.getHome() + "\n";
    }
    
    /**
     * prints the release information to standard out
     */
    public void showText() {
        System.out.print(text());
    }
    
    /**
     * shows the release information in a window; closing it ends the program
     */
    public void showInfo() {
        // Swing parts are built on the event dispatch thread, so this method returns before the
        // window shows.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame(info.getProject() + " " + info.getVersion());
            JTextArea area = new JTextArea(text());
            area.setEditable(false);
            frame.add(area);
            // Closing the window ends the whole JVM, not just the window.
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            // null centres the window on the screen.
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        });
    }
}
