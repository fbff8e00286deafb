/*
 * Command-line entry point. The first argument picks the screen; for item, the remaining fields
 * are parsed into ItemDetailPanel statics before the panel is built. The screen is shown on a
 * 240×320 AWT canvas in a window, key presses and typed characters go to Ui.key, and every shown
 * screen is painted bottom to top. refresh ends the program once no screen is left, and otherwise
 * repaints.
 */
import java.awt.*;
import java.awt.event.*;
import javax.swing.JFrame;

public final class Main extends Canvas {
    static Font labelFont = new Font(Font.DIALOG, Font.BOLD, 12);
    /**
     * Record files go in the folder named by the storage system property, by default the working
     * directory.
     */
    static Storage storage = new Storage(System.getProperty("storage", "."));
    private static Main canvas;

    static BasePanel open(String[] args) {
        BasePanel screen;
        if (args[0].equals("announce")) {
            screen = new AnnouncementDialog();
        } else if (args[0].equals("guide")) {
            screen = new NewbieGuide();
        } else if (args[0].equals("item")) {
            // These statics must be set before the constructor runs. A missing argument throws
            // ArrayIndexOutOfBoundsException and a bad number throws NumberFormatException.
            ItemDetailPanel.kind = Integer.parseInt(args[1]);
            ItemDetailPanel.title = args[2];
            ItemDetailPanel.weight = Short.parseShort(args[3]);
            ItemDetailPanel.sellPrice = Integer.parseInt(args[4]);
            ItemDetailPanel.cooldown = Integer.parseInt(args[5]);
            ItemDetailPanel.carryLimit = Integer.parseInt(args[6]);
            ItemDetailPanel.tier = Byte.parseByte(args[7]);
            ItemDetailPanel.description = args[8];
            screen = new ItemDetailPanel();
        } else {
            return null;
        }
        screen.setVisible(true);
        return screen;
    }

    public static void main(String[] args) {
        // No arguments, or an unknown screen name, prints the usage and exits with status 2.
        if (args.length == 0 || open(args) == null) {
            System.err.println("usage: Main announce | guide | item KIND TITLE WEIGHT SELLPRICE COOLDOWN CARRYLIMIT TIER DESCRIPTION");
            System.exit(2);
        }
        canvas = new Main();
        canvas.setPreferredSize(new Dimension(Ui.getScreenWidth(), Ui.getScreenHeight()));
        canvas.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // A character key reaches Ui.key twice: once on press, as a code with char 0, and
                // once on type, as VK_UNDEFINED with the character.
                Ui.key(e.getKeyCode(), '\0');
            }

            public void keyTyped(KeyEvent e) {
                Ui.key(KeyEvent.VK_UNDEFINED, e.getKeyChar());
            }
        });
        JFrame window = new JFrame(args[0]);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.add(canvas);
        window.pack();
        window.setVisible(true);
        canvas.requestFocus();
    }

    static void refresh() {
        if (canvas != null) {
            if (Ui.screens.isEmpty()) {
                System.exit(0);
            }
            canvas.repaint();
        }
    }

    /**
     * Painting directly skips Canvas's default clearing of the background before paint.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        for (BasePanel screen : Ui.screens) {
            // Each screen gets its own Graphics copy, so one screen's translations do not carry
            // over to the next.
            screen.draw(new GraphicsContext(g.create()));
        }
    }
}
