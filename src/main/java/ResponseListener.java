/**
 * Only BasePanels in Ui.screens that implement this get replies, top screen first.
 */
public interface ResponseListener {
    /** True: the screens under this one are not told. */
    boolean handleMessage(Response response);
}
