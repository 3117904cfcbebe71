/*
 * Shim for coil's ImageRequest.Builder under the name imagerequest.LoadRequestBuilder, with data
 * set as a property: data, target(imageView), error(drawableRes), build().
 */
package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

class LoadRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    var data: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    fun target(imageView: ImageView) {
        builder.target(imageView)
    }

    fun error(drawableRes: Int) {
        builder.error(drawableRes)
    }

    fun build(): ImageRequest = builder.build()
}
