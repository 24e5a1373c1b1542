package hello;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class HelloMIDlet extends MIDlet implements CommandListener {

    private boolean midletPaused = false;
    private Command exitCommand;
    private Command okCommand;
    private Form form;
    private TextField turkceField;
    private TextField mat1Field;
    private TextField sos1Field;
    private TextField edsosField;
    private TextField fen1Field;
    private TextField mat2Field;
    private StringItem warningItem;
    private StringItem ea1Item;
    private StringItem ea2Item;
    private TextField sos2Field;
    private StringItem soz2Item;
    private StringItem soz1Item;
    private StringItem copyrightItem;
    private StringItem promptItem;
    private Font font;
    private Font warningFont;

    /**
     * The HelloMIDlet constructor.
     */
    public HelloMIDlet() {
    }

    /**
     * Initilizes the application.
     * It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        // The form is the first and only screen.
        switchDisplayable(null, getForm());
    }

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        // A null alert means the next screen is shown at once, with no alert first.
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked 
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == form) {
            // Commands are matched by identity, which works only because each getter builds its
            // Command once and then returns that same instance.
            if (command == exitCommand) {
                exitMIDlet();
            } else if (command == okCommand) {
            double turkce = 0,sos1 = 0,mat1 = 0,fen1 = 0,edsos = 0,mat2 = 0,sos2 = 0;
//NET NUMARASI ENGELİ
            try {
            turkce = Double.parseDouble(turkceField.getString());
            // Each field must hold a parseable number; an empty field, or one holding only a point
            // or a sign, gets the same warning as a net outside 0 to 30.
            sos1 = Double.parseDouble(sos1Field.getString());
            mat1 = Double.parseDouble(mat1Field.getString());
            fen1 = Double.parseDouble(fen1Field.getString());
            edsos = Double.parseDouble(edsosField.getString());
            mat2 = Double.parseDouble(mat2Field.getString());
            sos2 = Double.parseDouble(sos2Field.getString());
            } catch (NumberFormatException e) {
                warningItem.setText("Değerler 0-30 arasında olmalıdır.");
                return;
            }
            // Each net count must lie in 0 to 30, inclusive at both ends. If any one value is
            // outside that range, none of the four scores is computed, and scores from an earlier
            // run stay on screen under the warning.
            if (turkce>30 || turkce<0 || sos1>30 || sos1<0 || mat1>30 || mat1<0 || fen1>30 || fen1<0 || edsos>30 || edsos<0 || mat2>30 || mat2<0 || sos2>30 || sos2<0){
                warningItem.setText("Değerler 0-30 arasında olmalıdır.");
            }else{
            //UYARI ENGELİ VE HESAPLAMALAR
            warningItem.setText("");
            // Each score is a base plus weighted nets. With all nets at 0, EA-2 is 118.95. With
            // all nets at 30, it is 118.95 + 30 * 6.142 = 303.21. Double.toString may show extra
            // floating-point digits.
            double sonucEA2 = 118.95 + (1.294*turkce) + (0.919*sos1) + (1.071*mat1) + (0.481*fen1) + (1.297*mat2) + (1.080*edsos);
            ea2Item.setText(Double.toString(sonucEA2));

            // With all nets at 30 this gives 120.015 + 30 * 5.998 = 299.955. EA-1 does not use
            // MAT-2, SOS-2 or ED-SOS.
            double sonucEA1 = 120.015 + (2.535*turkce) + (0.898*sos1) + (2.094*mat1) + (0.471*fen1);
            ea1Item.setText(Double.toString(sonucEA1));

            // With all nets at 30 this gives 119.992 + 30 * 6.001 = 300.022.
            double sonucSOZ1 = 119.992 + (2.955*turkce) + (1.956*sos1) + (0.651*mat1) + (0.439*fen1);
            soz1Item.setText(Double.toString(sonucSOZ1));

            // With all nets at 30 this gives 118.417 + 30 * 6.211 = 304.747. SOZ-2 is the only
            // score that uses SOS-2.
            double sonucSOZ2 = 118.417 + (1.605*turkce) + (1.062*sos1) + (0.708*mat1) + (0.478*fen1) + (1.019*sos2) + (1.339*edsos);
            soz2Item.setText(Double.toString(sonucSOZ2));
            }
          }
        }
    }

    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Çıkış", Command.EXIT, 0);
        }
        return exitCommand;
    }

    /**
     * Returns an initiliazed instance of form component.
     * @return the initialized component instance
     */
    public Form getForm() {
        if (form == null) {
            // The array order is the on-screen order, so SOS-2 appears right after SOS-1 and MAT-2
            // right after MAT-1.
            form = new Form("Öss Puan Hesaplayıcı V1.0", new Item[] { getPromptItem(), getTurkceField(), getSos1Field(), getSos2Field(), getMat1Field(), getMat2Field(), getFen1Field(), getEdsosField(), getWarningItem(), getEa2Item(), getEa1Item(), getSoz1Item(), getSoz2Item(), getCopyrightItem() });
            form.addCommand(getExitCommand());
            form.addCommand(getOkCommand());
            form.setCommandListener(this);
        }
        return form;
    }

    /**
     * Returns an initiliazed instance of turkceField component.
     * @return the initialized component instance
     */
    public TextField getTurkceField() {
        if (turkceField == null) {
            // Input is limited to 5 characters of decimal input, such as "12.25". The 0 to 30
            // range is enforced only in commandAction.
            turkceField = new TextField("Türkçe:", null, 5, TextField.DECIMAL);
        }
        return turkceField;
    }

    /**
     * Returns an initiliazed instance of sos1Field component.
     * @return the initialized component instance
     */
    public TextField getSos1Field() {
        if (sos1Field == null) {
            sos1Field = new TextField("SOS-1:", null, 5, TextField.DECIMAL);
        }
        return sos1Field;
    }

    /**
     * Returns an initiliazed instance of mat1Field component.
     * @return the initialized component instance
     */
    public TextField getMat1Field() {
        if (mat1Field == null) {
            mat1Field = new TextField("MAT-1:", null, 5, TextField.DECIMAL);
        }
        return mat1Field;
    }

    /**
     * Returns an initiliazed instance of fen1Field component.
     * @return the initialized component instance
     */
    public TextField getFen1Field() {
        if (fen1Field == null) {
            fen1Field = new TextField("FEN-1:", null, 5, TextField.DECIMAL);
        }
        return fen1Field;
    }

    /**
     * Returns an initiliazed instance of edsosField component.
     * @return the initialized component instance
     */
    public TextField getEdsosField() {
        if (edsosField == null) {
            edsosField = new TextField("ED-SOS:", null, 5, TextField.DECIMAL);
        }
        return edsosField;
    }

    /**
     * Returns an initiliazed instance of mat2Field component.
     * @return the initialized component instance
     */
    public TextField getMat2Field() {
        if (mat2Field == null) {
            mat2Field = new TextField("MAT-2:", null, 5, TextField.DECIMAL);
        }
        return mat2Field;
    }

    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Hesapla", Command.OK, 0);
        }
        return okCommand;
    }

    /**
     * Returns an initiliazed instance of warningItem component.
     * @return the initialized component instance
     */
    public StringItem getWarningItem() {
        if (warningItem == null) {
            warningItem = new StringItem("Uyarı:", null);
            warningItem.setFont(getWarningFont());
        }
        return warningItem;
    }

    /**
     * Returns an initiliazed instance of ea2Item component.
     * @return the initialized component instance
     */
    public StringItem getEa2Item() {
        if (ea2Item == null) {
            ea2Item = new StringItem("EA-2 PUANI", null);
            ea2Item.setLayout(Item.LAYOUT_DEFAULT);
            ea2Item.setFont(getFont());
            // In MIDP, -1 for width and height leaves the preferred size unlocked, so the item
            // sizes itself to its content.
            ea2Item.setPreferredSize(-1, -1);
        }
        return ea2Item;
    }

    /**
     * Returns an initiliazed instance of font component.
     * @return the initialized component instance
     */
    public Font getFont() {
        if (font == null) {
            // This one bold small font is shared by the heading, all four score items and the
            // footer.
            font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        }
        return font;
    }

    /**
     * Returns an initiliazed instance of ea1Item component.
     * @return the initialized component instance
     */
    public StringItem getEa1Item() {
        if (ea1Item == null) {
            ea1Item = new StringItem("EA-1 PUANI", null);
            ea1Item.setFont(getFont());
        }
        return ea1Item;
    }

    /**
     * Returns an initiliazed instance of soz2Item component.
     * @return the initialized component instance
     */
    public StringItem getSoz2Item() {
        if (soz2Item == null) {
            soz2Item = new StringItem("SOZ-2 PUANI", null);
            soz2Item.setFont(getFont());
        }
        return soz2Item;
    }

    /**
     * Returns an initiliazed instance of soz1Item component.
     * @return the initialized component instance
     */
    public StringItem getSoz1Item() {
        if (soz1Item == null) {
            soz1Item = new StringItem("SOZ-1 PUANI", null);
            soz1Item.setLayout(Item.LAYOUT_DEFAULT);
            soz1Item.setFont(getFont());
        }
        return soz1Item;
    }

    /**
     * Returns an initiliazed instance of sos2Field component.
     * @return the initialized component instance
     */
    public TextField getSos2Field() {
        if (sos2Field == null) {
            sos2Field = new TextField("SOS-2:", null, 5, TextField.DECIMAL);
        }
        return sos2Field;
    }

    /**
     * Returns an initiliazed instance of warningFont component.
     * @return the initialized component instance
     */
    public Font getWarningFont() {
        if (warningFont == null) {
            // Bold, underlined medium text is used only for the warning label, so it stands out
            // from the scores.
            warningFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM);
        }
        return warningFont;
    }

    /**
     * Returns an initiliazed instance of copyrightItem component.
     * @return the initialized component instance
     */
    public StringItem getCopyrightItem() {
        if (copyrightItem == null) {
            copyrightItem = new StringItem("\u00a92009 Deniz Yilmaz", null);
            copyrightItem.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_SHRINK | Item.LAYOUT_VSHRINK);
            copyrightItem.setFont(getFont());
        }
        return copyrightItem;
    }

    /**
     * Returns an initiliazed instance of promptItem component.
     * @return the initialized component instance
     */
    public StringItem getPromptItem() {
        if (promptItem == null) {
            promptItem = new StringItem("Netlerinizi Giriniz!", null);
            promptItem.setFont(getFont());
        }
        return promptItem;
    }

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay () {
        return Display.getDisplay(this);
    }

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // The MIDlet calls destroyApp itself, because the system does not call it after
        // notifyDestroyed. notifyDestroyed must stay last.
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // The system calls startApp again after every pause, so this flag makes initialize and
        // startMIDlet run only on the first start.
        if (midletPaused) {
            resumeMIDlet ();
        } else {
            initialize ();
            startMIDlet ();
        }
        midletPaused = false;
    }

    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released
     */
    public void destroyApp(boolean unconditional) {
    }

}
