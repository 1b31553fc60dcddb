/*
 * Shows a picture that matches which of two toggle buttons, Red and White, are selected. Both the
 * buttons' item listeners and the integer-driven setState end in updateImage, which maps the two
 * selections to a two-bit index and loads one of four images from the classpath. The buttons are
 * the only state: setState writes them and updateImage reads them.
 */
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * HandflagBoy frame
 *
 */
public class HandflagBoyFrame extends JFrame {

    private JToggleButton ToggleButtonRed;
    private JToggleButton ToggleButtonWhite;
    private JPanel buttonPanel;
    private JLabel imageLabel;

    public HandflagBoyFrame() {
        // initComponents must run first because it creates the buttons and label that the next
        // lines use.
        initComponents();
        ToggleButtonRed.setSelected(false);
        ToggleButtonWhite.setSelected(false);
        imageLabel.setIcon(new ImageIcon(getClass().getResource("/resources/images/fboy00.jpg")));
    }

    /**
     * update frame depending on status
     *
     * @param s status, taken modulo 4
     */
    @Override
    public void setState(int s) {
        // Overrides java.awt.Frame.setState, so window-state calls on this frame land here. Java's
        // % keeps the sign, so s = -1 gives -1, matches no case and leaves both buttons as they
        // were, while s = 6 gives 2 and selects White only.
        switch (s % 4) {
            case 0:
                ToggleButtonRed.setSelected(false);
                ToggleButtonWhite.setSelected(false);
                break;
            case 1:
                ToggleButtonRed.setSelected(true);
                ToggleButtonWhite.setSelected(false);
                break;
            case 2:
                ToggleButtonRed.setSelected(false);
                ToggleButtonWhite.setSelected(true);
                break;
            case 3:
                ToggleButtonRed.setSelected(true);
                ToggleButtonWhite.setSelected(true);
                break;
        }
        // setSelected fires the item listeners only when a button's value changes, so this call
        // also covers input that changes neither button.
        updateImage();
    }

    //
    // Update image
    //
    public void updateImage() {
        // Red is bit 0 and White is bit 1, so both selected gives 1 + 2 = 3 and loads fboy03.jpg.
        int state = 0;
        if (true == ToggleButtonRed.isSelected()) {
            state += 0x01;
        }
        if (true == ToggleButtonWhite.isSelected()) {
            state += 0x02;
        }

        switch (state) {
            case 0:
                imageLabel.setIcon(new ImageIcon(getClass().getResource("/resources/images/fboy00.jpg")));
                break;
            case 1:
                imageLabel.setIcon(new ImageIcon(getClass().getResource("/resources/images/fboy01.jpg")));
                break;
            case 2:
                imageLabel.setIcon(new ImageIcon(getClass().getResource("/resources/images/fboy02.jpg")));
                break;
            case 3:
                imageLabel.setIcon(new ImageIcon(getClass().getResource("/resources/images/fboy03.jpg")));
                break;
        }
    }

    private void initComponents() {
        imageLabel = new JLabel();
        buttonPanel = new JPanel();
        ToggleButtonRed = new JToggleButton();
        ToggleButtonWhite = new JToggleButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Handflag boy");
        imageLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        imageLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/resources/images/fboy00.jpg")));
        getContentPane().add(imageLabel, java.awt.BorderLayout.CENTER);

        // One row holding the two buttons side by side, with a 16-pixel horizontal gap.
        buttonPanel.setLayout(new java.awt.GridLayout(1, 2, 16, 0));

        ToggleButtonRed.setMnemonic('R');
        ToggleButtonRed.setText("Red");
        ToggleButtonRed.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ToggleButtonRedItemStateChanged(evt);
            }
        });

        buttonPanel.add(ToggleButtonRed);

        ToggleButtonWhite.setMnemonic('W');
        ToggleButtonWhite.setText("White");
        ToggleButtonWhite.addItemListener(new java.awt.event.ItemListener() {

            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ToggleButtonWhiteItemStateChanged(evt);
            }
        });

        buttonPanel.add(ToggleButtonWhite);

        getContentPane().add(buttonPanel, java.awt.BorderLayout.PAGE_END);

        // Sizes the window to the preferred sizes of the image and the button row.
        pack();
    }

    private void ToggleButtonRedItemStateChanged(java.awt.event.ItemEvent evt) {
        updateImage();
    }

    private void ToggleButtonWhiteItemStateChanged(java.awt.event.ItemEvent evt) {
        updateImage();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds and shows the frame on the Swing event thread, so this entry point runs the
        // window alone, without the component.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new HandflagBoyFrame().setVisible(true);
            }
        });
    }
}
