/*
 * Callback interface pairing two no-argument methods, show and hidden.
 */
package core.library.com.widget.sticker.inteface;

public interface InputWindowListener {

    void show();

    void hidden();
}
