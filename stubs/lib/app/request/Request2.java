/* Shim for Glide's Request under the name app.request.Request2: the request a target keeps. */
package app.request;

import com.bumptech.glide.request.Request;

public interface Request2 extends Request {
}
