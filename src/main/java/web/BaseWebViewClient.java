package web;

import android.webkit.WebViewClient;

/**
 * The web view client the in-app browser screens extend: a plain WebViewClient with the two
 * flags the screens set (whether page links are intercepted, whether load errors are handled).
 */
public class BaseWebViewClient extends WebViewClient {
    public boolean interceptUrlLoading;
    public boolean handleErrors;
}
