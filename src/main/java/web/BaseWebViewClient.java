/*
 * Base QMUI web view client carrying two public flags, both false until set. It overrides no
 * callbacks itself, so its behaviour is QMUIWebViewClient's with the constructor flags passed
 * below.
 */
package web;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

/**
 * The web view client the in-app browser screens extend: a QMUIWebViewClient (the screens' QMUI web
 * view takes no other kind), with the two flags the screens set (whether page links are
 * intercepted, whether load errors are handled).
 */
public class BaseWebViewClient extends QMUIWebViewClient {
    public boolean interceptUrlLoading;
    public boolean handleErrors;

    /** No safe-area insets are passed to the page. */
    public BaseWebViewClient() {
        super(false, false);
    }
}
