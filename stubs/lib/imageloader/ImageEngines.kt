/* Shim for coil's singleton image loader under the name imageloader.ImageEngines: get(context) is Coil.imageLoader(context). */
package imageloader

import android.content.Context
import coil.Coil
import coil.ImageLoader

object ImageEngines {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
