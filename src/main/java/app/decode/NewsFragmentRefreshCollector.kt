package app.decode

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

/**
 * The first decoder factory of the app's image loader (NetworkClientDefinition), ahead of
 * DecodeConverter; images are decoded through Coil's own BitmapFactoryDecoder.
 */
class NewsFragmentRefreshCollector : Decoder.Factory by BitmapFactoryDecoder.Factory()
