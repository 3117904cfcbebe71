/*
 * Stand-in for the Alipay SDK's SSL-error prompt under its short name web.SslErrorPrompt: what its
 * dialog buttons act on: the WebView's SslErrorHandler, the H5 container (app.ui2.H5WebContainer)
 * and the hosting Activity.
 */
package web;

public class SslErrorPrompt {
    public Object errorHandler;
    public Object container;
    public Object activity;

    public SslErrorPrompt(Object errorHandler, Object container, Object activity) {
        this.errorHandler = errorHandler;
        this.container = container;
        this.activity = activity;
    }
}
